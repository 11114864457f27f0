/*
 * Follows the register's orders button to the list of tables with an unpaid bill, where only table
 * 2 appears, with its 750 bill. Opening its card leads to that table's bill screen, titled with
 * the table number.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class ShowPedidoActivityTest extends CaixaTest {

    @Test
    public void tablesWithAnUnpaidBillAreShownAndOpenIt() {
        CaixaInfoActivity caixa = caixa();
        caixa.findViewById(R.id.button_ver_pedidos).performClick();
        ShowPedidoActivity pedidos = seguir(caixa);

        View mesa = linha(pedidos, 0);
        assertEquals("MESA 2", ((TextView) mesa.findViewById(R.id.text_view_mesa)).getText().toString());
        assertEquals(VibraStub.formatarPrecoCurrency(750, 0), ((TextView) mesa.findViewById(R.id.text_view_montante)).getText().toString());
        // Exactly one row is shown: tables without an unpaid bill are left out of the list.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) pedidos.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        mesa.findViewById(R.id.card_view).performClick();
        RegistoConsumoActivity registo = seguir(pedidos);
        assertEquals("Registo de Pedido (Mesa 2)", registo.getSupportActionBar().getTitle().toString());
    }
}
