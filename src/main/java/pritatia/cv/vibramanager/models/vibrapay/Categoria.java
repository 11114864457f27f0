/*
 * Stores one category row, filled by setters and read back unchanged; no field is validated.
 */
package pritatia.cv.vibramanager.models.vibrapay;

/**
 * A product category of a shop. cor is a colour text for Color.parseColor; mesaId and numeroMesa
 * carry the table the order is for (0 and null when none).
 */
public class Categoria {
    private int id;
    /**
     * total is an int stored as given; nothing here derives it from a product list.
     */
    private int total;
    private String nome;
    private int comercianteId;
    private int lojaId;
    /**
     * cor is not checked here; Color.parseColor throws IllegalArgumentException for unknown colour
     * text, so a bad value fails where it is parsed, not when it is set.
     */
    private String cor;
    /**
     * mesaId 0 with numeroMesa null is the no-table case, which a fresh object already holds.
     */
    private int mesaId;
    private String numeroMesa;

    public Categoria() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public int getComercianteId() {
        return comercianteId;
    }

    public void setComercianteId(int comercianteId) {
        this.comercianteId = comercianteId;
    }

    public int getLojaId() {
        return lojaId;
    }

    public void setLojaId(int lojaId) {
        this.lojaId = lojaId;
    }

    public String getCor() {
        return cor;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }

    public int getMesaId() {
        return mesaId;
    }

    public void setMesaId(int mesaId) {
        this.mesaId = mesaId;
    }

    public String getNumeroMesa() {
        return numeroMesa;
    }

    public void setNumeroMesa(String numeroMesa) {
        this.numeroMesa = numeroMesa;
    }
}
