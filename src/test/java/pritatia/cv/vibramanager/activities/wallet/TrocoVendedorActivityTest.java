/*
 * Tests the seller list of a shop's change float, reached from the first shop on the change card.
 * Confirming the first seller, who gave 750 in change, marks movements 9 and 10 confirmed on the
 * server and turns the button into a disabled "Confirmado". The second seller has nothing pending,
 * so the press only raises a toast and the button stays as it was.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class TrocoVendedorActivityTest extends LojasPassos {

    @Test
    public void confirmsTheChangeASellerGaveAndRefusesWhenNoneWaits() {
        TrocoLojaActivity lojas = TrocoLojaActivityTest.trocoLojas();
        linhas(lojas, R.id.recycler_view, 2).getChildAt(0).findViewById(R.id.card_view).performClick();
        TrocoVendedorActivity vendedores = seguir(lojas);
        RecyclerView lista = linhas(vendedores, R.id.recycler_view, 3);
        assertEquals("Bar da Praia", vendedores.getSupportActionBar().getSubtitle());
        assertEquals("Bruno Revendedor", texto(lista, 0, R.id.text_view_nome));
        assertEquals(VibraStub.formatarPrecoCurrency(750, 0), texto(lista, 0, R.id.text_view_total_troco));

        lista.getChildAt(0).findViewById(R.id.button_confirmar_troco).performClick();
        // The label is waited on, and the enabled state and server records are checked only after
        // it changes.
        esperar(() -> "Confirmado".equals(texto(lista, 0, R.id.button_confirmar_troco)));
        assertFalse(lista.getChildAt(0).findViewById(R.id.button_confirmar_troco).isEnabled());
        // One press confirms both movements, 9 and 10.
        assertTrue(server.procurar("movimentos", 9).get("confirmado").getAsBoolean());
        assertTrue(server.procurar("movimentos", 10).get("confirmado").getAsBoolean());

        lista.getChildAt(1).findViewById(R.id.button_confirmar_troco).performClick();
        esperar(() -> "Não há troco por confirmar deste vendedor.".equals(ShadowToast.getTextOfLatestToast()));
        // Having nothing to confirm leaves the row untouched: it is still labelled Confirmar and
        // still enabled.
        assertEquals("Confirmar", texto(lista, 1, R.id.button_confirmar_troco));
        assertTrue(lista.getChildAt(1).findViewById(R.id.button_confirmar_troco).isEnabled());
    }
}
