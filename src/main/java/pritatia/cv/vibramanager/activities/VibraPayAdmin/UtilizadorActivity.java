/*
 * Fetches the admin service's users with the signed-in user's bearer token and shows them in a
 * RecyclerView. onCreate sets up the toolbar, the loading views and the adapter, taking the
 * layout, title and adapter from three overridable hooks, and then starts a single GET. adicionar
 * turns each item of the JSON array answer into a row and appends it to utilizadorList, the same
 * list the adapter was given, so the adapter is refreshed once after the loop. On a server error
 * the server's message replaces the loading text and is reported through ErroService. Up and Back
 * both return to AdminVibraPayActivity.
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
import pritatia.cv.vibramanager.adapters.wallet.UtilizadorAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.FornecedorViewModel;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The admin's users: each row offers to open a comerciante, carregador or gestor de carregador account
 * for that user (UtilizadorAdapter posts api/criarConta/cliente). ClienteActivity lists the same users with
 * its own rows.
 */
public class UtilizadorActivity extends AppCompatActivity {

    /**
     * Only adicionar fills this list, and the adapter from criarAdapter reads it; it is never
     * cleared, so each response's rows are appended to what is already there.
     */
    private final ArrayList<FornecedorViewModel> utilizadorList = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private ProgressBar progressBar;
    private TextView textViewLoading;
    private TextView noRecordFound;
    private Toolbar toolbar = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(titulo());
        getSupportActionBar().setSubtitle(R.string.app_name_vibra_pay_admin);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
        noRecordFound.setVisibility(View.GONE);

        // The adapter is built over utilizadorList before the request is queued, because the
        // response callback both fills that list and reads the adapter field.
        adapter = criarAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        getUtilizadores();
    }

    protected int layout() {
        return R.layout.activity_utilizador;
    }

    protected String titulo() {
        return "Utilizadores";
    }

    protected RecyclerView.Adapter<?> criarAdapter() {
        return new UtilizadorAdapter(this, utilizadorList);
    }

    /** Adds one user of the answer to this screen's list. */
    protected void adicionar(JSONObject data) throws JSONException {
        // Each of id, nome, foto, contas and email must be present. A missing key throws
        // JSONException, which ends the loop in onResponse and leaves the users read so far in the
        // list.
        FornecedorViewModel item = new FornecedorViewModel();
        item.setId(data.getInt("id"));
        item.setNome(data.getString("nome"));
        item.setFoto(data.getString("foto"));
        // The row shows this under the name (text_view_telefone): the e-mail and the
        // accounts the user already holds.
        String contas = data.getString("contas");
        // For e-mail E and contas "Carregador" the text is "E (Carregador)"; with an empty contas
        // it is E alone, with no brackets.
        item.setDataConvite(data.getString("email") + (contas.isEmpty() ? "" : " (" + contas + ")"));
        utilizadorList.add(item);
    }

    private void getUtilizadores() {
        final Context context = getApplicationContext();
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();
        String url = "https://www.backend.example/api/adminService/getUtilizadores";
        progressBar.setVisibility(View.VISIBLE);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Both loading views are hidden only on success; the error path keeps
                        // textViewLoading visible so it can carry the server's message.
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                adicionar(response.getJSONObject(i));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This is decided from the adapter's count after parsing, so an empty
                        // array, or one that fails on its first item, shows the no-records text.
                        noRecordFound.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(context, "VibraPay encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                        // Only a ServerError that carries a response is inspected; timeouts and
                        // connection errors end after the toast.
                        NetworkResponse response = error.networkResponse;
                        if (error instanceof ServerError && response != null) {
                            try {
                                // The body is decoded with the charset named in the response
                                // headers, or UTF-8 when none is given, and must be a JSON object;
                                // otherwise the exception is only printed and the loading text
                                // stays as it was.
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                textViewLoading.setText(obj.optString("message"));
                                // The whole error object is reported together with the signed-in
                                // user's id.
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
                // The token was read when getUtilizadores built the request, so the header carries
                // the session stored at that moment.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    @Override
    public void onBackPressed() {
        // Back and the toolbar's Up arrow both go through goBack to the admin home.
        super.onBackPressed();
        goBack();
    }

    /** Back to the admin home, as AdminDashboardActivity does. */
    private void goBack() {
        // Finishing after starting the home screen keeps this screen from staying underneath it.
        startActivity(new Intent(getApplicationContext(), AdminVibraPayActivity.class));
        finish();
    }
}
