/*
 * Robolectric tests of the merchant's card list and card registration. The helper opens the
 * registration screen from the list and types the card number and secret code; an NFC tag then
 * completes it. A new tag creates a wallet on the test's server and closes the screen, and the
 * list shows the card after resuming. A tag already registered gets a toast, and the screen stays
 * open.
 */
package pritatia.cv.vibramanager.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import pritatia.cv.vibramanager.R;
import vibraserver.Carteira;

public class CardPvcActivityTest extends WalletExtraPassos {

    /** The registration screen from the card list's button, with the number and secret code typed. */
    private ActivityController<RegistarPvcCardActivity> registar(CardPvcActivity cartoes) {
        cartoes.findViewById(R.id.button_registar_novo_cartao).performClick();
        // seguinte gives a controller for the started screen, which nfc needs to deliver the tag.
        ActivityController<RegistarPvcCardActivity> ecra = seguinte(cartoes);
        ((TextView) ecra.get().findViewById(R.id.input_text_numero)).setText("0002");
        ((TextView) ecra.get().findViewById(R.id.input_text_secret_code)).setText("1234");
        return ecra;
    }

    @Test
    public void merchantRegistersANewCardByNfc() {
        ActivityController<CardPvcActivity> lista = daGaveta(R.id.nav_registar_pvc_card);
        assertEquals("0001", texto(linhas(lista.get(), R.id.recycler_view, 1), 0, R.id.text_view_codigo));

        ActivityController<RegistarPvcCardActivity> ecra = registar(lista.get());
        nfc(ecra, (byte) 0x04, (byte) 0x11, (byte) 0x22, (byte) 0x33);
        esperar(() -> ecra.get().isFinishing());
        // The wallet is found by the tag id written in hex: bytes 04 11 22 33 give "04112233".
        assertEquals("0002", Carteira.carteira(server, "04112233", 3).get("numero").getAsString());
        // After a pause and resume the list holds two rows, with the new card 0002 first.
        lista.pause().resume();
        assertEquals("0002", texto(linhas(lista.get(), R.id.recycler_view, 2), 0, R.id.text_view_codigo));
    }

    @Test
    public void aCardAlreadyRegisteredIsRefused() {
        ActivityController<RegistarPvcCardActivity> ecra = registar(WalletExtraPassos.<CardPvcActivity>daGaveta(R.id.nav_registar_pvc_card).get());
        // This tag id belongs to a card already in the seed.
        nfc(ecra, (byte) 0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3);
        esperar(() -> "Este cartão já está registado.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!ecra.get().isFinishing());
    }
}
