/*
 * Lists the merchant's shops with each one's change balance, fetched by a Volley GET that carries
 * the stored user's token as a bearer header. onResume calls getTrocoLojas every time, so the
 * first load and each return from another screen rebuild the list. The success listener clears the
 * shared list, refills it from the JSON array and notifies the adapter. The error listener shows a
 * generic message and, for a server error with a body, reports that body with the user's id to
 * ErroService.
 */
package pritatia.cv.vibramanager.activities.wallet;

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
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.TrocoLojaAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Estabelecimento;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VibraPayPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The merchant's shops with the balance of each shop's change; a tap opens the change its sellers
 * gave. Reached from the change card of ComercianteActivity. The list reloads on every return.
 */
public class TrocoLojaActivity extends AppCompatActivity {

    private static final String TAG = "TrocoLoja";
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView textViewLoading, noRecordFound;
    /**
     * The same instance the adapter holds, so it is cleared and refilled in place and never
     * replaced.
     */
    private ArrayList<Estabelecimento> lojaList;
    private TrocoLojaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_troco_loja);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Troco por Loja");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        textViewLoading = (TextView) findViewById(R.id.text_view_loading);
        noRecordFound = (TextView) findViewById(R.id.no_record_found);
        noRecordFound.setVisibility(View.GONE);

        lojaList = new ArrayList<>();
        adapter = new TrocoLojaAdapter(this, lojaList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate makes balances changed elsewhere show on return;
        // each resume sends one request.
        getTrocoLojas();
    }

    private void getTrocoLojas() {
        // The user is read on each load, and its token is captured for the header override below.
        final Utilizador user = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = user.getToken();
        progressBar.setVisibility(View.VISIBLE);
        textViewLoading.setVisibility(View.VISIBLE);

        // A GET with no body; the reply is expected as a JSON array of shops.
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, VibraConfig.apiUrl + "walletService/getTrocoLojas", null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);
                        // Cleared before refilling; otherwise each resume would append the shops
                        // again.
                        lojaList.clear();
                        // The currency comes from the stored VibraPay settings rather than from
                        // the reply, and it applies to every shop.
                        int moeda = VibraPayPreferenceManager.getInstance(getApplicationContext()).getMoedaId();
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject object = response.getJSONObject(i);
                                // The address field carries the shop's change balance, which the
                                // row shows.
                                Estabelecimento loja = new Estabelecimento();
                                loja.setId(object.getInt("id"));
                                loja.setNome(object.getString("nome"));
                                loja.setLogo(object.getString("logo"));
                                loja.setEndereco(VibraStub.formatarPrecoCurrency(object.getDouble("troco"), moeda));
                                lojaList.add(loja);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        adapter.notifyDataSetChanged();
                        // Checked after the rebuild, so it also shows when the array is empty.
                        noRecordFound.setVisibility(lojaList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);
                        // Every failure shows the same generic message, whatever its cause.
                        Toast.makeText(getApplicationContext(), VibraConfig.VibraPayErrorMessage, Toast.LENGTH_LONG).show();
                        NetworkResponse response = error.networkResponse;
                        // Only a ServerError that carries a response is reported. Its bytes are
                        // decoded in the charset named in its headers, or UTF-8 when none is
                        // given, and must parse as JSON; otherwise nothing is sent.
                        if (error instanceof ServerError && response != null) {
                            try {
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                // The report holds the JSON text of the server's body and the
                                // user's id.
                                ErroService.getInstance(getApplicationContext()).sendError(String.valueOf(obj), user.getId());
                            } catch (UnsupportedEncodingException e1) {
                                e1.printStackTrace();
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Built on each call, with the token that was captured when the request was made.
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        // Queued on the app-wide Volley queue, which delivers both listeners on the main thread.
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }
}
