/*
 * Serves as the template for the admin's account lists. Subclasses override layout, tipoConta,
 * titulo and criarAdapter, and onCreate calls them to build the screen. getContas then requests
 * every account of the chosen type as a JSON array and rebuilds carregadorList in place.
 * carregadorList is created once and handed to the adapter, so the in-place clear and add followed
 * by notifyDataSetChanged is how new rows reach the screen. Both back paths go through goBack,
 * which opens a new admin home.
 */
package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import android.content.Context;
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
import pritatia.cv.vibramanager.adapters.wallet.CarregadorAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.models.vibrapay.Carregador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;
import pritatia.cv.vibramanager.utilities.WalletTipoConta;

/**
 * The admin's top-up agents (carregadores, account type 3): name, balance and an active switch per row.
 * AdminGestorCarregadorActivity and ListaComercianteActivity show the other account types the same way.
 */
public class CarregadorActivity extends AppCompatActivity {

    /**
     * Created once in onCreate and never reassigned; the adapter holds this same instance, so
     * reloads must change its contents rather than replace it.
     */
    protected ArrayList<Carregador> carregadorList;
    /**
     * The type is a wildcard because subclasses supply their own adapters; only
     * notifyDataSetChanged is used here.
     */
    private RecyclerView.Adapter<?> adapter;
    private ProgressBar progressBar;
    private TextView textViewLoading;
    private TextView noRecordFound;
    private Toolbar toolbar = null;

    /**
     * A subclass layout must contain the same view ids (toolbar, progress_bar, text_view_loading,
     * no_record_found and recycler_view), because onCreate looks each one up by id.
     */
    protected int layout() {
        return R.layout.activity_carregador;
    }

    /** The account type listed: 3 carregador, 10 gestor de carregador, 2 comerciante. */
    protected int tipoConta() {
        return WalletTipoConta.Carregador;
    }

    protected String titulo() {
        return "Carregadores";
    }

    /**
     * Called once from onCreate with the still-empty shared list, before any data is loaded.
     */
    protected RecyclerView.Adapter<?> criarAdapter(ArrayList<Carregador> lista) {
        return new CarregadorAdapter(this, lista);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout() runs inside onCreate, so an override must not depend on fields that are set
        // later.
        setContentView(layout());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(titulo());
        getSupportActionBar().setSubtitle(R.string.app_name_vibra_pay_admin);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow uses goBack instead of the default, so it returns to the admin
        // home.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressBar.getIndeterminateDrawable().setColorFilter(0xFFCC0000, PorterDuff.Mode.MULTIPLY);
        textViewLoading = (TextView) findViewById(R.id.text_view_loading);
        noRecordFound = (TextView) findViewById(R.id.no_record_found);
        // Stays hidden until a load has finished and the list turns out empty.
        noRecordFound.setVisibility(View.GONE);

        // The list must exist before criarAdapter receives it.
        carregadorList = new ArrayList<>();
        adapter = criarAdapter(carregadorList);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        getContas();
    }

    /** Loads (again) the accounts of this screen's type. */
    public void getContas() {
        final Context context = getApplicationContext();
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();
        // The tipo parameter comes from the hook: 3 here, while AdminGestorCarregadorActivity
        // sends ...getContas?tipo=10.
        String url = "https://www.backend.example/api/adminService/getContas?tipo=" + tipoConta();
        progressBar.setVisibility(View.VISIBLE);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);
                        // Clearing before parsing makes a reload replace the rows instead of
                        // appending duplicates.
                        carregadorList.clear();
                        try {
                            // Each element needs id, contaId, nome, foto, saldo and estado. A
                            // missing key throws and stops the loop, but the items already added
                            // stay: five elements with the third lacking "estado" leave two rows.
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject data = response.getJSONObject(i);
                                Carregador item = new Carregador();
                                item.setId(data.getInt("id"));
                                item.setContaId(data.getLong("contaId"));
                                item.setNome(data.getString("nome"));
                                item.setFoto(data.getString("foto"));
                                // The saldo is stored as a display string that is already
                                // formatted.
                                item.setSaldo(VibraStub.formatarPrecoCurrency(data.getDouble("saldo"), 0));
                                item.setEstado(data.getBoolean("estado"));
                                carregadorList.add(item);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after parsing, including a failed parse, so an empty or wholly
                        // unreadable array shows the no-record text.
                        noRecordFound.setVisibility(carregadorList.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(context, "VibraPay encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                        NetworkResponse response = error.networkResponse;
                        // A refusal (403, not an admin) comes as an AuthFailureError: its message is shown too.
                        if (response != null) {
                            try {
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                textViewLoading.setText(obj.optString("message"));
                                // Only ServerError bodies are reported to ErroService, while any
                                // readable message still reaches the loading text.
                                if (error instanceof ServerError) {
                                    ErroService.getInstance(context).sendError(String.valueOf(obj), user.getId());
                                }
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

        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    @Override
    public void onBackPressed() {
        // The default back finishes this screen, and goBack then opens the admin home, so back
        // never lands on an older screen.
        super.onBackPressed();
        goBack();
    }

    /** Back to the admin home, as AdminDashboardActivity does. */
    private void goBack() {
        // A new home is started because AdminVibraPayActivity finishes itself whenever it opens
        // one of these screens.
        startActivity(new Intent(getApplicationContext(), AdminVibraPayActivity.class));
        finish();
    }
}
