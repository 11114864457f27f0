/*
 * Checks the team screen of a manager of agents, reached from the first row of either the agents
 * list or the managers list. It then loads balance from the manager onto an agent, refuses an
 * amount above the manager's balance, and resets an agent's balance back to the manager. In the
 * seed, account 500 holds 15000 and manager account 503 holds 100000, and every expected balance
 * below is derived from those two figures.
 */
package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class GestorCarregadorActivityTest extends AdminTest {

    /** The team screen, from the first row of an admin list through its popup's "Equipa do gestor". */
    private GestorCarregadorActivity equipa(int itemDrawer, int linhas) {
        // In both admin lists that are used, the first row is Bruno, so the same popup item leads
        // to the same manager's team.
        Activity lista = abrirMenu(itemDrawer, linhas);
        CarregadorActivityTest.menu(((RecyclerView) lista.findViewById(R.id.recycler_view)).getChildAt(0),
                R.id.submenu_gestor_carregador);
        GestorCarregadorActivity ecra = seguir(lista);
        RecyclerView equipa = ecra.findViewById(R.id.recycler_view);
        // The team has two members, and the wait lasts until both rows are laid out before the
        // caller reads them.
        esperar(() -> equipa.getChildCount() == 2);
        return ecra;
    }

    /**
     * Acts on the first row of the team list, which these tests take as account 500.
     */
    private static void menu(GestorCarregadorActivity ecra, int item) {
        ((RecyclerView) ecra.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.text_view_popup_menu).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void aCarregadorsRowOpensHisGestorsTeam() {
        GestorCarregadorActivity ecra = equipa(R.id.nav_carregadores, 2);

        assertEquals("Bruno Revendedor", ecra.getSupportActionBar().getSubtitle().toString());
        // The header shows the manager's own balance, 100000, rather than the agent's.
        assertEquals(VibraStub.formatarPrecoCurrency(100000, 0), texto(ecra, R.id.text_view_montante));
        View carla = ((RecyclerView) ecra.findViewById(R.id.recycler_view)).getChildAt(1);
        assertEquals("carla@vibra.example", ((TextView) carla.findViewById(R.id.endereco_email)).getText().toString());
    }

    @Test
    public void gestorLoadsBalanceOntoACarregador() {
        GestorCarregadorActivity ecra = equipa(R.id.nav_gestor_carregadores, 1);

        menu(ecra, R.id.submenu_carregar_saldo);
        CarregadorActivityTest.carregar("4000");
        // 4000 moves from the manager to the agent: 15000 + 4000 = 19000 and 100000 − 4000 =
        // 96000.
        esperar(() -> saldo(500) == 19000);
        assertEquals(96000, saldo(503), 0);
        esperar(() -> VibraStub.formatarPrecoCurrency(96000, 0).equals(texto(ecra, R.id.text_view_montante)));
    }

    @Test
    public void gestorCannotGiveMoreThanHeHas() {
        GestorCarregadorActivity ecra = equipa(R.id.nav_gestor_carregadores, 1);

        menu(ecra, R.id.submenu_carregar_saldo);
        // 100001 is one more than the manager's 100000, so the load is refused and the agent keeps
        // 15000.
        CarregadorActivityTest.carregar("100001");
        esperar(() -> "Saldo do gestor insuficiente.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(15000, saldo(500), 0);
    }

    @Test
    public void resettingMovesTheBalanceBackAndHistoryShowsIt() {
        GestorCarregadorActivity ecra = equipa(R.id.nav_gestor_carregadores, 1);

        menu(ecra, R.id.submenu_zerar_saldo);
        // Confirms the reset in the dialog that the popup item opened; the reset happens only
        // after this confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_button_zerar_saldo_carregador).performClick();
        esperar(() -> saldo(500) == 0);
        // The agent's 15000 returns to the manager: 100000 + 15000 = 115000.
        assertEquals(115000, saldo(503), 0);

        menu(ecra, R.id.submenu_historico);
        Dialog historico = ShadowDialog.getLatestDialog();
        RecyclerView lista = historico.findViewById(R.id.recycler_view);
        // The history dialog's list is checked by its adapter count of 3, because the rows may not
        // all be laid out yet.
        esperar(() -> lista.getAdapter().getItemCount() == 3);
        assertEquals("Saldo: " + VibraStub.formatarPrecoCurrency(0, 0),
                ((TextView) historico.findViewById(R.id.text_view_saldo)).getText().toString());
    }
}
