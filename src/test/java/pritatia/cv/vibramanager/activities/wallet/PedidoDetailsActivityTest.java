/*
 * Reaches the unpaid table orders through the sales history's menu. It checks one order row and
 * that the order state button is hidden on this screen.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import pritatia.cv.vibramanager.R;

public class PedidoDetailsActivityTest extends CaixaTest {

    @Test
    public void registerHistoryMenuListsTheUnpaidTableOrders() {
        CaixaInfoActivity caixa = caixa();
        caixa.findViewById(R.id.button_history_vendas).performClick();
        HistoryVendaWalletActivity historico = seguir(caixa);
        shadowOf(historico).clickMenuItem(R.id.button_ver_pedidos);
        PedidoDetailsActivity pedidos = seguir(historico);
        // Row 1 is table 2's order of one item, with the quantity shown as "1.0".
        View linha = linha(pedidos, 1);

        assertEquals("Mesa 2 — Hambúrguer", ((TextView) linha.findViewById(R.id.text_view_nome)).getText().toString());
        assertEquals("1.0", ((TextView) linha.findViewById(R.id.text_view_quantity)).getText().toString());
        assertEquals(View.GONE, pedidos.findViewById(R.id.button_estado_pedido).getVisibility());
    }
}
