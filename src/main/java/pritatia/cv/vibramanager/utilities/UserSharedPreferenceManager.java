package pritatia.cv.vibramanager.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import pritatia.cv.vibramanager.models.Utilizador;

/**
 * Single shared wrapper over the preferences file that keeps the signed-in Utilizador, one key per
 * field. The user counts as signed in while a token is stored.
 */
public class UserSharedPreferenceManager {

    public static final String KEY_ID = "id";
    public static final String KEY_NOME = "nome";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_FOTO = "foto";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_USER_RECEPTOR_ID = "user_receptor_id";
    private static final String PREF_NAME = "VibraManagerPrefs";
    private static UserSharedPreferenceManager instance;
    private SharedPreferences sharedPreferences;

    private UserSharedPreferenceManager(Context context) {
        // The application context keeps the long-lived instance from holding on to an Activity.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized UserSharedPreferenceManager getInstance(Context context) {
        if (instance == null) {
            instance = new UserSharedPreferenceManager(context);
        }
        return instance;
    }

    public void userLogin(Utilizador user) {
        sharedPreferences.edit()
                .putInt(KEY_ID, user.getId())
                .putString(KEY_NOME, user.getNome())
                .putString(KEY_EMAIL, user.getEmail())
                .putString(KEY_FOTO, user.getFoto())
                .putString(KEY_TOKEN, user.getToken())
                .putInt(KEY_USER_RECEPTOR_ID, user.getUserReceptorId())
                .apply();
    }

    public boolean isLoggedIn() {
        return sharedPreferences.getString(KEY_TOKEN, null) != null;
    }

    /**
     * Returns null when no user is signed in. The screens that call it are only reached after
     * sign-in, so they do not check.
     */
    public Utilizador getUser() {
        if (!isLoggedIn()) {
            return null;
        }
        Utilizador user = new Utilizador();
        user.setId(sharedPreferences.getInt(KEY_ID, 0));
        user.setNome(sharedPreferences.getString(KEY_NOME, null));
        user.setEmail(sharedPreferences.getString(KEY_EMAIL, null));
        user.setFoto(sharedPreferences.getString(KEY_FOTO, null));
        user.setToken(sharedPreferences.getString(KEY_TOKEN, null));
        user.setUserReceptorId(sharedPreferences.getInt(KEY_USER_RECEPTOR_ID, 0));
        return user;
    }

    public void logout() {
        sharedPreferences.edit().clear().apply();
    }
}
