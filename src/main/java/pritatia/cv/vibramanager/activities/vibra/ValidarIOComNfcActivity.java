/*
 * Reads NFC wristbands while this screen is in front and turns each tag id into a hex string. That
 * string is used to validate an entry or exit, or to look up the ticket's history. Foreground
 * dispatch is switched on in onResume and off in onPause, so tags arrive through onNewIntent only
 * while the screen is visible. lerPulseira picks the action from the radio buttons and calls
 * ControloIOService. Its callbacks pass the answer to mostrarResultado, which shows an icon, a
 * coloured result line and, when given, the ticket name and code.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.vibra.HistoryEntradaSaidaAdapter;
import pritatia.cv.vibramanager.models.HistoricoIOViewModel;
import pritatia.cv.vibramanager.util.ControloIOService;
import pritatia.cv.vibramanager.utilities.VibraConfig;

/**
 * Entry/exit control with the NFC wristbands tied to the tickets: the wristband's chip id takes the
 * place of the ticket code. Entrada and Saída validate the read; Histórico lists the ticket's
 * history.
 */
public class ValidarIOComNfcActivity extends AppCompatActivity {

    /**
     * Null when the device has no NFC; every use checks for null first.
     */
    private NfcAdapter nfcAdapter;
    private RadioButton radioButtonSaida, radioButtonHistorico;
    private ImageView imageViewRegister;
    private TextView textViewResultado, noRecordFound;
    private LinearLayout linearLayoutProgressBar;
    private HistoryEntradaSaidaAdapter adapter;
    /**
     * Backing list of the adapter. It is cleared and refilled in place, never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private ArrayList<HistoricoIOViewModel> historico = new ArrayList<>();
    private long ticketId = 0;
    private long dateId = 0;
    /**
     * Set from the TICKET_ID, DATE_ID and EVENTO_ID extras, 0 when absent; all three are sent with
     * each validation.
     */
    private long eventoId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validar_iocom_nfc);

        Toolbar toolbar = findViewById(R.id.toolbar);
        radioButtonSaida = findViewById(R.id.radio_button_saida);
        radioButtonHistorico = findViewById(R.id.radio_button_historico);
        imageViewRegister = findViewById(R.id.image_view_register);
        textViewResultado = findViewById(R.id.text_view_resultado);
        noRecordFound = findViewById(R.id.no_record_found);
        linearLayoutProgressBar = findViewById(R.id.linear_layout_progress_bar);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        Bundle extras = getIntent().getExtras();
        ticketId = extras.getLong("TICKET_ID", 0);
        dateId = extras.getLong("DATE_ID", 0);
        eventoId = extras.getLong("EVENTO_ID", 0);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Validar com chip NFC");
        getSupportActionBar().setSubtitle(ControloIOService.nomeEvento(this, eventoId));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        linearLayoutProgressBar.setVisibility(View.GONE);
        noRecordFound.setVisibility(View.GONE);
        imageViewRegister.setVisibility(View.GONE);

        adapter = new HistoryEntradaSaidaAdapter(this, historico);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            textViewResultado.setText("Este dispositivo não tem NFC.");
        } else {
            textViewResultado.setText("Aproxime a pulseira do telemóvel.");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // Tags read while this screen is in front come back to it through onNewIntent.
            Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // From API 31 a PendingIntent must state its mutability; it is mutable so the system
            // can add the tag's extras to it.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
            // Null filters and tech lists send every discovered tag to this activity.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Dispatch is stopped when the activity leaves the foreground; onResume enables it
            // again.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Tags without an id extra are ignored.
        byte[] id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
        if (id == null) {
            return;
        }
        StringBuilder pulseira = new StringBuilder();
        for (byte b : id) {
            // Two uppercase hex digits per byte, in order: bytes 0x04, 0xA1, 0x3F give "04A13F";
            // negative Java bytes still format as two digits.
            pulseira.append(String.format("%02X", b));
        }
        lerPulseira(pulseira.toString());
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void lerPulseira(String pulseira) {
        // When history is chosen, the tag is looked up under "pulseira" and nothing is validated.
        if (radioButtonHistorico.isChecked()) {
            ControloIOService.historico(this, eventoId, "pulseira", pulseira, linearLayoutProgressBar, new ControloIOService.OnResposta() {
                @Override
                public void onResposta(JSONObject resposta) {
                    // A null answer leaves the screen as it was.
                    if (resposta == null) {
                        return;
                    }
                    historico.clear();
                    historico.addAll(ControloIOService.lerHistorico(resposta));
                    adapter.notifyDataSetChanged();
                    mostrarResultado(resposta, "Histórico");
                    // The empty notice follows the refreshed list.
                    noRecordFound.setVisibility(historico.isEmpty() ? View.VISIBLE : View.GONE);
                }
            });
            return;
        }

        // Exit when its button is checked, otherwise entry. The same value is sent in the body and
        // indexes TIPOS for the result title.
        final int tipo = radioButtonSaida.isChecked() ? VibraConfig.Saida : VibraConfig.Entrada;
        JSONObject corpo = new JSONObject();
        try {
            corpo.put("Pulseira", pulseira);
            corpo.put("DateId", dateId);
            corpo.put("EventoId", eventoId);
            corpo.put("TicketId", ticketId);
            corpo.put("Tipo", tipo);
        } catch (JSONException e) {
            // A failure to fill the body is only printed, and the validation is still sent.
            e.printStackTrace();
        }

        ControloIOService.validar(this, corpo, linearLayoutProgressBar, new ControloIOService.OnResposta() {
            @Override
            public void onResposta(JSONObject resposta) {
                if (resposta != null) {
                    // A validation result clears any history shown from an earlier read, so the
                    // two do not mix.
                    historico.clear();
                    adapter.notifyDataSetChanged();
                    noRecordFound.setVisibility(View.GONE);
                    mostrarResultado(resposta, ControloIOService.TIPOS[tipo]);
                }
            }
        });
    }

    private void mostrarResultado(JSONObject resposta, String titulo) {
        // A missing success field counts as false, giving the failure icon and red text.
        boolean success = resposta.optBoolean("success");
        imageViewRegister.setImageResource(success ? R.drawable.check_success_24dp : R.drawable.check_failure_24dp);
        imageViewRegister.setVisibility(View.VISIBLE);
        textViewResultado.setTextColor(success ? Color.rgb(0, 128, 0) : Color.RED);
        // The ticket line is added only when the answer has codigo: nomeBilhete "VIP" and codigo
        // "1234" add the line "VIP 1234"; a missing nomeBilhete leaves an empty string before the
        // code.
        String bilhete = resposta.has("codigo") ? "\n" + resposta.optString("nomeBilhete") + " " + resposta.optString("codigo") : "";
        textViewResultado.setText(titulo + ": " + resposta.optString("message") + bilhete);
    }
}
