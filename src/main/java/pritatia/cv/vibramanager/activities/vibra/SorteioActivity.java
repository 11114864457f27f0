/*
 * Sets up a raffle screen for one event. On opening it fetches the numbers already drawn, and the
 * button posts a draw request carrying the event id and whether only present tickets count. Both
 * requests go through enviar, whose single response handler redraws the list of drawn numbers.
 * When the answer carries a success flag, the handler also shows the new number and the server's
 * message. The button stays disabled from the click until either callback runs, so a second draw
 * cannot be posted while one is pending.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * Raffle of the event (ID_EVENTO): the server draws the number of one of the event's issued tickets,
 * among all (radio_button_todo) or only those that entered (radio_button_presente), never one drawn
 * before. The numbers drawn so far are listed below.
 */
public class SorteioActivity extends AppCompatActivity {

    /**
     * Tag for the error lines written to the log when a request fails.
     */
    private static final String TAG = "Sorteio";

    private Toolbar toolbar;
    private RadioButton radioButtonPresente;
    private Button buttonSortear;
    private TextView textViewInfo, textViewNumeroSorteado, textViewNumerosSorteados;
    /**
     * Event whose tickets the draw picks from; read from the ID_EVENTO extra, 0 when the extra is
     * absent, and sent with both requests.
     */
    private long eventoId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sorteio);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        radioButtonPresente = (RadioButton) findViewById(R.id.radio_button_presente);
        buttonSortear = (Button) findViewById(R.id.button_sortear_numero);
        textViewInfo = (TextView) findViewById(R.id.text_view_info);
        textViewNumeroSorteado = (TextView) findViewById(R.id.text_view_numero_sorteado);
        textViewNumerosSorteados = (TextView) findViewById(R.id.text_view_numeros_sorteados);

        Bundle bundle = getIntent().getExtras();
        eventoId = bundle.getLong("ID_EVENTO", 0);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Sorteio");
        // The subtitle is the event name from the NOME_EVENTO extra; a missing name gives null, so
        // no subtitle shows.
        getSupportActionBar().setSubtitle(bundle.getString("NOME_EVENTO", null));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        textViewInfo.setText("Sorteio entre os bilhetes emitidos do evento.");
        buttonSortear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonSortear.setEnabled(false);
                JSONObject body = new JSONObject();
                // A failure to fill the body is only printed, and the draw is still posted with
                // whatever fields went in.
                try {
                    body.put("EventoId", eventoId);
                    // True limits the draw to tickets that entered; false draws among all issued
                    // tickets.
                    body.put("Presente", radioButtonPresente.isChecked());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                enviar(Request.Method.POST, "https://www.tickets.example/api/sorteioService/post", body);
            }
        });

        // Initial load with a GET for the event's drawn numbers; its answer has no success field,
        // so only the list below is filled.
        enviar(Request.Method.GET, "https://www.tickets.example/api/sorteioService/get?id=" + eventoId, null);
    }

    /**
     * Both paths answer with the numbers drawn so far ("numeros"); the draw also with success,
     * message and the new "numero".
     */
    private void enviar(int method, String url, JSONObject body) {
        // The token is read once here and captured by getHeaders, so each request carries the
        // token stored when it was built.
        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = utilizador.getToken();

        JsonObjectRequest request = new JsonObjectRequest(method, url, body,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The button is re-enabled before parsing, so a malformed answer still
                        // frees it.
                        buttonSortear.setEnabled(true);
                        try {
                            JSONArray numeros = response.getJSONArray("numeros");
                            String lista = "";
                            for (int i = 0; i < numeros.length(); i++) {
                                // Joins the numbers with commas: [4, 17, 23] gives "4, 17, 23";
                                // the first number has no separator because i is 0.
                                lista = lista + (i > 0 ? ", " : "") + numeros.getInt(i);
                            }
                            // An empty array clears the line instead of showing the label with no
                            // numbers.
                            textViewNumerosSorteados.setText(numeros.length() > 0 ? "Números sorteados: " + lista : "");

                            // A failed draw keeps the previously shown number and only replaces
                            // the message line.
                            if (response.has("success")) {
                                if (response.getBoolean("success")) {
                                    textViewNumeroSorteado.setText(String.valueOf(response.getInt("numero")));
                                }
                                textViewInfo.setText(response.getString("message"));
                            }
                        } catch (JSONException e) {
                            // A missing or mistyped field aborts the rest of the update; anything
                            // already set stays on screen.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        buttonSortear.setEnabled(true);
                        Log.e(TAG, error.toString());
                        // The toast text comes from ErroService.mensagem, which is given the error
                        // and its string form.
                        Toast.makeText(getApplicationContext(), ErroService.mensagem(error, error.toString()), Toast.LENGTH_LONG).show();

                        NetworkResponse response = error.networkResponse;
                        // Only ServerError failures that carry a response are reported; timeouts,
                        // connection failures and other error types stop at the toast and log
                        // line.
                        if (error instanceof ServerError && response != null) {
                            try {
                                // The body is decoded with the charset named in the response
                                // headers, UTF-8 if none, and must parse as a JSON object; other
                                // bodies only reach the stack trace.
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                // Forwards the server's error body together with the signed-in
                                // user's id.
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
                // The bearer token of the stored user authorizes both the read and the draw.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }
}
