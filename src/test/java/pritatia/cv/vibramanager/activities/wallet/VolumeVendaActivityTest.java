/*
 * Tests the sales volume screen of a shop, opened from the row menu of the first shop in the
 * merchant's shop list. It lists each product sold with its amount and quantity, plus a total. Its
 * Up button returns to the shop list, and a shop given by ESTAB_ID that is not the merchant's is
 * refused, with no adapter set on the list.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class VolumeVendaActivityTest extends LojasPassos {

    @Test
    public void showsTheShopsSoldProductsAndTotal() {
        LojaActivity lojas = lojas();
        menu(lojas.findViewById(R.id.recycler_view), 0, R.id.submenu_volume_vendas);
        VolumeVendaActivity volume = seguir(lojas);

        RecyclerView lista = linhas(volume, R.id.recycler_view, 1);
        assertEquals("Bar da Praia", volume.getSupportActionBar().getSubtitle());
        assertEquals("Água", texto(lista, 0, R.id.nome));
        assertEquals(VibraStub.formatarPrecoCurrency(200, 0), texto(lista, 0, R.id.text_view_montante));
        // The quantity sold shows as a double, "2.0", for an amount of 200.
        assertEquals("2.0", texto(lista, 0, R.id.text_view_createdAt));
        assertEquals("Total: " + VibraStub.formatarPrecoCurrency(200, 0), texto(volume, R.id.text_view_total));

        // Up goes back to the shop list.
        androidx.appcompat.widget.Toolbar toolbar = volume.findViewById(R.id.toolbar);
        // The Up arrow is found as the toolbar's ImageButton child, not by id, and clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(seguir(volume) instanceof LojaActivity);
    }

    @Test
    public void anotherMerchantsShopIsRefused() {
        ComercianteActivity home = comerciante();
        VolumeVendaActivity volume = abrir(new Intent(home, VolumeVendaActivity.class).putExtra("ESTAB_ID", 3));

        esperar(() -> VibraConfig.VibraPayErrorMessage.equals(ShadowToast.getTextOfLatestToast()));
        // A refused shop leaves the list without any adapter, rather than with an empty one.
        assertNull(((RecyclerView) volume.findViewById(R.id.recycler_view)).getAdapter());
    }
}
