/*
 * Covers the merchant's shop list and two actions from a row's menu: replacing the shop logo with
 * a picked file, and opening the sales volume screen then going back. The logo test checks the
 * GET_CONTENT request and answers it twice, first with a non-image file and then with a PNG file.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import pritatia.cv.vibramanager.R;

public class LojaActivityTest extends LojasPassos {

    @Test
    public void listsTheMerchantsShops() {
        RecyclerView lista = linhas(lojas(), R.id.recycler_view, 2);

        assertEquals("Bar da Praia", texto(lista, 0, R.id.text_view_nome));
        // Row 0's register count label; the accented letters are written as Unicode escapes.
        assertEquals("Bal\u00e7\u00e3o: 2", texto(lista, 0, R.id.text_view_caixa));
        assertEquals("02/10/2026", texto(lista, 0, R.id.text_view_data));
        assertEquals("Activo", texto(lista, 0, R.id.text_view_estado));
        assertEquals("Inactivo", texto(lista, 1, R.id.text_view_estado));
    }

    @Test
    public void pickedImageBecomesTheShopsLogoAndOtherFilesAreRefused() {
        LojaActivity lojas = lojas();
        menu(lojas.findViewById(R.id.recycler_view), 0, R.id.submenu_editar_logo);
        // The logo item starts a GET_CONTENT request with request code 1, and both answers below
        // carry that same request back.
        ShadowActivity.IntentForResult pedido = shadowOf(lojas).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pedido.intent.getAction());
        assertEquals(1, pedido.requestCode);

        // Plain text bytes are refused as neither PNG nor JPEG, and the shop keeps its seeded logo
        // name.
        escolher(lojas, pedido, "content://media/external/file/7", "texto".getBytes());
        esperar(() -> "O ficheiro escolhido não é uma imagem PNG ou JPEG.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("bar-praia.png", server.procurar("lojas", 1).get("logo").getAsString());

        // These bytes open with the PNG file signature, so the upload goes through and shop 1's
        // record gets a new logo name.
        escolher(lojas, pedido, "content://media/external/images/8", new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        esperar(() -> "Logótipo actualizado.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("loja-1-8.png", server.procurar("lojas", 1).get("logo").getAsString());
    }

    @Test
    public void salesVolumeShowsTheShopAndGoesBackToTheShops() {
        LojaActivity lojas = lojas();
        menu(lojas.findViewById(R.id.recycler_view), 0, R.id.submenu_volume_vendas);
        VolumeVendaActivity volume = seguir(lojas);
        assertEquals("Bar da Praia", volume.getSupportActionBar().getSubtitle());

        // Going back starts the shop list again with no extras, and opening that intent still
        // shows both shops.
        volume.onBackPressed();
        Intent voltar = shadowOf(volume).getNextStartedActivity();
        assertNull(voltar.getExtras());
        linhas(abrir(voltar), R.id.recycler_view, 2);
    }

    /**
     * Answers a pending pick request with the given URI and makes that URI serve exactly the given
     * bytes.
     */
    private static void escolher(Activity activity, ShadowActivity.IntentForResult pedido, String uri, byte[] conteudo) {
        Uri imagem = Uri.parse(uri);
        // Robolectric's content resolver shadow returns this stream when the activity opens the
        // URI.
        shadowOf(activity.getContentResolver()).registerInputStream(imagem, new ByteArrayInputStream(conteudo));
        // receiveResult matches the pending request by its intent and delivers RESULT_OK with the
        // URI as the result's data.
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, new Intent().setData(imagem));
    }
}
