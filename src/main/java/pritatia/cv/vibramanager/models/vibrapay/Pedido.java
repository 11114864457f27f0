/*
 * Stores one table order, filled by setters and read by getters without checks; the amount is
 * display text.
 */
package pritatia.cv.vibramanager.models.vibrapay;

/**
 * An open order of a table. data holds the colour of the table's card (the server's "cor").
 */
public class Pedido {
    /**
     * mesaId and numeroMesa are separate fields that nothing here keeps in step, so each has to be
     * set on its own.
     */
    private int mesaId;
    private String numeroMesa;
    /**
     * montante is text, so order totals cannot be summed from it without parsing.
     */
    private String montante;
    private String data;
    /**
     * lojaId and comercianteId read 0 when unset.
     */
    private int lojaId;
    private int comercianteId;

    public Pedido() {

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

    public String getMontante() {
        return montante;
    }

    public void setMontante(String montante) {
        this.montante = montante;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getLojaId() {
        return lojaId;
    }

    public void setLojaId(int lojaId) {
        this.lojaId = lojaId;
    }

    public int getComercianteId() {
        return comercianteId;
    }

    public void setComercianteId(int comercianteId) {
        this.comercianteId = comercianteId;
    }
}
