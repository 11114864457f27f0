package pritatia.cv.vibramanager.activities.vibra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.vibra.ReencaminharBilheteAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.SelectedTicket;
import pritatia.cv.vibramanager.models.TicketViewModel;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The tickets of an event (ID_EVENTO, NOME_EVENTO) already sent by e-mail, with their recipient and date. Selected
 * ones can be forwarded again through EnviarBilhete.
 */
public class BilhetesEnviadosActivity extends AppCompatActivity {

    private static final String TAG = "BilhetesEnviados";

    private Toolbar toolbar;
    private ProgressBar progressBar;
    private TextView textViewNenhuma;
    private RecyclerView recyclerView;
    private Button buttonEnviar;
    private long eventoId = 0;
    private String nomeEvento = null;
    private final List<TicketViewModel> tickets = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bilhetes_enviados);

        toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.progress_bar);
        textViewNenhuma = findViewById(R.id.no_record_found);
        recyclerView = findViewById(R.id.recycler_view);
        buttonEnviar = findViewById(R.id.button_goto_send_ticket);

        Bundle extras = getIntent().getExtras();
        eventoId = extras.getLong("ID_EVENTO", 0);
        nomeEvento = extras.getString("NOME_EVENTO", null);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Reencaminhar Bilhetes");
        getSupportActionBar().setSubtitle(nomeEvento);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        textViewNenhuma.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ReencaminharBilheteAdapter(this, tickets, buttonEnviar));

        buttonEnviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enviarSelecionados();
            }
        });

        getBilhetes();
    }

    private void getBilhetes() {
        final Utilizador user = UserSharedPreferenceManager.getInstance(BilhetesEnviadosActivity.this).getUser();
        final String token = user.getToken();

        progressBar.setVisibility(View.VISIBLE);

        String url = "https://www.tickets.example/api/bilheteReservadoService/get?id=" + eventoId + "&t=2";

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        progressBar.setVisibility(View.GONE);
                        tickets.clear();
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                tickets.add(ReservadoActivity.lerBilhete(response.getJSONObject(i)));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        textViewNenhuma.setVisibility(tickets.isEmpty() ? View.VISIBLE : View.GONE);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Error: " + error.toString(), Toast.LENGTH_LONG).show();

                        NetworkResponse response = error.networkResponse;
                        if (error instanceof ServerError && response != null) {
                            try {
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                ErroService.getInstance(getApplicationContext()).sendError(String.valueOf(obj), user.getId());
                            } catch (UnsupportedEncodingException e1) {
                                e1.printStackTrace();
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(BilhetesEnviadosActivity.this).addToRequestQueue(request);
    }

    private void enviarSelecionados() {
        ArrayList<SelectedTicket> selecionados = ReservadoActivity.selecionados(tickets);
        if (selecionados == null) {
            Toast.makeText(getApplicationContext(), "Seleccione os bilhetes a reencaminhar.", Toast.LENGTH_LONG).show();
            return;
        }
        Bundle bundles = new Bundle();
        bundles.putLong("EVENTO_ID", eventoId);
        bundles.putString("NOME_EVENTO", nomeEvento);
        bundles.putLong("TICKET_ID", selecionados.get(0).getTicketId());
        bundles.putLong("TICKET_DETAIL_ID", selecionados.get(0).getTicketDetailId());
        // The list gives no receipt number per ticket: InvoiceNumber is then left out of the request.
        bundles.putString("NUMERO_RECIBO", null);
        bundles.putParcelableArrayList("SELECTED_TICKET", selecionados);
        Intent intent = new Intent(getApplicationContext(), EnviarBilhete.class);
        intent.putExtras(bundles);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }
}
