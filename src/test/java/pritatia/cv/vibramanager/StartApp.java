/*
 * Runnable entry point rather than a check: it drives the app in Robolectric from the launcher
 * through sign-in to the first event's details, printing each screen. It builds MainActivity,
 * takes the next screen through seguir, and fills in the email and password from the base class.
 * After the login click it waits with esperar until the home list has rows, then opens the first
 * event and waits for its list of dates. mostrar prints a screen's title and then walks its view
 * tree depth first.
 */
package pritatia.cv.vibramanager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import pritatia.cv.vibramanager.activities.vibra.MainActivity;

/**
 * The README's start command, not a test: starts the stand-in server and the app's launcher in Robolectric,
 * signs in with the seeded organiser and prints what each screen shows.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
public class StartApp extends VibraTest {

    @Test
    public void start() {
        // This prints the system property that VolleySingleton uses to replace the host of every
        // request.
        System.out.println("Stand-in server: " + System.getProperty("vibra.server"));
        Activity login = seguir(Robolectric.buildActivity(MainActivity.class).setup().get());
        mostrar(login);
        ((TextView) login.findViewById(R.id.login_input_email)).setText(EMAIL);
        ((TextView) login.findViewById(R.id.login_input_password)).setText(PASSWORD);
        System.out.println("(signing in as " + EMAIL + ")");
        login.findViewById(R.id.btn_login).performClick();
        MainActivity main = seguir(login);
        RecyclerView lista = main.findViewById(R.id.recycler_view_home);
        // The rows arrive from a network answer, so the loop waits for the first child rather than
        // reading the list at once.
        esperar(() -> lista.getChildCount() > 0);
        mostrar(main);

        System.out.println("(opening the first event)");
        // The click goes to the card inside the first row, not to the row itself.
        lista.getChildAt(0).findViewById(R.id.card_view_evento).performClick();
        Activity detalhes = seguir(main);
        RecyclerView datas = detalhes.findViewById(R.id.recycler_view_compras);
        esperar(() -> datas.getChildCount() > 0);
        mostrar(detalhes);
    }

    /** Prints the screen's title and every visible text, in layout order. */
    public static void mostrar(Activity activity) {
        androidx.appcompat.app.ActionBar barra = ((AppCompatActivity) activity).getSupportActionBar();
        // The title is appended only when the screen has a support action bar.
        System.out.println("== " + activity.getClass().getSimpleName() + (barra == null ? "" : ": " + barra.getTitle()));
        mostrar(activity.getWindow().getDecorView(), "  ");
    }

    private static void mostrar(View view, String margem) {
        // An invisible or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView texto = (TextView) view;
            // The text is printed when present, otherwise the hint in brackets. An empty field
            // with no hint prints nothing.
            if (texto.getText().length() > 0) {
                System.out.println(margem + texto.getText());
            } else if (texto.getHint() != null) {
                System.out.println(margem + "[" + texto.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup grupo = (ViewGroup) view;
            // The children of a RecyclerView get "- " after the current margin, so a list at
            // margin "  " prints its rows at "  - ", and nested lists indent further.
            String mais = view instanceof RecyclerView ? margem + "- " : margem;
            for (int i = 0; i < grupo.getChildCount(); i++) {
                mostrar(grupo.getChildAt(i), mais);
            }
        }
    }
}
