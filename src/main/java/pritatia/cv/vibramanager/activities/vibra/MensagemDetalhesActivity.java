/*
 * Fetches one message by the id in the MENSAGEM_ID extra (0 when absent) and fills the subject,
 * e-mail, date and text views from the JSON answer. onCreate binds the views and the toolbar, then
 * calls getMensagem. getMensagem shows the loading indicator, queues an authenticated GET on the
 * shared Volley queue and hides the indicator again on either answer. A failed call shows a
 * generic toast. A server error whose body is JSON is also reported through ErroService with the
 * user's id.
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

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * One message (MENSAGEM_ID) with its text. The server marks it read when it is fetched.
 */
public class MensagemDetalhesActivity extends AppCompatActivity {

    private static final String TAG = "MensagemDetalhes";

    private Toolbar toolbar;
    private ProgressBar progressBar;
    private TextView textViewLoading, textViewSujeito, textViewEmail, textViewData, textViewMensagem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mensagem_detalhes);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        textViewLoading = (TextView) findViewById(R.id.text_view_loading);
        textViewSujeito = (TextView) findViewById(R.id.text_view_sujeito);
        textViewEmail = (TextView) findViewById(R.id.text_view_email);
        textViewData = (TextView) findViewById(R.id.text_view_data_sent);
        textViewMensagem = (TextView) findViewById(R.id.text_view_mensagem);

        // The toolbar must be set as support action bar before getSupportActionBar() returns it;
        // the up arrow only closes this screen.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Mensagem");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getMensagem(getIntent().getIntExtra("MENSAGEM_ID", 0));
    }

    /**
     * Shows or hides the progress bar and its loading text together; both answer listeners call it
     * with false first, so the indicator is off once any reply arrives.
     */
    private void mostrar(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        textViewLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    private void getMensagem(int mensagemId) {
        // The stored user is read once here; its token goes into the headers and its id into any
        // error report, both captured by the anonymous classes below.
        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = utilizador.getToken();

        mostrar(true);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                VibraConfig.apiUrl + "mensagemService/getDetails?id=" + mensagemId, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        mostrar(false);
                        // getString throws on a missing key, so views filled before that key keep
                        // their new text and the rest keep what they had; the exception is only
                        // printed.
                        try {
                            textViewSujeito.setText(response.getString("sujeito"));
                            textViewEmail.setText(response.getString("email"));
                            textViewData.setText(response.getString("data"));
                            textViewMensagem.setText(response.getString("mensagem"));
                            // The via number is used as a position in the VibraConfig.Via array to
                            // pick the toolbar subtitle, e.g. via 1 shows VibraConfig.Via[1].
                            getSupportActionBar().setSubtitle(VibraConfig.Via[response.getInt("via")]);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, error.toString());
                        mostrar(false);
                        Toast.makeText(getApplicationContext(), VibraConfig.VibraErrorMessage, Toast.LENGTH_LONG).show();

                        NetworkResponse response = error.networkResponse;
                        // Only a ServerError with a network response has a body to report; it is
                        // decoded with the charset from its headers, falling back to UTF-8, and
                        // must parse as a JSON object, otherwise it is printed and nothing is
                        // sent.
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
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        // The listeners run later, so getMensagem returns before any view is filled.
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }
}
