package pritatia.cv.vibramanager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.function.BooleanSupplier;

import pritatia.cv.vibramanager.activities.vibra.MainActivity;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraPayPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;
import vibraserver.VibraServer;

/**
 * Base of the tests that run the app from its launcher against the stand-in server: a fresh server from the
 * seed for each test, the app pointed at it through vibra.server, and helpers to follow the screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class VibraTest {

    public static final String EMAIL = "ana@vibra.example";
    public static final String PASSWORD = "vibra123";

    protected VibraServer server;

    @Before
    public void iniciarServidor() throws Exception {
        server = new VibraServer(new File("stubs/server/seed")).iniciar(0);
        System.setProperty("vibra.server", "http://127.0.0.1:" + server.porta());
        // Each test has a new Application: the app's singletons must not keep the last one's.
        for (Class<?> c : new Class<?>[]{VolleySingleton.class, UserSharedPreferenceManager.class,
                VibraPayPreferenceManager.class, ErroService.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    @After
    public void pararServidor() {
        server.parar();
        System.clearProperty("vibra.server");
    }

    /** Runs the main looper until the condition holds (the network answers on other threads). */
    public static void esperar(BooleanSupplier condicao) {
        long fim = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicao.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < fim);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Builds and shows the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T abrir(Intent intent) {
        try {
            Class<T> classe = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(classe, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits for the screen that this one starts and opens it. */
    public static <T extends Activity> T seguir(Activity de) {
        final Intent[] proxima = new Intent[1];
        esperar(() -> (proxima[0] = shadowOf(de).getNextStartedActivity()) != null);
        return abrir(proxima[0]);
    }

    /** The launcher, signed in with the seeded organiser through the sign-in screen. */
    public static MainActivity entrar() {
        return entrar(EMAIL, PASSWORD);
    }

    /** The launcher, signed in with that account through the sign-in screen. */
    public static MainActivity entrar(String email, String password) {
        return iniciarSessao(seguir(Robolectric.buildActivity(MainActivity.class).setup().get()), email, password);
    }

    /** Signs out through the launcher's drawer and in again with that account. */
    public static MainActivity entrarComo(MainActivity main, String email, String password) {
        return iniciarSessao(gaveta(main, R.id.nav_logout), email, password);
    }

    private static MainActivity iniciarSessao(Activity login, String email, String password) {
        ((TextView) login.findViewById(R.id.login_input_email)).setText(email);
        ((TextView) login.findViewById(R.id.login_input_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        MainActivity main = seguir(login);
        esperar(() -> main.findViewById(R.id.progress_bar_home).getVisibility() == View.GONE);
        return main;
    }

    /** Chooses a drawer item of the launcher and opens the screen it starts. */
    public static <T extends Activity> T gaveta(MainActivity main, int id) {
        com.google.android.material.navigation.NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(id));
        return seguir(main);
    }

    public static String texto(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        return ((TextView) view).getText().toString();
    }
}
