/*
 * Pairs one Categoria with its products; the setter keeps the list reference it is given, so later
 * changes to that list show through getProdutos, and both fields read null until set.
 */
package pritatia.cv.vibramanager.models.vibrapay;

import java.util.ArrayList;

import pritatia.cv.vibramanager.models.Produto;

/**
 * A category with its products, for the categorised product list.
 */
public class CategoriaProduto {
    private Categoria categoria;
    private ArrayList<Produto> produtos;

    public CategoriaProduto() {

    }

    public Categoria getCategoria() {
        return categoria;
    }

    public void setCategoria(Categoria categoria) {
        this.categoria = categoria;
    }

    public ArrayList<Produto> getProdutos() {
        return produtos;
    }

    public void setProdutos(ArrayList<Produto> produtos) {
        this.produtos = produtos;
    }
}
