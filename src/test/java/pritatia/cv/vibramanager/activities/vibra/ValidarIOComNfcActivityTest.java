/*
 * Robolectric tests of NFC check-in at an event date. A helper feeds the running activity a
 * tag-discovered intent and waits for the result text to change. The tests cover an entry, a
 * repeated entry, an unknown tag and the history mode for a seeded wristband. They then check that
 * a wristband just registered at the gate is accepted at the entry. Server state carries over
 * between scans within a test, which is what turns the second entry into a refusal.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import pritatia.cv.vibramanager.R;

public class ValidarIOComNfcActivityTest extends ControloTest {

    /**
     * Delivers the tag through the controller's newIntent, as a scan arriving while the screen is
     * open, with the id bytes as EXTRA_ID. The wait looks for text that differs from the previous
     * result, so two scans in a row must give different results or it never sees the second one
     * finish.
     */
    private static String aproximar(ActivityController<ValidarIOComNfcActivity> controller, byte... id) {
        ValidarIOComNfcActivity nfc = controller.get();
        String antes = texto(nfc, R.id.text_view_resultado);
        controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_ID, id));
        esperar(() -> !texto(nfc, R.id.text_view_resultado).equals(antes));
        return texto(nfc, R.id.text_view_resultado);
    }

    @Test
    public void wristbandValidatesEntryAndShowsHistory() {
        DetailsActivity details = detalhes();
        menuData(details, 0, R.id.nav_validar_com_chip_nfc);
        Intent intent = org.robolectric.Shadows.shadowOf(details).getNextStartedActivity();
        ActivityController<ValidarIOComNfcActivity> controller =
                Robolectric.buildActivity(ValidarIOComNfcActivity.class, intent).setup();

        // The seeded wristband tied to the Normal ticket VB10-100-1000-0001, as the results below
        // show.
        byte[] pulseira = {0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3, (byte) 0xD4, (byte) 0xE5, 0x01};
        assertEquals("Entrada: Entrada registada.\nNormal VB10-100-1000-0001", aproximar(controller, pulseira));
        // Refused because the entry registered on the line above is still open.
        assertEquals("Entrada: O bilhete já se encontra dentro do evento.\nNormal VB10-100-1000-0001", aproximar(controller, pulseira));
        assertEquals("Entrada: Bilhete desconhecido.", aproximar(controller, (byte) 0x99));

        ((RadioButton) controller.get().findViewById(R.id.radio_button_historico)).setChecked(true);
        // One record for this wristband: the refused repeat added none.
        assertEquals("Histórico: 1 registo(s).\nNormal VB10-100-1000-0001", aproximar(controller, pulseira));
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.image_view_register).getVisibility());
    }

    @Test
    public void wristbandRegisteredAtTheGateIsAcceptedAtTheEntry() {
        // Registers wristband 04 1F A0 with security code 4321 on the gate screen for the same
        // ticket button, then waits for the Normal confirmation.
        ActivityController<RegistarPulseiraActivity> registo = Robolectric.buildActivity(RegistarPulseiraActivity.class,
                DataBilheteActivityTest.botaoBilhete(R.id.button_registar_pulseira)).setup();
        ((TextView) registo.get().findViewById(R.id.input_text_codigo_seguranca)).setText("4321");
        registo.newIntent(RegistarPulseiraActivityTest.pulseira((byte) 0x04, (byte) 0x1f, (byte) 0xa0));
        esperar(() -> texto(registo.get(), R.id.text_view_resultado).equals("Pulseira registada: Normal."));

        // Already signed in: the launcher opens on the event list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Still signed in, so a new launcher leads back to the date's menu and its NFC check-in
        // screen.
        DetailsActivity details = detalhes(main);
        menuData(details, 0, R.id.nav_validar_com_chip_nfc);
        ActivityController<ValidarIOComNfcActivity> controller = Robolectric.buildActivity(ValidarIOComNfcActivity.class,
                org.robolectric.Shadows.shadowOf(details).getNextStartedActivity()).setup();
        // The gate registration linked the wristband to ticket VB10-100-1000-0014, which the entry
        // now accepts.
        assertEquals("Entrada: Entrada registada.\nNormal VB10-100-1000-0014", aproximar(controller, (byte) 0x04, (byte) 0x1f, (byte) 0xa0));
    }
}
