/*
 * Shows a customer's points at one merchant and the prizes of the register's shop, and hands
 * prizes out. onCreate reads the shop, merchant and customer code, then loads the name, points and
 * prizes in one GET. entregar posts a delivery, and when the reply carries a new balance,
 * mostrarPontos updates the header and the adapter. The name kept from the first load is reused by
 * every later balance update.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.PremioAdapter;

/**
 * Prizes of the register's shop for the customer whose QR code the register read (CaptureCodigoPulseiraActivity with
 * ACTIVITY "PREMIO"; extras LOJA_ID, COMERCIANTE_ID, CODIGO): the customer's points at this merchant and the prizes,
 * each handed out with "Entregar" when the points cover it (the server decides).
 */
public class PremioActivity extends AppCompatActivity {

    /**
     * Filled by the first load only; a delivery changes the points, never this list.
     */
    private final ArrayList<PremioAdapter.Premio> list = new ArrayList<>();
    private PremioAdapter adapter;
    private ProgressBar progressBar;
    private TextView textViewInfo;
    private int lojaId, comercianteId;
    /**
     * nome is set by the first successful load and reused by each later header update.
     */
    private String codigo, nome = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premio);
        // getExtras returns null when the intent carries no extras, so callers must always pass
        // them.
        Bundle extras = getIntent().getExtras();
        lojaId = extras.getInt("LOJA_ID", 0);
        comercianteId = extras.getInt("COMERCIANTE_ID", 0);
        codigo = extras.getString("CODIGO", "");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Prémios");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        progressBar = findViewById(R.id.progress_bar);
        textViewInfo = findViewById(R.id.text_view_info);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new PremioAdapter(this, list, this::entregar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Uri.encode keeps the scanned code from breaking the query string: a space becomes %20
        // and & becomes %26.
        PedidoVibraPay.enviar(this, "premioService/get?lid=" + lojaId + "&cid=" + comercianteId + "&codigo="
                + Uri.encode(codigo), null, resposta -> {
            progressBar.setVisibility(View.GONE);
            try {
                JSONObject response = new JSONObject(resposta);
                // A refused lookup shows the server's message in the info line and leaves the list
                // empty.
                if (!response.getBoolean("success")) {
                    textViewInfo.setText(response.getString("message"));
                    return;
                }
                nome = response.getString("nome");
                JSONArray premios = response.getJSONArray("premios");
                for (int i = 0; i < premios.length(); i++) {
                    JSONObject data = premios.getJSONObject(i);
                    PremioAdapter.Premio premio = new PremioAdapter.Premio();
                    premio.id = data.getInt("id");
                    premio.nome = data.getString("nome");
                    premio.foto = data.getString("foto");
                    premio.pontos = data.getInt("pontos");
                    list.add(premio);
                }
                // Called after all prizes are added, so its single notifyDataSetChanged also draws
                // the new rows. A parse error before it leaves them unshown.
                mostrarPontos(response.getInt("pontos"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, () -> progressBar.setVisibility(View.GONE));
    }

    /**
     * Stores the balance on the adapter before notifying, so every row is rebound against the new
     * value. It also rewrites the header: 120 gives "<nome>: 120 pontos".
     */
    private void mostrarPontos(int pontos) {
        adapter.pontosCliente = pontos;
        textViewInfo.setText(nome + ": " + pontos + " pontos");
        adapter.notifyDataSetChanged();
    }

    /**
     * Posts one delivery of premio for the scanned code, and the server checks the points. The
     * prize list is not reloaded afterwards.
     */
    private void entregar(PremioAdapter.Premio premio) {
        JSONObject corpo = new JSONObject();
        try {
            corpo.put("Codigo", codigo);
            corpo.put("PremioId", premio.id);
            corpo.put("LojaId", lojaId);
            corpo.put("ComercianteId", comercianteId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shown again because the first load hid it; both the reply and the failure hide it.
        progressBar.setVisibility(View.VISIBLE);
        PedidoVibraPay.enviar(this, "premioService/entregar", corpo, resposta -> {
            progressBar.setVisibility(View.GONE);
            try {
                JSONObject response = new JSONObject(resposta);
                Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                // The balance changes only when the reply includes pontos; a reply with just a
                // message changes nothing but the toast.
                if (response.has("pontos")) {
                    mostrarPontos(response.getInt("pontos"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, () -> progressBar.setVisibility(View.GONE));
    }
}
