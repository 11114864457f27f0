/*
 * Covers the screen listing an event's dates, reached through ControloTest's helpers, and two date
 * actions, cancelling and marking done. Each action is confirmed in a dialog and checked against
 * the server's realizationDates records. The last test calls the server over HTTP without the
 * screen. A login post yields a bearer token that later posts carry, so the server's own
 * permission and status rules are checked directly.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import pritatia.cv.vibramanager.R;

public class DetailsActivityTest extends ControloTest {

    private static String estado(DetailsActivity details, int posicao) {
        // Reads the status text of a laid-out date row.
        return ((TextView) linha(details, R.id.recycler_view_compras, posicao).findViewById(R.id.text_view_estado_data_evento)).getText().toString();
    }

    @Test
    public void rowClickShowsTheEventsDates() {
        DetailsActivity details = detalhes();

        assertEquals("Festival da Baía", details.getSupportActionBar().getTitle().toString());
        View primeira = linha(details, R.id.recycler_view_compras, 0);
        assertEquals("14/08/2027 a 16/08/2027", ((TextView) primeira.findViewById(R.id.data)).getText().toString());
        assertEquals("Praia de Quebra Canela", ((TextView) primeira.findViewById(R.id.lugar)).getText().toString());
        assertEquals("Activo", estado(details, 0));
        // The second date's place reads as held both in person and online.
        assertEquals("Presencial e Online", ((TextView) linha(details, R.id.recycler_view_compras, 1).findViewById(R.id.lugar)).getText().toString());
    }

    @Test
    public void cancellingADateCancelsItOnTheServer() {
        DetailsActivity details = detalhes();
        menuData(details, 0, R.id.evento_cancelar);
        // The cancellation dialog takes a reason, which the server stores with the date.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) dialog.findViewById(R.id.description_cancelation)).setText("Mau tempo");
        dialog.findViewById(R.id.button_confirmar_cancelation).performClick();

        // A cancelled date shows its status in capitals, loses its menu button, and gets status 2
        // on the server.
        esperar(() -> estado(details, 0).equals("CANCELADO"));
        assertEquals(View.GONE, linha(details, R.id.recycler_view_compras, 0).findViewById(R.id.image_button_realization_date).getVisibility());
        assertEquals(2, server.procurar("realizationDates", 100).get("status").getAsInt());
        assertEquals("Mau tempo", server.procurar("realizationDates", 100).get("motivoCancelamento").getAsString());
    }

    @Test
    public void markingADateDoneSetsItRealized() {
        DetailsActivity details = detalhes();
        menuData(details, 1, R.id.evento_realizado);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Marking a date done sets its server status to 1.
        esperar(() -> estado(details, 1).equals("Realizado"));
        assertEquals(1, server.procurar("realizationDates", 101).get("status").getAsInt());
    }

    @Test
    public void serverRefusesOthersDatesAndDatesNoLongerActive() throws Exception {
        // Bruno's token may not cancel a date of Ana's event, so the server answers 403 and the
        // status stays 0.
        String bruno = token("bruno@vibra.example", "bruno123");
        assertEquals(403, post("api/cancelationRealizationDateService/post", bruno, "{\"DateId\":100,\"EventoId\":10,\"Message\":\"x\"}").getResponseCode());
        assertEquals(0, server.procurar("realizationDates", 100).get("status").getAsInt());

        String ana = token(EMAIL, PASSWORD);
        // Date 110 does not belong to event 10, so 404. Date 100 is then marked done, and a later
        // cancel still answers 2xx but reports success false, leaving status 1.
        assertEquals(404, post("api/dataEventoRealizadoService/post", ana, "{\"DateId\":110,\"EventoId\":10}").getResponseCode());
        assertEquals(200, post("api/dataEventoRealizadoService/post", ana, "{\"DateId\":100,\"EventoId\":10}").getResponseCode());
        assertTrue(corpo(post("api/cancelationRealizationDateService/post", ana, "{\"DateId\":100,\"EventoId\":10,\"Message\":\"x\"}"))
                .contains("\"success\":false"));
        assertEquals(1, server.procurar("realizationDates", 100).get("status").getAsInt());
    }

    private static String token(String email, String password) throws Exception {
        // A regex keeps the characters between the quotes that follow "token":; if nothing
        // matches, the reply is returned unchanged.
        return corpo(post("api/loginService/post", null, "{\"Email\":\"" + email + "\",\"Password\":\"" + password + "\"}"))
                .replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
    }

    private static String corpo(HttpURLConnection c) throws Exception {
        // Reading the input stream sends the request if needed and throws on error statuses, so
        // the callers that expect 4xx read getResponseCode instead.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static HttpURLConnection post(String caminho, String token, String corpo) throws Exception {
        // The server's base URL comes from the vibra.server system property.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("vibra.server") + "/" + caminho).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // A null token sends the request without an Authorization header, as the login post needs.
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        // The body is written and the stream closed here; the caller then reads either the status
        // code or the response body.
        try (OutputStream out = c.getOutputStream()) {
            out.write(corpo.getBytes(StandardCharsets.UTF_8));
        }
        return c;
    }
}
