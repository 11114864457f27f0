/*
 * Reads a ticket's QR code with the camera and shows that ticket's entry and exit history for one
 * event in a list. The camera preview runs only between onResume and onPause and hands each
 * decoded code to mostrarHistorico. mostrarHistorico asks ControloIOService for the history by
 * code. Its callback replaces the contents of the shared historico list that the adapter displays.
 * The ocupado flag keeps one lookup in flight at a time.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.vibra.HistoryEntradaSaidaAdapter;
import pritatia.cv.vibramanager.models.HistoricoIOViewModel;
import pritatia.cv.vibramanager.util.ControloIOService;
import pritatia.cv.vibramanager.util.camera.CameraSourcePreview;

/**
 * Scans a ticket's QR code and lists its entries, exits and pickup in the event.
 */
public class MonitorarIOActivity extends AppCompatActivity {

    private CameraSourcePreview preview;
    private TextView textViewInfo;
    private HistoryEntradaSaidaAdapter adapter;
    /**
     * The same list instance the adapter was built with; it is cleared and refilled in place,
     * never replaced, so notifyDataSetChanged shows the new rows.
     */
    private ArrayList<HistoricoIOViewModel> historico = new ArrayList<>();
    private long eventoId = 0;
    /**
     * True while a lookup is pending; codes scanned meanwhile are dropped, not queued.
     */
    private boolean ocupado = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitorar_ioactivity);

        preview = findViewById(R.id.preview);
        textViewInfo = findViewById(R.id.text_view_info);
        Switch switchFlash = findViewById(R.id.switch_flash);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        // The event menu sends the event as ID_EVENTO, the date menu as EVENTO_ID.
        Bundle extras = getIntent().getExtras();
        // EVENTO_ID wins when both extras are present; with neither the event id is 0. The extras
        // bundle itself must exist.
        eventoId = extras.getLong("EVENTO_ID", extras.getLong("ID_EVENTO", 0));

        textViewInfo.setText("Aponte a câmara para o código QR do bilhete para ver o seu histórico.");

        adapter = new HistoryEntradaSaidaAdapter(this, historico);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        switchFlash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                preview.setFlash(checked);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is handed over again on each resume, since stop() in onPause ends scanning.
        preview.start(new CameraSourcePreview.OnCodigoLidoListener() {
            @Override
            public void onCodigoLido(String codigo) {
                mostrarHistorico(codigo);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        preview.stop();
    }

    private void mostrarHistorico(String codigo) {
        if (ocupado) {
            return;
        }
        ocupado = true;
        textViewInfo.setText("A procurar " + codigo + "...");

        ControloIOService.historico(this, eventoId, "codigo", codigo, null, new ControloIOService.OnResposta() {
            @Override
            public void onResposta(JSONObject resposta) {
                ocupado = false;
                // A null answer clears the status text but leaves the previous history on screen.
                if (resposta == null) {
                    textViewInfo.setText("");
                    return;
                }
                // The list is emptied even for an unsuccessful answer, so the previous ticket's
                // rows disappear and only the server message remains.
                historico.clear();
                if (resposta.optBoolean("success")) {
                    historico.addAll(ControloIOService.lerHistorico(resposta));
                    // Example: nomeBilhete "VIP", codigo "A1" and message "ok" give the status
                    // "VIP A1: ok".
                    textViewInfo.setText(resposta.optString("nomeBilhete") + " " + resposta.optString("codigo")
                            + ": " + resposta.optString("message"));
                } else {
                    textViewInfo.setText(resposta.optString("message"));
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
