/*
 * Collects an invitation for one event: the guest's e-mail, an optional name, an editable message
 * and whether to ask for an answer. It then validates the input and posts it as JSON with the
 * user's bearer token. The event comes from the ID_EVENTO and NOME_EVENTO extras. The message
 * field is prefilled from the event name and the user's name, so the empty-message check fails
 * only if the user clears it. While the post runs, the progress bar shows and the send button is
 * disabled; both callbacks undo this. A successful reply clears the address and name for the next
 * guest, and a server error body is reported to ErroService.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.MultiAutoCompleteTextView;
import android.widget.ProgressBar;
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

import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * Invites a guest to one event by e-mail, optionally asking for an answer.
 */
public class ConviteActivity extends AppCompatActivity {

    private static final String TAG = "Convite";

    private Toolbar toolbar = null;
    private EditText inputEmail = null;
    private EditText inputNomeDestinatario = null;
    private MultiAutoCompleteTextView inputMensagem = null;
    private CheckBox checkBoxResposta = null;
    private ProgressBar progressBar = null;
    private Button btnEnviarConvite = null;
    /**
     * Stays 0 when the ID_EVENTO extra is absent, and is sent as EventoId.
     */
    private long eventoId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convite);

        initializeComponents();

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Enviar Convite");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        // getExtras() is used without a check, so the intent must carry extras. A missing
        // ID_EVENTO falls back to 0. A missing NOME_EVENTO gives null, which clears the subtitle
        // and is written as the text null in the message.
        eventoId = extras.getLong("ID_EVENTO", 0);
        String nomeEvento = extras.getString("NOME_EVENTO", null);
        getSupportActionBar().setSubtitle(nomeEvento);

        Utilizador utilizador = UserSharedPreferenceManager.getInstance(this).getUser();
        // Prefilled text the user may edit before sending. It ends with the signed-in user's name.
        String mensagem = "Caro(a),\n\nTemos o prazer de o(a) convidar para o evento: " + nomeEvento + "\n\nCumprimentos,\n" + utilizador.getNome();
        inputMensagem.setText(mensagem);

        btnEnviarConvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enviarConvite();
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen and returns to whatever launched it.
                finish();
            }
        });
    }

    private void initializeComponents() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_ticket);
        inputEmail = (EditText) findViewById(R.id.input_email);
        inputNomeDestinatario = (EditText) findViewById(R.id.input_nome_destinatario);
        inputMensagem = (MultiAutoCompleteTextView) findViewById(R.id.input_mensagem);
        checkBoxResposta = (CheckBox) findViewById(R.id.checkbox_resposta_convite);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_ticket);
        btnEnviarConvite = (Button) findViewById(R.id.btn_enviar_convite);
    }

    private void enviarConvite() {
        // The address is trimmed before it is checked and sent. The message is checked and sent
        // exactly as typed.
        final String email = inputEmail.getText().toString().trim();
        String mensagem = inputMensagem.getText().toString();

        // The checks run in order and stop at the first failure, putting the error and the focus
        // on that field: empty address, then address format, then empty message.
        if (TextUtils.isEmpty(email)) {
            inputEmail.setError("Por favor insira o endereço e-mail.");
            inputEmail.requestFocus();
            return;
        }

        // Android's EMAIL_ADDRESS pattern needs an @ followed by a domain with at least one dot.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            inputEmail.setError("Por favor insira um endereço e-mail válido.");
            inputEmail.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(mensagem)) {
            inputMensagem.setError("Por favor escreva a mensagem.");
            inputMensagem.requestFocus();
            return;
        }

        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = utilizador.getToken();

        JSONObject postparams = new JSONObject();
        try {
            postparams.put("EventoId", eventoId);
            postparams.put("UserId", utilizador.getId());
            postparams.put("Email", email);
            // The recipient name is optional and sent as typed, even when empty.
            postparams.put("Nome", inputNomeDestinatario.getText().toString());
            postparams.put("Mensagem", mensagem);
            // Sent as a JSON boolean taken from the checkbox.
            postparams.put("PedirResposta", checkBoxResposta.isChecked());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://www.eventos.example/api/conviteService/post";

        progressBar.setVisibility(View.VISIBLE);
        // Disabled until a callback runs, so one tap sends one invitation.
        btnEnviarConvite.setEnabled(false);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, postparams, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressBar.setVisibility(View.GONE);
                btnEnviarConvite.setEnabled(true);

                try {
                    // On success the form is cleared; the server's message is shown in both cases.
                    // A missing success or message key throws a JSONException, and nothing is
                    // shown.
                    if (response.getBoolean("success")) {
                        // The form is ready for the next guest; the message stays.
                        inputEmail.setText("");
                        inputNomeDestinatario.setText("");
                    }
                    Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                btnEnviarConvite.setEnabled(true);
                Log.e(TAG, error.toString());
                // The toast text comes from ErroService.mensagem, with the generic text passed in
                // as the fallback.
                Toast.makeText(getApplicationContext(), ErroService.mensagem(error, "Vibra encontrou um erro. Tente novamente!"), Toast.LENGTH_LONG).show();

                NetworkResponse response = error.networkResponse;
                // Only a ServerError carrying a response is forwarded. Its body must decode and
                // parse as a JSON object before it reaches ErroService.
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
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }
}
