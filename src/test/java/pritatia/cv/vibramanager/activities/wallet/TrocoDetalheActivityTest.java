/*
 * Tests the movement history of a shop's change float. It is reached from the change card through
 * the shop list, the seller list and the seller list's history menu item. The history shows the
 * float's 8250 balance and four movements, with a 250 change paid out in the first row and a 10000
 * credit in the last. Opening the history for shop 3 is refused with the generic error.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class TrocoDetalheActivityTest extends LojasPassos {

    @Test
    public void sellersMenuListsTheMovementsOfTheShopsChangeFloat() {
        TrocoLojaActivity lojas = TrocoLojaActivityTest.trocoLojas();
        // Two shop rows are expected before the first one is opened.
        linhas(lojas, R.id.recycler_view, 2).getChildAt(0).findViewById(R.id.card_view).performClick();
        TrocoVendedorActivity vendedores = seguir(lojas);
        shadowOf(vendedores).clickMenuItem(R.id.submenu_historico);
        TrocoDetalheActivity detalhe = seguir(vendedores);
        // The third argument asks for four rows in the movement list.
        RecyclerView lista = linhas(detalhe, R.id.recycler_view, 4);

        assertEquals("Bar da Praia", detalhe.getSupportActionBar().getSubtitle());
        assertEquals(VibraStub.formatarPrecoCurrency(8250, 0), texto(detalhe, R.id.text_view_montante_troco));
        assertEquals("TX000010", texto(lista, 0, R.id.text_view_transaction));
        assertEquals("Troco — Carla Revendedora", texto(lista, 0, R.id.text_view_tipo));
        // Outgoing movements are prefixed with "- " and incoming ones with "+ ".
        assertEquals("- " + VibraStub.formatarPrecoCurrency(250, 0), texto(lista, 0, R.id.text_view_valor));
        assertEquals("+ " + VibraStub.formatarPrecoCurrency(10000, 0), texto(lista, 3, R.id.text_view_valor));
    }

    @Test
    public void anotherMerchantsShopIsRefused() {
        ComercianteActivity home = comerciante();
        // Shop 3 is not this merchant's, so the screen gets the generic error toast and leaves the
        // change amount empty.
        TrocoDetalheActivity detalhe = abrir(new Intent(home, TrocoDetalheActivity.class).putExtra("LOJA_ID", 3));
        esperar(() -> VibraConfig.VibraPayErrorMessage.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texto(detalhe, R.id.text_view_montante_troco).isEmpty());
    }
}
