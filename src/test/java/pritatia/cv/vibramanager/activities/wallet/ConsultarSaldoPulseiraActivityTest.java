/*
 * Robolectric tests of the balance enquiry screen. Extra purchase pairs are added to the test
 * server's movements list. A tag read by NFC then shows the card's balance and only the movements
 * from the signed-in merchant's shops, and their details list the products sold. An unknown tag is
 * refused in the action bar. A wristband registered at the gate with a balance top-up shows that
 * balance when read from the merchant's drawer.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import androidx.recyclerview.widget.RecyclerView;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.vibra.DataBilheteActivityTest;
import pritatia.cv.vibramanager.activities.vibra.MainActivity;
import pritatia.cv.vibramanager.activities.vibra.RegistarPulseiraActivity;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class ConsultarSaldoPulseiraActivityTest extends WalletExtraPassos {

    /**
     * The tag id the tests read as card 83.
     */
    private static final byte[] CARTAO = {0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3};

    /** A purchase made with card 83 at a register: the card's debit and the shop's credit naming the register. */
    private void compra(long id, long caixaId, long contaLoja, double valor, String data, String produto) {
        // The card's debit, with creditoOrDebito 2; a double such as 900 prints as 900.0 inside
        // the JSON text, which JsonParser reads with its unquoted keys and single quotes.
        server.lista("movimentos").add(JsonParser.parseString("{id:" + id + ",contaId:83,tipoId:4,tipo:'Venda',valor:" + valor
                + ",creditoOrDebito:2,data:'" + data + "',nome:'x',foto:''}"));
        // The shop's credit, with id + 1 and creditoOrDebito 1, naming the card's wallet, the
        // register and the products; produto must be one JSON object text.
        server.lista("movimentos").add(JsonParser.parseString("{id:" + (id + 1) + ",contaId:" + contaLoja + ",tipoId:4,tipo:'Venda',valor:"
                + valor + ",creditoOrDebito:1,data:'" + data + "',nome:'x',foto:'',carteiraId:83,caixaId:" + caixaId
                + ",operadorId:1,vendedorId:1,produtos:[" + produto + "]}"));
    }

    @Test
    public void cardShowsBalanceAndPurchasesInTheMerchantsShops() {
        // Two purchases with card 83 (balance 3000): one in Bruno's bookshop, then one in Ana's bar.
        compra(950, 4, 103, 900, "2026-12-15T10:00:00", "{produtoId:520,nome:'Romance',foto:'romance.png',preco:900.0,quantity:1.0}");
        // The bar purchase: register 1, shop account 101; its credit movement gets id 953.
        compra(952, 1, 101, 450, "2026-12-16T22:00:00", "{produtoId:510,nome:'Hambúrguer',foto:'hamburguer.png',preco:450.0,quantity:1.0}");
        ActivityController<ConsultarSaldoPulseiraActivity> ecra = daGaveta(R.id.nav_consultar_saldo);
        // Reads the card: from its balance of 3000, 3000 − 900 − 450 = 1650.
        nfc(ecra, CARTAO);
        ConsultarSaldoPulseiraActivity activity = ecra.get();
        // One row only, because the bookshop purchase was made in a shop that is not this
        // merchant's.
        RecyclerView lista = linhas(activity, R.id.recycler_view, 1);
        assertEquals(VibraStub.formatarPrecoCurrency(1650, 0), texto(activity, R.id.text_view_montante));
        assertEquals(VibraStub.formatarPrecoCurrency(1650, 0), texto(lista, 0, R.id.text_view_saldo));
        assertEquals("Compra", texto(lista, 0, R.id.text_view_tipo));
        assertEquals("Bar da Praia", texto(lista, 0, R.id.text_view_nome));

        // Opening the row shows the detail of the shop's credit movement, id 953, with its
        // products.
        lista.getChildAt(0).findViewById(R.id.card_view).performClick();
        DetalheSaldoPulseiraActivity detalhe = seguir(activity);
        RecyclerView produtos = linhas(detalhe, R.id.recycler_view, 1);
        assertEquals("Transação 953", detalhe.getSupportActionBar().getSubtitle().toString());
        assertEquals("Hambúrguer", texto(produtos, 0, R.id.text_view_nome));
    }

    @Test
    public void unknownTagIsRefused() {
        ActivityController<ConsultarSaldoPulseiraActivity> ecra = daGaveta(R.id.nav_consultar_saldo);
        nfc(ecra, (byte) 0x01, (byte) 0x02);
        // String.valueOf keeps the wait from failing while the subtitle is still null.
        esperar(() -> "Pulseira ou cartão não registado.".equals(String.valueOf(ecra.get().getSupportActionBar().getSubtitle())));
    }

    @Test
    public void wristbandRegisteredWithABalanceShowsIt() {
        // Registers wristband 04 1F A0 with security code 4321 and a 500 top-up on the gate
        // screen.
        ActivityController<RegistarPulseiraActivity> registo = Robolectric.buildActivity(RegistarPulseiraActivity.class,
                DataBilheteActivityTest.botaoBilhete(R.id.button_registar_pulseira)).setup();
        RegistarPulseiraActivity a = registo.get();
        ((TextView) a.findViewById(R.id.input_text_codigo_seguranca)).setText("4321");
        ((CheckBox) a.findViewById(R.id.check_box_carregar_saldo)).setChecked(true);
        ((TextView) a.findViewById(R.id.input_text_montante)).setText("500");
        nfc(registo, (byte) 0x04, (byte) 0x1f, (byte) 0xa0);
        esperar(() -> texto(a, R.id.text_view_resultado).startsWith("Pulseira registada"));

        // Still signed in: the launcher's drawer, VibraPay, then the merchant's drawer.
        ComercianteActivity home = gaveta(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.nav_vibrapay);
        // The drawer is used only after the home finishes loading.
        esperar(() -> home.findViewById(R.id.progress_bar_home).getVisibility() == View.GONE);
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view_home)).getMenu().findItem(R.id.nav_consultar_saldo));
        ActivityController<ConsultarSaldoPulseiraActivity> ecra = seguinte(home);
        nfc(ecra, (byte) 0x04, (byte) 0x1f, (byte) 0xa0);
        // The subtitle names the wristband by its id bytes in upper-case hex.
        esperar(() -> "Pulseira 041FA0".equals(String.valueOf(ecra.get().getSupportActionBar().getSubtitle())));
        // The 500 loaded at registration is the whole balance.
        assertEquals(VibraStub.formatarPrecoCurrency(500, 0), texto(ecra.get(), R.id.text_view_montante));
    }
}
