/*
 * Flattens what a screen shows for one purchased ticket into a single mutable record: event and
 * ticket names, price, QR code string, buyer email, flyer, schedule strings, place, link, purchase
 * date, share status and several ids. Accessors store and return values unchanged. Nothing is
 * derived or validated, so a fresh instance has null strings, zero ids and false flags until a
 * caller fills it.
 */
package pritatia.cv.vibramanager.models;

public class TicketViewModel {
    private long id;
    private String nomeEvento;
    private String ticketName;
    /**
     * The price is kept as a display string, so any arithmetic must parse it first.
     */
    private String unitPrice;
    private String ticketQrCode;
    private String email;
    private String flyer;
    private String startDay;
    private String startHour;
    private String endHour;
    private String lugar;
    private long eventoId;
    private String url;
    private long ticketId;
    private long ticketDetailId;
    private String dataCompra;
    private int periodo;
    private String dataFim;
    /**
     * The field itself is named isSelected. Its accessors are isSelected() and setSelected.
     */
    private boolean isSelected;
    /**
     * Exposed through both getShared and isShared, and both return this same field.
     */
    private boolean shared;
    private String sharedDate;
    private int modo;
    /**
     * Protected, unlike the other fields, so subclasses can read or write it directly without
     * setRealDateId.
     */
    protected long realDateId;
    /**
     * Sets nothing, so each field begins at its Java default.
     */
    public TicketViewModel() {

    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNomeEvento() {
        return nomeEvento;
    }

    public void setNomeEvento(String nomeEvento) {
        this.nomeEvento = nomeEvento;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getTicketQrCode() {
        return ticketQrCode;
    }

    public void setTicketQrCode(String ticketQrCode) {
        this.ticketQrCode = ticketQrCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFlyer() {
        return flyer;
    }

    public void setFlyer(String flyer) {
        this.flyer = flyer;
    }

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public String getStartHour() {
        return startHour;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public String getEndHour() {
        return endHour;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public String getLugar() {
        return lugar;
    }

    public void setLugar(String lugar) {
        this.lugar = lugar;
    }

    public boolean getShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public long getEventoId() {
        return eventoId;
    }

    public void setEventoId(long eventoId) {
        this.eventoId = eventoId;
    }

    public boolean isShared() {
        return shared;
    }

    public String getSharedDate() {
        return sharedDate;
    }

    public void setSharedDate(String sharedDate) {
        this.sharedDate = sharedDate;
    }

    public int getModo() {
        return modo;
    }

    public void setModo(int modo) {
        this.modo = modo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPeriodo() {
        return periodo;
    }

    public void setPeriodo(int periodo) {
        this.periodo = periodo;
    }

    public String getDataFim() {
        return dataFim;
    }

    public void setDataFim(String dataFim) {
        this.dataFim = dataFim;
    }

    public long getTicketId() {
        return ticketId;
    }

    public void setTicketId(long ticketId) {
        this.ticketId = ticketId;
    }

    public long getTicketDetailId() {
        return ticketDetailId;
    }

    public void setTicketDetailId(long ticketDetailId) {
        this.ticketDetailId = ticketDetailId;
    }

    public String getDataCompra() {
        return dataCompra;
    }

    public void setDataCompra(String dataCompra) {
        this.dataCompra = dataCompra;
    }

    public long getRealDateId() {
        return realDateId;
    }

    public void setRealDateId(long realDateId) {
        this.realDateId = realDateId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The field name isSelected would shadow the parameter name, which is why the parameter here
     * is called selected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
