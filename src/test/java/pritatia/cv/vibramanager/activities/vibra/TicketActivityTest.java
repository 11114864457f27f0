/*
 * Robolectric tests of the ticket-type screen for one event date, reached from the first purchase
 * row's show-ticket button on the details screen. They check the listed types and prices and the
 * event name and date range in the action bar. They also check that going up starts the details
 * screen again for event 10. A type's entry button must open a scanner limited to that type, and
 * the exit button one that accepts any type.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.util.BarcodeCaptureActivity;

public class TicketActivityTest extends ControloTest {

    /**
     * Clicks the button in row 0 of the purchases list, then follows the activity that click
     * started.
     */
    private static TicketActivity bilhetes() {
        DetailsActivity details = detalhes();
        linha(details, R.id.recycler_view_compras, 0).findViewById(R.id.details_button_mostrar_bilhete).performClick();
        return seguir(details);
    }

    @Test
    public void datesTicketsButtonListsThatDatesTickets() {
        TicketActivity ticket = bilhetes();

        RecyclerView lista = ticket.findViewById(R.id.recycler_view_ticket);
        // The rows are bound after the data loads, so the test waits for both before reading them.
        esperar(() -> lista.getChildCount() == 2);
        assertEquals("Normal", texto(lista.getChildAt(0), R.id.nome));
        assertEquals("1500$00", texto(lista.getChildAt(0), R.id.preco));
        assertEquals("VIP", texto(lista.getChildAt(1), R.id.nome));
        assertEquals("Festival da Baía", ticket.getSupportActionBar().getTitle().toString());
        assertEquals("14/08/2027 a 16/08/2027 das 18:00 — 23:59", ticket.getSupportActionBar().getSubtitle().toString());

        // Up navigation is checked through the started intent: it names DetailsActivity and
        // carries the event id 10 in "ID".
        ticket.onSupportNavigateUp();
        Intent volta = shadowOf(ticket).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), volta.getComponent().getClassName());
        assertEquals(10, volta.getLongExtra("ID", 0));
    }

    @Test
    public void ticketsEntryButtonScansThatTicketOnly() {
        TicketActivity ticket = bilhetes();
        RecyclerView lista = ticket.findViewById(R.id.recycler_view_ticket);
        esperar(() -> lista.getChildCount() == 2);
        // Row 1 is the VIP type, so the scanner opened here accepts only VIP tickets.
        lista.getChildAt(1).findViewById(R.id.button_entrada).performClick();
        BarcodeCaptureActivity scanner = seguir(ticket);

        assertEquals("Bilhete: VIP", texto(scanner, R.id.text_view_nome_ticket));
        // The scanner refuses a code of another type, then registers the entry of a matching code.
        assertEquals("Entrada: O bilhete é de outro tipo.", ler(scanner, "VB10-100-1000-0001"));
        assertEquals("Entrada: Entrada registada.", ler(scanner, "VB10-100-1001-0001"));
    }

    @Test
    public void exitButtonOpensTheScannerForAnyTicketOfTheDate() {
        TicketActivity ticket = bilhetes();
        ticket.findViewById(R.id.scannear_saida).performClick();
        BarcodeCaptureActivity scanner = seguir(ticket);

        assertEquals("Festival da Baía", texto(scanner, R.id.text_view_nome_evento));
        // "Qualquer" shows that no type filter is set, and the exit radio button is already
        // checked.
        assertEquals("Bilhete: Qualquer", texto(scanner, R.id.text_view_nome_ticket));
        assertEquals(true, ((android.widget.RadioButton) scanner.findViewById(R.id.radio_button_saida)).isChecked());
    }

    /**
     * Reads a TextView inside any view, such as a list row, not only inside an activity.
     */
    private static String texto(android.view.View linha, int id) {
        return ((TextView) linha.findViewById(id)).getText().toString();
    }
}
