/*
 * Tests handing change to a customer through the VibraPay app. The amount is typed on the change
 * screen, the scanner reads the customer's code, and the shop's change float pays it. A request
 * above the float is refused and leaves the customer's balance as it was.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.util.PagamentoActivity;
import pritatia.cv.vibramanager.util.camera.CameraSourcePreview;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class TrocoActivityTest extends CaixaTest {

    /**
     * Goes from the register to the change screen, presses the app button, and hands the
     * customer's code straight to the scanner's preview as if the camera had read it.
     */
    private PagamentoActivity trocoPelaApp(String montante) {
        CaixaInfoActivity caixa = caixa();
        caixa.findViewById(R.id.button_dar_troco).performClick();
        TrocoActivity troco = seguir(caixa);
        ((TextView) troco.findViewById(R.id.input_text_montante)).setText(montante);
        troco.findViewById(R.id.button_app_vibra_pay).performClick();
        PagamentoActivity scanner = seguir(troco);
        ((CameraSourcePreview) scanner.findViewById(R.id.preview)).codigoLido("VP-CARLA-0002");
        return scanner;
    }

    @Test
    public void changeGoesFromTheShopsChangeToTheCustomer() {
        PagamentoActivity scanner = trocoPelaApp("50");
        esperar(() -> texto(scanner, R.id.text_view_info).startsWith("Troco de " + VibraStub.formatarPrecoCurrency(50, 0) + " entregue"));
        // Account 81 goes from 100 to 150, and account 201, which holds the shop's 8250 of change,
        // drops to 8200.
        assertEquals(150, saldo(81), 0);
        assertEquals(8200, saldo(201), 0);
    }

    @Test
    public void changeBeyondTheShopsChangeIsRefused() {
        PagamentoActivity scanner = trocoPelaApp("9000");
        // 9000 exceeds the 8250 available, so the error names that figure.
        esperar(() -> ("A loja só tem " + VibraStub.formatarPrecoCurrency(8250, 0) + " para troco.").equals(texto(scanner, R.id.text_view_info_error)));
        assertEquals(100, saldo(81), 0);
    }
}
