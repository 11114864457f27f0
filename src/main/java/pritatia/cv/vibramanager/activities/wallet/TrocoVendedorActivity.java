/*
 * Lists the sellers of one shop with the change each gave that still awaits confirmation. The list
 * is fetched once, when the screen opens, by a Volley GET with the shop id and the stored user's
 * bearer token. The success listener rebuilds the list the adapter shares, storing each seller in
 * an Estabelecimento. The error listener shows a generic message and reports a server error's body
 * to ErroService. A menu item opens TrocoDetalheActivity for the same shop, passing on its id and
 * name.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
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
import pritatia.cv.vibramanager.adapters.wallet.TrocoVendedorAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Estabelecimento;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VibraPayPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The sellers of one shop (extras LOJA_ID, COMERCIANTE_ID, NOME_LOJA) with the change each gave
 * that waits for the merchant's confirmation; the row's button confirms it.
 */
public class TrocoVendedorActivity extends AppCompatActivity {

    private static final String TAG = "TrocoVendedor";
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView textViewLoading, noRecordFound;
    /**
     * Holds sellers, not shops; the adapter shares this same instance.
     */
    private ArrayList<Estabelecimento> lojaList;
    private TrocoVendedorAdapter adapter;
    /**
     * Read from the extras in onCreate, 0 when missing, and used by the request, the adapter and
     * the menu.
     */
    private int lojaId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_troco_vendedor);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Troco dos Vendedores");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Bundle extras = getIntent().getExtras();
        lojaId = extras.getInt("LOJA_ID", 0);
        // The shop's name becomes the subtitle; null leaves none.
        getSupportActionBar().setSubtitle(extras.getString("NOME_LOJA", null));

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        textViewLoading = (TextView) findViewById(R.id.text_view_loading);
        noRecordFound = (TextView) findViewById(R.id.no_record_found);
        noRecordFound.setVisibility(View.GONE);

        lojaList = new ArrayList<>();
        // The adapter also receives the shop id.
        adapter = new TrocoVendedorAdapter(this, lojaList, lojaId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Loaded once here; unlike TrocoLojaActivity there is no reload in onResume, so the list
        // refreshes only when the screen is created again.
        getTrocoVendedores();
    }

    /** "Movimentos" opens the movements of the shop's change float. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is added in code with a resource id so that onOptionsItemSelected can match it,
        // and it always shows on the toolbar.
        menu.add(Menu.NONE, R.id.submenu_historico, Menu.NONE, "Movimentos").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.submenu_historico) {
            Intent intent = new Intent(getApplicationContext(), TrocoDetalheActivity.class);
            intent.putExtra("LOJA_ID", lojaId);
            // The name is read again from this screen's own intent so the movements screen shows
            // the same subtitle.
            intent.putExtra("NOME_LOJA", getIntent().getStringExtra("NOME_LOJA"));
            startActivity(intent);
            return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void getTrocoVendedores() {
        // The user is read once per load, and its token is captured for getHeaders.
        final Utilizador user = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = user.getToken();
        progressBar.setVisibility(View.VISIBLE);
        textViewLoading.setVisibility(View.VISIBLE);

        // The shop id goes in the query, and the reply is expected as a JSON array of sellers.
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, VibraConfig.apiUrl + "walletService/getTrocoVendedores?lid=" + lojaId, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);
                        // Cleared before refilling so a repeated load replaces the rows instead of
                        // adding to them.
                        lojaList.clear();
                        // The currency comes from the stored VibraPay settings and applies to
                        // every seller.
                        int moeda = VibraPayPreferenceManager.getInstance(getApplicationContext()).getMoedaId();
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject object = response.getJSONObject(i);
                                // The row shows the seller (id, name, photo) and, in the address
                                // field, the change waiting for confirmation.
                                Estabelecimento vendedor = new Estabelecimento();
                                vendedor.setId(object.getInt("id"));
                                vendedor.setNome(object.getString("nome"));
                                vendedor.setLogo(object.getString("foto"));
                                vendedor.setEndereco(VibraStub.formatarPrecoCurrency(object.getDouble("troco"), moeda));
                                lojaList.add(vendedor);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        adapter.notifyDataSetChanged();
                        // Shown when the reply held no sellers.
                        noRecordFound.setVisibility(lojaList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);
                        // Any failure shows the same generic message.
                        Toast.makeText(getApplicationContext(), VibraConfig.VibraPayErrorMessage, Toast.LENGTH_LONG).show();
                        NetworkResponse response = error.networkResponse;
                        // Only a ServerError with a response is reported. The body is decoded in
                        // the charset its headers give, UTF-8 by default, and must parse as JSON;
                        // otherwise nothing is sent.
                        if (error instanceof ServerError && response != null) {
                            try {
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                // The report carries the JSON text of the body and the user's id.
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
                // Headers are built per call: a JSON content type and the bearer token captured
                // above.
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        // Queued on the shared Volley queue; both listeners run on the main thread.
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }
}
