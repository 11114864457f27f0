/*
 * Holds one product, built either empty and filled by setters or in one step through the full
 * constructor; the getters return the fields unchanged. The price exists twice, as display text
 * and as a number, and only the number is fit for arithmetic. isFavorite and valorTotal are not
 * constructor arguments, so they stay false and null until their setters run.
 */
package pritatia.cv.vibramanager.models;

/**
 * A product of a shop. preco is the price text to show, precoVendaNumerico the number the cart
 * sums; quantity is a double because products can be sold by measure (medida).
 */
public class Produto {
    private long id;
    private String nome;
    private String foto;
    private String preco;
    private String medida;
    private double precoVendaNumerico;
    /**
     * quantity accepts fractions such as 0.5 of a medida; nothing here rounds it or rejects zero
     * or negative values.
     */
    private double quantity;
    private int lojaId;
    private boolean isFavorite;
    /**
     * moeda is stored as given; nothing here checks it against the currency shown in the preco
     * text.
     */
    private int moeda;
    /**
     * valorTotal is display text set only through its setter; the constructor leaves it null.
     */
    private String valorTotal;

    public Produto() {

    }

    /**
     * DbAdapter.getAllProdutos passes null for preco and 0 for lojaId; the cart table keeps
     * neither.
     */
    public Produto(long id, String nome, String foto, String preco, String medida, double precoVendaNumerico, double quantity, int lojaId, int moeda) {
        // The constructor copies each argument straight into its field with no checks and leaves
        // isFavorite false.
        this.id = id;
        this.nome = nome;
        this.foto = foto;
        this.preco = preco;
        this.medida = medida;
        this.precoVendaNumerico = precoVendaNumerico;
        this.quantity = quantity;
        this.lojaId = lojaId;
        this.moeda = moeda;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getPreco() {
        return preco;
    }

    public void setPreco(String preco) {
        this.preco = preco;
    }

    public String getMedida() {
        return medida;
    }

    public void setMedida(String medida) {
        this.medida = medida;
    }

    public double getPrecoVendaNumerico() {
        return precoVendaNumerico;
    }

    public void setPrecoVendaNumerico(double precoVendaNumerico) {
        this.precoVendaNumerico = precoVendaNumerico;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public int getLojaId() {
        return lojaId;
    }

    public void setLojaId(int lojaId) {
        this.lojaId = lojaId;
    }

    public boolean getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public int getMoeda() {
        return moeda;
    }

    public void setMoeda(int moeda) {
        this.moeda = moeda;
    }

    public String getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(String valorTotal) {
        this.valorTotal = valorTotal;
    }
}
