/*
 * Robolectric tests of the entry/exit history screen. The screen is opened either from a date menu
 * on the details screen or from an event row's popup menu on the launcher. Each test hands a
 * ticket code to the screen's camera preview as if it had been scanned. It then checks the info
 * line and, where there is one, the list of recorded movements.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;

import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.util.BarcodeCaptureActivity;
import pritatia.cv.vibramanager.util.camera.CameraSourcePreview;

public class MonitorarIOActivityTest extends ControloTest {

    /**
     * Hands the code to the preview as a scan result. It then waits until the info line stops
     * starting with the searching text, so that the caller asserts on the final answer and not on
     * the interim one.
     */
    private static void lerHistorico(MonitorarIOActivity monitor, String codigo) {
        ((CameraSourcePreview) monitor.findViewById(R.id.preview)).codigoLido(codigo);
        esperar(() -> !texto(monitor, R.id.text_view_info).startsWith("A procurar"));
    }

    @Test
    public void dateMenuHistoryShowsTheScannedTicketsEntries() {
        DetailsActivity details = detalhes();
        BarcodeCaptureActivity scanner = abrirDoMenu(details, 0, R.id.menu_scanear_entrada);
        // Records one entry for this ticket before the history is opened. That is why the history
        // below reports exactly one record, of type Entrada.
        ler(scanner, "VB10-100-1000-0001");
        MonitorarIOActivity monitor = abrirDoMenu(details, 0, R.id.menu_historico_entrada_saida);

        lerHistorico(monitor, "VB10-100-1000-0001");
        assertEquals("Normal VB10-100-1000-0001: 1 registo(s).", texto(monitor, R.id.text_view_info));
        RecyclerView lista = monitor.findViewById(R.id.recycler_view);
        // The info text can be final before the adapter has laid out its row, so the child count
        // is awaited separately before reading row 0.
        esperar(() -> lista.getChildCount() == 1);
        assertEquals("Entrada", texto(lista.getChildAt(0).findViewById(R.id.tipo)));
        assertEquals("VB10-100-1000-0001", texto(lista.getChildAt(0).findViewById(R.id.codigo)));
    }

    @Test
    public void eventMenuHistoryReadsTheEventAndRefusesUnknownCodes() {
        MainActivity main = entrar();
        RecyclerView eventos = main.findViewById(R.id.recycler_view_home);
        // Waits for both event rows, because row 1 is clicked next and getChildAt would return
        // null before layout.
        esperar(() -> eventos.getChildCount() == 2);
        eventos.getChildAt(1).findViewById(R.id.imageButton).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(R.id.historico_entrada_saida, 0);
        MonitorarIOActivity monitor = seguir(main);

        lerHistorico(monitor, "VB10-100-1000-0001");
        // The same code that had one record on the first test's screen is unknown here. The next
        // code gets a count, and that count is zero.
        assertEquals("Bilhete desconhecido.", texto(monitor, R.id.text_view_info));
        lerHistorico(monitor, "VB11-110-1100-0001");
        assertEquals("Plateia VB11-110-1100-0001: 0 registo(s).", texto(monitor, R.id.text_view_info));
    }

    /**
     * Reads the text of any TextView. The inherited helper takes an activity and an id instead.
     */
    private static String texto(android.view.View view) {
        return ((android.widget.TextView) view).getText().toString();
    }
}
