/*
 * Pairs a ticket id with an int quantity; both are plain fields with getters and setters.
 */
package pritatia.cv.vibramanager.models;

public class TicketSoldViewModel {
    private long idTicket;
    private int quantity;

    public long getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(long idTicket) {
        this.idTicket = idTicket;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
