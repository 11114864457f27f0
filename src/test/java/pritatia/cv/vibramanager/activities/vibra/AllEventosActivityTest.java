/*
 * Lists the events the signed-in user created, shows each one as public or private, and opens an
 * event's statistics. Up from the statistics returns to the launcher.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;

public class AllEventosActivityTest extends VibraTest {

    @Test
    public void listsTheCreatedEventsAndOpensTheirStatistics() {
        AllEventosActivity activity = gaveta(entrar(), R.id.nav_eventos_criados);
        RecyclerView lista = activity.findViewById(R.id.recycler_view_vibra);
        // Two created events are expected, and the wait lasts until both rows are laid out.
        esperar(() -> lista.getChildCount() == 2);
        View noite = lista.getChildAt(1);
        assertEquals("Noite de Morna", ((TextView) noite.findViewById(R.id.nome_evento)).getText().toString());
        // Row 1, Noite de Morna, is private, and row 0 is public.
        assertEquals("Privado", ((TextView) noite.findViewById(R.id.estado_evento)).getText().toString());
        assertEquals("Público", ((TextView) lista.getChildAt(0).findViewById(R.id.estado_evento)).getText().toString());

        noite.findViewById(R.id.card_view).performClick();
        EstatisticaActivity estatistica = seguir(activity);
        assertEquals("Noite de Morna", estatistica.getSupportActionBar().getSubtitle());
        RecyclerView grafico = estatistica.findViewById(R.id.rv_chart);
        // The statistics chart list fills after its request, with one item for this event.
        esperar(() -> grafico.getAdapter().getItemCount() == 1);

        // Up leaves the statistics for the launcher.
        estatistica.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // Up starts MainActivity and finishes the statistics screen, so it does not just pop back
        // to the list.
        assertEquals(MainActivity.class.getName(), shadowOf(estatistica).getNextStartedActivity().getComponent().getClassName());
        assertTrue(estatistica.isFinishing());
    }
}
