/*
 * Covers the statistics screen of the first event, opened from the launcher row's popup menu by
 * abrirMenuEvento, which other classes also call. Each date is a row of rv_chart with a horizontal
 * list of ticket cards. The date's popup menu opens a bottom-sheet fragment for participants,
 * purchases and reservations, or validations per validator. folha waits until that fragment's
 * total text is filled before returning its view, so the assertions read loaded data.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;

public class EstatisticaActivityTest extends VibraTest {

    /** Opens an item of the launcher's menu for its first event (Festival da Baía, 10) and the screen it starts. */
    public static <T extends Activity> T abrirMenuEvento(MainActivity main, int item) {
        RecyclerView lista = main.findViewById(R.id.recycler_view_home);
        // The launcher list fills asynchronously, and two events are expected.
        esperar(() -> lista.getChildCount() == 2);
        lista.getChildAt(0).findViewById(R.id.imageButton).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
        return seguir(main);
    }

    private static View linha(RecyclerView lista, int i) {
        // Waits until row i is laid out, since rows appear only after the server replies.
        esperar(() -> lista.getChildCount() > i);
        return lista.getChildAt(i);
    }

    /**
     * Reads a TextView inside any view, such as a row or a fragment's root.
     */
    private static String texto(View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    private EstatisticaActivity abrirEstatisticas() {
        return abrirMenuEvento(entrar(), R.id.estatisticas);
    }

    /** The bottom sheet of a date row's menu item, once loaded. */
    private View folha(EstatisticaActivity stats, int item) {
        View data = linha(stats.findViewById(R.id.rv_chart), 0);
        data.findViewById(R.id.tv_popup_menu).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
        esperar(() -> {
            // All three menu items are looked up under the same PARTICIPANTES tag.
            Fragment f = stats.getSupportFragmentManager().findFragmentByTag("PARTICIPANTES");
            return f != null && f.getView() != null && texto(f.getView(), R.id.text_view_total).length() > 0;
        });
        return stats.getSupportFragmentManager().findFragmentByTag("PARTICIPANTES").getView();
    }

    @Test
    public void statisticsShowSalesPerDateAndTicket() {
        EstatisticaActivity stats = abrirEstatisticas();

        View data = linha(stats.findViewById(R.id.rv_chart), 0);
        assertEquals("14/08/2027 a 16/08/2027", texto(data, R.id.tv_data_realization));
        assertEquals("Praia de Quebra Canela", texto(data, R.id.tv_lugar_realization));
        View normal = linha(data.findViewById(R.id.recycler_view_horizontal), 0);
        assertEquals("Normal", texto(normal, R.id.tv_title));
        assertEquals("500", texto(normal, R.id.tv_total));
        // online 2 + reservation 2 + reseller 8 (Bruno's); the printed one apart
        assertEquals("12", texto(normal, R.id.tv_sold));
        // The printed ticket is counted here, apart from the sold ones.
        assertEquals("1", texto(normal, R.id.tv_printing));
        // 12 sold at 1500 each gives 18000$00.
        assertEquals("18000$00", texto(normal, R.id.tv_montante));
        // The event has two dates in total.
        assertEquals(2, ((RecyclerView) stats.findViewById(R.id.rv_chart)).getAdapter().getItemCount());
    }

    @Test
    public void participantsShowEntriesPerDay() {
        View folha = folha(abrirEstatisticas(), R.id.evento_participantes);

        RecyclerView dias = folha.findViewById(R.id.recycler_view);
        assertEquals("14/08/2027", texto(linha(dias, 0), R.id.text_view_data_evento));
        // 3 entries on the first day row and 2 on the second give "Total: 5".
        assertEquals("3", texto(linha(dias, 0), R.id.text_view_total_entrada));
        assertEquals("2", texto(linha(dias, 1), R.id.text_view_total_entrada));
        assertEquals("Total: 5", texto(folha, R.id.text_view_total));
    }

    @Test
    public void purchasesAndReservationsOfTheDate() {
        View folha = folha(abrirEstatisticas(), R.id.evento_compra_reservacao);

        // 15 purchases plus 2 reservations make the total of 17.
        assertEquals("14/08/2027 a 16/08/2027\nCompras: 15   Reservas: 2", texto(folha, R.id.text_view_data));
        assertEquals("17", texto(folha, R.id.text_view_total));
    }

    @Test
    public void validationsPerValidator() {
        View folha = folha(abrirEstatisticas(), R.id.popup_menu_validaor);

        RecyclerView validadores = folha.findViewById(R.id.recycler_view);
        // Each validator row shows a name and that validator's count, in the name field reused
        // from the per-day layout.
        assertEquals("Bruno Revendedor", texto(linha(validadores, 0), R.id.text_view_data_evento));
        assertEquals("2", texto(linha(validadores, 0), R.id.text_view_total_entrada));
        assertEquals("Carla Revendedora", texto(linha(validadores, 1), R.id.text_view_data_evento));
        assertEquals("3", texto(linha(validadores, 1), R.id.text_view_total_entrada));
    }
}
