/*
 * Checks the admin merchants list: turning off a merchant's account from its row popup, and
 * opening the merchant's wallet history.
 */
package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import pritatia.cv.vibramanager.R;

public class ListaComercianteActivityTest extends AdminTest {

    /**
     * Only the first row is used, which is Ana Organizadora's.
     */
    private static View linha(ListaComercianteActivity ecra) {
        return ((RecyclerView) ecra.findViewById(R.id.recycler_view)).getChildAt(0);
    }

    @Test
    public void deactivatesAMerchantsAccount() {
        ListaComercianteActivity ecra = abrirMenu(R.id.nav_comerciante, 2);
        assertEquals("Ana Organizadora", ((TextView) linha(ecra).findViewById(R.id.text_view_nome)).getText().toString());

        // This popup item is expected to turn off the account, so account 1 becomes inactive on
        // the server.
        CarregadorActivityTest.menu(linha(ecra), R.id.submenu_conta_comerciante);
        esperar(() -> !conta(1).get("estado").getAsBoolean());
        // The row's switch updates after the response, so it needs its own wait after the server
        // check.
        esperar(() -> !((Switch) linha(ecra).findViewById(R.id.switch_estado)).isChecked());
    }

    @Test
    public void historyShowsTheMerchantsWallet() {
        ListaComercianteActivity ecra = abrirMenu(R.id.nav_comerciante, 2);

        CarregadorActivityTest.menu(linha(ecra), R.id.historico_saldo_comerciante);
        HistoricoCarregadorActivity historico = seguir(ecra);
        RecyclerView lista = historico.findViewById(R.id.recycler_view);
        // Waits for both the 3 items and at least one laid-out child before child 0 is read.
        esperar(() -> lista.getAdapter().getItemCount() == 3 && lista.getChildCount() > 0);
        assertEquals("Carregamento de troco", ((TextView) lista.getChildAt(0).findViewById(R.id.text_view_tipo)).getText().toString());
        // Opened from the merchants list, the history screen hides the sell-balance button.
        assertFalse(historico.findViewById(R.id.button_vender_saldo).isShown());
    }
}
