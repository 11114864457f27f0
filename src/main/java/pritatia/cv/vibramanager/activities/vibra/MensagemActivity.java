/*
 * Fetches the message list on every onResume, so the first load and each return from another
 * screen both run getMensagens. The request is an authenticated GET. Its listener rebuilds the
 * mensagens list, toggles the empty notice and calls addMensagens on the adapter. The error
 * listener leaves the list as it was and reports server errors. The same list object is given to
 * MensagemAdapter in onCreate and reused for the activity's lifetime.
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
import java.util.Map;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.vibra.MensagemAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Mensagem;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The messages that the app's users and clients sent to the signed-in organiser (from the drawer). Read ones are
 * green; tapping one opens MensagemDetalhesActivity. The list is fetched again on return, so an opened message
 * shows as read.
 */
public class MensagemActivity extends AppCompatActivity {

    private static final String TAG = "MensagemActivity";

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView textViewNenhuma;
    /**
     * Final and shared with MensagemAdapter; only the response listener changes it, by clearing
     * and refilling it.
     */
    private final ArrayList<Mensagem> mensagens = new ArrayList<>();
    private MensagemAdapter mensagemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mensagem);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        textViewNenhuma = (TextView) findViewById(R.id.no_record_found);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Mensagens");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Hidden until a response shows that the list is empty.
        textViewNenhuma.setVisibility(View.GONE);
        mensagemAdapter = new MensagemAdapter(this, mensagens);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mensagemAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first load happens here and onCreate
        // requests nothing itself.
        getMensagens();
    }

    private void getMensagens() {
        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = utilizador.getToken();

        // Whichever listener runs hides the spinner again.
        progressBar.setVisibility(View.VISIBLE);
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, VibraConfig.apiUrl + "mensagemService/get", null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        progressBar.setVisibility(View.GONE);
                        // Cleared only when the reply arrives, so the previous list remains
                        // visible during the request.
                        mensagens.clear();
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject object = response.getJSONObject(i);
                                Mensagem mensagem = new Mensagem();
                                mensagem.setId(object.getInt("id"));
                                mensagem.setEmail(object.getString("email"));
                                mensagem.setSujeito(object.getString("sujeito"));
                                mensagem.setVia(object.getInt("via"));
                                mensagem.setData(object.getString("data"));
                                mensagem.setIsRead(object.getBoolean("isRead"));
                                mensagens.add(mensagem);
                            }
                        } catch (JSONException e) {
                            // A bad record stops the loop but keeps the messages parsed before it,
                            // so a partial list is shown without any notice.
                            e.printStackTrace();
                        }
                        // The empty notice reflects the list after parsing, so it also appears
                        // when the very first record was malformed.
                        textViewNenhuma.setVisibility(mensagens.isEmpty() ? View.VISIBLE : View.GONE);
                        // addMensagens is called after a clean parse and after a parse error
                        // alike.
                        mensagemAdapter.addMensagens();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, error.toString());
                        progressBar.setVisibility(View.GONE);
                        // The list and the empty notice are not touched on failure, so the last
                        // loaded messages stay on screen.
                        Toast.makeText(getApplicationContext(), VibraConfig.VibraErrorMessage, Toast.LENGTH_LONG).show();

                        NetworkResponse response = error.networkResponse;
                        // A ServerError with a body is decoded with its header charset (UTF-8 by
                        // default), parsed as JSON and sent to ErroService with the user's id;
                        // other errors, and bodies that are not JSON objects, are only logged.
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
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // The token was read when this request was built, on the current resume.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }
}
