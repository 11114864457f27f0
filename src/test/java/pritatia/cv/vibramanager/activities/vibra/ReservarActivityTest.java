/*
 * Robolectric tests of the reservation flow: choosing quantities per ticket, then going through
 * the cart and checkout to the reserved list. The tests check the quantity limits, the refusal of
 * an empty choice, going back from the cart, and a sold-out ticket caught at checkout. Results are
 * checked against the fake server's reservations and issued tickets, and against the local
 * DbAdapter cart.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.DecimalFormat;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;
import pritatia.cv.vibramanager.models.Ticket;
import pritatia.cv.vibramanager.utilities.DbAdapter;

public class ReservarActivityTest extends VibraTest {

    /** The quantity picker of a ticket, once the event's tickets are shown. */
    static Spinner quantidade(Activity reservar, long ticketId) {
        // The table is filled only once the event's tickets arrive, so the helper waits for its
        // first child.
        TableLayout tabela = reservar.findViewById(R.id.table_realization_dates);
        esperar(() -> tabela.getChildCount() > 0);
        for (int i = 0; i < tabela.getChildCount(); i++) {
            View linha = tabela.getChildAt(i);
            // Only TableRow children are considered. In each one, child 2 is the Spinner, and its
            // tag holds the Ticket whose id is matched.
            if (linha instanceof TableRow && ((Ticket) ((TableRow) linha).getChildAt(2).getTag()).getId() == ticketId) {
                return (Spinner) ((TableRow) linha).getChildAt(2);
            }
        }
        // Fails the test when no row carries that ticket id.
        throw new AssertionError("no ticket " + ticketId);
    }

    static Activity reservar() {
        return ReservadoActivityTest.menu(entrar(), 0, R.id.reservar_bilhetes);
    }

    private int bilhetesDaReserva(long reservaId) {
        int n = 0;
        for (JsonElement e : server.lista("bilhetesEmitidos")) {
            // Issued tickets without a reservaId are skipped by the has check, which keeps
            // getAsLong from being called on a missing field.
            n += e.getAsJsonObject().has("reservaId") && e.getAsJsonObject().get("reservaId").getAsLong() == reservaId ? 1 : 0;
        }
        return n;
    }

    @Test
    public void reservingTicketsCreatesTheReservationOnTheServer() {
        Activity reservar = reservar();
        // The spinner position equals the quantity, since position 0 is zero (the cart test reads
        // 3 back at position 3). Here the test asks for 2 of ticket 1000 and 1 of ticket 1001.
        quantidade(reservar, 1000).setSelection(2);
        assertEquals("Festival da Baía", texto(reservar, R.id.details_nome_evento));
        quantidade(reservar, 1001).setSelection(1);
        reservar.findViewById(R.id.button_reservar_tickets).performClick();

        Activity cart = seguir(reservar);
        // The expected total is formatted with the platform's grouping separator, so the assertion
        // does not depend on the locale.
        assertEquals(new DecimalFormat("#,###").format(8000) + "$00", texto(cart, R.id.totalPrice));
        cart.findViewById(R.id.button_pagar_agora).performClick();

        Activity checkout = seguir(cart);
        // The checkout shows the 2 + 1 = 3 tickets chosen above.
        assertEquals("3 bilhete(s)", texto(checkout, R.id.number_of_ticket));
        checkout.findViewById(R.id.btn_complete).performClick();

        Activity reservados = seguir(checkout);
        // The seed holds three reservations (see the sold-out test), so the new one is looked up
        // as id 4.
        JsonObject reserva = server.procurar("reservas", 4);
        assertEquals(8000.0, reserva.get("montante").getAsDouble(), 0);
        assertEquals("Ana Organizadora", reserva.get("nome").getAsString());
        assertEquals(3, bilhetesDaReserva(4));
        DbAdapter db = new DbAdapter(checkout);
        db.open();
        // A completed checkout empties the local cart.
        assertEquals(0, db.getNumberOfTicketsReservados());
        db.close();
        RecyclerView lista = reservados.findViewById(R.id.recycler_view_ticket);
        // The reserved list then holds 5 tickets: the 2 seeded ones of this event plus the 3 just
        // reserved.
        esperar(() -> lista.getAdapter().getItemCount() == 5);
    }

    @Test
    public void quantityIsCappedByMaxAllowedAndTheMaximum() {
        MainActivity main = entrar();
        Activity reservar = ReservadoActivityTest.menu(main, 0, R.id.reservar_bilhetes);
        // Each count includes the zero entry. Ticket 1001 therefore offers 0–4, and ticket 1000
        // offers 0–10.
        assertEquals(5, quantidade(reservar, 1001).getAdapter().getCount());
        assertEquals(11, quantidade(reservar, 1000).getAdapter().getCount());
        server.procurar("bilhetes", 1000).addProperty("maxAllowed", 40);
        Activity outra = ReservadoActivityTest.menu(main, 0, R.id.reservar_bilhetes);
        // Raising maxAllowed to 40 only lifts ticket 1000 to 0–15, so a second cap of 15 applies.
        // The screen is reopened so that it reloads the changed ticket.
        assertEquals(16, quantidade(outra, 1000).getAdapter().getCount());
    }

    @Test
    public void nothingChosenStaysWithAMessage() {
        Activity reservar = reservar();
        // Called only to wait for the table, leaving every quantity at zero.
        quantidade(reservar, 1000);
        reservar.findViewById(R.id.button_reservar_tickets).performClick();
        assertEquals("Seleccione a quantidade de pelo menos um bilhete.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reservar).getNextStartedActivity());
    }

    @Test
    public void cartGoesBackToTheStoredEventWithItsQuantities() {
        Activity reservar = reservar();
        quantidade(reservar, 1002).setSelection(3);
        reservar.findViewById(R.id.button_reservar_tickets).performClick();
        Activity cart = seguir(reservar);

        Toolbar toolbar = cart.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        Activity outra = seguir(cart);
        // The screen opened from the cart gets no extras, yet it shows the event name and the
        // quantity of 3. It must therefore restore the stored event and the cart rather than read
        // them from the intent.
        assertNull(outra.getIntent().getExtras());
        assertEquals(3, quantidade(outra, 1002).getSelectedItem());
        assertEquals("Festival da Baía", texto(outra, R.id.details_nome_evento));
    }

    @Test
    public void soldOutTicketIsRefusedAndTheCartKept() {
        Activity reservar = reservar();
        quantidade(reservar, 1001).setSelection(4);
        reservar.findViewById(R.id.button_reservar_tickets).performClick();
        Activity cart = seguir(reservar);
        cart.findViewById(R.id.button_pagar_agora).performClick();
        Activity checkout = seguir(cart);
        // The server's stock is lowered after the checkout is shown. With 4 already issued, 7 − 4
        // = 3 remain, fewer than the 4 requested.
        server.procurar("bilhetes", 1001).addProperty("quantity", 7); // 4 VIP issued already
        checkout.findViewById(R.id.btn_complete).performClick();

        esperar(() -> "Bilhete VIP esgotado: resta 3.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(checkout).getNextStartedActivity());
        // The reservation count stays at the seeded 3.
        assertEquals(3, server.lista("reservas").size());
        DbAdapter db = new DbAdapter(checkout);
        db.open();
        // The local cart keeps its one line, for ticket 1001, so the user can retry.
        assertEquals(1, db.getNumberOfTicketsReservados());
        db.close();
    }
}
