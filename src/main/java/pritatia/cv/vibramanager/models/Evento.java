/*
 * Stores one event row: a caller fills it through the no-argument constructor and the setters, and
 * the lists read it back through the getters, with no conversion or check on any value.
 */
package pritatia.cv.vibramanager.models;

/**
 * An event as the event lists show it. publico and online are plain flags; dataCriacao is kept as
 * the text to show.
 */
public class Evento {
    /**
     * id is a long while the two user ids are int; an unset number reads 0 and unset text reads
     * null.
     */
    private long id;
    private String nome;
    private String flyer;
    private int userId;
    private String organizer;
    private String dataCriacao;
    private boolean publico;
    private boolean online;
    /**
     * userId and secondUserId are two separate fields that nothing here links, so either may be
     * set without the other and an unset one reads 0.
     */
    private int secondUserId;

    public Evento() {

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

    public String getFlyer() {
        return flyer;
    }

    public void setFlyer(String flyer) {
        this.flyer = flyer;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getDataCriacao() {
        return dataCriacao;
    }

    public void setDataCriacao(String dataCriacao) {
        this.dataCriacao = dataCriacao;
    }

    public boolean getPublico() {
        return publico;
    }

    public void setPublico(boolean publico) {
        this.publico = publico;
    }

    public boolean getOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public int getSecondUserId() {
        return secondUserId;
    }

    public void setSecondUserId(int secondUserId) {
        this.secondUserId = secondUserId;
    }
}
