/*
 * Stores the code, the date text and the type text of one record, set through setters and read
 * back unchanged; each reads null until set.
 */
package pritatia.cv.vibramanager.models;

/**
 * One entry or exit record of a ticket code.
 */
public class HistoricoIOViewModel {
    private String codigo;
    private String data;
    private String tipo;

    public HistoricoIOViewModel() {

    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
}
