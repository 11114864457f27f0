/*
 * Loads the signed-in organiser's events from VibraConfig.apiUrl plus "managerEventoService/get"
 * with a bearer token and lists them through EventosCriadosAdapter. onCreate binds the views,
 * shows the user's name as the subtitle, attaches the adapter to eventoList and starts getEventos.
 * The response callback rewrites eventoList in place and then notifies the adapter, which reads
 * that list. mostrar shows or hides the spinner and the loading text together around the request.
 * Each failure is logged and answered with VibraConfig's generic message, and a server error with
 * a JSON body is also reported through ErroService.
 */
package pritatia.cv.vibramanager.activities.vibra;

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
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.vibra.EventosCriadosAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Evento;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The events the signed-in organiser created (from the drawer). Tapping one opens its statistics.
 */
public class AllEventosActivity extends AppCompatActivity {

    private static final String TAG = "AllEventosActivity";

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView textViewLoading, textViewNenhum;
    /**
     * The adapter is given this exact list, so the list is changed in place and never reassigned.
     */
    private final List<Evento> eventoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_eventos);

        toolbar = (Toolbar) findViewById(R.id.toolbar_vibra);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_vibra);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_vibra);
        textViewLoading = (TextView) findViewById(R.id.text_view_loading);
        textViewNenhum = (TextView) findViewById(R.id.no_record_found);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Eventos Criados");
        // The subtitle reads the stored user once at creation; getEventos reads it again to get
        // the token.
        getSupportActionBar().setSubtitle(UserSharedPreferenceManager.getInstance(this).getUser().getNome());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Up only finishes this screen and returns to the one that started it.
                finish();
            }
        });

        textViewNenhum.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is not kept in a field; the response callback reaches it through
        // recyclerView.getAdapter().
        recyclerView.setAdapter(new EventosCriadosAdapter(this, eventoList));

        getEventos();
    }

    /**
     * The spinner and the loading text are always shown or hidden as a pair.
     */
    private void mostrar(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        textViewLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    private void getEventos() {
        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = utilizador.getToken();

        mostrar(true);
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, VibraConfig.apiUrl + "managerEventoService/get", null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        mostrar(false);
                        // Clearing first makes the list hold only this response's events, even if
                        // getEventos runs again.
                        eventoList.clear();
                        try {
                            // Each item needs id, nome, flyer, organizer, dataCriacao and publico.
                            // The first missing or mistyped field throws, the loop stops, and the
                            // events parsed before it stay in the list.
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject object = response.getJSONObject(i);
                                Evento evento = new Evento();
                                evento.setId(object.getLong("id"));
                                evento.setNome(object.getString("nome"));
                                evento.setFlyer(object.getString("flyer"));
                                evento.setOrganizer(object.getString("organizer"));
                                evento.setDataCriacao(object.getString("dataCriacao"));
                                evento.setPublico(object.getBoolean("publico"));
                                eventoList.add(evento);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // An empty array, or one whose first item has no "id", leaves eventoList
                        // empty and shows the no-records text.
                        textViewNenhum.setVisibility(eventoList.isEmpty() ? View.VISIBLE : View.GONE);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Every failure is logged and toasted; only a ServerError that carries a
                        // response goes on to be reported.
                        Log.e(TAG, error.toString());
                        mostrar(false);
                        Toast.makeText(getApplicationContext(), VibraConfig.VibraErrorMessage, Toast.LENGTH_LONG).show();

                        NetworkResponse response = error.networkResponse;
                        if (error instanceof ServerError && response != null) {
                            try {
                                // The body is decoded with the charset from the headers, or UTF-8
                                // by default. A body that is not JSON only prints the
                                // JSONException, and nothing is reported.
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                // The server's error object is sent together with the user's id.
                                ErroService.getInstance(getApplicationContext()).sendError(String.valueOf(obj), utilizador.getId());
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
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // The bearer token was captured when getEventos built the request.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }
}
