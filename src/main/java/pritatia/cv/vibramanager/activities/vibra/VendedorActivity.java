/*
 * Shows the invitations the signed-in user has sent to resellers. onCreate wires the views, builds
 * VendedorAdapter over the convites list and calls getConvites. getConvites fetches a JSON array
 * with the stored token and appends one FornecedorViewModel per element to that same list, then
 * calls the adapter's addEventos. The floating button leaves this screen for
 * ConvidarVendedorActivity. Failures show a toast, and server error bodies are forwarded to
 * ErroService with the user id.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.vibra.VendedorAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.FornecedorViewModel;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The signed-in organiser's invitations to resellers, with their state. The button opens the list
 * of users to invite.
 */
public class VendedorActivity extends AppCompatActivity {

    /**
     * Tag for the error line logged when the request fails.
     */
    private static final String TAG = "Vendedor";

    private Toolbar toolbar = null;
    private ProgressBar progressBar = null;
    private TextView textViewLoading = null;
    private TextView noRecordFound = null;
    private RecyclerView recyclerView = null;
    private VendedorAdapter vendedorAdapter = null;
    /**
     * Created in initializeComponents and shared with the adapter; getConvites appends without
     * clearing, so each call adds another copy of the answer.
     */
    private List<FornecedorViewModel> convites = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendedor);

        // Must run before the adapter is built, because it creates the convites list the adapter
        // receives.
        initializeComponents();

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Revendedores");
        getSupportActionBar().setSubtitle("Convites enviados");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vendedorAdapter = new VendedorAdapter(this, convites);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(vendedorAdapter);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toolbar navigation only finishes this screen; the up flag just shows the arrow.
                finish();
            }
        });

        ((FloatingActionButton) findViewById(R.id.button_enviar_convite_vendedor)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ConvidarVendedorActivity reopens this list when it closes.
                startActivity(new Intent(VendedorActivity.this, ConvidarVendedorActivity.class));
                // Finishing keeps no older copy of this list under the one reopened later.
                finish();
            }
        });

        getConvites();
    }

    private void initializeComponents() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        textViewLoading = (TextView) findViewById(R.id.text_view_loading);
        noRecordFound = (TextView) findViewById(R.id.no_record_found);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        convites = new ArrayList<>();
        noRecordFound.setVisibility(View.GONE);
    }

    private void getConvites() {
        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = utilizador.getToken();

        String url = "https://www.ticketing.example/api/conviteVendedorService/get";

        // The spinner and loading text stay visible until either callback hides them.
        progressBar.setVisibility(View.VISIBLE);
        textViewLoading.setVisibility(View.VISIBLE);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressBar.setVisibility(View.GONE);
                textViewLoading.setVisibility(View.GONE);

                try {
                    // The response must be a bare JSON array; an object or invalid text throws and
                    // leaves the list empty.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        FornecedorViewModel convite = new FornecedorViewModel();
                        convite.setId(object.getInt("id"));
                        convite.setNome(object.getString("nome"));
                        convite.setFoto(object.getString("foto"));
                        convite.setDataConvite(object.getString("dataConvite"));
                        // A JSON null dataResposta is stored as null instead of the text that
                        // getString would return; the other fields are required.
                        convite.setDataResposta(object.isNull("dataResposta") ? null : object.getString("dataResposta"));
                        convite.setEstadoConvite(object.getInt("estadoConvite"));
                        convites.add(convite);
                    }
                } catch (JSONException e) {
                    // A missing required field stops the loop; invitations added before it stay in
                    // the list.
                    e.printStackTrace();
                }

                // The empty notice is decided after parsing, so it also shows when a malformed
                // answer added nothing.
                noRecordFound.setVisibility(convites.isEmpty() ? View.VISIBLE : View.GONE);
                // Called after the list is filled; the adapter holds this same list instance.
                vendedorAdapter.addEventos();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                textViewLoading.setVisibility(View.GONE);
                Log.e(TAG, error.toString());
                // A fixed message, whatever the error was.
                Toast.makeText(getApplicationContext(), "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();

                NetworkResponse response = error.networkResponse;
                // Only ServerError failures that carry a response are forwarded; other errors stop
                // at the toast and log line.
                if (error instanceof ServerError && response != null) {
                    try {
                        // Decoded with the charset from the response headers, UTF-8 if none; a
                        // body that is not a JSON object only reaches the stack trace.
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        ErroService.getInstance(getApplicationContext()).sendError(String.valueOf(obj), utilizador.getId());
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
                // The bearer token of the stored user authorizes the request.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }
}
