/*
 * Stores the login flag and the comerciante and moeda ids in one private SharedPreferences file,
 * reached through a single shared instance. Callers get it via getInstance, then read or write
 * individual keys.
 */
package pritatia.cv.vibramanager.utilities;

import android.content.Context;
import android.content.SharedPreferences;

public class VibraPayPreferenceManager {

    public static final String KEY_IS_LOGGED_IN = "is_logged_in";
    public static final String COMERCIANTE_ID = "comerciante_id";
    public static final String MOEDA_ID = "moeda_id";
    private static final String PREF_NAME = "VibraPayAppPrefs";
    private static VibraPayPreferenceManager instance;
    private SharedPreferences sharedPreferences;

    private VibraPayPreferenceManager(Context context) {
        // Taking the application context keeps the shared instance from holding on to whatever
        // Activity the first caller passed.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so concurrent first calls create only one instance; once it exists, the context
     * passed by later calls is ignored.
     */
    public static synchronized VibraPayPreferenceManager getInstance(Context context) {
        if (instance == null) {
            instance = new VibraPayPreferenceManager(context);
        }
        return instance;
    }

    public void setComercianteId(Integer comercianteId) {
        // A null Integer throws NullPointerException when unboxed for putInt; apply() writes in
        // the background and reports no failure.
        sharedPreferences.edit().putInt(COMERCIANTE_ID, comercianteId).apply();
    }

    public void setMoedaId(Integer moedaId) {
        sharedPreferences.edit().putInt(MOEDA_ID, moedaId).apply();
    }

    public void setLogin(boolean isLoggedIn) {
        sharedPreferences.edit().putBoolean(KEY_IS_LOGGED_IN, isLoggedIn).apply();
    }

    public Integer getComercianteId() {
        // Returns 0 when nothing was stored, so 0 also means "not set".
        return sharedPreferences.getInt(COMERCIANTE_ID, 0);
    }

    public Integer getMoedaId() {
        return sharedPreferences.getInt(MOEDA_ID, 0);
    }

    public boolean isLoggedIn() {
        return sharedPreferences.getBoolean(KEY_IS_LOGGED_IN, false);
    }

    public void clear() {
        // Removes every key, including the login flag, so isLoggedIn returns false afterwards.
        sharedPreferences.edit().clear().apply();
    }
}
