/*
 * Tests the ticket scanner in its three modes, entry, exit and pickup, each opened from the first
 * event's row menu. ler hands the scanner a code and returns the message shown, prefixed with the
 * mode. The result dialog's name and failure icon, and the server's ticket and entry/exit records,
 * are checked beside it. The rules covered are a second entry, an exit before any entry, unknown
 * codes, a ticket of another date, a repeated pickup and a cancelled date.
 */
package pritatia.cv.vibramanager.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.vibra.ControloTest;
import pritatia.cv.vibramanager.activities.vibra.DetailsActivity;

public class BarcodeCaptureActivityTest extends ControloTest {

    @Test
    public void scanningEntryTwiceRefusesTheSecond() {
        BarcodeCaptureActivity scanner = abrirDoMenu(detalhes(), 0, R.id.menu_scanear_entrada);

        assertEquals("Festival da Baía", texto(scanner, R.id.text_view_nome_evento));
        // The first entry marks the ticket inside, so the identical second scan is refused and
        // shows the failure icon.
        assertEquals("Entrada: Entrada registada.", ler(scanner, "VB10-100-1000-0001"));
        assertEquals("Normal VB10-100-1000-0001", texto(ShadowDialog.getLatestDialog().findViewById(R.id.text_view_nome_bilhete)));
        assertEquals("Entrada: O bilhete já se encontra dentro do evento.", ler(scanner, "VB10-100-1000-0001"));
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.image_view_failure).getVisibility());
        assertTrue(server.procurar("bilhetesEmitidos", 1).get("dentro").getAsBoolean());
        assertEquals(13, server.lista("entradasSaidas").size()); // 12 in the seed
    }

    @Test
    public void exitPickupAndCodeRules() {
        DetailsActivity details = detalhes();
        BarcodeCaptureActivity scanner = abrirDoMenu(details, 0, R.id.menu_scanear_saida);

        assertEquals("Saída: O bilhete não se encontra dentro do evento.", ler(scanner, "VB10-100-1000-0002"));
        ((RadioButton) scanner.findViewById(R.id.radio_button_entrada)).setChecked(true);
        ler(scanner, "VB10-100-1000-0002");
        ((RadioButton) scanner.findViewById(R.id.radio_button_saida)).setChecked(true);
        assertEquals("Saída: Saída registada.", ler(scanner, "VB10-100-1000-0002"));
        assertEquals("Saída: Bilhete desconhecido.", ler(scanner, "XPTO"));
        // A code of another date gets its own refusal, distinct from an unknown code.
        assertEquals("Saída: O bilhete é de outra data do evento.", ler(scanner, "VB10-101-1002-0001"));

        BarcodeCaptureActivity levantamento = abrirDoMenu(details, 0, R.id.menu_levantamento);
        assertEquals("Levantamento: Levantamento registado.", ler(levantamento, "VB10-100-1000-0003"));
        assertEquals("Levantamento: O bilhete já foi levantado.", ler(levantamento, "VB10-100-1000-0003"));

        // Setting status 2 on realization date 100 directly in the server data is enough for the
        // next pickup to be refused as cancelled.
        server.procurar("realizationDates", 100).addProperty("status", 2);
        assertEquals("Levantamento: A data deste bilhete foi cancelada.", ler(levantamento, "VB10-100-1001-0001"));
    }

    private static String texto(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }
}
