/*
 * Lets the organiser link other events to the event passed in as ID_EVENTO. onCreate reads
 * ID_EVENTO and NOME_EVENTO from the intent and builds AssociarEventoAdapter over two lists it
 * owns, eventoList for the rows and associados for the ids already linked, plus the event id; it
 * then calls getEventos. getEventos sends one authenticated GET with the event id as a query
 * parameter, parses the text answer as a JSON array and fills both lists before notifying the
 * adapter. Errors are toasted with text from ErroService.mensagem, and server errors with a JSON
 * body are also reported through ErroService.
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
import pritatia.cv.vibramanager.adapters.vibra.AssociarEventoAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Evento;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * Links another of the organiser's events to this one (ID_EVENTO): the list shows the other events,
 * each with its button_associar (AssociarEventoAdapter).
 */
public class AssociarEventoActivity extends AppCompatActivity {

    private static final String TAG = "AssociarEvento";

    private List<Evento> eventoList;
    /**
     * Holds the ids of events the server marked as already linked; the adapter gets this same list
     * together with eventoId.
     */
    private List<Long> associados;
    private AssociarEventoAdapter adapter;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView textViewLoading, noRecordFound;
    private Toolbar toolbar;
    /**
     * Stays 0 when ID_EVENTO is absent. The value is sent as the id query parameter and is also
     * handed to the adapter.
     */
    private long eventoId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_associar_evento);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        textViewLoading = (TextView) findViewById(R.id.text_view_loading);
        noRecordFound = (TextView) findViewById(R.id.no_record_found);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        noRecordFound.setVisibility(View.GONE);

        Bundle bundle = getIntent().getExtras();
        // getExtras() is used directly, so callers must start this screen with extras. ID_EVENTO
        // defaults to 0, and NOME_EVENTO, used as the subtitle, defaults to null.
        eventoId = bundle.getLong("ID_EVENTO", 0);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Associar Eventos");
        getSupportActionBar().setSubtitle(bundle.getString("NOME_EVENTO", null));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        eventoList = new ArrayList<>();
        associados = new ArrayList<>();
        // Both lists are created before the adapter and filled only later, so the adapter sees the
        // response through the same references.
        adapter = new AssociarEventoAdapter(this, eventoList, associados, eventoId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        getEventos();
    }

    private void getEventos() {
        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = utilizador.getToken();

        // For eventoId 12 the query ends in ?id=12.
        String url = "https://www.eventos.example/api/associarEventoService/get?id=" + eventoId;

        progressBar.setVisibility(View.VISIBLE);
        // A StringRequest is used and the body is parsed here. A body that is not a JSON array
        // lands in the JSONException catch and leaves the list and the no-records text as they
        // were.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);

                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                Evento evento = new Evento();
                                evento.setId(object.getLong("id"));
                                evento.setNome(object.getString("nome"));
                                evento.setFlyer(object.getString("flyer"));
                                // Items {id 7, associado true} and {id 9, associado false} give
                                // eventoList [7, 9] and associados [7]; both events become rows.
                                if (object.getBoolean("associado")) {
                                    associados.add(evento.getId());
                                }
                                eventoList.add(evento);
                            }
                            // The lists are appended to without clearing. onCreate calls
                            // getEventos once, so this check sees only this response.
                            if (eventoList.size() == 0) {
                                noRecordFound.setVisibility(View.VISIBLE);
                            }
                            // The adapter is notified only after both lists are complete, so it
                            // sees them filled together.
                            adapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);
                        Log.e(TAG, error.toString());
                        // The toast text comes from ErroService.mensagem, which is given the error
                        // and its string form.
                        Toast.makeText(getApplicationContext(), ErroService.mensagem(error, error.toString()), Toast.LENGTH_LONG).show();

                        NetworkResponse response = error.networkResponse;
                        // Only a ServerError that carries a response is parsed and reported; other
                        // failures end after the toast.
                        if (error instanceof ServerError && response != null) {
                            try {
                                // The body is decoded with the charset named in the headers, or
                                // UTF-8 when none is given.
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                // The server's JSON error is sent together with the user's id.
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
                // The token was read when getEventos built the request.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }
}
