package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import androidx.recyclerview.widget.RecyclerView;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class ConsultarSaldoPulseiraActivityTest extends WalletExtraPassos {

    private static final byte[] CARTAO = {0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3};

    @Test
    public void cardShowsBalanceAndPurchasesInTheMerchantsShops() {
        // Two purchases with card 83 (balance 3000): one in Bruno's bookshop, then one in Ana's bar.
        for (String mov : new String[]{
                "{id:950,caixaId:9,lojaId:3,carteiraId:83,nome:'x',foto:'',tipoId:4,montante:900.0,saldoLoja:0,data:'15/12/2026 10:00',"
                        + "produtos:[{produtoId:520,nome:'Romance',foto:'romance.png',preco:900.0,quantity:1.0}]}",
                "{id:951,caixaId:1,lojaId:1,carteiraId:83,nome:'x',foto:'',tipoId:4,montante:450.0,saldoLoja:650,data:'16/12/2026 22:00',"
                        + "produtos:[{produtoId:510,nome:'Hambúrguer',foto:'hamburguer.png',preco:450.0,quantity:1.0}]}"}) {
            server.lista("caixaMovimentos").add(JsonParser.parseString(mov));
        }
        ActivityController<ConsultarSaldoPulseiraActivity> ecra = daGaveta(R.id.nav_consultar_saldo);
        nfc(ecra, CARTAO);
        ConsultarSaldoPulseiraActivity activity = ecra.get();
        RecyclerView lista = linhas(activity, R.id.recycler_view, 1);
        assertEquals(VibraStub.formatarPrecoCurrency(3000, 0), texto(activity, R.id.text_view_montante));
        assertEquals(VibraStub.formatarPrecoCurrency(3000, 0), texto(lista, 0, R.id.text_view_saldo));
        assertEquals("Compra", texto(lista, 0, R.id.text_view_tipo));
        assertEquals("Bar da Praia", texto(lista, 0, R.id.text_view_nome));

        lista.getChildAt(0).findViewById(R.id.card_view).performClick();
        DetalheSaldoPulseiraActivity detalhe = seguir(activity);
        RecyclerView produtos = linhas(detalhe, R.id.recycler_view, 1);
        assertEquals("Transação 951", detalhe.getSupportActionBar().getSubtitle().toString());
        assertEquals("Hambúrguer", texto(produtos, 0, R.id.text_view_nome));
    }

    @Test
    public void unknownTagIsRefused() {
        ActivityController<ConsultarSaldoPulseiraActivity> ecra = daGaveta(R.id.nav_consultar_saldo);
        nfc(ecra, (byte) 0x01, (byte) 0x02);
        esperar(() -> "Pulseira ou cartão não registado.".equals(String.valueOf(ecra.get().getSupportActionBar().getSubtitle())));
    }
}
