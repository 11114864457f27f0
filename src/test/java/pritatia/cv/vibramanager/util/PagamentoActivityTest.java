package pritatia.cv.vibramanager.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.wallet.CaixaInfoActivity;
import pritatia.cv.vibramanager.activities.wallet.CaixaTest;
import pritatia.cv.vibramanager.activities.wallet.CartProdutoActivity;
import pritatia.cv.vibramanager.activities.wallet.RegistoConsumoActivity;
import pritatia.cv.vibramanager.util.camera.CameraSourcePreview;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class PagamentoActivityTest extends CaixaTest {

    private PagamentoActivity pagarCarrinho(int botao) {
        CaixaInfoActivity caixa = caixa();
        noCarrinho(caixa, 501, "Cerveja", 150, 2);
        Intent intent = new Intent(caixa, CartProdutoActivity.class);
        intent.putExtra("LOJA_ID", 1);
        intent.putExtra("COMERCIANTE_ID", 1);
        CartProdutoActivity carrinho = abrir(intent);
        carrinho.findViewById(R.id.button_pagamento).performClick();
        ShadowDialog.getLatestDialog().findViewById(botao).performClick();
        return seguir(carrinho);
    }

    private static void ler(PagamentoActivity pagamento, String codigo) {
        ((CameraSourcePreview) pagamento.findViewById(R.id.preview)).codigoLido(codigo);
    }

    @Test
    public void cartIsPaidWithTheVibraPayApp() {
        PagamentoActivity pagamento = pagarCarrinho(R.id.bootom_sheet_button_vibra_pay);
        ler(pagamento, "VP-BRUNO-0001");

        String pago = "Pagamento de " + VibraStub.formatarPrecoCurrency(300, 0) + " efectuado.";
        esperar(() -> pago.equals(texto(pagamento, R.id.text_view_info)));
        assertEquals(4700, saldo(80), 0);
        JsonObject venda = server.procurar("caixaMovimentos", 901);
        assertEquals(4, venda.get("tipoId").getAsInt());
        assertEquals(501, venda.getAsJsonArray("produtos").get(0).getAsJsonObject().get("produtoId").getAsInt());
        DbAdapter db = new DbAdapter(pagamento);
        db.open();
        assertEquals(0, db.countTotalProdutoItems());
        db.close();
    }

    @Test
    public void shortBalanceOrAnotherKindOfCodeIsRefused() {
        PagamentoActivity pagamento = pagarCarrinho(R.id.bootom_sheet_button_vibra_pay);
        ler(pagamento, "VP-CARLA-0002");
        esperar(() -> texto(pagamento, R.id.text_view_info_error).startsWith("Saldo insuficiente"));
        assertEquals(100, saldo(81), 0);

        // The scanner reads again; a wristband code is not a VibraPay app code.
        ler(pagamento, "PULSEIRA-1000-0001");
        esperar(() -> "Código de pagamento não reconhecido.".equals(texto(pagamento, R.id.text_view_info_error)));
        assertEquals(2000, saldo(82), 0);
    }

    @Test
    public void tableBillIsPaidWithAWristband() {
        RegistoConsumoActivity registo = mesa2(caixa());
        linha(registo, 0);
        registo.findViewById(R.id.button_pagamento).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bootom_sheet_button_bilhete_vibra_pay).performClick();
        PagamentoActivity pagamento = seguir(registo);
        ler(pagamento, "PULSEIRA-1000-0001");

        esperar(() -> saldo(82) == 1250);
        assertTrue(server.procurar("caixaConsumos", 700).get("pago").getAsBoolean());
        assertTrue(server.procurar("caixaConsumos", 701).get("pago").getAsBoolean());
        assertFalse(((CameraSourcePreview) pagamento.findViewById(R.id.preview)).isRunning());
    }
}
