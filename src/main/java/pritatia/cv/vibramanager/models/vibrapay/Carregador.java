/*
 * Stores one agent account row; setters store and getters return each field unchanged.
 */
package pritatia.cv.vibramanager.models.vibrapay;

/**
 * A top-up agent (or merchant) account. saldo is display text; estado is true when the account is
 * active.
 */
public class Carregador {
    private int id;
    /**
     * id is an int and contaId a long; they are separate fields, and nothing here ties the account
     * id to the agent id.
     */
    private long contaId;
    private String nome;
    private String saldo;
    /**
     * estado defaults to false, so an account whose state is never set reads as inactive.
     */
    private boolean estado;
    private String foto;

    public Carregador() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getContaId() {
        return contaId;
    }

    public void setContaId(long contaId) {
        this.contaId = contaId;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getSaldo() {
        return saldo;
    }

    public void setSaldo(String saldo) {
        this.saldo = saldo;
    }

    public boolean getEstado() {
        return estado;
    }

    public void setEstado(boolean estado) {
        this.estado = estado;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }
}
