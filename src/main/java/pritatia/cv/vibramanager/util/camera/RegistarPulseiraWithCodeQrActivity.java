package pritatia.cv.vibramanager.util.camera;

import android.widget.EditText;

import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.vibra.RegistarPulseiraActivity;

/**
 * Ties an NFC wristband to a ticket already issued: its QR code is typed (or read by an external
 * reader that types it) in edit_text_codigo_qr_bilhete, then the wristband touched to the phone is
 * registered with its chip id for that ticket, as RegistarPulseiraActivity does.
 */
public class RegistarPulseiraWithCodeQrActivity extends RegistarPulseiraActivity {

    private EditText editTextCodigoQr;

    @Override
    protected int layout() {
        return R.layout.activity_registar_pulseira_with_code_qr;
    }

    @Override
    protected void prepararFormulario() {
        editTextCodigoQr = (EditText) findViewById(R.id.edit_text_codigo_qr_bilhete);
    }

    @Override
    protected String instrucao() {
        return "Leia o código QR do bilhete e aproxime a pulseira.";
    }

    @Override
    protected boolean preencher(JSONObject body) {
        String codigoQr = editTextCodigoQr.getText().toString().trim();
        if (codigoQr.isEmpty()) {
            editTextCodigoQr.setError("Leia primeiro o código QR do bilhete");
            return false;
        }
        try {
            body.put("CodigoQr", codigoQr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }
}
