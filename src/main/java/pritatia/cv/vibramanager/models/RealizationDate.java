/*
 * Holds one scheduled occurrence of an event: date and hour strings, place, municipality id, free
 * flag, status, mode, link, end date, periodicity and linked event and ticket ids. Values are
 * stored as given. Dates and hours are raw strings that are never parsed.
 */
package pritatia.cv.vibramanager.models;

public class RealizationDate {
    private long id;
    private String startDate;
    private String startHour;
    private String endHour;
    private String lugar;
    private int concelhoId;
    private boolean isFree;
    /**
     * Two accessor pairs, getEventoId/setEventoId and getEventuId/setEventuId, both read and write
     * this one field.
     */
    private long eventuId;
    /**
     * status, modo and periodicidade are plain ints. This class gives their values no meaning and
     * no range check.
     */
    private int status;
    private int modo;
    private String url;
    private String dataFim;
    private int periodicidade;
    private long ticketId;

    public RealizationDate() {

    }

    /**
     * Fills only the first eight fields. status, modo, url, dataFim, periodicidade and ticketId
     * keep their defaults of 0 or null. The eventoId argument lands in eventuId.
     */
    public RealizationDate(long id, String startDate, String startHour, String endHour, String lugar, int concelhoId, boolean isFree, long eventoId) {
        this.id = id;
        this.startDate = startDate;
        this.startHour = startHour;
        this.endHour = endHour;
        this.lugar = lugar;
        this.concelhoId = concelhoId;
        this.isFree = isFree;
        this.eventuId = eventoId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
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

    public int getConcelhoId() {
        return concelhoId;
    }

    public void setConcelhoId(int concelhoId) {
        this.concelhoId = concelhoId;
    }

    /**
     * Named getIsFree, not isFree, so tools that look for the is-prefix boolean form will not pair
     * it with setIsFree as a property.
     */
    public boolean getIsFree() {
        return isFree;
    }

    /**
     * The parameter is named tipoEvento, but it simply sets the isFree flag.
     */
    public void setIsFree(boolean tipoEvento) {
        this.isFree = tipoEvento;
    }

    public long getEventoId() {
        return eventuId;
    }

    public void setEventoId(long eventoId) {
        this.eventuId = eventoId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getDataFim() {
        return dataFim;
    }

    public void setDataFim(String dataFim) {
        this.dataFim = dataFim;
    }

    public int getPeriodicidade() {
        return periodicidade;
    }

    public void setPeriodicidade(int periodicidade) {
        this.periodicidade = periodicidade;
    }

    public long getEventuId() {
        return eventuId;
    }

    public void setEventuId(long eventuId) {
        this.eventuId = eventuId;
    }

    public long getTicketId() {
        return ticketId;
    }

    public void setTicketId(long ticketId) {
        this.ticketId = ticketId;
    }
}
