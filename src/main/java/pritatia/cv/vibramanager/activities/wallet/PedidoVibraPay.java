/*
 * Sends one authenticated JSON request and hands back the raw response text for the caller to
 * parse. Whether corpo is null picks GET or POST. Failures go through one shared path that ends in
 * the caller's depoisDoErro.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The requests of the merchant's balance check, dashboard, invitations and PVC cards screens: a GET (corpo null) or a
 * POST of a JSON body to VibraConfig.apiUrl + caminho with the signed-in user's token, and the usual error listener
 * (toast, then ErroService for a ServerError with a JSON body) before depoisDoErro. The listener gets the body as text.
 */
final class PedidoVibraPay {

    /**
     * Only the static enviar is used; no instances.
     */
    private PedidoVibraPay() {
    }

    static void enviar(Context context, String caminho, final JSONObject corpo, Response.Listener<String> listener,
                       final Runnable depoisDoErro) {
        // The error listener and the queue lookup keep only the application context, not the
        // caller's activity.
        final Context ctx = context.getApplicationContext();
        // The user is read once per call; its token is read later, in getHeaders, when Volley
        // sends the request.
        final Utilizador user = UserSharedPreferenceManager.getInstance(ctx).getUser();
        // Any non-null corpo, even an empty JSONObject, makes the request a POST.
        StringRequest request = new StringRequest(corpo == null ? Request.Method.GET : Request.Method.POST,
                VibraConfig.apiUrl + caminho, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ctx, VibraConfig.VibraPayErrorMessage, Toast.LENGTH_LONG).show();
                NetworkResponse response = error.networkResponse;
                // Only server errors that carry a body are reported; timeouts and connection
                // failures get just the toast.
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        ErroService.getInstance(ctx).sendError(String.valueOf(new JSONObject(res)), user.getId());
                    } catch (UnsupportedEncodingException | JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs on every failure, after the toast and any report, so callers can hide their
                // progress indicators.
                depoisDoErro.run();
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                // GET sends no body; a POST body is the JSON text encoded as UTF-8.
                return corpo == null ? null : corpo.toString().getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + user.getToken());
                return params;
            }
        };
        VolleySingleton.getInstance(ctx).addToRequestQueue(request);
    }
}
