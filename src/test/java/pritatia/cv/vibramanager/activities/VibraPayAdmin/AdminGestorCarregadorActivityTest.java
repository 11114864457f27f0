/*
 * Lists the managers of agents as admin and loads 2500 onto the only one, Bruno, through his row's
 * popup and the load sheet, then checks that account 503 on the server holds the new balance.
 */
package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import pritatia.cv.vibramanager.R;

public class AdminGestorCarregadorActivityTest extends AdminTest {

    @Test
    public void listsManagersAndLoadsBalanceOntoOne() {
        AdminGestorCarregadorActivity ecra = abrirMenu(R.id.nav_gestor_carregadores, 1);
        View bruno = ((RecyclerView) ecra.findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("Bruno Revendedor", ((TextView) bruno.findViewById(R.id.text_view_nome)).getText().toString());

        CarregadorActivityTest.menu(bruno, R.id.carregar_saldo);
        CarregadorActivityTest.carregar("2500");
        // Account 503 starts with 100000, so 100000 + 2500 = 102500 once the request on the
        // network thread completes.
        esperar(() -> saldo(503) == 102500);
    }
}
