/*
 * onCreate reads ID_EVENTO and NOME_EVENTO from the extras, builds a RevendedorAdapter around the
 * revendedores list, the event and the progress bar, and then calls getRevendedores. That method
 * fetches the event's reseller list, appends each parsed entry to the same list object, and then
 * calls the adapter's add(). Both the up arrow and back go through goBack to MainActivity.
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.vibra.RevendedorAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The resellers of one event (the organiser's accepted invitations). Each row opens the ticket
 * quotas, the entry/exit rights, or makes the reseller an administrator of the event.
 */
public class RevendedorActivity extends AppCompatActivity {

    private static final String TAG = "Revendedor";

    private Toolbar toolbar = null;
    private ProgressBar progressBar = null;
    private TextView textViewLoading = null;
    private TextView noRecordFound = null;
    private RecyclerView recyclerView = null;
    private RevendedorAdapter revendedorAdapter = null;
    /**
     * Created in initializeComponents before the adapter is built, so the adapter and the response
     * handler share this one instance.
     */
    private List<Utilizador> revendedores = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revendedor);

        // Must run before anything below, since it finds the views and creates the list the
        // adapter receives.
        initializeComponents();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        // The extras are read directly, so this screen expects to be opened with them; a missing
        // ID_EVENTO reads as 0.
        long eventoId = extras.getLong("ID_EVENTO", 0);
        String nomeEvento = extras.getString("NOME_EVENTO", null);

        getSupportActionBar().setTitle("Revendedores");
        getSupportActionBar().setSubtitle(nomeEvento);

        // The adapter gets the event id and name and the shared progress bar along with the list,
        // which is still empty at this point.
        revendedorAdapter = new RevendedorAdapter(this, revendedores, eventoId, nomeEvento, progressBar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(revendedorAdapter);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        getRevendedores(eventoId);
    }

    private void initializeComponents() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        textViewLoading = (TextView) findViewById(R.id.text_view_loading);
        noRecordFound = (TextView) findViewById(R.id.no_record_found);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        revendedores = new ArrayList<>();
        // The empty message stays hidden until the response shows whether there are any rows.
        noRecordFound.setVisibility(View.GONE);
    }

    private void getRevendedores(long eventoId) {
        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = utilizador.getToken();

        String url = "https://www.eventos.example/api/revendedorService/getAll?id=" + eventoId;

        // Both loading indicators stay visible until one of the two callbacks hides them.
        progressBar.setVisibility(View.VISIBLE);
        textViewLoading.setVisibility(View.VISIBLE);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressBar.setVisibility(View.GONE);
                textViewLoading.setVisibility(View.GONE);

                try {
                    // The body must be a JSON array; anything else throws here and leaves the list
                    // empty.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        Utilizador revendedor = new Utilizador();
                        // The id is the invitation's, which the reseller screens send as ID_CONVITE.
                        revendedor.setId(object.getInt("id"));
                        revendedor.setNome(object.getString("nome"));
                        revendedor.setEmail(object.getString("email"));
                        revendedor.setFoto(object.getString("foto"));
                        // userReceptorId is stored apart from the invitation id above.
                        revendedor.setUserReceptorId(object.getInt("userReceptorId"));
                        revendedores.add(revendedor);
                    }
                } catch (JSONException e) {
                    // A bad element stops the loop, keeping only the resellers parsed before it.
                    e.printStackTrace();
                }

                // Parsed entries are appended to the existing list, and the empty message shows
                // when none were added.
                noRecordFound.setVisibility(revendedores.isEmpty() ? View.VISIBLE : View.GONE);
                // add() runs only after the loop, once the shared list holds every parsed
                // reseller.
                revendedorAdapter.add();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                textViewLoading.setVisibility(View.GONE);
                Log.e(TAG, error.toString());
                // The toast text comes from ErroService.mensagem, given the error and a default
                // Portuguese message.
                Toast.makeText(getApplicationContext(), ErroService.mensagem(error, "Vibra encontrou um erro. Tente novamente!"), Toast.LENGTH_LONG).show();

                NetworkResponse response = error.networkResponse;
                // Only server errors with a JSON body are forwarded to ErroService with the user's
                // id.
                if (error instanceof ServerError && response != null) {
                    try {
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
                // The stored token goes out as a bearer credential on the request.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    /**
     * The reseller screens reopen this list when they close, so going back clears the way to the
     * event list.
     */
    private void goBack() {
        Intent intent = new Intent(RevendedorActivity.this, MainActivity.class);
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // closed instead of a new copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
