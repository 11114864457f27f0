/*
 * Handles the merchant's popup menu. The history item starts HistoricoCarregadorActivity with the
 * account id and name. The account item posts the account type, the user id and the account id to
 * the activate/deactivate endpoint. The server's message is always shown, and a success under
 * CarregadorActivity reloads the list so the row's switch shows the new state. No local state
 * changes; what the switch shows comes only from the reloaded list.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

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

import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.VibraPayAdmin.CarregadorActivity;
import pritatia.cv.vibramanager.activities.VibraPayAdmin.HistoricoCarregadorActivity;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.models.vibrapay.Carregador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;
import pritatia.cv.vibramanager.utilities.WalletTipoConta;

/**
 * The popup of a merchant's row (R.menu.popup_menu_comerciante): historico_saldo_comerciante opens the
 * account's history; submenu_conta_comerciante activates or deactivates the merchant's account (the row's
 * switch only shows the state).
 */
public class ComercianteMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * A Carregador model used here for a merchant; its id is sent as UserId and its contaId as
     * ContaId.
     */
    private Carregador comerciante;
    private Context context;

    public ComercianteMenuItemClickListener(Carregador carregador, Context context) {
        this.comerciante = carregador;
        this.context = context;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.historico_saldo_comerciante) {
            Intent intent = new Intent(context, HistoricoCarregadorActivity.class);
            intent.putExtra("CONTA_ID", comerciante.getContaId());
            intent.putExtra("NOME", comerciante.getNome());
            context.startActivity(intent);
            return true;
        } else if (id == R.id.submenu_conta_comerciante) {
            // Sent at once, with no confirmation step before the request.
            activarDesactivarConta();
            return true;
        }
        return false;
    }

    private void activarDesactivarConta() {
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();
        JSONObject object = new JSONObject();
        try {
            // The body names no target state, so the same request serves both activation and
            // deactivation.
            object.put("TipoContaId", WalletTipoConta.Comerciante);
            object.put("UserId", comerciante.getId());
            object.put("ContaId", comerciante.getContaId());
        } catch (Exception e) {
            e.getStackTrace();
        }

        String url = "https://www.pulse-shop.example/api/criarConta/activarDesactivarConta";

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Toast.makeText(context, response.getString("message"), Toast.LENGTH_LONG).show();
                            // The reload runs only on success and only when the host is
                            // CarregadorActivity; under another host the message is shown and
                            // nothing is refreshed.
                            if (response.getBoolean("success") && context instanceof CarregadorActivity) {
                                // The row's switch shows the new state.
                                ((CarregadorActivity) context).getContas();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The user sees a fixed message here rather than the Volley error text.
                        Toast.makeText(context, "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                        NetworkResponse response = error.networkResponse;
                        // Only a ServerError with a body is decoded with its declared charset,
                        // UTF-8 by default, parsed and forwarded with the user's id.
                        if (error instanceof ServerError && response != null) {
                            try {
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                ErroService.getInstance(context).sendError(String.valueOf(obj), user.getId());
                            } catch (UnsupportedEncodingException e1) {
                                e1.printStackTrace();
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }) {
            @Override
            public String getBodyContentType() {
                // Declares the JSON body's type; getHeaders also sets Content-Type together with
                // the bearer token.
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };
        // Initial timeout of 0 ms, at most one retry, and the default backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued on the app-wide Volley queue; both callbacks run later on the main thread.
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }
}
