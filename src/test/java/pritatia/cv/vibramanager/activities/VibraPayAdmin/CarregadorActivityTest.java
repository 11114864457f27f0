/*
 * Exercises the agents list as admin: listing rows, turning an account off and on through its
 * switch, loading balance, refusing an inactive account, and opening an account's history. The
 * static helpers menu and carregar are also used by the other admin tests. menu opens a row's
 * popup and picks an item, and carregar then fills whichever dialog that item opened, so they must
 * be called in that order. Balances and account states are read straight from the server after
 * each wait.
 */
package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class CarregadorActivityTest extends AdminTest {

    /**
     * Returns the laid-out child at position i, which only exists once the list has filled and
     * bound its rows.
     */
    private static View linha(CarregadorActivity ecra, int i) {
        return ((RecyclerView) ecra.findViewById(R.id.recycler_view)).getChildAt(i);
    }

    /** Opens the row's popup and picks an item. */
    static void menu(View row, int item) {
        row.findViewById(R.id.text_view_menu).performClick();
        // Acts on the popup that the click above just created; without that click,
        // getLatestPopupMenu would give an earlier popup or none.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    /** Fills the load-balance bottom sheet and confirms it. */
    static void carregar(String montante) {
        // Takes the most recent dialog, so a preceding menu call must have opened the load sheet,
        // or the wrong dialog's views are searched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.input_text_montante)).setText(montante);
        dialog.findViewById(R.id.popup_button_carregar_saldo).performClick();
    }

    @Test
    public void listsAgentsAndTheSwitchTurnsAnAccountOff() {
        // Two rows are expected: Bruno's account 500 at index 0, and at index 1 account 501, which
        // the tests below treat as inactive.
        CarregadorActivity ecra = abrirMenu(R.id.nav_carregadores, 2);
        View bruno = linha(ecra, 0);
        assertEquals("Bruno Revendedor", ((TextView) bruno.findViewById(R.id.text_view_nome)).getText().toString());
        // Bruno's seeded balance is 15000, which is the base of the sums in the load tests below.
        assertEquals(VibraStub.formatarPrecoCurrency(15000, 0),
                ((TextView) bruno.findViewById(R.id.text_view_saldo)).getText().toString());
        Switch estado = bruno.findViewById(R.id.switch_estado);

        estado.performClick();
        // The server's stored estado for account 500 is the proof that the switch sent its
        // request, not just the switch's own look.
        esperar(() -> !conta(500).get("estado").getAsBoolean());
        assertEquals("Inactivo", estado.getText().toString());
    }

    @Test
    public void aRowBoundAgainKeepsTheSwitchedState() {
        CarregadorActivity ecra = abrirMenu(R.id.nav_carregadores, 2);
        linha(ecra, 0).<Switch>findViewById(R.id.switch_estado).performClick();
        esperar(() -> !conta(500).get("estado").getAsBoolean());

        // The list binds the row again, as when it scrolls back into view.
        RecyclerView lista = ecra.findViewById(R.id.recycler_view);
        // Forces the adapter to bind every row again. The wait below lets the layout pass run, so
        // that linha returns a freshly bound view.
        lista.getAdapter().notifyDataSetChanged();
        esperar(() -> !lista.isLayoutRequested());
        Switch estado = linha(ecra, 0).findViewById(R.id.switch_estado);
        // After rebinding, the switch must show the stored off state, not a default checked state.
        assertFalse(estado.isChecked());
        assertEquals("Inactivo", estado.getText().toString());

        // Switched back on, the account is active again.
        estado.performClick();
        esperar(() -> conta(500).get("estado").getAsBoolean());
        assertEquals("Activo", estado.getText().toString());
    }

    @Test
    public void loadsBalanceOntoAnAgent() {
        CarregadorActivity ecra = abrirMenu(R.id.nav_carregadores, 2);

        menu(linha(ecra, 0), R.id.carregar_saldo);
        carregar("5000");
        // 15000 + 5000 = 20000 on the server, after which the row's text is expected to update to
        // match.
        esperar(() -> saldo(500) == 20000);
        esperar(() -> VibraStub.formatarPrecoCurrency(20000, 0).contentEquals(
                ((TextView) linha(ecra, 0).findViewById(R.id.text_view_saldo)).getText()));
        assertEquals("Saldo carregado.", ShadowToast.getTextOfLatestToast());

        // An amount typed with a decimal comma, as a Portuguese keyboard gives it.
        menu(linha(ecra, 0), R.id.carregar_saldo);
        // The comma is read as a decimal separator, so 500,5 adds 500.5, giving 20000 + 500.5 =
        // 20500.5.
        carregar("500,5");
        esperar(() -> saldo(500) == 20500.5);
    }

    @Test
    public void anInactiveAccountGetsNoBalance() {
        CarregadorActivity ecra = abrirMenu(R.id.nav_carregadores, 2);

        // Row 1 is account 501, which is inactive and holds 2500; the load must leave that amount
        // unchanged.
        menu(linha(ecra, 1), R.id.carregar_saldo);
        carregar("1000");
        esperar(() -> "A conta está inactiva.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2500, saldo(501), 0);
        // After the refusal the load sheet is expected to stay open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void historyShowsTheAccountsTransactions() {
        CarregadorActivity ecra = abrirMenu(R.id.nav_carregadores, 2);

        menu(linha(ecra, 0), R.id.historico_saldo_carregado);
        HistoricoCarregadorActivity historico = seguir(ecra);
        RecyclerView lista = historico.findViewById(R.id.recycler_view);
        // Bruno's account has two transactions, and the wait lasts until both rows are laid out.
        esperar(() -> lista.getChildCount() == 2);
        assertEquals(VibraStub.formatarPrecoCurrency(15000, 0), texto(historico, R.id.text_view_montante));
        assertEquals("Venda de saldo", ((TextView) lista.getChildAt(0).findViewById(R.id.text_view_tipo)).getText().toString());
        // A balance sale is an outgoing movement, shown as "- " before the amount of 5000.
        assertEquals("- " + VibraStub.formatarPrecoCurrency(5000, 0),
                ((TextView) lista.getChildAt(0).findViewById(R.id.text_view_valor)).getText().toString());
        assertEquals("Bruno Revendedor", historico.getSupportActionBar().getSubtitle().toString());
    }
}
