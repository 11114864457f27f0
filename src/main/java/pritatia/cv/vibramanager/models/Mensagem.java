/*
 * Stores one received message, filled by setters; getViaString turns the via number into its label
 * by array lookup.
 */
package pritatia.cv.vibramanager.models;

import pritatia.cv.vibramanager.utilities.VibraConfig;

/**
 * A message received by the organiser. via indexes VibraConfig.Via (0 Web, 1 Cliente, 2 Manager).
 */
public class Mensagem {
    private int id;
    private String email;
    private String sujeito;
    private int via;
    private String data;
    /**
     * isRead defaults to false, so a message whose flag is never set counts as unread.
     */
    private boolean isRead;

    public Mensagem() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSujeito() {
        return sujeito;
    }

    public void setSujeito(String sujeito) {
        this.sujeito = sujeito;
    }

    public int getVia() {
        return via;
    }

    public void setVia(int via) {
        this.via = via;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    /**
     * Looks up VibraConfig.Via at index via, so via 2 gives the entry at index 2; a value outside
     * the array throws ArrayIndexOutOfBoundsException.
     */
    public String getViaString() {
        return VibraConfig.Via[via];
    }
}
