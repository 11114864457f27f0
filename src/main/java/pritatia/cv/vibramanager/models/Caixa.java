package pritatia.cv.vibramanager.models;

/**
 * A cash register of a shop, also used for a row of entry counts (data and id). estado is the
 * server's text, "Aberto" when open.
 */
public class Caixa {
    private int id;
    private String nome;
    private String data;
    private String estado;
    private int comercianteId;

    public Caixa() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public int getComercianteId() {
        return comercianteId;
    }

    public void setComercianteId(int comercianteId) {
        this.comercianteId = comercianteId;
    }
}
