/*
 * Robolectric tests of the sales screen for the merchant's open register. Each test edits operator
 * record 5 on the test's server before loading the screen, so the loaded data decides what is
 * shown. Normally that is the shop and every job button. After a register is left open too long,
 * only history and shop remain, and a plain message appears when no register is open.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.util.CaptureCodigoPulseiraActivity;

public class CaixaInfoActivityTest extends CaixaTest {

    @Test
    public void openRegisterShowsTheShopAndLeadsToEachJob() {
        CaixaInfoActivity caixa = caixa();

        assertEquals("Bar da Praia", texto(caixa, R.id.text_view_nome_loja));
        assertEquals(View.VISIBLE, caixa.findViewById(R.id.linear_layout_buttons).getVisibility());
        assertEquals(View.VISIBLE, caixa.findViewById(R.id.button_premios).getVisibility());
        caixa.findViewById(R.id.button_identificar_mesa).performClick();
        // Identifying a table starts the wristband code capture with the job name and the shop and
        // merchant ids.
        Intent intent = proxima(caixa);
        assertEquals(CaptureCodigoPulseiraActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("IDENTIFICAR_MESA", intent.getStringExtra("ACTIVITY"));
        assertEquals(1, intent.getIntExtra("LOJA_ID", 0));
        assertEquals(1, intent.getIntExtra("COMERCIANTE_ID", 0));
    }

    @Test
    public void registerOpenTooLongLeavesOnlyHistoryAndShop() {
        // Set before caixa() so the screen loads an opening time far enough back to report more
        // than 12 hours.
        server.procurar("operadoresCaixa", 5).addProperty("openAt", "2026-01-01T08:00:00");
        CaixaInfoActivity caixa = caixa();

        assertEquals("A caixa está aberta há mais de 12 horas. Feche a caixa.", texto(caixa, R.id.text_view_tempo_caixa_aberta));
        assertEquals(View.GONE, caixa.findViewById(R.id.button_produto).getVisibility());
        assertEquals(View.VISIBLE, caixa.findViewById(R.id.button_history_vendas).getVisibility());
    }

    @Test
    public void noOpenRegisterIsSaid() {
        // Estado 2 makes the screen treat the register as not open, hiding the shop card.
        server.procurar("operadoresCaixa", 5).addProperty("estado", 2);
        CaixaInfoActivity caixa = caixa();

        assertEquals("Não tem nenhuma caixa aberta.", texto(caixa, R.id.no_order_found));
        assertEquals(View.GONE, caixa.findViewById(R.id.card_view_loja).getVisibility());
    }
}
