/*
 * Gathers an invitation id, an event id, an email address, three display names and a list of
 * FornecedorTicketViewModel entries into one mutable holder. Callers fill it through setters and
 * read it back through getters. Nothing is computed or checked, so every field starts as null or 0
 * until it is set.
 */
package pritatia.cv.vibramanager.models;

import java.util.ArrayList;

public class EventoFonecedorViewModel {
    /**
     * This id is an int while eventoId is a long, so ids above Integer.MAX_VALUE cannot be held
     * here.
     */
    private int conviteId;
    private long eventoId;
    private String enderecoEmail;
    /**
     * Stored and returned by reference. Adding to the list from getTickets changes this model too.
     * It stays null until setTickets runs.
     */
    private ArrayList<FornecedorTicketViewModel> tickets;
    private String nomeEvento;
    private String nomeEmissor;
    private String nomeRevendedor;

    public int getConviteId() {
        return conviteId;
    }

    public void setConviteId(int conviteId) {
        this.conviteId = conviteId;
    }

    public long getEventoId() {
        return eventoId;
    }

    public void setEventoId(long eventoId) {
        this.eventoId = eventoId;
    }

    public ArrayList<FornecedorTicketViewModel> getTickets() {
        return tickets;
    }

    public void setTickets(ArrayList<FornecedorTicketViewModel> tickets) {
        this.tickets = tickets;
    }

    public String getEnderecoEmail() {
        return enderecoEmail;
    }

    public void setEnderecoEmail(String enderecoEmail) {
        this.enderecoEmail = enderecoEmail;
    }

    public String getNomeEvento() {
        return nomeEvento;
    }

    public void setNomeEvento(String nomeEvento) {
        this.nomeEvento = nomeEvento;
    }

    public String getNomeEmissor() {
        return nomeEmissor;
    }

    public void setNomeEmissor(String nomeEmissor) {
        this.nomeEmissor = nomeEmissor;
    }

    public String getNomeRevendedor() {
        return nomeRevendedor;
    }

    public void setNomeRevendedor(String nomeRevendedor) {
        this.nomeRevendedor = nomeRevendedor;
    }
}
