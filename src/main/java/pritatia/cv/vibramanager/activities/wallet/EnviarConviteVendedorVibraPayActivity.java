/*
 * Fetches the users who can be invited as sellers and shows them in a list whose rows are handled
 * by ConviteVendedorVibraPayAdapter. onCreate sets up the toolbar and views, then calls enviar
 * with two callbacks. The success callback hides the loading views, parses the reply text as a
 * JSON array of Utilizador objects and installs a new adapter over them. The failure callback only
 * hides the loading views. The empty-state text starts hidden and appears when the array is empty
 * or cannot be parsed.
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
import pritatia.cv.vibramanager.adapters.wallet.ConviteVendedorVibraPayAdapter;
import pritatia.cv.vibramanager.models.Utilizador;

/**
 * The users the merchant can invite to sell in their shops; each row's button sends the invitation
 * (ConviteVendedorVibraPayAdapter).
 */
public class EnviarConviteVendedorVibraPayActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    private TextView textViewLoading, noRecordFound;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enviar_convite_vendedor_vibra_pay);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Convidar vendedor");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        progressBar = findViewById(R.id.progress_bar);
        textViewLoading = findViewById(R.id.text_view_loading);
        noRecordFound = findViewById(R.id.no_record_found);
        // Hidden at first so it never shows while the request is pending.
        noRecordFound.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The body argument is null here. The first lambda receives the reply as text; the second
        // runs on failure and leaves the list without an adapter and with no message shown.
        PedidoVibraPay.enviar(this, "lojaService/getUtilizadoresConvite", null, resposta -> {
            progressBar.setVisibility(View.GONE);
            textViewLoading.setVisibility(View.GONE);
            try {
                JSONArray lista = new JSONArray(resposta);
                ArrayList<Utilizador> utilizadores = new ArrayList<>();
                // Each entry must have id, nome, email and foto. A missing key throws
                // JSONException, so no adapter is set and the empty-state text shows even if
                // earlier entries parsed.
                for (int i = 0; i < lista.length(); i++) {
                    JSONObject object = lista.getJSONObject(i);
                    Utilizador user = new Utilizador();
                    user.setId(object.getInt("id"));
                    user.setNome(object.getString("nome"));
                    user.setEmail(object.getString("email"));
                    user.setFoto(object.getString("foto"));
                    utilizadores.add(user);
                }
                // The adapter is created only after a full parse, so an empty array still gets an
                // adapter, with no rows.
                recyclerView.setAdapter(new ConviteVendedorVibraPayAdapter(this, utilizadores));
                if (utilizadores.isEmpty()) noRecordFound.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
                noRecordFound.setVisibility(View.VISIBLE);
            }
        }, () -> {
            progressBar.setVisibility(View.GONE);
            textViewLoading.setVisibility(View.GONE);
        });
    }
}
