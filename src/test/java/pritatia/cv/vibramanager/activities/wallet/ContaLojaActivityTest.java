/*
 * Drives the shop account screen that a shop row's menu opens. It checks the balance and change
 * label, decodes the payment QR image, loads change through the bottom sheet, and opens the screen
 * for a shop the merchant does not own. conta() goes through the shared steps to the shop list and
 * waits until the account card shows. saldos() builds the exact two-line text the screen must
 * show.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.VibraStub;

public class ContaLojaActivityTest extends LojasPassos {

    private static ContaLojaActivity conta() {
        LojaActivity lojas = lojas();
        menu(lojas.findViewById(R.id.recycler_view), 0, R.id.submenu_conta_loja);
        ContaLojaActivity conta = seguir(lojas);
        // The card stays hidden until the account arrives, so waiting on its visibility keeps
        // later reads from seeing an empty layout.
        esperar(() -> conta.findViewById(R.id.car_view).getVisibility() == View.VISIBLE);
        return conta;
    }

    /**
     * Uses the app's own currency formatter with a line break between the two parts. For example,
     * saldos(45200, 8250) gives the formatted balance line, a newline, then the formatted change
     * line.
     */
    private static String saldos(double saldo, double troco) {
        return "Saldo: " + VibraStub.formatarPrecoCurrency(saldo, 0) + "\nTroco: " + VibraStub.formatarPrecoCurrency(troco, 0);
    }

    @Test
    public void showsTheShopsBalanceChangeAndPaymentQrCode() throws Exception {
        ContaLojaActivity conta = conta();

        assertEquals(saldos(45200, 8250), texto(conta, R.id.text_view_montante));
        // The QR is read back from the ImageView's bitmap. getPixels fills the array row by row
        // with a stride equal to the width, giving the packed colour ints that RGBLuminanceSource
        // expects.
        Bitmap qr = ((BitmapDrawable) ((ImageView) conta.findViewById(R.id.image_view_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing binarizes and decodes the image, so the test checks the encoded text rather than
        // any pixels.
        assertEquals("VIBRAPAY-LOJA-1-7F3A9C", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
    }

    @Test
    public void loadsChangeFromTheWalletUpToItsBalance() {
        ContaLojaActivity conta = conta();
        conta.findViewById(R.id.button_carregar_troco).performClick();
        Dialog folha = ShadowDialog.getLatestDialog();

        ((TextView) folha.findViewById(R.id.input_text_montante)).setText("120000.5");
        // An amount above what the wallet holds is refused with a toast, and the sheet stays open
        // for another try.
        folha.findViewById(R.id.popup_button_carregar).performClick();
        esperar(() -> "Saldo insuficiente na conta VibraPay.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(folha.isShowing());

        ((TextView) folha.findViewById(R.id.input_text_montante)).setText("5000");
        // A valid load of 5000 raises the change from 8250 to 13250 while the shown balance stays
        // 45200, and it closes the sheet.
        folha.findViewById(R.id.popup_button_carregar).performClick();
        esperar(() -> saldos(45200, 13250).equals(texto(conta, R.id.text_view_montante)));
        assertEquals("Troco carregado.", ShadowToast.getTextOfLatestToast());
        assertFalse(folha.isShowing());
    }

    @Test
    public void anotherMerchantsShopIsRefusedAndReported() {
        ComercianteActivity home = comerciante();
        // This shop is opened straight by intent with ESTAB_ID 3, since it is not among the
        // merchant's listed shops.
        ContaLojaActivity conta = abrir(new Intent(home, ContaLojaActivity.class).putExtra("ESTAB_ID", 3));

        // The refusal reaches the stub server's "erros" list as exactly one entry, whose message
        // names the missing shop.
        esperar(() -> server.lista("erros").size() == 1);
        assertTrue(server.lista("erros").get(0).getAsJsonObject().get("mensagem").getAsString().contains("Loja não encontrada."));
        // The empty-state view takes the place of the account card.
        assertEquals(View.VISIBLE, conta.findViewById(R.id.no_record_found).getVisibility());
        assertEquals(View.GONE, conta.findViewById(R.id.car_view).getVisibility());
    }
}
