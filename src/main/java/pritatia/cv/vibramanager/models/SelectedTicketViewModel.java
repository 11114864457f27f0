/*
 * Stores one cart ticket row, filled by setters and returned unchanged by getters.
 */
package pritatia.cv.vibramanager.models;

/**
 * One ticket row of the local cart (tickets_comprados), read back by
 * DbAdapter.getTicketsReservados.
 */
public class SelectedTicketViewModel {
    private long id;
    /**
     * id and ticketId are separate fields that the setters do not keep in step, so each must be
     * set on its own.
     */
    private long ticketId;
    private String nome;
    private int quantity;
    private long dateId;
    /**
     * maxAllowed is stored beside quantity, but nothing here stops quantity from going above it;
     * that limit is the caller's to keep.
     */
    private int maxAllowed;
    /**
     * price is one unit's price as a double; a line total such as 3 × 500 = 1500 is not computed
     * here.
     */
    private double price;

    public SelectedTicketViewModel() {

    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTicketId() {
        return ticketId;
    }

    public void setTicketId(long ticketId) {
        this.ticketId = ticketId;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getDateId() {
        return dateId;
    }

    public void setDateId(long dateId) {
        this.dateId = dateId;
    }

    public int getMaxAllowed() {
        return maxAllowed;
    }

    public void setMaxAllowed(int maxAllowed) {
        this.maxAllowed = maxAllowed;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
