/*
 * Stores one invitation row, filled through setters and read through getters; nothing here parses
 * the dates or checks the state.
 */
package pritatia.cv.vibramanager.models;

/**
 * An invitation sent to a reseller or seller. The dates are the server's text
 * (yyyy-MM-dd'T'HH:mm:ss); estadoConvite indexes VibraConfig.EstadoConvite (0 to 3).
 */
public class FornecedorViewModel {
    private int id;
    private String nome;
    private String foto;
    private String dataConvite;
    /**
     * dataResposta, like every text field here, reads null until set, so any caller that parses it
     * has to handle null.
     */
    private String dataResposta;
    /**
     * The setter accepts any int, but a value outside 0 to 3 throws ArrayIndexOutOfBoundsException
     * once it is used as the index into VibraConfig.EstadoConvite.
     */
    private int estadoConvite;

    public FornecedorViewModel() {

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

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getDataConvite() {
        return dataConvite;
    }

    public void setDataConvite(String dataConvite) {
        this.dataConvite = dataConvite;
    }

    public String getDataResposta() {
        return dataResposta;
    }

    public void setDataResposta(String dataResposta) {
        this.dataResposta = dataResposta;
    }

    public int getEstadoConvite() {
        return estadoConvite;
    }

    public void setEstadoConvite(int estadoConvite) {
        this.estadoConvite = estadoConvite;
    }
}
