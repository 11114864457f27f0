package pritatia.cv.vibramanager.models;

import java.util.ArrayList;

/**
 * One date of an event with its tickets, as the date/ticket lists group them. data is the label
 * already built by the caller (day, hours, status). id and hora (null in every caller) are kept,
 * but nothing reads them.
 */
public class RealizationDateModel {
    private long id;
    private String data;
    private String hora;
    private String lugar;
    private ArrayList<Ticket> tickets;

    public RealizationDateModel(long id, String data, String hora, String lugar, ArrayList<Ticket> tickets) {
        this.id = id;
        this.data = data;
        this.hora = hora;
        this.lugar = lugar;
        this.tickets = tickets;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getLugar() {
        return lugar;
    }

    public void setLugar(String lugar) {
        this.lugar = lugar;
    }

    public ArrayList<Ticket> getTickets() {
        return tickets;
    }

    public void setTickets(ArrayList<Ticket> tickets) {
        this.tickets = tickets;
    }
}
