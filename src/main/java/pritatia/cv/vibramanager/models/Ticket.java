package pritatia.cv.vibramanager.models;

import java.text.DecimalFormat;

import pritatia.cv.vibramanager.utilities.VibraStub;

/**
 * One ticket type of an event date. The code sets and reads some values under two names, so each
 * pair below shares one field: getPrice/setPrice and getUnitPrice/setUnitPrice use unitPrice, and
 * getRealDateId/setRealDateId and getRealizationDateId/setRealizationDateId use realizationDateId.
 */
public class Ticket {
    private long id;
    private String nome;
    private long realizationDateId;
    private int alertLimite;
    private String description;
    private double unitPrice;
    private int maxAllowed;
    private long eventoId;
    private int quantity;
    private int vendido;
    private boolean venderBilhete;
    private boolean gerirEntradaSaida;

    public Ticket() {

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

    public long getRealizationDateId() {
        return realizationDateId;
    }

    public void setRealizationDateId(long realizationDateId) {
        this.realizationDateId = realizationDateId;
    }

    /**
     * Returns the same field as getRealizationDateId.
     */
    public long getRealDateId() {
        return realizationDateId;
    }

    public void setRealDateId(long realDateId) {
        this.realizationDateId = realDateId;
    }

    public int getAlertLimite() {
        return alertLimite;
    }

    public void setAlertLimite(int alertLimite) {
        this.alertLimite = alertLimite;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * Returns the same field as getUnitPrice.
     */
    public double getPrice() {
        return unitPrice;
    }

    public void setPrice(double price) {
        this.unitPrice = price;
    }

    /**
     * "Grátis" for a price of 0, otherwise the price grouped by thousands followed by "$00", for
     * example 1500 gives "1,500$00" (the separator follows the device's locale).
     */
    public String getFormatedPrice() {
        if (unitPrice == 0) {
            return VibraStub.Gratis;
        }
        DecimalFormat formatter = new DecimalFormat("#,###");
        return formatter.format(unitPrice) + VibraStub.Moeda;
    }

    public int getMaxAllowed() {
        return maxAllowed;
    }

    public void setMaxAllowed(int maxAllowed) {
        this.maxAllowed = maxAllowed;
    }

    public long getEventoId() {
        return eventoId;
    }

    public void setEventoId(long eventoId) {
        this.eventoId = eventoId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getVendido() {
        return vendido;
    }

    public void setVendido(int vendido) {
        this.vendido = vendido;
    }

    public boolean isVenderBilhete() {
        return venderBilhete;
    }

    public void setVenderBilhete(boolean venderBilhete) {
        this.venderBilhete = venderBilhete;
    }

    public boolean isGerirEntradaSaida() {
        return gerirEntradaSaida;
    }

    public void setGerirEntradaSaida(boolean gerirEntradaSaida) {
        this.gerirEntradaSaida = gerirEntradaSaida;
    }
}
