/*
 * Lets the user email an electronic ticket to a recipient. onCreate reads the event data from the
 * launching Intent's extras, prefills a message signed with the stored user's name, and wires the
 * send button and toolbar. On send, sendTicket validates the form and builds a JSON body with one
 * entry per selected ticket. It posts that body with the stored user's bearer token. Success
 * clears the task and opens SuccessTicketSentActivity; failures show the server message or a
 * toast, and server error bodies are forwarded to ErroService.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.SelectedTicket;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

public class EnviarBilhete extends AppCompatActivity {

    private static final String TAG = "EnviarBilhete";

    /**
     * Non-cancelable dialog shown while the send request is in flight. It is created in
     * initializeComponents, so that call must come before showDialog or hideDialog run.
     */
    private ProgressDialog progressDialog = null;
    private Toolbar toolbar = null;
    private Button btnEnviarTicket = null;
    private EditText textViewEmail = null;
    private EditText textViewMensagem = null;
    private EditText textViewNomeRecipiente = null;
    /**
     * eventoId and nomeEvento are kept from the launching extras so that goBack can pass them to
     * ReservadoActivity. goBack stores the id under ID_EVENTO, not the EVENTO_ID key it was read
     * from.
     */
    private long eventoId = 0;
    private String nomeEvento = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enviar_bilhete);

        // Views must be looked up first, because the toolbar is handed to setSupportActionBar and
        // the message field is filled just below.
        initializeComponents();

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Enviar Bilhete");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        Intent intent = getIntent();
        // The bundle is used without a check, so the launcher must supply extras for this screen
        // to start.
        Bundle bundle = intent.getExtras();

        long ticketDetailId = bundle.getLong("TICKET_DETAIL_ID", 0);
        eventoId = bundle.getLong("EVENTO_ID", 0);
        nomeEvento = bundle.getString("NOME_EVENTO", null);
        getSupportActionBar().setSubtitle(nomeEvento);
        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(EnviarBilhete.this).getUser();
        // Default body: a greeting, the event name and the stored user's name as signature. The
        // user may edit it, and sendTicket rejects it only if it is left empty.
        String mensagem = "Caro(a),\n\nQueira encontrar em anexo o seu bilhete electrónico para asistir o evento: " + nomeEvento + "\n\nCumprimentos,\n" + utilizador.getNome();

        textViewMensagem.setText(mensagem);

        btnEnviarTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extras are read again at click time instead of being kept in fields. Missing
                // longs default to 0 and a missing receipt number to null, which goes into the
                // body as InvoiceNumber.
                Intent intent = getIntent();
                Bundle bundle = intent.getExtras();

                long ticketId = bundle.getLong("TICKET_ID", 0);
                long ticketDetailId = bundle.getLong("TICKET_DETAIL_ID", 0);
                long idEvento = bundle.getLong("EVENTO_ID", 0);

                // The selected tickets arrive as a Parcelable list under SELECTED_TICKET.
                // sendTicket iterates over it, so the launcher must include it.
                ArrayList<SelectedTicket> selectedTickets = getIntent().getParcelableArrayListExtra("SELECTED_TICKET");
                String numeroRecibo = bundle.getString("NUMERO_RECIBO", null);

                sendTicket(ticketId, idEvento, ticketDetailId, selectedTickets, numeroRecibo);
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's up arrow takes the same route as the back button.
                goBack();
            }
        });
    }

    private void initializeComponents() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        toolbar = (Toolbar) findViewById(R.id.toolbar_enviar_ticket);
        btnEnviarTicket = findViewById(R.id.btn_enviar_bilhete);
        textViewMensagem = findViewById(R.id.input_mensagem_bilhete);
        textViewNomeRecipiente = findViewById(R.id.input_nome_recipiente);
        textViewEmail = findViewById(R.id.input_email_bilhete);
    }

    /**
     * Checks the form in a fixed order: email present, email matching Patterns.EMAIL_ADDRESS, then
     * message present. The first failure sets an error on that field, focuses it and returns
     * before any dialog or request. The recipient name is never checked and may be sent empty.
     */
    private void sendTicket(long ticketId, long idEvento, long ticketDetailId, ArrayList<SelectedTicket> selectedTickets, String numeroRecibo) {
        String email = textViewEmail.getText().toString();
        String mensagem = textViewMensagem.getText().toString();
        String nomeRecipiente = textViewNomeRecipiente.getText().toString();

        if (TextUtils.isEmpty(email)) {
            textViewEmail.setError("Por favor insira o endereço e-mail.");
            textViewEmail.requestFocus();
            return;
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            textViewEmail.setError("Por favor insira um endereço e-mail válido.");
            textViewEmail.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(mensagem)) {
            textViewMensagem.setError("Por favor escreva a mensagem.");
            textViewMensagem.requestFocus();
            return;
        }

        // The user is read again here because both the token for the header and the id for the
        // body and error report come from it.
        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(EnviarBilhete.this).getUser();

        final String token = utilizador.getToken();

        // The body carries the recipient email and name, the message, the user id, the ticket,
        // detail and event ids, the receipt number and the selected tickets.
        JSONObject postparams = new JSONObject();

        try {

            postparams.put("Email", email);
            postparams.put("UserId", utilizador.getId());
            postparams.put("Mensagem", mensagem);
            postparams.put("TicketId", ticketId);
            postparams.put("TicketDetailId", ticketDetailId);
            postparams.put("EventoId", idEvento);
            postparams.put("InvoiceNumber", numeroRecibo);
            postparams.put("Nome", nomeRecipiente);
            // Each selected ticket becomes one object with its realization date id, ticket id and
            // detail id. For example, two selections produce a SelectedTickets array of length 2.
            JSONArray arrayTickets = new JSONArray();

            for (SelectedTicket t : selectedTickets) {
                JSONObject object = new JSONObject();
                object.put("RealDateId", t.getRealDateId());
                object.put("TicketId", t.getTicketId());
                object.put("TicketDetailId", t.getTicketDetailId());

                arrayTickets.put(object);
            }

            postparams.put("SelectedTickets", arrayTickets);


        } catch (Exception e) {
            e.getStackTrace();
        }

        // The dialog appears only after validation passes, and both the response and the error
        // callbacks hide it.
        progressDialog.setMessage("Aguarde...");
        showDialog();

        String urlLogin = "https://www.tickets.example/api/sendTicketService/post";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.POST, urlLogin, postparams, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideDialog();

                        try {
                            boolean success = response.getBoolean("success");

                            // NEW_TASK combined with CLEAR_TASK removes this screen and everything
                            // beneath it, so pressing back on the success screen does not return
                            // here.
                            if (success) {
                                Intent intent = new Intent(EnviarBilhete.this, SuccessTicketSentActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();

                            } else {
                                // When success is false, the server's message field is shown as-is
                                // in a long Snackbar.
                                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), response.getString("message"), Snackbar.LENGTH_LONG);
                                snackbar.show();
                            }

                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "Error: " + error.toString());
                        Toast.makeText(getApplicationContext(), "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                        hideDialog();

                        NetworkResponse response = error.networkResponse;
                        // Only a ServerError that carries a response has a body to report. Its
                        // bytes are decoded with the charset named in the response headers,
                        // falling back to UTF-8, parsed as JSON and sent to ErroService with the
                        // user's id. A decoding or parse failure is only printed.
                        if (error instanceof ServerError && response != null) {
                            try {
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);

                                ErroService erroService = ErroService.getInstance(getApplicationContext());
                                erroService.sendError(String.valueOf(obj), utilizador.getId());

                            } catch (UnsupportedEncodingException e1) {
                                // Couldn't properly decode data to string
                                e1.printStackTrace();
                            } catch (JSONException e2) {
                                // returned data is not JSONObject?
                                e2.printStackTrace();
                            }
                        }
                    }
                }) {


            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // Uses the token captured when sendTicket ran, not one read at send time.
                params.put("Authorization", "Bearer " + token);

                return params;
            }
        };

        int MY_SOCKET_TIMEOUT_MS = 0;

        // Passes 0 as the initial timeout and 1 as the maximum number of retries, with Volley's
        // default backoff multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        // The request goes on the app-wide Volley queue. Volley delivers both listeners on the
        // main thread, which is why they can touch views and the dialog directly.
        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }


    /**
     * The isShowing guard keeps repeated calls from showing the dialog twice.
     */
    private void showDialog() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * The guard makes hideDialog harmless when the dialog is already gone, such as after the error
     * path.
     */
    private void hideDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    /**
     * Starts ReservadoActivity for the same event in a fresh task, clearing this screen and the
     * ones below it, and finishes this activity.
     */
    private void goBack() {
        Bundle bundles = new Bundle();
        bundles.putLong("ID_EVENTO", eventoId);
        bundles.putString("NOME_EVENTO", nomeEvento);
        Intent intent = new Intent(getApplicationContext(), ReservadoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(bundles);
        startActivity(intent);
        finish();
    }
}
