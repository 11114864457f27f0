/*
 * Payment and change screen: it scans the customer's code, builds a request body with corpo from
 * the intent extras and the local cart, and sends it through enviar to registarPagamento or
 * darTroco. The lido flag is set by a read and cleared only by a rejection or an error. This keeps
 * onResume from restarting the camera while a request is pending or after a success. The local
 * cart is cleared only after a successful payment. corpo, limparCarrinho and enviar are static, so
 * other screens can reuse them; the table scanner uses enviar for its GET.
 */
package pritatia.cv.vibramanager.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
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
import pritatia.cv.vibramanager.activities.wallet.CaixaInfoActivity;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Produto;
import pritatia.cv.vibramanager.util.camera.CameraSourcePreview;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * Reads the payer's QR code (MEIO_PAGAMENTO 1 the VibraPay app, 2 a ticket or wristband) and charges it: the table's
 * bill when MESA_ID > 0, else the cart kept in DbAdapter, else the MONTANTE typed in AceitarPagamento. With
 * ACTIVITY "TROCO" the code read receives MONTANTE as change instead.
 */
public class PagamentoActivity extends AppCompatActivity {

    /**
     * The endpoint name passed to enviar as caminho is appended to this base path.
     */
    private static final String URL = "https://www.shop-api.example/api/caixaService/";
    private CameraSourcePreview preview;
    private TextView textViewInfo, textViewInfoError;
    private Bundle extras;
    /**
     * This is true only when ACTIVITY is exactly "TROCO"; the amount is then given to the code
     * read instead of being charged.
     */
    private boolean troco;
    /**
     * This is set by a read and stays true after a success, so the finished screen never scans
     * again. A rejection or an error resets it.
     */
    private boolean lido;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pagamento);

        extras = getIntent().getExtras();
        troco = "TROCO".equals(extras.getString("ACTIVITY"));
        preview = findViewById(R.id.preview);
        textViewInfo = findViewById(R.id.text_view_info);
        textViewInfoError = findViewById(R.id.text_view_info_error);
        // The amount and the currency default to 0 when missing and are formatted once for the
        // prompt.
        String montante = VibraStub.formatarPrecoCurrency(extras.getDouble("MONTANTE", 0), extras.getInt("MOEDA", 0));

        ((TextView) findViewById(R.id.text_view_meio_pagamento)).setText(
                extras.getInt("MEIO_PAGAMENTO", 1) == 1 ? "App VibraPay" : "Bilhete ou pulseira VibraPay");
        // For example, a change operation shows "Troco de " followed by the formatted amount and
        // the instruction to scan.
        textViewInfo.setText((troco ? "Troco de " : "Pagamento de ") + montante + ": leia o código QR do cliente.");
        ((Switch) findViewById(R.id.switch_flash)).setOnCheckedChangeListener((b, ligado) -> preview.setFlash(ligado));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When a read is pending or already accepted, returning to this screen leaves the camera
        // off.
        if (!lido) preview.start(this::codigoLido);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera always stops on pause; lido alone decides whether onResume starts it again.
        preview.stop();
    }

    private void codigoLido(String codigo) {
        preview.stop();
        // The flag is set before the request goes out, so a pause and resume while waiting does
        // not start a second scan.
        lido = true;
        textViewInfoError.setText("");
        textViewInfo.setText("Aguarde...");
        // The body is built at read time, so for a sale without a table it holds the cart as it is
        // at that moment.
        enviar(this, troco ? "darTroco" : "registarPagamento", corpo(this, extras, codigo), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The message is read first because both branches show it. A missing key
                    // throws, is logged, and leaves the screen showing "Aguarde...".
                    String message = response.getString("message");
                    if (response.getBoolean("success")) {
                        // Only a successful payment empties the cart; a successful change leaves
                        // it as it is.
                        if (!troco) limparCarrinho(getApplicationContext());
                        textViewInfo.setText(message);
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    } else {
                        textViewInfo.setText("Leia de novo o código QR do cliente.");
                        textViewInfoError.setText(message);
                        // Resetting the flag before restarting lets a later pause and resume also
                        // restart the scan.
                        lido = false;
                        preview.start(PagamentoActivity.this::codigoLido);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, () -> {
            // enviar has already shown its toast by now; this only reopens the scan.
            lido = false;
            preview.start(this::codigoLido);
        });
    }

    /**
     * The body that registarPagamento and darTroco take: the code read, the way it was read, the ids, MONTANTE and,
     * for a sale without a table, the cart's products.
     */
    public static JSONObject corpo(Context context, Bundle extras, String codigo) {
        JSONObject json = new JSONObject();
        try {
            json.put("Codigo", codigo);
            // A missing MEIO_PAGAMENTO reads as 1, the same default the screen label uses.
            json.put("MeioPagamento", extras.getInt("MEIO_PAGAMENTO", 1));
            json.put("LojaId", extras.getInt("LOJA_ID", 0));
            json.put("ComercianteId", extras.getInt("COMERCIANTE_ID", 0));
            json.put("MesaId", extras.getInt("MESA_ID", 0));
            json.put("Montante", extras.getDouble("MONTANTE", 0));
            JSONArray array = new JSONArray();
            // Cart products are sent only for a sale without a table. For example, with MESA_ID 4
            // the body carries "Produtos": [] and the server charges the table's bill.
            if (extras.getInt("MESA_ID", 0) == 0) {
                DbAdapter dbAdapter = new DbAdapter(context);
                dbAdapter.open();
                for (Produto prod : dbAdapter.getAllProdutos()) {
                    JSONObject obj = new JSONObject();
                    obj.put("Id", prod.getId());
                    // The numeric sale price is sent, not the formatted text.
                    obj.put("Price", prod.getPrecoVendaNumerico());
                    obj.put("Quantity", prod.getQuantity());
                    array.put(obj);
                }
                dbAdapter.close();
            }
            json.put("Produtos", array);
        } catch (JSONException e) {
            // put throws only for a NaN or infinite number. The fields set up to that point are
            // still returned.
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Deletes every product in the local cart, which is what corpo reads for a sale without a
     * table.
     */
    public static void limparCarrinho(Context context) {
        DbAdapter dbAdapter = new DbAdapter(context);
        dbAdapter.open();
        dbAdapter.deleteProdutos();
        dbAdapter.close();
    }

    /**
     * Sends a request to api/caixaService/{caminho} (POST with a body, GET without) with the user's token. On an
     * error: the toast, ErroService for a ServerError with a JSON body, then depoisDoErro.
     */
    public static void enviar(Context context, String caminho, JSONObject corpo, Response.Listener<JSONObject> listener,
                              Runnable depoisDoErro) {
        // The application context lets the toast and the request outlive the calling Activity
        // without keeping it in memory.
        final Context ctx = context.getApplicationContext();
        final String token = UserSharedPreferenceManager.getInstance(ctx).getUser().getToken();
        // The body decides the method: null sends a GET, as the table lookup does, and anything
        // else sends a POST.
        JsonObjectRequest request = new JsonObjectRequest(corpo == null ? Request.Method.GET : Request.Method.POST,
                URL + caminho, corpo, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ctx, "VibraPay encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                NetworkResponse networkResponse = error.networkResponse;
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        String res = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                        // Unlike ControloIOService, the report goes out with user id 0.
                        ErroService.getInstance(ctx).sendError(String.valueOf(new JSONObject(res)), 0);
                    } catch (UnsupportedEncodingException | JSONException e) {
                        e.printStackTrace();
                    }
                }
                // This runs after every error, once the toast and any report are done, so the
                // caller can restore its screen.
                depoisDoErro.run();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };
        // Zero retries mean Volley sends each request once, so a payment or a change is never
        // posted twice by a retry.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(ctx).addToRequestQueue(request);
    }

    @Override
    public void onBackPressed() {
        // Back always leads to CaixaInfoActivity in a cleared task, whatever screen opened this
        // one.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), CaixaInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
