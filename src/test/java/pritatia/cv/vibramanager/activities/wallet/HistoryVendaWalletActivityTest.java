/*
 * Follows the register's sales history: its total and seller row, a sale's product detail, and
 * closing the register from the history screen. historico() opens the history from the register
 * info screen. One test checks that the merchant home's movement list keeps its item count after
 * the history loads its own rows.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class HistoryVendaWalletActivityTest extends CaixaTest {

    private HistoryVendaWalletActivity historico() {
        CaixaInfoActivity caixa = caixa();
        caixa.findViewById(R.id.button_history_vendas).performClick();
        return seguir(caixa);
    }

    @Test
    public void registersSalesAreShownAndASaleOpensItsProducts() {
        HistoryVendaWalletActivity historico = historico();
        View venda = linha(historico, 0);
        // The register's single sale of 200 sets the total, and the sale row shows the same amount
        // with a plus sign.
        assertEquals("Vendas: " + VibraStub.formatarPrecoCurrency(200, 0), texto(historico, R.id.text_view_montante));
        assertEquals("Bruno Revendedor", ((TextView) venda.findViewById(R.id.text_view_nome)).getText().toString());
        assertEquals("+ " + VibraStub.formatarPrecoCurrency(200, 0), ((TextView) venda.findViewById(R.id.text_view_valor)).getText().toString());

        venda.findViewById(R.id.card_view).performClick();
        // The sale's detail lists its product with the same 200 as its line total.
        DetalheProdutoVendidoActivity detalhe = seguir(historico);
        assertEquals("Água", ((TextView) linha(detalhe, 0).findViewById(R.id.text_view_nome)).getText().toString());
        assertEquals(VibraStub.formatarPrecoCurrency(200, 0), ((TextView) linha(detalhe, 0).findViewById(R.id.text_view_valor_total)).getText().toString());
    }

    @Test
    public void theHomeKeepsItsOwnMovementsOnceTheSalesHistoryOpens() {
        // The home must show more than one movement before its count is taken, so the count is
        // that of the loaded list.
        ComercianteActivity home = gaveta(entrar(), R.id.nav_vibrapay);
        RecyclerView movimentos = home.findViewById(R.id.recycler_view_home);
        esperar(() -> movimentos.getChildCount() > 1);
        int total = movimentos.getAdapter().getItemCount();
        // caixa(home) reaches the register from this same home, so the home's list is still the
        // one counted afterwards.
        CaixaInfoActivity caixa = caixa(home);
        caixa.findViewById(R.id.button_history_vendas).performClick();
        // Waiting for the history's first row makes sure its data has loaded before the home list
        // is counted again.
        linha(seguir(caixa), 0);

        assertEquals(total, movimentos.getAdapter().getItemCount());
    }

    @Test
    public void closingTheRegisterEndsSelling() {
        HistoryVendaWalletActivity historico = historico();
        historico.findViewById(R.id.button_fechar_conta).performClick();
        // Confirming in the close dialog returns to the register info screen and closes register
        // record 5, whose state becomes 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_fechar).performClick();

        assertEquals(CaixaInfoActivity.class.getName(), proxima(historico).getComponent().getClassName());
        assertEquals(2, server.procurar("operadoresCaixa", 5).get("estado").getAsInt());
    }
}
