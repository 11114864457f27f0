/*
 * Handles one NFC card tap in a mode chosen by the ACTIVITY extra. The tag id becomes a hex code,
 * a request body is built from the incoming extras, and the mode picks the server path. Tags
 * arrive through foreground dispatch, which is enabled in onResume, disabled in onPause and
 * delivered to onNewIntent. After a successful payment the pago flag makes later taps do nothing,
 * and leaving returns to CaixaInfoActivity as a new task.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.util.PagamentoActivity;

/**
 * Waits for a VibraPay NFC card and acts on it by ACTIVITY: PAGAMENTO charges MONTANTE (the cart, the table's bill
 * or a typed amount) to the card, TROCO credits MONTANTE to it, COBRANCA shows its balance, LIMPAR_CARTAO pays its
 * balance out, RESET_CARTAO pays it out and frees the card from its holder. The card's code is its tag id in hex.
 */
public class ReadPvcCardActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private NfcAdapter nfcAdapter;
    private Bundle extras;
    private String activity;
    /**
     * Set only after a successful PAGAMENTO; onNewIntent then ignores every further tag, so this
     * screen cannot charge the same cart twice.
     */
    private boolean pago;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_pvc_card);
        toolbar = findViewById(R.id.toolbar);

        extras = getIntent().getExtras();
        // A missing ACTIVITY extra means payment; the extras bundle itself must be present.
        activity = extras.getString("ACTIVITY", "PAGAMENTO");
        String titulo = "Pagamento com cartão";
        // Any mode not listed here keeps the payment title.
        if (activity.equals("COBRANCA")) titulo = "Cobrança";
        else if (activity.equals("LIMPAR_CARTAO")) titulo = "Limpar cartão";
        else if (activity.equals("RESET_CARTAO")) titulo = "Reset do cartão";
        else if (activity.equals("TROCO")) titulo = "Troco para cartão";

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(titulo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        nfcAdapter = NfcAdapter.getDefaultAdapter(getApplicationContext());
        getSupportActionBar().setSubtitle(nfcAdapter == null ? "Este dispositivo não tem NFC." : "Aproxime o cartão VibraPay.");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // SINGLE_TOP makes tag intents reach onNewIntent of this instance instead of starting
            // a new one, and the PendingIntent is mutable so the system can add the tag extras.
            Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            nfcAdapter.enableForegroundDispatch(this,
                    PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE), null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Foreground dispatch may be active only while the activity is resumed.
        if (nfcAdapter != null) nfcAdapter.disableForegroundDispatch(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        byte[] id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
        if (id == null || pago) return;
        StringBuilder codigo = new StringBuilder();
        // Each byte becomes two uppercase hex digits, e.g. bytes 0x04 and 0xA1 give "04A1".
        for (byte b : id) codigo.append(String.format("%02X", b));
        cartaoLido(codigo.toString());
    }

    private void cartaoLido(String codigo) {
        getSupportActionBar().setSubtitle("Aguarde...");
        JSONObject corpo = PagamentoActivity.corpo(this, extras, codigo);
        String caminho = "registarPagamento";
        try {
            // Means of payment 3 is the card, the same value TrocoActivity sets for its card
            // button.
            corpo.put("MeioPagamento", 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // COBRANCA only reads the balance, so the code and the shop and merchant ids go in the
        // query and no body is sent. The other modes send the same body to their own path, and
        // PAGAMENTO keeps registarPagamento.
        if (activity.equals("COBRANCA")) {
            caminho = "consultarCartao?codigo=" + codigo + "&lid=" + extras.getInt("LOJA_ID", 0)
                    + "&cid=" + extras.getInt("COMERCIANTE_ID", 0);
            corpo = null;
        } else if (activity.equals("LIMPAR_CARTAO")) caminho = "limparCartao";
        else if (activity.equals("RESET_CARTAO")) caminho = "resetCartao";
        else if (activity.equals("TROCO")) caminho = "darTroco";

        PagamentoActivity.enviar(this, caminho, corpo, response -> {
            try {
                String message = response.getString("message");
                // Only a successful payment locks the screen and clears the cart; other modes show
                // the message and accept further cards.
                if (response.getBoolean("success") && activity.equals("PAGAMENTO")) {
                    pago = true;
                    PagamentoActivity.limparCarrinho(getApplicationContext());
                }
                getSupportActionBar().setSubtitle(message);
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, () -> getSupportActionBar().setSubtitle("Aproxime o cartão VibraPay."));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    private void goBack() {
        Intent intent = new Intent(getApplicationContext(), CaixaInfoActivity.class);
        // Clearing the task leaves CaixaInfoActivity as the only screen, so back from there does
        // not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
