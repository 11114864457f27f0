/*
 * Mutable holder for one shop, filled field by field through setters. Nothing is validated, and
 * each field keeps its Java default (0, false or null) until it is set.
 */
package pritatia.cv.vibramanager.models;

/**
 * A shop of a merchant. totalCaixa is its number of counters (balcões); estado is true when active.
 */
public class Estabelecimento {
    private int id;
    /**
     * The id of the merchant this shop belongs to.
     */
    private int comercianteId;
    private String nome;
    private String endereco;
    /**
     * Kept as the text it was given; no date parsing happens here.
     */
    private String createdAt;
    /**
     * A count set from outside; nothing here computes it from Caixa objects.
     */
    private int totalCaixa;
    private boolean estado;
    /**
     * Only the stored string; no image is loaded here.
     */
    private String logo;

    public Estabelecimento() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getComercianteId() {
        return comercianteId;
    }

    public void setComercianteId(int comercianteId) {
        this.comercianteId = comercianteId;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getTotalCaixa() {
        return totalCaixa;
    }

    public void setTotalCaixa(int totalCaixa) {
        this.totalCaixa = totalCaixa;
    }

    public boolean getEstado() {
        return estado;
    }

    public void setEstado(boolean estado) {
        this.estado = estado;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
