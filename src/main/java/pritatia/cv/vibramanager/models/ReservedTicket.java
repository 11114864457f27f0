/*
 * Stores one reservation row, filled by setters and read back unchanged by getters; no field is
 * checked.
 */
package pritatia.cv.vibramanager.models;

/**
 * A ticket reservation. estadoId: 1 Reservado, 2 Entregado, 3 Erro, 4 Cancelado, 5 Interompido.
 */
public class ReservedTicket {
    private long id;
    private String nome;
    /**
     * numeroRecibo is text, so a receipt number keeps any leading zeros.
     */
    private String numeroRecibo;
    private String emailAddress;
    private String data;
    /**
     * estadoId accepts any int; a fresh object holds 0, outside the 1 to 5 range listed above, so
     * display code needs a case for unknown states.
     */
    private int estadoId;

    public ReservedTicket() {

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

    public String getNumeroRecibo() {
        return numeroRecibo;
    }

    public void setNumeroRecibo(String numeroRecibo) {
        this.numeroRecibo = numeroRecibo;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getEstadoId() {
        return estadoId;
    }

    public void setEstadoId(int estadoId) {
        this.estadoId = estadoId;
    }
}
