/*
 * Bundles a list of VendaBilhete rows with a date string, a place string and two numeric ids.
 * Plain getters and setters store and return each value as given, with no validation.
 */
package pritatia.cv.vibramanager.models;

import java.util.List;

public class ChartData {
    /**
     * Package-private, so classes in this package can read or swap the list directly without
     * setList. It is null until something sets it.
     */
    List<VendaBilhete> list;
    private String realData;
    private String lugarRealization;
    /**
     * The explicit 0 is the same value an unset long gets, so 0 cannot tell a cleared id from one
     * never set.
     */
    private long realizationDateId = 0;
    private long eventoId;

    public List<VendaBilhete> getList() {
        return list;
    }

    public void setList(List<VendaBilhete> list) {
        this.list = list;
    }

    public String getRealData() {
        return realData;
    }

    public void setRealData(String realData) {
        this.realData = realData;
    }

    public String getLugarRealization() {
        return lugarRealization;
    }

    public void setLugarRealization(String lugarRealization) {
        this.lugarRealization = lugarRealization;
    }

    public long getRealizationDateId() {
        return realizationDateId;
    }

    public void setRealizationDateId(long realizationDateId) {
        this.realizationDateId = realizationDateId;
    }

    public long getEventoId() {
        return eventoId;
    }

    public void setEventoId(long eventoId) {
        this.eventoId = eventoId;
    }
}
