/*
 * Shows a shop's stock and registers new stock entries. onCreate reads ESTAB_ID and NOME_ESTAB,
 * binds ProdutoAdapter to produtoList and a name dropdown to nomesAdapter, and loads the
 * inventory. getInventario refills both lists from one GET reply and formats each price with the
 * currency id saved in preferences. registarStock matches the typed name against produtoList and
 * posts LojaId, ProdutoId and Quantity with a zero initial timeout and one retry. On success it
 * clears the form and reloads the inventory. Both requests send the saved user's bearer token and
 * pass failures to erro.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.ProdutoAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Produto;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VibraPayPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * A shop's stock (extras ESTAB_ID, COMERCIANTE_ID, NOME_ESTAB): the products with their quantity,
 * and a form to register an entry of stock for a product picked by name.
 */
public class InventarioActivity extends AppCompatActivity {

    private static final String TAG = "Inventario";
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private AutoCompleteTextView autoCompleteTextView;
    private TextInputEditText inputTextQuantity;
    private Button buttonRegistar;
    private ArrayList<Produto> produtoList;
    private ProdutoAdapter produtoAdapter;
    private ArrayAdapter<String> nomesAdapter;
    /**
     * Read from ESTAB_ID, 0 when absent; used as lid for the inventory query and as LojaId in the
     * stock body.
     */
    private int lojaId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventario);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Inventário");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Bundle extras = getIntent().getExtras();
        lojaId = extras.getInt("ESTAB_ID", 0);
        getSupportActionBar().setSubtitle(extras.getString("NOME_ESTAB", null));

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        autoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.auto_complete_text_view);
        inputTextQuantity = (TextInputEditText) findViewById(R.id.input_text_quantity);
        buttonRegistar = (Button) findViewById(R.id.button_registar);

        produtoList = new ArrayList<>();
        produtoAdapter = new ProdutoAdapter(this, produtoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(produtoAdapter);
        // Starts empty. getInventario adds one name per product, in the same order, so the
        // dropdown offers exactly the names registarStock can match.
        nomesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, new ArrayList<String>());
        autoCompleteTextView.setAdapter(nomesAdapter);

        buttonRegistar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registarStock();
            }
        });

        getInventario();
    }

    /**
     * Takes the saved user for the bearer token and the id used in error reports, then requests
     * the stock of lojaId and rebuilds both lists from the JSON array reply.
     */
    private void getInventario() {
        final Utilizador user = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = user.getToken();
        progressBar.setVisibility(View.VISIBLE);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, VibraConfig.apiUrl + "productService/getInventario?lid=" + lojaId, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        progressBar.setVisibility(View.GONE);
                        // Read on every reply, so a currency change saved in preferences takes
                        // effect on the next load.
                        int moeda = VibraPayPreferenceManager.getInstance(getApplicationContext()).getMoedaId();
                        // Both lists are cleared before parsing, so the reload after registering
                        // stock replaces the rows rather than duplicating them.
                        produtoList.clear();
                        nomesAdapter.clear();
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject object = response.getJSONObject(i);
                                Produto produto = new Produto();
                                produto.setId(object.getLong("id"));
                                produto.setNome(object.getString("nome"));
                                produto.setFoto(object.getString("foto"));
                                // precoVenda is kept both as a number and as a string formatted
                                // with moeda; quantity is the stock figure the list shows.
                                produto.setPrecoVendaNumerico(object.getDouble("precoVenda"));
                                produto.setPreco(VibraStub.formatarPrecoCurrency(object.getDouble("precoVenda"), moeda));
                                produto.setMedida(object.getString("medida"));
                                produto.setQuantity(object.getDouble("quantity"));
                                produto.setLojaId(lojaId);
                                produto.setMoeda(moeda);
                                produtoList.add(produto);
                                nomesAdapter.add(produto.getNome());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // nomesAdapter needs no explicit notify, because ArrayAdapter.add notifies
                        // by default.
                        produtoAdapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        erro(error, user);
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * The product is the one of the list whose name was picked; the quantity is added to its stock.
     */
    private void registarStock() {
        Produto escolhido = null;
        // Compares the trimmed text exactly and case-sensitively. The loop never breaks, so when
        // names repeat the last matching product is chosen.
        for (Produto produto : produtoList) {
            if (produto.getNome().equals(autoCompleteTextView.getText().toString().trim())) {
                escolhido = produto;
            }
        }
        // A name typed but not picked from the list, or one that differs in case, ends here and
        // nothing is sent.
        if (escolhido == null) {
            autoCompleteTextView.setError("Escolha um produto da lista");
            return;
        }
        double quantidade;
        // An empty field or text like "2,5" fails parseDouble and shows the error, while "2.5"
        // gives 2.5. Zero and negative values parse and are sent.
        try {
            quantidade = Double.parseDouble(inputTextQuantity.getText().toString().trim());
        } catch (NumberFormatException e) {
            inputTextQuantity.setError("Indique a quantidade");
            return;
        }

        final Utilizador user = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = user.getToken();
        JSONObject object = new JSONObject();
        try {
            object.put("LojaId", lojaId);
            object.put("ProdutoId", escolhido.getId());
            object.put("Quantity", quantidade);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stays disabled until either callback runs, so repeated taps cannot queue more requests
        // while one is pending.
        buttonRegistar.setEnabled(false);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, VibraConfig.apiUrl + "productService/registarStock", object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Re-enabled first, so the button works again whatever the reply contains.
                        buttonRegistar.setEnabled(true);
                        try {
                            Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                            // The server's message is shown either way. Only on success is the
                            // form cleared and the inventory reloaded; otherwise the typed values
                            // stay for correction.
                            if (response.getBoolean("success")) {
                                autoCompleteTextView.setText("");
                                inputTextQuantity.setText("");
                                getInventario();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        buttonRegistar.setEnabled(true);
                        erro(error, user);
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };
        // DefaultRetryPolicy takes the initial timeout in ms, the maximum retry count and the
        // backoff multiplier, so this is a 0 ms timeout with one retry.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Shared by both requests. It always shows the generic error toast, and forwards only a
     * ServerError whose body decodes and parses as a JSON object to ErroService with the user's
     * id. Other failures are only shown.
     */
    private void erro(VolleyError error, Utilizador user) {
        Toast.makeText(getApplicationContext(), VibraConfig.VibraPayErrorMessage, Toast.LENGTH_LONG).show();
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
}
