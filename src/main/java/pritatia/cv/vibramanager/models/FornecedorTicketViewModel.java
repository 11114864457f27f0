/*
 * Describes one ticket type of an event date: ids, a name, a unit price, a stock quantity, an
 * alert threshold and a sold count. The model only holds values and computes nothing from them.
 */
package pritatia.cv.vibramanager.models;

public class FornecedorTicketViewModel {
    private long id;
    /**
     * Spelled eventuId, and its accessors use the same spelling, unlike the eventoId used in
     * several sibling models.
     */
    private long eventuId;
    private long realizationDateId;
    private String nome;
    /**
     * Held as a double, so sums of prices can pick up binary rounding; 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double unitPrice;
    /**
     * The setters for these three counts accept any int, negatives included. Nothing here ties
     * vendido or alertLimite to quantity.
     */
    private int quantity;
    private int alertLimite;
    private int vendido;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRealizationDateId() {
        return realizationDateId;
    }

    public void setRealizationDateId(long realizationDateId) {
        this.realizationDateId = realizationDateId;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public long getEventuId() {
        return eventuId;
    }

    public void setEventuId(long eventuId) {
        this.eventuId = eventuId;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getAlertLimite() {
        return alertLimite;
    }

    public void setAlertLimite(int alertLimite) {
        this.alertLimite = alertLimite;
    }

    public int getVendido() {
        return vendido;
    }

    public void setVendido(int vendido) {
        this.vendido = vendido;
    }
}
