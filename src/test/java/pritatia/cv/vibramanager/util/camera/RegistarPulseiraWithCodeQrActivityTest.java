/*
 * Robolectric tests of the activity that ties a wristband to an issued ticket through the ticket's
 * QR code. Each test opens the activity with abrir and types a QR code into the field. It then
 * hands the activity a new intent carrying the wristband's bytes. Finally it checks both the
 * result text and the issued-ticket record held by the test server. The field is always filled
 * before the intent is delivered.
 */
package pritatia.cv.vibramanager.util.camera;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.VibraTest;
import pritatia.cv.vibramanager.activities.vibra.DataBilheteActivityTest;
import pritatia.cv.vibramanager.activities.vibra.RegistarPulseiraActivityTest;

public class RegistarPulseiraWithCodeQrActivityTest extends VibraTest {

    /**
     * setup() takes the activity through create, start and resume, so newIntent can be called on
     * it; the launch intent is built by DataBilheteActivityTest.botaoBilhete for the
     * QR-registration button.
     */
    private ActivityController<RegistarPulseiraWithCodeQrActivity> abrir() {
        return Robolectric.buildActivity(RegistarPulseiraWithCodeQrActivity.class,
                DataBilheteActivityTest.botaoBilhete(R.id.button_registar_pulseira_com_code_qr)).setup();
    }

    @Test
    public void wristbandIsTiedToTheIssuedTicketOfTheQrCode() {
        ActivityController<RegistarPulseiraWithCodeQrActivity> c = abrir();
        RegistarPulseiraWithCodeQrActivity a = c.get();
        ((TextView) a.findViewById(R.id.edit_text_codigo_qr_bilhete)).setText("VB10-100-1000-0003");

        c.newIntent(RegistarPulseiraActivityTest.pulseira((byte) 0x04, (byte) 0x55));

        esperar(() -> texto(a, R.id.text_view_resultado).equals("Pulseira registada: Normal."));
        // Wristband bytes 0x04 and 0x55 end up on issued ticket 501 as the upper-case hex string
        // "0455".
        assertEquals("0455", server.procurar("bilhetesEmitidos", 501).get("pulseira").getAsString());
    }

    @Test
    public void qrCodeMustBeOfThisTicketAndFreeOfWristband() {
        ActivityController<RegistarPulseiraWithCodeQrActivity> c = abrir();
        RegistarPulseiraWithCodeQrActivity a = c.get();
        TextView qr = a.findViewById(R.id.edit_text_codigo_qr_bilhete);

        qr.setText("VB10-100-1001-0001");
        c.newIntent(RegistarPulseiraActivityTest.pulseira((byte) 0x04, (byte) 0x56));
        esperar(() -> texto(a, R.id.text_view_resultado).equals("Código QR não pertence a este bilhete."));

        // This code is expected to belong to this ticket but to one that already has a wristband,
        // so wristband 04 58 is refused.
        qr.setText("VB10-100-1000-0001");
        c.newIntent(RegistarPulseiraActivityTest.pulseira((byte) 0x04, (byte) 0x58));
        esperar(() -> texto(a, R.id.text_view_resultado).equals("Este bilhete já tem uma pulseira."));
        // Record 1 still holds its earlier wristband, showing the refusal left the server
        // unchanged.
        assertEquals("04A1B2C3D4E501", server.procurar("bilhetesEmitidos", 1).get("pulseira").getAsString());
    }
}
