/*
 * Shows the product categories of one shop as a two-column grid, as the step after the order
 * screen when more items are added to a table. onCreate reads the shop, merchant and table from
 * the intent extras, titles the bar, then starts an authenticated GET whose JSON array is turned
 * into Categoria items. Each item is stamped with the same shop, merchant and table ids, so those
 * values travel with it. Back and up navigation both clear the task and restart CaixaInfoActivity,
 * while the filter menu item opens FavoritoActivity with this screen's extras.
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
import androidx.recyclerview.widget.GridLayoutManager;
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
import pritatia.cv.vibramanager.adapters.wallet.CategoriaAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.models.vibrapay.Categoria;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

public class ProdutoCategoriaActivity extends AppCompatActivity {

    private Toolbar toolbar = null;
    /**
     * The adapter is built on this same list object, so the response handler only appends and
     * notifies; assigning a new list would leave the adapter showing the old one.
     */
    public ArrayList<Categoria> list;
    private static final String TAG = "Categorias";
    private RecyclerView recyclerView;
    private CategoriaAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private ProgressBar progressBar;
    private TextView textViewLoadingData, textViewNotFound;
    /**
     * These ids default to 0 when the extra is missing; a mesaId of 0 means no table, which drops
     * the table part of the title.
     */
    private int comercianteId = 0;
    private int lojaId = 0;
    private int mesaId = 0;

    private String numeroMesa = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_produto_categoria);

        // Views, list and adapter must exist before the toolbar is installed and before the
        // request is sent, because the callbacks use progressBar, list and adapter.
        initializeComponents();

        Intent intent = getIntent();
        // The screen expects to be started with extras; getExtras returns null otherwise, and the
        // getInt calls would then throw.
        Bundle extras = intent.getExtras();
        lojaId = extras.getInt("LOJA_ID", 0);
        mesaId = extras.getInt("MESA_ID", 0);
        comercianteId = extras.getInt("COMERCIANTE_ID", 0);
        numeroMesa = extras.getString("NUMERO_MESA", null);
        String mesa = "";
        // Example: mesaId 5 with NUMERO_MESA "12" gives the title "Categorias (Mesa 12)", while
        // mesaId 0 gives just "Categorias".
        if (mesaId > 0)
            mesa = " (Mesa " + numeroMesa + ")";

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Categorias"+mesa);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        // Volley delivers the response on the main thread, so the handlers can touch views
        // directly.
        getCategorias();
    }

    private void initializeComponents(){
        toolbar = findViewById(R.id.toolbar);

        list = new ArrayList<>();
        recyclerView = findViewById(R.id.recycler_view);
        textViewLoadingData = findViewById(R.id.text_view_loading_data);
        textViewNotFound = findViewById(R.id.text_view_not_found);
        progressBar = findViewById(R.id.progress_bar);
        // Tints the indeterminate spinner with a fixed colour using MULTIPLY blending.
        progressBar.getIndeterminateDrawable().setColorFilter(0xFFcc0000, PorterDuff.Mode.MULTIPLY);

        setAdapter();
    }

    private void getCategorias() {
        Utilizador user = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = user.getToken();
        // Shop and merchant ids go in the lid and cid query parameters, e.g. lojaId 3 and
        // comercianteId 7 give "?lid=3&cid=7".
        String url = "https://www.merchant-portal.example/api/productService/getExistingCategorias"
                +"?lid="+lojaId
                +"&cid="+comercianteId;
        JsonArrayRequest jsonObjectRequest = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                progressBar.setVisibility(View.GONE);
                textViewLoadingData.setVisibility(View.GONE);

                try {

                    int count = response.length();

                    // Each element must hold id, total, nome and cor. A missing key throws and
                    // jumps to the catch, skipping notifyDataSetChanged for the items already
                    // added.
                    for (int t = 0; t < count; t++) {
                        JSONObject _data = response.getJSONObject(t);

                        Categoria categoria = new Categoria();
                        categoria.setId(_data.getInt("id"));
                        categoria.setTotal(_data.getInt("total"));
                        categoria.setNome(_data.getString("nome"));
                        // These values come from this screen, not the server, so every category
                        // carries the context it was opened with.
                        categoria.setComercianteId(comercianteId);
                        categoria.setLojaId(lojaId);
                        categoria.setCor(_data.getString("cor"));
                        categoria.setMesaId(mesaId);
                        categoria.setNumeroMesa(numeroMesa);

                        list.add(categoria);
                    }
                    // One notification after the whole loop redraws the grid once.
                    adapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.getStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                textViewLoadingData.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "VibraPay encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                NetworkResponse response = error.networkResponse;
                // Only server errors that carry a body are reported. The body is decoded with the
                // charset from the headers, falling back to utf-8, and must parse as a JSON
                // object.
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        ErroService erroService = ErroService.getInstance(getApplicationContext());
                        erroService.sendError(String.valueOf(obj), 0);
                    } catch (UnsupportedEncodingException e1) {
                        // Couldn't properly decode data to string
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        // returned data is not JSONObject?
                        e2.printStackTrace();
                    }
                }
            }
        }){

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type","application/json; charset=utf-8");
                // The token was captured as a final local so this anonymous subclass can send it
                // with every attempt.
                params.put("Authorization", "Bearer " + token);

                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }

    public void setAdapter() {
        adapter = new CategoriaAdapter(this, list);
        // Two columns per row.
        gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_produto, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Any item other than the filter goes to the default handling, which keeps up navigation
        // working.
        if (item.getItemId() != R.id.action_filter) return super.onOptionsItemSelected(item);
        // putExtras(getIntent()) copies every extra this screen received, so the next screen gets
        // the same shop, merchant and table.
        startActivity(new Intent(this, FavoritoActivity.class).putExtras(getIntent()));
        return true;
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; goBack then starts CaixaInfoActivity.
        super.onBackPressed();
        goBack();
    }

    private void goBack() {
        Intent intent = new Intent(getApplicationContext(), CaixaInfoActivity.class);
        // NEW_TASK with CLEAR_TASK wipes the current task, so CaixaInfoActivity becomes its only
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
