/*
 * Robolectric tests of the reserved-tickets screen and of sending reserved tickets by email. The
 * static helpers are shared with other tests: menu opens a screen from an event row's popup,
 * escolher ticks a ticket row, and enviar fills and submits the send form. The tests then check
 * what the fake server holds: each ticket's shared flag and email, the reservation state, and the
 * send log.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;
import pritatia.cv.vibramanager.models.SelectedTicket;

public class ReservadoActivityTest extends VibraTest {

    /** Opens the screen an item of an event row's menu starts. */
    static <T extends Activity> T menu(MainActivity main, int linha, int item) {
        RecyclerView eventos = main.findViewById(R.id.recycler_view_home);
        // Waits for more rows than the requested index, so the row clicked next exists.
        esperar(() -> eventos.getChildCount() > linha);
        eventos.getChildAt(linha).findViewById(R.id.imageButton).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(item, 0);
        return seguir(main);
    }

    /** Waits for a ticket list and ticks the check box of one row. */
    static void escolher(Activity activity, int lista, int linha, int total) {
        RecyclerView bilhetes = activity.findViewById(lista);
        // Waits for the exact row count before ticking, so the test also asserts how many reserved
        // tickets the event has.
        esperar(() -> bilhetes.getChildCount() == total);
        ((CheckBox) bilhetes.getChildAt(linha).findViewById(R.id.checkbox_ticket)).setChecked(true);
    }

    /** Fills EnviarBilhete and sends; returns the success screen. */
    static Activity enviar(Activity enviarBilhete, String email) {
        ((TextView) enviarBilhete.findViewById(R.id.input_email_bilhete)).setText(email);
        ((TextView) enviarBilhete.findViewById(R.id.input_nome_recipiente)).setText("Filipe");
        enviarBilhete.findViewById(R.id.btn_enviar_bilhete).performClick();
        return seguir(enviarBilhete);
    }

    @Test
    public void sendingAReservedTicketMarksItShared() {
        Activity reservado = menu(entrar(), 0, R.id.bilhetes_reservados);
        escolher(reservado, R.id.recycler_view_ticket, 0, 2);
        RecyclerView bilhetes = reservado.findViewById(R.id.recycler_view_ticket);
        // The second ticket was already sent, so its check box is hidden and its recipient is
        // shown instead. Only row 0 can be selected.
        assertEquals(View.GONE, bilhetes.getChildAt(1).findViewById(R.id.checkbox_ticket).getVisibility());
        assertEquals("eva@cliente.example", ((TextView) bilhetes.getChildAt(1).findViewById(R.id.ticket_destinatario)).getText().toString());
        // The button label counts the ticked rows, here one.
        assertEquals("Enviar Bilhete (1)", texto(reservado, R.id.button_goto_send_ticket));
        reservado.findViewById(R.id.button_goto_send_ticket).performClick();

        Activity enviarBilhete = seguir(reservado);
        // The send screen receives the event id, 10, and the selected tickets as a parcelable
        // list. The one chosen has ticket detail id 500.
        assertEquals(10, enviarBilhete.getIntent().getLongExtra("EVENTO_ID", 0));
        ArrayList<SelectedTicket> selecionados = enviarBilhete.getIntent().getParcelableArrayListExtra("SELECTED_TICKET");
        assertEquals(500, selecionados.get(0).getTicketDetailId());

        Activity sucesso = enviar(enviarBilhete, "filipe@cliente.example");
        // After sending, ticket 500 is marked shared and records the recipient email. Reservation
        // 1 moves to state 2, and exactly one send is logged.
        JsonObject bilhete = server.procurar("bilhetesEmitidos", 500);
        assertEquals(true, bilhete.get("partilhado").getAsBoolean());
        assertEquals("filipe@cliente.example", bilhete.get("email").getAsString());
        assertEquals(2, server.procurar("reservas", 1).get("estadoId").getAsInt());
        assertEquals(1, server.lista("envios").size());

        sucesso.findViewById(R.id.button_send_success).performClick();
        // The success screen's button leads back to the launcher.
        assertEquals(MainActivity.class.getName(), shadowOf(sucesso).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nothingSelectedStaysWithAMessage() {
        // Event row 1 has a single reserved ticket. Nothing is ticked before pressing send.
        Activity reservado = menu(entrar(), 1, R.id.bilhetes_reservados);
        RecyclerView bilhetes = reservado.findViewById(R.id.recycler_view_ticket);
        esperar(() -> bilhetes.getChildCount() == 1);
        reservado.findViewById(R.id.button_goto_send_ticket).performClick();
        assertEquals("Seleccione os bilhetes a enviar.", ShadowToast.getTextOfLatestToast());
        // No activity is started, so the toast is the only reaction.
        assertNull(shadowOf(reservado).getNextStartedActivity());
    }

    @Test
    public void anotherOrganisersTicketCannotBeSent() {
        Activity reservado = menu(entrar(), 0, R.id.bilhetes_reservados);
        escolher(reservado, R.id.recycler_view_ticket, 0, 2);
        reservado.findViewById(R.id.button_goto_send_ticket).performClick();
        Activity enviarBilhete = seguir(reservado);
        // The ticket is moved to another event on the server after the send screen has opened, so
        // the server, not the client, is what refuses it.
        server.procurar("bilhetesEmitidos", 500).addProperty("eventuId", 11);
        ((TextView) enviarBilhete.findViewById(R.id.input_email_bilhete)).setText("filipe@cliente.example");
        enviarBilhete.findViewById(R.id.btn_enviar_bilhete).performClick();

        // The snackbar text view exists only once a snackbar has been shown, hence the null check
        // inside the wait.
        esperar(() -> {
            TextView snackbar = enviarBilhete.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return snackbar != null && snackbar.getText().toString().equals("Bilhete não encontrado.");
        });
        assertNull(shadowOf(enviarBilhete).getNextStartedActivity());
        // The ticket's shared flag is still false, so the refused send changed nothing.
        assertEquals(false, server.procurar("bilhetesEmitidos", 500).get("partilhado").getAsBoolean());
    }
}
