/*
 * Stores one wristband row with four text fields, all set by setters and returned unchanged; each
 * reads null until set.
 */
package pritatia.cv.vibramanager.models.vibrapay;

/**
 * A wristband with the event it belongs to and its balance (display text).
 */
public class Pulseira {
    private String nomeEvento;
    private String montante;
    /**
     * createdAt is kept as text; nothing here parses it, so its format is whatever the setter was
     * given.
     */
    private String createdAt;
    private String flyer;

    public Pulseira() {

    }

    public String getNomeEvento() {
        return nomeEvento;
    }

    public void setNomeEvento(String nomeEvento) {
        this.nomeEvento = nomeEvento;
    }

    public String getMontante() {
        return montante;
    }

    public void setMontante(String montante) {
        this.montante = montante;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getFlyer() {
        return flyer;
    }

    public void setFlyer(String flyer) {
        this.flyer = flyer;
    }
}
