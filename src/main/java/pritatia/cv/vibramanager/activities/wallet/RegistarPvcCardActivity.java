/*
 * Sends a new card's form details together with its NFC tag id to the server. The form is filled
 * in first, and each tag read while the screen is in front triggers one registration request. Tags
 * arrive through foreground dispatch, which is enabled in onResume, disabled in onPause and
 * delivered to onNewIntent. A success closes the screen, while a failure leaves it open for
 * another try.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;

/**
 * Registers a new PVC card for the signed-in merchant: fill in the card's number, its secret code, pre-paid or
 * consumption and the commission, then hold the card to the phone; its code is the NFC tag id in hex.
 */
public class RegistarPvcCardActivity extends AppCompatActivity {

    private NfcAdapter nfcAdapter;
    private ProgressBar progressBar;
    private EditText inputNumero, inputSecretCode;
    private RadioButton radioPrepago;
    private CheckBox checkBoxComissao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registar_pvc_card);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Registar cartão PVC");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        progressBar = findViewById(R.id.progress_bar);
        // Hidden until a registration request is in flight.
        progressBar.setVisibility(View.GONE);
        findViewById(R.id.no_record_found).setVisibility(View.GONE);
        inputNumero = findViewById(R.id.input_text_numero);
        inputSecretCode = findViewById(R.id.input_text_secret_code);
        radioPrepago = findViewById(R.id.radio_button_prepago);
        checkBoxComissao = findViewById(R.id.check_box_comissao);
        // The card is the signed-in merchant's: no other merchant to choose.
        ((TextView) findViewById(R.id.text_view_comerciante)).setText(UserSharedPreferenceManager.getInstance(this).getUser().getNome());
        findViewById(R.id.auto_complete_text_view).setVisibility(View.GONE);

        nfcAdapter = NfcAdapter.getDefaultAdapter(getApplicationContext());
        getSupportActionBar().setSubtitle(nfcAdapter == null ? "Este dispositivo não tem NFC." : "Preencha os dados e aproxime o cartão.");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // SINGLE_TOP routes each tag to onNewIntent of this instance, and FLAG_MUTABLE lets
            // the system fill in the tag extras.
            Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            nfcAdapter.enableForegroundDispatch(this,
                    PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE), null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dispatch has to stop before the activity leaves the foreground.
        if (nfcAdapter != null) nfcAdapter.disableForegroundDispatch(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        byte[] id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
        // Nothing locks the screen, so every tap while it is open sends another request with the
        // form as it stands at that moment.
        if (id == null) return;
        StringBuilder codigo = new StringBuilder();
        // Each byte becomes two uppercase hex digits, e.g. 0x0F then 0x3C gives "0F3C".
        for (byte b : id) codigo.append(String.format("%02X", b));
        registar(codigo.toString());
    }

    private void registar(String codigo) {
        JSONObject corpo = new JSONObject();
        try {
            // The form fields are read at tap time and sent as typed; no field is checked here
            // before sending.
            corpo.put("Codigo", codigo);
            corpo.put("Numero", inputNumero.getText().toString());
            corpo.put("CodigoSecreto", inputSecretCode.getText().toString());
            // 1 when pre-paid is selected, otherwise 2.
            corpo.put("Tipo", radioPrepago.isChecked() ? 1 : 2);
            corpo.put("Comissao", checkBoxComissao.isChecked());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stays visible until one of the two callbacks hides it.
        progressBar.setVisibility(View.VISIBLE);
        PedidoVibraPay.enviar(this, "walletService/registarPvcCard", corpo, resposta -> {
            progressBar.setVisibility(View.GONE);
            try {
                JSONObject response = new JSONObject(resposta);
                Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                getSupportActionBar().setSubtitle(response.getString("message"));
                // Only success closes the screen; otherwise the server's message stays in the
                // subtitle and the next tap retries.
                if (response.getBoolean("success")) finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, () -> progressBar.setVisibility(View.GONE));
    }
}
