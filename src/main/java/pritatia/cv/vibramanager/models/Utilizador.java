package pritatia.cv.vibramanager.models;

/**
 * The signed-in user, as UserSharedPreferenceManager stores it, and also a row of the user lists
 * (revendedores, carregadores, convites). userReceptorId is the id of the user a row's invitation
 * was sent to.
 */
public class Utilizador {
    private int id;
    private String nome;
    private String email;
    private String foto;
    private String token;
    private int userReceptorId;

    public Utilizador() {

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserReceptorId() {
        return userReceptorId;
    }

    public void setUserReceptorId(int userReceptorId) {
        this.userReceptorId = userReceptorId;
    }
}
