/*
 * Groups the tickets of an order with its shipping details and, optionally, the realization dates
 * involved. Three constructors fill none, two or all three references. Each accessor hands back
 * the same object it was given.
 */
package pritatia.cv.vibramanager.models;

import java.util.ArrayList;

public class OrderViewModel {
    /**
     * The field is named ticket, but its accessors are getBilhetes and setBilhetes.
     */
    private ArrayList<Ticket> ticket;
    private ShippingDetails shipping;
    private ArrayList<RealizationDate> realizationDate;

    /**
     * Leaves all three references null, for callers that fill the model through setters.
     */
    public OrderViewModel() {
    }

    /**
     * realizationDate stays null with this constructor, so getRealizationDate returns null until
     * it is set.
     */
    public OrderViewModel(ArrayList<Ticket> bilhetes, ShippingDetails shipping) {
        this.ticket = bilhetes;
        this.shipping = shipping;
    }

    public OrderViewModel(ArrayList<Ticket> bilhetes, ShippingDetails shipping, ArrayList<RealizationDate> realizationDate) {
        this.ticket = bilhetes;
        this.shipping = shipping;
        this.realizationDate = realizationDate;
    }

    public ArrayList<Ticket> getBilhetes() {
        return ticket;
    }

    public void setBilhetes(ArrayList<Ticket> bilhetes) {
        this.ticket = bilhetes;
    }

    public ShippingDetails getShipping() {
        return shipping;
    }

    public void setShipping(ShippingDetails shipping) {
        this.shipping = shipping;
    }

    public ArrayList<RealizationDate> getRealizationDate() {
        return realizationDate;
    }

    public void setRealizationDate(ArrayList<RealizationDate> realizationDate) {
        this.realizationDate = realizationDate;
    }
}
