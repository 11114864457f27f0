/*
 * Shows the products of one sale, fetched once with a Volley GET request that carries the user's
 * bearer token. onCreate reads the sale, merchant and shop ids from the intent extras, sets up the
 * list and calls getDetalheVenda. The success listener turns each array entry into a Produto and
 * appends it to the list shared with the adapter. On a server error whose body is JSON, that body
 * is passed to ErroService. Both paths hide the loading views, and only the empty or failed case
 * shows the no-order text.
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.DetalheProdutoVendidoAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Produto;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The products of one sale (TRANSACTION_ID) from the register's history.
 */
public class DetalheProdutoVendidoActivity extends AppCompatActivity {

    /**
     * Shared with DetalheProdutoVendidoAdapter by reference; new rows appear only after
     * notifyDataSetChanged.
     */
    private ArrayList<Produto> list = new ArrayList<>();
    private DetalheProdutoVendidoAdapter adapter;
    private ProgressBar progressBar;
    private TextView textViewLoadingData, textViewNoOrderFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_produto_vendido);
        Bundle extras = getIntent().getExtras();
        // COMERCIANTE_ID and LOJA_ID fall back to 0 when absent; the transaction id is used
        // exactly as given.
        String transactionId = extras.getString("TRANSACTION_ID");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Detalhe da Venda");
        getSupportActionBar().setSubtitle("Transação " + transactionId);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        progressBar = findViewById(R.id.progress_bar);
        textViewLoadingData = findViewById(R.id.text_view_loading_data);
        textViewNoOrderFound = findViewById(R.id.text_view_no_order_found);
        // Kept hidden until a response shows there are no rows.
        textViewNoOrderFound.setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new DetalheProdutoVendidoAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        getDetalheVenda(transactionId, extras.getInt("COMERCIANTE_ID", 0), extras.getInt("LOJA_ID", 0));
    }

    private void getDetalheVenda(String transactionId, int comercianteId, int lojaId) {
        // The token is read once, when the request is built; getHeaders sends this captured value.
        final String token = UserSharedPreferenceManager.getInstance(this).getUser().getToken();
        // The transaction id is concatenated without encoding, so it is sent exactly as received;
        // the three ids become the t, cid and lid parameters.
        String url = "https://www.shop-backend.example/api/caixaService/getDetalheVenda?t=" + transactionId
                + "&cid=" + comercianteId + "&lid=" + lojaId;
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                progressBar.setVisibility(View.GONE);
                textViewLoadingData.setVisibility(View.GONE);
                try {
                    // A missing or mistyped field throws JSONException and ends the loop, leaving
                    // the entries parsed so far in the list.
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject data = response.getJSONObject(i);
                        Produto produto = new Produto();
                        produto.setNome(data.getString("nome"));
                        produto.setFoto(data.getString("foto"));
                        produto.setPreco(data.getString("preco"));
                        produto.setQuantity(data.getDouble("quantity"));
                        produto.setValorTotal(data.getString("valorTotal"));
                        list.add(produto);
                    }
                    // With zero entries the adapter is not notified, since there is nothing new to
                    // draw.
                    if (list.size() == 0) textViewNoOrderFound.setVisibility(View.VISIBLE);
                    else adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Products parsed before the bad entry are still shown, together with an error
                    // toast.
                    if (list.size() == 0) textViewNoOrderFound.setVisibility(View.VISIBLE);
                    else adapter.notifyDataSetChanged();
                    Toast.makeText(getApplicationContext(), "VibraPay encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                textViewLoadingData.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "VibraPay encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                // networkResponse is null when no HTTP answer arrived, for example on a timeout,
                // so only server errors that have a body are reported.
                NetworkResponse response = error.networkResponse;
                if (error instanceof ServerError && response != null) {
                    try {
                        // The body is decoded with the charset named in the response headers, or
                        // utf-8 if none is given; a body that is not a JSON object is only logged.
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        ErroService.getInstance(getApplicationContext()).sendError(String.valueOf(new JSONObject(res)), 0);
                    } catch (UnsupportedEncodingException | JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Both headers are added to every request, and Authorization carries the token
                // captured above.
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };
        // Volley runs the request off the main thread and delivers the listeners above back on the
        // main thread, which is where they touch the views.
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }
}
