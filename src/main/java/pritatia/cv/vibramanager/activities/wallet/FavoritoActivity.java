/*
 * Loads a shop's favourite products for a merchant, grouped into categories, and opens the cart
 * from a counter button. onCreate reads the four extras and builds the views and the
 * ParentRecyclerViewAdapter over the shared list field. It then sets the title, adding the table
 * number when MESA_ID is positive, and issues a GET for the favourites. The reply fills list in
 * place with one CategoriaProduto per category, each holding its products, and then notifies the
 * adapter. The counter is handed to the adapter and refreshed from the local database in onResume.
 * The same four identifiers travel from the incoming extras onto every category and on to the cart
 * screen.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.content.Intent;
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

import com.andremion.counterfab.CounterFab;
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
import pritatia.cv.vibramanager.adapters.wallet.ParentRecyclerViewAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Produto;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.models.vibrapay.Categoria;
import pritatia.cv.vibramanager.models.vibrapay.CategoriaProduto;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The register's favourite products, grouped by category (ParentRecyclerViewAdapter). Opened from the
 * categories' menu with LOJA_ID, MESA_ID, COMERCIANTE_ID and NUMERO_MESA; the counter opens the cart with them.
 */
public class FavoritoActivity extends AppCompatActivity {

    private Toolbar toolbar = null;
    private RecyclerView recyclerView;
    private ParentRecyclerViewAdapter adapter;
    private ArrayList<CategoriaProduto> list;
    private ProgressBar progressBar;
    private TextView textViewLoadingData, textViewNotFound;
    private CounterFab counterFab;
    /**
     * Zero means the extra was absent; a mesaId above zero is what marks a table order in the
     * title.
     */
    private int comercianteId = 0, lojaId = 0, mesaId = 0;
    private String numeroMesa = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorito);

        // The screen must be started with extras, because getExtras() returns null for an intent
        // that carries none.
        Bundle extras = getIntent().getExtras();
        lojaId = extras.getInt("LOJA_ID", 0);
        mesaId = extras.getInt("MESA_ID", 0);
        comercianteId = extras.getInt("COMERCIANTE_ID", 0);
        numeroMesa = extras.getString("NUMERO_MESA", null);

        // Must run before the action bar setup below, which uses toolbar, and before getFavoritos,
        // which uses the progress bar, list and adapter.
        initializeComponents();

        // Example: MESA_ID 3 with NUMERO_MESA "12" gives the title "Favoritos (Mesa 12)"; MESA_ID
        // 0 gives just "Favoritos".
        String mesa = "";
        if (mesaId > 0)
            mesa = " (Mesa " + numeroMesa + ")";
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Favoritos" + mesa);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        counterFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes on the same four values so the cart screen keeps the shop, merchant and
                // table context.
                Bundle extras = new Bundle();
                extras.putInt("LOJA_ID", lojaId);
                extras.putInt("MESA_ID", mesaId);
                extras.putInt("COMERCIANTE_ID", comercianteId);
                extras.putString("NUMERO_MESA", numeroMesa);
                Intent intent = new Intent(getApplicationContext(), CartProdutoActivity.class);
                intent.putExtras(extras);
                startActivity(intent);
            }
        });

        getFavoritos();
    }

    /**
     * Runs after onCreate as well, so the counter is set on first display and again on each return
     * from the cart.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The cart may have changed in the cart screen.
        DbAdapter dbAdapter = new DbAdapter(this);
        dbAdapter.open();
        counterFab.setCount(dbAdapter.countTotalProdutoItems());
        dbAdapter.close();
    }

    private void initializeComponents() {
        toolbar = findViewById(R.id.toolbar);
        list = new ArrayList<>();
        recyclerView = findViewById(R.id.recycler_view);
        textViewLoadingData = findViewById(R.id.text_view_loading_data);
        textViewNotFound = findViewById(R.id.text_view_no_order_found);
        textViewNotFound.setVisibility(View.GONE);
        progressBar = findViewById(R.id.progress_bar);
        // Tints the spinner by multiplying its drawable's colours with an opaque red.
        progressBar.getIndeterminateDrawable().setColorFilter(0xFFcc0000, PorterDuff.Mode.MULTIPLY);
        counterFab = findViewById(R.id.counter_fab);

        // The adapter holds the same list instance that getFavoritos appends to, so after the
        // reply only a notify is needed. counterFab is handed to the adapter too.
        adapter = new ParentRecyclerViewAdapter(list, this, counterFab);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Takes the saved user's token for the bearer header, requests the favourites for lojaId and
     * comercianteId, and appends the parsed categories to list.
     */
    private void getFavoritos() {
        Utilizador user = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = user.getToken();
        String url = "https://www.merchant-portal.example/api/productService/getFavoritos"
                + "?lid=" + lojaId
                + "&cid=" + comercianteId;
        // Whichever callback runs hides both the progress bar and the loading text.
        progressBar.setVisibility(View.VISIBLE);
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                progressBar.setVisibility(View.GONE);
                textViewLoadingData.setVisibility(View.GONE);
                try {
                    // Each element is a category with id, total, nome, cor and a produtos array.
                    // The four context values are copied onto every category so later screens can
                    // use them.
                    for (int t = 0; t < response.length(); t++) {
                        JSONObject _data = response.getJSONObject(t);

                        Categoria categoria = new Categoria();
                        categoria.setId(_data.getInt("id"));
                        categoria.setTotal(_data.getInt("total"));
                        categoria.setNome(_data.getString("nome"));
                        categoria.setCor(_data.getString("cor"));
                        categoria.setComercianteId(comercianteId);
                        categoria.setLojaId(lojaId);
                        categoria.setMesaId(mesaId);
                        categoria.setNumeroMesa(numeroMesa);

                        ArrayList<Produto> produtos = new ArrayList<>();
                        JSONArray _produtos = _data.getJSONArray("produtos");
                        for (int i = 0; i < _produtos.length(); i++) {
                            JSONObject oJsonObject = _produtos.getJSONObject(i);
                            Produto item = new Produto();
                            // priceVenda is kept as the display string and precoVendaNumerico as
                            // the number. moeda is read as an int, and every key must be present
                            // or the whole parse fails.
                            item.setId(oJsonObject.getLong("id"));
                            item.setNome(oJsonObject.getString("nome"));
                            item.setFoto(oJsonObject.getString("foto"));
                            item.setPreco(oJsonObject.getString("priceVenda"));
                            item.setMedida(oJsonObject.getString("medida"));
                            item.setPrecoVendaNumerico(oJsonObject.getDouble("precoVendaNumerico"));
                            item.setLojaId(lojaId);
                            item.setIsFavorite(oJsonObject.getBoolean("isFavorite"));
                            item.setMoeda(oJsonObject.getInt("moeda"));
                            produtos.add(item);
                        }

                        CategoriaProduto categoriaProduto = new CategoriaProduto();
                        categoriaProduto.setCategoria(categoria);
                        categoriaProduto.setProdutos(produtos);
                        list.add(categoriaProduto);
                    }
                    // An empty array shows the message in place of the list and skips the notify.
                    if (list.size() == 0) {
                        textViewNotFound.setText("Ainda não tem produtos favoritos.");
                        textViewNotFound.setVisibility(View.VISIBLE);
                    } else adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    list.clear();
                    adapter.notifyDataSetChanged();
                    Toast.makeText(getApplicationContext(), "VibraPay encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                textViewLoadingData.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "VibraPay encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                // Only server errors that carry a response are reported. The body is decoded with
                // the charset from the headers, defaulting to utf-8, and must parse as a JSON
                // object or the report is skipped.
                NetworkResponse response = error.networkResponse;
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        ErroService.getInstance(getApplicationContext()).sendError(String.valueOf(obj), 0);
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }) {

            // The GET carries no body, yet the content type is declared both here and in the
            // headers.
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // token was captured when the request was built, so a later change to the saved
                // user does not affect this request.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }
}
