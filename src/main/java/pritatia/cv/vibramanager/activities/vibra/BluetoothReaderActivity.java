/*
 * Validates tickets read by an external reader that types each code into editTextCodigo and
 * presses Enter. The key listener takes each non-empty code, clears the field and hands the code
 * to lerCodigo. lerCodigo picks one of two ControloIOService calls from the radio buttons. One is
 * a history lookup that replaces the list with that ticket's records; the other is a validation
 * sent with the intent's event, date and ticket ids and the chosen entry or exit type, whose
 * answer is added as the newest row. The listaHistorico flag links the two: the first validation
 * after a history lookup clears the history before adding its row.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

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
 * Entry/exit control with an external (Bluetooth) QR reader, which types each code into the text
 * field followed by Enter. With Entrada or Saída checked the code is validated and the answer is
 * added at the top of the list; with Histórico the list shows that ticket's history.
 */
public class BluetoothReaderActivity extends AppCompatActivity {

    private EditText editTextCodigo;
    private RadioButton radioButtonSaida, radioButtonHistorico;
    private LinearLayout linearLayoutProgressBar;
    private TextView noRecordFound;
    private HistoryEntradaSaidaAdapter adapter;
    private ArrayList<HistoricoIOViewModel> lista = new ArrayList<>();
    /**
     * ticketId, dateId and eventoId come from the intent extras, 0 when absent, and go into every
     * validation body.
     */
    private long ticketId = 0;
    private long dateId = 0;
    private long eventoId = 0;
    // True while the list holds a ticket's history rather than this session's reads.
    private boolean listaHistorico = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_reader);

        Toolbar toolbar = findViewById(R.id.toolbar);
        editTextCodigo = findViewById(R.id.edit_text_codigo_qr_bilhete);
        radioButtonSaida = findViewById(R.id.radio_button_saida);
        radioButtonHistorico = findViewById(R.id.radio_button_historico);
        linearLayoutProgressBar = findViewById(R.id.linear_layout_progress_bar);
        noRecordFound = findViewById(R.id.no_record_found);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        Bundle extras = getIntent().getExtras();
        ticketId = extras.getLong("TICKET_ID", 0);
        dateId = extras.getLong("DATE_ID", 0);
        eventoId = extras.getLong("EVENTO_ID", 0);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Leitor Bluetooth");
        // The subtitle is the event name that ControloIOService returns for eventoId.
        getSupportActionBar().setSubtitle(ControloIOService.nomeEvento(this, eventoId));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        linearLayoutProgressBar.setVisibility(View.GONE);
        noRecordFound.setVisibility(View.GONE);

        // The adapter draws lista directly, so every change below is made on this same list and
        // followed by notifyDataSetChanged.
        adapter = new HistoryEntradaSaidaAdapter(this, lista);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The reader ends each code with Enter.
        editTextCodigo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Other keys return false so the characters of the code still reach the field.
                if (keyCode != KeyEvent.KEYCODE_ENTER) {
                    return false;
                }
                // Enter arrives as a down event and an up event. Only the down event acts and both
                // are consumed, so each code is read once.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    String codigo = editTextCodigo.getText().toString().trim();
                    // The field is cleared before the request so the next scan starts empty; blank
                    // input is dropped.
                    editTextCodigo.setText("");
                    if (!codigo.isEmpty()) {
                        lerCodigo(codigo);
                    }
                }
                return true;
            }
        });
        // The field takes focus so the reader's typed input lands in it.
        editTextCodigo.requestFocus();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void lerCodigo(final String codigo) {
        // Histórico takes precedence over the other radio buttons, and no validation is sent in
        // that case.
        if (radioButtonHistorico.isChecked()) {
            ControloIOService.historico(this, eventoId, "codigo", codigo, linearLayoutProgressBar, new ControloIOService.OnResposta() {
                @Override
                public void onResposta(JSONObject resposta) {
                    // A null answer leaves the list and the messages untouched.
                    if (resposta == null) {
                        return;
                    }
                    lista.clear();
                    lista.addAll(ControloIOService.lerHistorico(resposta));
                    listaHistorico = true;
                    adapter.notifyDataSetChanged();
                    // On success an empty history shows "Nenhum registo encontrado"; on failure
                    // the server's message is shown. Either text appears only when the list is
                    // empty.
                    noRecordFound.setText(resposta.optBoolean("success") ? "Nenhum registo encontrado" : resposta.optString("message"));
                    noRecordFound.setVisibility(lista.isEmpty() ? View.VISIBLE : View.GONE);
                }
            });
            return;
        }

        // Saída checked gives Saida and anything else gives Entrada; tipo also indexes
        // ControloIOService.TIPOS for the row label.
        final int tipo = radioButtonSaida.isChecked() ? VibraConfig.Saida : VibraConfig.Entrada;
        JSONObject corpo = new JSONObject();
        try {
            corpo.put("Codigo", codigo);
            corpo.put("DateId", dateId);
            corpo.put("EventoId", eventoId);
            corpo.put("TicketId", ticketId);
            corpo.put("Tipo", tipo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ControloIOService.validar(this, corpo, linearLayoutProgressBar, new ControloIOService.OnResposta() {
            @Override
            public void onResposta(JSONObject resposta) {
                if (resposta == null) {
                    return;
                }
                Toast.makeText(BluetoothReaderActivity.this, resposta.optString("message"), Toast.LENGTH_SHORT).show();

                // One row per read: the code, the answer and the kind of read.
                HistoricoIOViewModel item = new HistoricoIOViewModel();
                item.setCodigo(codigo);
                item.setData(resposta.optString("message"));
                // A successful Entrada read is labelled TIPOS[Entrada] + " ✓", and a refused one
                // ends in " ✗".
                item.setTipo(ControloIOService.TIPOS[tipo] + (resposta.optBoolean("success") ? " ✓" : " ✗"));
                // After a history lookup the old records are dropped, so the list holds only
                // reads.
                if (listaHistorico) {
                    lista.clear();
                    listaHistorico = false;
                }
                // Inserting at index 0 puts the latest read at the top.
                lista.add(0, item);
                noRecordFound.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
