/*
 * Robolectric tests of registering an NFC wristband against a ticket type. A tag is simulated by
 * delivering an ACTION_TAG_DISCOVERED intent carrying the tag id bytes to the running activity.
 * The outcome is checked both on screen and in the fake server's issued-ticket list and wallet
 * data.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;
import vibraserver.Carteira;

public class RegistarPulseiraActivityTest extends VibraTest {

    /**
     * Builds the intent an NFC tag discovery delivers, with the given bytes as the tag id. The
     * varargs let each test pass ids of any length, for example three or four bytes.
     */
    public static Intent pulseira(byte... id) {
        return new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_ID, id);
    }

    /**
     * Starts the screen with the intent built for the register-wristband button and runs it
     * through the full lifecycle with setup, so that newIntent can be called on it.
     */
    private ActivityController<RegistarPulseiraActivity> abrir() {
        return Robolectric.buildActivity(RegistarPulseiraActivity.class,
                DataBilheteActivityTest.botaoBilhete(R.id.button_registar_pulseira)).setup();
    }

    @Test
    public void wristbandIsRegisteredWithStartingBalance() {
        ActivityController<RegistarPulseiraActivity> c = abrir();
        RegistarPulseiraActivity a = c.get();
        ((TextView) a.findViewById(R.id.input_text_codigo_seguranca)).setText("4321");
        ((CheckBox) a.findViewById(R.id.check_box_carregar_saldo)).setChecked(true);
        ((TextView) a.findViewById(R.id.input_text_montante)).setText("500");
        ((CheckBox) a.findViewById(R.id.check_box_activar_consumo)).setChecked(true);

        // The tag bytes 0x04, 0x1F and 0xA0 become the wristband key "041FA0": each byte is
        // written as two uppercase hex digits, in order.
        c.newIntent(pulseira((byte) 0x04, (byte) 0x1f, (byte) 0xa0));

        esperar(() -> texto(a, R.id.text_view_resultado).startsWith("Pulseira registada"));
        // The balance of 500 typed above is shown with the "$00" suffix.
        assertEquals("Pulseira registada: Normal, saldo 500$00.", texto(a, R.id.text_view_resultado));
        // A new ticket of that type is issued on the wristband.
        JsonArray emitidos = server.lista("bilhetesEmitidos");
        JsonObject p = emitidos.get(emitidos.size() - 1).getAsJsonObject();
        // The newest issued ticket is taken from the end of the list, on the assumption that
        // registration appends to it.
        assertEquals("041FA0", p.get("pulseira").getAsString());
        assertEquals(1000, p.get("bilheteId").getAsLong());
        assertEquals(true, p.get("consumo").getAsBoolean());
        // Its balance is that of its VibraPay wallet, not the ticket's.
        assertFalse(p.has("saldo"));
        // The wallet is looked up by the same hex key, and its balance must be exactly 500.0, with
        // a delta of 0.
        assertEquals(500.0, Carteira.saldo(server, Carteira.carteira(server, "041FA0", 2).get("id").getAsLong()), 0);
    }

    @Test
    public void registeredWristbandIsRefusedAndSecurityCodeRequired() {
        ActivityController<RegistarPulseiraActivity> c = abrir();
        RegistarPulseiraActivity a = c.get();
        TextView codigo = a.findViewById(R.id.input_text_codigo_seguranca);
        // The issued count is taken before any tag is read, so the final assertion proves the
        // refused wristband added nothing.
        int emitidos = server.lista("bilhetesEmitidos").size();

        c.newIntent(pulseira((byte) 0x04, (byte) 0xa1, (byte) 0xb2, (byte) 0xc3));
        // Asserted straight after newIntent with no wait, so the missing security code must be
        // flagged while the intent is being handled, before any server call.
        assertNotNull(codigo.getError());

        codigo.setText("1111");
        // The same four-byte tag is read again, now with a code. The refusal comes from the
        // wristband already being registered, not from the code.
        c.newIntent(pulseira((byte) 0x04, (byte) 0xa1, (byte) 0xb2, (byte) 0xc3));
        esperar(() -> texto(a, R.id.text_view_resultado).equals("Esta pulseira já está registada."));
        assertEquals(emitidos, server.lista("bilhetesEmitidos").size());
    }
}
