/*
 * Holds one row of ticket-sales figures: a name, sold and total counts, price, amount and
 * commission values, and per-channel counts for online, reseller, reservation and printing. Money
 * and commission values are strings, and counts are ints. The class stores them as given and
 * derives none from another, so figures such as montante are only as consistent as whoever sets
 * them.
 */
package pritatia.cv.vibramanager.models;

public class VendaBilhete {
    private String nome;
    /**
     * Sold and total counts are independent ints. Nothing keeps vendido at or below total.
     */
    private int vendido;
    private int total;
    /**
     * Every monetary and commission field is a String, so callers must parse before any math. A
     * null or badly formatted value only shows up at that point.
     */
    private String price;
    private String montante;
    private String comissao;
    private String valorComissao;
    /**
     * These per-channel counts are set one by one. No code here sums them or checks them against
     * vendido.
     */
    private int online;
    private int revendedor;
    private int reservation;
    private int printing;
    private String comissaoPrinting;
    private String valorComissaoPrinting;

    /**
     * Leaves every string null and every count 0 until setters run.
     */
    public VendaBilhete() {

    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public int getVendido() {
        return vendido;
    }

    public void setVendido(int vendido) {
        this.vendido = vendido;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMontante() {
        return montante;
    }

    public void setMontante(String montante) {
        this.montante = montante;
    }

    public String getComissao() {
        return comissao;
    }

    public void setComissao(String comissao) {
        this.comissao = comissao;
    }

    public String getValorComissao() {
        return valorComissao;
    }

    public void setValorComissao(String valorComissao) {
        this.valorComissao = valorComissao;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getRevendedor() {
        return revendedor;
    }

    public void setRevendedor(int revendedor) {
        this.revendedor = revendedor;
    }

    public int getReservation() {
        return reservation;
    }

    public void setReservation(int reservation) {
        this.reservation = reservation;
    }

    public int getPrinting() {
        return printing;
    }

    public void setPrinting(int printing) {
        this.printing = printing;
    }

    public String getComissaoPrinting() {
        return comissaoPrinting;
    }

    public void setComissaoPrinting(String comissaoPrinting) {
        this.comissaoPrinting = comissaoPrinting;
    }

    public String getValorComissaoPrinting() {
        return valorComissaoPrinting;
    }

    public void setValorComissaoPrinting(String valorComissaoPrinting) {
        this.valorComissaoPrinting = valorComissaoPrinting;
    }
}
