/*
 * Stores one wallet transaction row, filled by setters and read by getters with no parsing; saldo
 * and valor are already formatted text, so nothing here can add or compare them.
 */
package pritatia.cv.vibramanager.models;

/**
 * One wallet transaction as the history lists show it; the amounts are display text.
 * creditoOrDebito: 1 credit, 2 debit, 3 neither. tipoId tells which detail screen opens (2 a
 * wristband, 4 a sale).
 */
public class TransactionViewModel {
    /**
     * transactionId is text rather than a number, so it is kept exactly as it was set.
     */
    private String transactionId;
    private String saldo;
    private String tipo;
    private String data;
    private String nome;
    private String foto;
    private String valor;
    /**
     * creditoOrDebito accepts any int; a fresh object holds 0, none of the three listed values, so
     * a row left unset matches no case.
     */
    private int creditoOrDebito;
    /**
     * tipoId likewise defaults to 0, which is neither of the two ids named above.
     */
    private int tipoId;

    public TransactionViewModel() {

    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getSaldo() {
        return saldo;
    }

    public void setSaldo(String saldo) {
        this.saldo = saldo;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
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

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public int getCreditoOrDebito() {
        return creditoOrDebito;
    }

    public void setCreditoOrDebito(int creditoOrDebito) {
        this.creditoOrDebito = creditoOrDebito;
    }

    public int getTipoId() {
        return tipoId;
    }

    public void setTipoId(int tipoId) {
        this.tipoId = tipoId;
    }
}
