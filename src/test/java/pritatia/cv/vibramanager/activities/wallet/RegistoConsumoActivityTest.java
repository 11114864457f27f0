/*
 * Drives the bill screen of table 2, opened through mesa2, against the test server. The first test
 * checks the listed lines and the total on the payment button, then deletes the first line through
 * its confirmation sheet and expects the line's server record to disappear. The second test
 * follows the same deletion into the new total on the button, the toolbar and the payment sheet,
 * and into the amount handed to the next screen.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class RegistoConsumoActivityTest extends CaixaTest {

    @Test
    public void billLinesAreShownAndOneIsDeleted() {
        RegistoConsumoActivity registo = mesa2(caixa());
        assertEquals("Cerveja", ((TextView) linha(registo, 0).findViewById(R.id.text_view_nome)).getText().toString());
        assertEquals("Pagamento (" + VibraStub.formatarPrecoCurrency(750, 0) + ")", texto(registo, R.id.button_pagamento));

        linha(registo, 0).findViewById(R.id.button_remove_cart_item).performClick();
        Dialog folha = ShadowDialog.getLatestDialog();
        folha.findViewById(R.id.button_eliminar).performClick();
        // The toast is waited on before the server is queried, so the record is looked up only
        // after the deletion has been answered.
        esperar(() -> "Pedido eliminado.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.procurar("caixaConsumos", 700));
    }

    @Test
    public void billTotalFollowsADeletedLine() {
        RegistoConsumoActivity registo = mesa2(caixa());
        linha(registo, 0).findViewById(R.id.button_remove_cart_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_eliminar).performClick();

        // 750 before, less the deleted Cerveja line, leaves 450; the same figure must then show on
        // the button, the toolbar subtitle and the payment sheet.
        String total = VibraStub.formatarPrecoCurrency(450, 0);
        esperar(() -> ("Pagamento (" + total + ")").equals(texto(registo, R.id.button_pagamento)));
        assertEquals("Total: " + total, ((Toolbar) registo.findViewById(R.id.toolbar)).getSubtitle().toString());
        registo.findViewById(R.id.button_pagamento).performClick();
        Dialog folha = ShadowDialog.getLatestDialog();
        assertEquals(total, ((TextView) folha.findViewById(R.id.text_view_montante)).getText().toString());
        folha.findViewById(R.id.bootom_sheet_button_vibra_pay).performClick();
        // The amount travels as a double extra, so 450 is compared with a zero tolerance.
        assertEquals(450, proxima(registo).getDoubleExtra("MONTANTE", 0), 0);
    }
}
