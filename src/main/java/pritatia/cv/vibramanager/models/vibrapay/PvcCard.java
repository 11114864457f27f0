/*
 * Stores one card row, filled by setters and read by getters with no checks; every field but
 * estado is text and reads null until set.
 */
package pritatia.cv.vibramanager.models.vibrapay;

/**
 * A PVC payment card. estado is true when the card is active.
 */
public class PvcCard {
    /**
     * codigo is text, so any leading zeros of the card code are kept.
     */
    private String codigo;
    private String dataRegisto;
    /**
     * estado defaults to false, so a card whose state is never set reads as inactive.
     */
    private boolean estado;
    private String comerciante;
    private String tipo;
    /**
     * tipo and utilizacao are free text passed through as given.
     */
    private String utilizacao;
    private String foto;

    public PvcCard() {

    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDataRegisto() {
        return dataRegisto;
    }

    public void setDataRegisto(String dataRegisto) {
        this.dataRegisto = dataRegisto;
    }

    public boolean getEstado() {
        return estado;
    }

    public void setEstado(boolean estado) {
        this.estado = estado;
    }

    public String getComerciante() {
        return comerciante;
    }

    public void setComerciante(String comerciante) {
        this.comerciante = comerciante;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getUtilizacao() {
        return utilizacao;
    }

    public void setUtilizacao(String utilizacao) {
        this.utilizacao = utilizacao;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }
}
