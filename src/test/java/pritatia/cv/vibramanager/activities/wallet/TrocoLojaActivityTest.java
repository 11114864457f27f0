/*
 * Checks that the home's change card opens the list of the merchant's two shops, each with its
 * change float: 8250 for the first and 0 for the second.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class TrocoLojaActivityTest extends LojasPassos {

    /** The change of each shop, from the home's change card. */
    public static TrocoLojaActivity trocoLojas() {
        ComercianteActivity home = comerciante();
        // The seller test and the history test also start from this list.
        home.findViewById(R.id.card_view_montante_troco).performClick();
        return seguir(home);
    }

    @Test
    public void changeCardListsEachShopsChange() {
        RecyclerView lista = linhas(trocoLojas(), R.id.recycler_view, 2);

        assertEquals("Bar da Praia", texto(lista, 0, R.id.text_view_nome));
        assertEquals(VibraStub.formatarPrecoCurrency(8250, 0), texto(lista, 0, R.id.text_view_total_troco));
        assertEquals(VibraStub.formatarPrecoCurrency(0, 0), texto(lista, 1, R.id.text_view_total_troco));
    }
}
