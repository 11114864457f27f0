/*
 * Stores one register session, filled by setters and read back unchanged by getters; an unset
 * field reads 0 or null.
 */
package pritatia.cv.vibramanager.models;

/**
 * One seller's session on a cash register. estado: 1 open, 2 closed.
 */
public class FluxoCaixa {
    private String nome;
    private String foto;
    /**
     * estado accepts any int; only 1 and 2 carry the meanings listed above, and a fresh object
     * holds 0, which is neither.
     */
    private int estado;
    private int caixaId;
    private int utilizadorId;

    public FluxoCaixa() {

    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    public int getCaixaId() {
        return caixaId;
    }

    public void setCaixaId(int caixaId) {
        this.caixaId = caixaId;
    }

    public int getUtilizadorId() {
        return utilizadorId;
    }

    public void setUtilizadorId(int utilizadorId) {
        this.utilizadorId = utilizadorId;
    }
}
