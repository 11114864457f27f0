/*
 * Holds app-wide constants: web addresses built by appending paths to one root, invitation state
 * names with matching integer codes, numeric codes for origins, modes and movement kinds, plus
 * error messages and text separators. Everything is static, so callers read the values directly
 * without creating an instance.
 */
package pritatia.cv.vibramanager.utilities;

public class VibraConfig {
    /**
     * Every address below except the two standalone site addresses is ROOT_URL plus a path, so
     * changing this value moves them all.
     */
    public static final String ROOT_URL = "https://www.app-host.example/";
    public static final String quemSomos = ROOT_URL + "home/about/";
    public static final String termosDeServicos = ROOT_URL + "home/termos/";
    public static final String politicaPrivacidade = ROOT_URL + "home/privacidade/";
    public static final String pritatiaWebsite = "https://www.dev-company.example/";
    public static final String vibraWebsite = "https://www.app-host.example/";

    public static final String apiUrl = ROOT_URL + "api/";
    public static final String imageUrl = ROOT_URL + "flyers/";
    public static final String fotoPerfilUrl = ROOT_URL + "imagens/";
    public static final String fotoProdutoUrl = ROOT_URL + "produtos/";

    public static int MAX_FOTO_SIZE = 500;
    public static final int MAX_QUANTITY = 15;

    /**
     * Index order matches the integer codes Convidado through Eliminado declared below, so
     * EstadoConvite[Rejeitado] is "Rejeitado"; reordering either side breaks that pairing.
     */
    public static String[] EstadoConvite = {"Convidado", "Aceitado", "Rejeitado", "Eliminado"};
    public static final String NomeConvidado = "Convidado";
    public static final String NomeAceitado = "Aceitado";
    public static final String NomeRejeitado = "Rejeitado";
    public static final String NomeEliminado = "Eliminado";
    public static final int Convidado = 0, Aceitado = 1, Rejeitado = 2, Eliminado = 3;

    public static String[] Via = {"Web", "Cliente", "Manager"};
    public static final int Normal = 1, Reservation = 2, Historico = 3, ReservationPrinting = 4;

    /**
     * Levantamento and Revendedor share the value 3, so a comparison against 3 matches both.
     */
    public static final int Entrada = 1, Saida = 2, Levantamento = 3, Revendedor = 3;

    public static int PAGO = 0;
    public static int GRATIS = 1;

    public static final String VibraErrorMessage = "Vibra encontrou um erro. Tente novamente!";
    public static final String VibraPayErrorMessage = "VibraPay encontrou um erro. Tente novamente!";
    public static final int NullWordLength = 5;
    public static final String EmptyWord = "";

    public static int UMA_VEZ = 1;
    public static int DIARIO = 2;

    public static final String TracoHorizontal = " — ";
    public static final String EspacoHorizontal = "     ";
}
