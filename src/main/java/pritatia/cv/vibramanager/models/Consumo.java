/*
 * Mutable holder filled through setters. Each field keeps its Java default (0 or null) until it is
 * set, and no setter checks its value.
 */
package pritatia.cv.vibramanager.models;

/**
 * One product consumed at a table. The formated values are the server's display text; equality is
 * by identity, as ConsumoAdapter's indexOf expects.
 */
public class Consumo {
    /**
     * A long here, unlike the int ids of the other models.
     */
    private long id;
    private String nome;
    private String foto;
    /**
     * Not derived from quantity and preco here; changing either of those leaves this text as it
     * was.
     */
    private String formatedMontante;
    private String formatedPreco;
    /**
     * A double, so fractional quantities can be held as well as whole units.
     */
    private double quantity;
    private double preco;

    public Consumo() {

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

    public String getFormatedMontante() {
        return formatedMontante;
    }

    public void setFormatedMontante(String formatedMontante) {
        this.formatedMontante = formatedMontante;
    }

    public String getFormatedPreco() {
        return formatedPreco;
    }

    public void setFormatedPreco(String formatedPreco) {
        this.formatedPreco = formatedPreco;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getPreco() {
        return preco;
    }

    public void setPreco(double preco) {
        this.preco = preco;
    }
}
