/*
 * Checks the register's product categories. Only categories of this merchant's shop that hold
 * products are listed, each with its product count, and tapping one opens its products with the
 * category name as subtitle.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import pritatia.cv.vibramanager.R;

public class ProdutoCategoriaActivityTest extends CaixaTest {

    @Test
    public void categoriesWithProductsAreShownAndOpenTheirProducts() {
        CaixaInfoActivity caixa = caixa();
        caixa.findViewById(R.id.button_produto).performClick();
        ProdutoCategoriaActivity categorias = seguir(caixa);

        View bebidas = linha(categorias, 0);
        assertEquals("Bebidas", ((TextView) bebidas.findViewById(R.id.text_view_nome)).getText().toString());
        // The count label comes from the three products the shop holds in this category.
        assertEquals("3 Produto(s)", ((TextView) bebidas.findViewById(R.id.text_view_total)).getText().toString());
        // "Sobremesas" has no products, and shop 3's "Livros" is another merchant's.
        assertEquals(2, ((RecyclerView) categorias.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // The card view, not the whole row, carries the tap that opens the category's products.
        bebidas.findViewById(R.id.card_view).performClick();
        ShowMoreProdutoActivity produtos = seguir(categorias);
        assertEquals("Bebidas", produtos.getSupportActionBar().getSubtitle().toString());
    }
}
