/*
 * Shows wristband balances. One server request fills a list that the RecyclerView adapter shares,
 * and each JSON row becomes a Pulseira with a formatted amount, a date and a flyer. Both callbacks
 * of the request hide the loading spinner and text, and only the success one fills the list and
 * decides whether the empty message shows.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.PulseiraAdapter;
import pritatia.cv.vibramanager.models.vibrapay.Pulseira;
import pritatia.cv.vibramanager.utilities.VibraStub;

/**
 * The wristbands with a balance of the signed-in merchant's events: the event, the balance and the event's date.
 * Reached from the merchant's drawer (nav_pulseira_utilizador).
 */
public class PulseiraUtilizadorActivity extends AppCompatActivity {

    /**
     * Shared by reference with the adapter, so rows added here appear after notifyDataSetChanged;
     * it is filled once, in the success callback.
     */
    private final ArrayList<Pulseira> list = new ArrayList<>();
    private PulseiraAdapter adapter;
    private ProgressBar progressBar;
    private TextView textViewLoadingData, textViewNoOrderFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pulseira_utilizador);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Pulseiras");
        getSupportActionBar().setSubtitle("Saldo das pulseiras dos eventos");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        progressBar = findViewById(R.id.progress_bar);
        textViewLoadingData = findViewById(R.id.text_view_loading_data);
        textViewNoOrderFound = findViewById(R.id.text_view_no_order_found);
        textViewNoOrderFound.setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new PulseiraAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Sends no body; the success callback gets the reply as a string and parses it as a JSON
        // array with one object per wristband.
        PedidoVibraPay.enviar(this, "pulseiraService/getPulseiras", null, resposta -> {
            progressBar.setVisibility(View.GONE);
            textViewLoadingData.setVisibility(View.GONE);
            try {
                JSONArray response = new JSONArray(resposta);
                for (int i = 0; i < response.length(); i++) {
                    JSONObject data = response.getJSONObject(i);
                    Pulseira pulseira = new Pulseira();
                    pulseira.setNomeEvento(data.getString("nomeEvento"));
                    // The amount is formatted with the currency id from the same row, so rows in
                    // different currencies each show their own.
                    pulseira.setMontante(VibraStub.formatarPrecoCurrency(data.getDouble("montante"), data.getInt("moeda")));
                    // The date field carries both the short date and the wristband's identifier
                    // joined by an em dash, e.g. a row whose pulseira is X shows "<date> — X".
                    pulseira.setCreatedAt(VibraStub.formatarDataShort(data.getString("createdAt")) + " — " + data.getString("pulseira"));
                    pulseira.setFlyer(data.getString("flyer"));
                    list.add(pulseira);
                }
                // Reached only when the whole array parsed; a JSONException in any row jumps past
                // this line and the notify.
                textViewNoOrderFound.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, () -> {
            progressBar.setVisibility(View.GONE);
            textViewLoadingData.setVisibility(View.GONE);
        });
    }
}
