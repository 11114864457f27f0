/*
 * Covers sign-in and the launcher's event list. entrar signs in as the organiser, and the list
 * must show her two events, with her name in the drawer header. A MainActivity built directly is
 * followed to the sign-in screen, where a wrong password sets an error and starts nothing, and an
 * empty form flags the e-mail field. Other tests check that a failed details request is posted to
 * the server's erros list with the user id, and that the server answers 401 to a request with no
 * token.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;

public class MainActivityTest extends VibraTest {

    @Test
    public void signInShowsTheOrganisersEvents() {
        MainActivity main = entrar();

        RecyclerView lista = main.findViewById(R.id.recycler_view_home);
        esperar(() -> lista.getChildCount() == 2);
        assertEquals("Festival da Baía", ((TextView) lista.getChildAt(0).findViewById(R.id.nome)).getText().toString());
        assertEquals("Noite de Morna", ((TextView) lista.getChildAt(1).findViewById(R.id.nome)).getText().toString());
        // Once events are listed, the no-event text is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.text_view_no_event).getVisibility());
        assertEquals("Ana Organizadora", texto(((com.google.android.material.navigation.NavigationView)
                main.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.textViewNome)));
    }

    @Test
    public void wrongPasswordStaysOnSignIn() {
        // Built without signing in, the launcher moves on to the sign-in screen, which seguir
        // returns.
        Activity login = seguir(Robolectric.buildActivity(MainActivity.class).setup().get());
        ((TextView) login.findViewById(R.id.login_input_email)).setText(EMAIL);
        ((TextView) login.findViewById(R.id.login_input_password)).setText("errada");
        login.findViewById(R.id.btn_login).performClick();

        TextInputEditText password = login.findViewById(R.id.login_input_password);
        // The password check answers asynchronously, so the test waits for the error.
        esperar(() -> password.getError() != null);
        assertEquals(login.getString(R.string.error_incorrect_password), password.getError().toString());
        // No screen was started, so the user stays on sign-in.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldIsRequired() {
        Activity login = seguir(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Submitting the empty form sets the required-field error on the e-mail field.
        login.findViewById(R.id.btn_login).performClick();

        assertEquals(login.getString(R.string.error_field_required),
                ((TextInputEditText) login.findViewById(R.id.login_input_email)).getError().toString());
    }

    @Test
    public void serverErrorIsReportedToTheServer() {
        MainActivity main = entrar();
        RecyclerView lista = main.findViewById(R.id.recycler_view_home);
        esperar(() -> lista.getChildCount() == 2);
        // The event is gone from the server after the list was shown: its details answer 404.
        server.lista("eventos").remove(0);
        lista.getChildAt(0).findViewById(R.id.card_view_evento).performClick();
        seguir(main);

        // The failure arrives as one erros record, sent for user 1 and carrying the server's
        // "event not found" message.
        esperar(() -> server.lista("erros").size() == 1);
        com.google.gson.JsonObject erro = server.lista("erros").get(0).getAsJsonObject();
        assertEquals(1, erro.get("userId").getAsInt());
        assertTrue(erro.get("mensagem").getAsString().contains("Evento não encontrado"));
    }

    @Test
    public void serverRefusesRequestWithoutToken() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("vibra.server")
                + "/api/managerEventoService/get").openConnection();
        // getResponseCode sends the GET with no Authorization header.
        assertEquals(401, c.getResponseCode());
    }

    /**
     * Reads a view known to be a TextView, here the drawer header's name.
     */
    private static String texto(View view) {
        return ((TextView) view).getText().toString();
    }
}
