package pritatia.cv.vibramanager.models;

import java.util.List;

/**
 * Sales of one reseller: a date, the reseller's name and one VendaBilhete per ticket type.
 */
public class EstatisticaVendedorViewModel {
    private String data;
    private String nome;
    private List<VendaBilhete> bilhetes;

    public EstatisticaVendedorViewModel() {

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

    public List<VendaBilhete> getBilhetes() {
        return bilhetes;
    }

    public void setBilhetes(List<VendaBilhete> bilhetes) {
        this.bilhetes = bilhetes;
    }
}
