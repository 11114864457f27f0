/*
 * Shows one gestor's team. It reads CONTA_ID and NOME from the intent, binds the views, then sends
 * a GET for the team of that account. A successful response stores gestorContaId, replaces the
 * subtitle with the server's name, shows the balance and rebuilds the carregadores list in place
 * for the adapter; a false success shows the server's message. gestorContaId is state shared with
 * other code through getGestorContaId, and it is 0 until the first successful load. On a failed
 * request only a toast appears, and server errors are reported.
 */
package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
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
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.GestorCarregadorAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * A gestor de carregador's team: the gestor's balance and his carregadores, each with a popup to load or
 * reset the carregador's balance from the gestor's, or see the carregador's history
 * (PopupMenuGestorCarregadorItemClick). Extras: CONTA_ID (long; the gestor's account, or a carregador's, which
 * shows its gestor's team), NOME (S).
 */
public class GestorCarregadorActivity extends AppCompatActivity {

    /**
     * This list instance is shared with the adapter and is refilled in place by getCarregadores.
     */
    private ArrayList<Utilizador> carregadores;
    private GestorCarregadorAdapter adapter;
    private TextView textViewMontante;
    private ProgressBar progressBar;
    private TextView textViewLoading;
    private TextView noRecordFound;
    private Toolbar toolbar = null;
    /**
     * Taken from the CONTA_ID extra and sent as the id parameter; it can be the gestor's own
     * account or a carregador's.
     */
    private long contaId;
    /**
     * Filled in from the server's response, so it can differ from contaId when contaId is a
     * carregador's account; it is 0 before the first successful response.
     */
    private long gestorContaId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gestor_carregador);
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras, since getExtras is dereferenced directly; if CONTA_ID is
        // absent the value is 0 and the request goes out with id=0.
        contaId = extras.getLong("CONTA_ID", 0);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Carregadores do gestor");
        // The NOME extra shows only until a successful response replaces it with the server's
        // name.
        getSupportActionBar().setSubtitle(extras.getString("NOME"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up arrow only finishes, which returns to whichever screen started this one.
                finish();
            }
        });

        textViewMontante = (TextView) findViewById(R.id.text_view_montante);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.getIndeterminateDrawable().setColorFilter(0xFFCC0000, PorterDuff.Mode.MULTIPLY);
        textViewLoading = (TextView) findViewById(R.id.text_view_loading);
        noRecordFound = (TextView) findViewById(R.id.no_record_found);
        noRecordFound.setVisibility(View.GONE);

        carregadores = new ArrayList<>();
        adapter = new GestorCarregadorAdapter(this, carregadores, 0);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        getCarregadores();
    }

    /** The gestor's account, for the popup's requests. */
    public long getGestorContaId() {
        // Callers that act on the gestor's balance need this value, not contaId, because the
        // screen may have been opened from a carregador's account.
        return gestorContaId;
    }

    /** Loads (again) the gestor's balance and team. */
    public void getCarregadores() {
        final Context context = getApplicationContext();
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();
        // One request returns the balance, the name, the gestor's account and the team together.
        String url = "https://www.app-host.example/api/gestorCarregadorService/getCarregadores?id=" + contaId;
        progressBar.setVisibility(View.VISIBLE);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);
                        // The list is cleared before the success check, so a false success or a
                        // parse error leaves the list empty and shows the no-record text.
                        carregadores.clear();
                        try {
                            if (response.getBoolean("success")) {
                                // Set before the remaining keys are read, so a later parse error
                                // still leaves the gestor's account stored.
                                gestorContaId = response.getLong("gestorContaId");
                                getSupportActionBar().setSubtitle(response.getString("nome"));
                                textViewMontante.setText(VibraStub.formatarPrecoCurrency(response.getDouble("saldo"), 0));
                                JSONArray lista = response.getJSONArray("carregadores");
                                for (int i = 0; i < lista.length(); i++) {
                                    JSONObject data = lista.getJSONObject(i);
                                    Utilizador item = new Utilizador();
                                    item.setId(data.getInt("id"));
                                    item.setNome(data.getString("nome"));
                                    // Only the e-mail is optional: if it is missing it shows as
                                    // "N/D", while a missing id, nome or foto throws and stops the
                                    // loop.
                                    item.setEmail(data.optString("email", "N/D"));
                                    item.setFoto(data.getString("foto"));
                                    carregadores.add(item);
                                }
                            } else {
                                Toast.makeText(context, response.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after both branches and after a caught parse error, so the list and
                        // its empty text always match.
                        noRecordFound.setVisibility(carregadores.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(context, "VibraPay encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                        NetworkResponse response = error.networkResponse;
                        // Unlike the admin lists, the error body is read only for ServerError, and
                        // its message is never shown on screen.
                        if (error instanceof ServerError && response != null) {
                            try {
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                ErroService.getInstance(context).sendError(String.valueOf(obj), user.getId());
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
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        // Enqueued on the shared queue; the call returns before the response arrives.
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }
}
