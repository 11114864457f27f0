/*
 * Registers an NFC wristband against a ticket of an event date. It checks the form, sends the
 * tag's chip id with the ticket ids to the registration service, and shows the result as an icon
 * and coloured text. While the screen is in front, NFC foreground dispatch routes each tag back to
 * this activity through onNewIntent, which turns the chip id into hex and calls registarPulseira.
 * layout, prepararFormulario, instrucao and preencher are overridable, so a subclass can swap the
 * layout and form and add its own fields to the same body. A form error stops the request, and the
 * band must be touched again after the fix.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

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
 * Ties an NFC wristband to a ticket: the form is filled first (security code, optional starting
 * balance, consumption), then the wristband touched to the phone is registered with its chip id.
 * RegistarPulseiraWithCodeQrActivity registers it the same way from the ticket's QR code.
 */
public class RegistarPulseiraActivity extends AppCompatActivity {

    private static final String TAG = "RegistarPulseira";

    private Toolbar toolbar;
    private TextInputEditText inputCodigoSeguranca, inputMontante;
    private TextInputLayout textInputLayoutMontante;
    private CheckBox checkBoxCarregarSaldo, checkBoxActivarConsumo;
    private ImageView imageViewRegister;
    private TextView textViewResultado;
    private NfcAdapter nfcAdapter;
    /**
     * Ids of the event date, ticket and event from the intent extras; each is 0 when its extra is
     * missing and is sent as such.
     */
    private long dataId = 0, ticketId = 0, eventoId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout() runs before any findViewById, so a subclass's layout supplies the views looked
        // up next; the toolbar, image and result text must exist in every layout used.
        setContentView(layout());

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        imageViewRegister = (ImageView) findViewById(R.id.image_view_register);
        textViewResultado = (TextView) findViewById(R.id.text_view_resultado);

        Bundle extras = getIntent().getExtras();
        dataId = extras.getLong("DATA_ID", 0);
        ticketId = extras.getLong("TICKET_ID", 0);
        eventoId = extras.getLong("EVENTO_ID", 0);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Registar Pulseira");
        getSupportActionBar().setSubtitle(extras.getString("NOME_BILHETE", null));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        prepararFormulario();

        // With no NFC adapter the screen still opens, but foreground dispatch is never enabled, so
        // no wristband can arrive.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            textViewResultado.setText("Este dispositivo não tem NFC.");
        } else {
            textViewResultado.setText(instrucao());
        }
    }

    protected int layout() {
        return R.layout.activity_registar_pulseira;
    }

    /** Finds and prepares the form's views. */
    protected void prepararFormulario() {
        inputCodigoSeguranca = (TextInputEditText) findViewById(R.id.input_text_codigo_seguranca);
        inputMontante = (TextInputEditText) findViewById(R.id.input_text_montante);
        textInputLayoutMontante = (TextInputLayout) findViewById(R.id.text_input_layout_montante);
        checkBoxCarregarSaldo = (CheckBox) findViewById(R.id.check_box_carregar_saldo);
        checkBoxActivarConsumo = (CheckBox) findViewById(R.id.check_box_activar_consumo);

        // The amount is asked only when a starting balance is loaded.
        textInputLayoutMontante.setVisibility(View.GONE);
        // Unticking only hides the amount; a value typed earlier stays in the field and is read
        // again when the box is ticked again.
        checkBoxCarregarSaldo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                textInputLayoutMontante.setVisibility(checked ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** What the screen asks for while no wristband has been touched. */
    protected String instrucao() {
        return "Preencha os dados e aproxime a pulseira.";
    }

    /**
     * Checks the form and adds its fields to the request body (after the wristband and the ticket); false, with
     * the error shown on the form, when the wristband is not to be registered yet.
     */
    protected boolean preencher(JSONObject body) {
        // The security code is required; when it is blank the error appears on that field and no
        // request is made.
        String codigoSeguranca = inputCodigoSeguranca.getText().toString().trim();
        if (codigoSeguranca.isEmpty()) {
            inputCodigoSeguranca.setError("Indique o código de segurança");
            return false;
        }
        double montante = 0;
        // Example: "12.5" gives 12.5; "12,5" or an empty field fails to parse, becomes 0 and is
        // rejected like any value of 0 or less. With the box unticked the balance is sent as 0.
        if (checkBoxCarregarSaldo.isChecked()) {
            try {
                montante = Double.parseDouble(inputMontante.getText().toString().trim());
            } catch (NumberFormatException e) {
                montante = 0;
            }
            if (montante <= 0) {
                inputMontante.setError("Indique o montante");
                return false;
            }
        }
        try {
            // These keys join Codigo, EventoId, DateId and TicketId, which registarPulseira has
            // already put in the body.
            body.put("CodigoQr", "");
            body.put("CodigoSeguranca", codigoSeguranca);
            body.put("Saldo", montante);
            body.put("ActivarConsumo", checkBoxActivarConsumo.isChecked());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // SINGLE_TOP makes the dispatched tag intent reach this running instance through
            // onNewIntent instead of starting a new one; getClass() keeps a subclass pointing at
            // itself.
            Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // From API 31 a PendingIntent must state its mutability, and it must be mutable here
            // because the system adds the tag extras when dispatching.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
            // Null filters and tech lists mean every discovered tag is delivered to this activity
            // while it is in front.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Dispatch enabled in onResume has to be turned off here, before the activity leaves
            // the foreground.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without a tag id are ignored.
        byte[] id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
        if (id == null) {
            return;
        }
        // Each byte becomes two upper-case hex digits, taken as unsigned: bytes 0x04 and 0xA1 give
        // "04A1".
        StringBuilder codigo = new StringBuilder();
        for (byte b : id) {
            codigo.append(String.format("%02X", b));
        }
        registarPulseira(codigo.toString());
    }

    private void registarPulseira(String codigo) {
        // The wristband and ticket keys go in first; preencher then checks the form and adds its
        // fields, and a false return drops this body without a request.
        JSONObject body = new JSONObject();
        try {
            body.put("Codigo", codigo);
            body.put("EventoId", eventoId);
            body.put("DateId", dataId);
            body.put("TicketId", ticketId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!preencher(body)) {
            return;
        }

        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = utilizador.getToken();

        textViewResultado.setText("A registar a pulseira " + codigo + "...");
        String url = "https://www.tickets.example/api/registarPulseiraService/post";
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A reply missing success or message is only printed, leaving the "A
                            // registar" text on screen.
                            boolean success = response.getBoolean("success");
                            mostrarResultado(success, response.getString("message"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, error.toString());
                        // Every failure shows the same fixed message in red, while the toast
                        // carries the Volley error text; JSON bodies of server errors are also
                        // reported through ErroService.
                        mostrarResultado(false, "Não foi possível registar a pulseira.");
                        Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();

                        NetworkResponse response = error.networkResponse;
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

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    private void mostrarResultado(boolean success, String message) {
        // Success gives the green check and green text; anything else gives the failure mark in
        // red.
        imageViewRegister.setImageResource(success ? R.drawable.check_success_24dp : R.drawable.check_failure_24dp);
        textViewResultado.setTextColor(getResources().getColor(success ? R.color.colorGreen : R.color.colorRed));
        textViewResultado.setText(message);
    }
}
