/*
 * Maps two items of a user row's popup to one POST each through enviar. enviar builds the body
 * from the row's user, sets a bearer token from the signed-in user and queues the request on the
 * shared Volley queue. The boolean passed with each path chooses how the answer's message is
 * shown. Failures show a generic toast and forward a server's JSON error body to ErroService.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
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
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;
import pritatia.cv.vibramanager.utilities.WalletTipoConta;

/**
 * The popup of a client's row in the admin's clients (R.menu.popup_menu_users): submenu_conta_carregador
 * opens a carregador account for the user (api/criarConta/cliente, as UtilizadorAdapter does);
 * submenu_reset_password gives the user a new password, shown to the admin to pass on.
 */
public class PopupMenuItemClick implements PopupMenu.OnMenuItemClickListener {

    /**
     * The row's user; only its id is read, as UserId in the body.
     */
    private Utilizador utilizador;
    private Context context;

    public PopupMenuItemClick(Utilizador utilizador, Context context, View anchor) {
        this.utilizador = utilizador;
        this.context = context;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.submenu_conta_carregador) {
            // false: whatever the answer, its message appears only as a toast.
            enviar("api/criarConta/cliente", false);
            return true;
        } else if (id == R.id.submenu_reset_password) {
            // true: a successful reset's message opens a dialog that stays on screen until OK is
            // pressed.
            enviar("api/adminService/resetPassword", true);
            return true;
        }
        return false;
    }

    /** Posts {UserId, TipoContaId=3} (the reset reads only UserId); the answer's message goes to a toast, or to a dialog when it must be kept. */
    private void enviar(String caminho, final boolean dialogo) {
        // The signed-in admin: the token goes into the header and the id goes with any error
        // report.
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();
        JSONObject object = new JSONObject();
        try {
            object.put("UserId", utilizador.getId());
            // Both paths send this same body; the put calls sit in a try because JSONObject.put
            // declares JSONException.
            object.put("TipoContaId", WalletTipoConta.Carregador);
        } catch (Exception e) {
            e.getStackTrace();
        }

        String url = "https://www.backend.example/" + caminho;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The dialog needs both the flag and success; a failed reset shows its
                            // message as a toast, just as account creation does.
                            if (dialogo && response.getBoolean("success")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setTitle(R.string.app_name_vibra_pay);
                                builder.setIcon(R.drawable.vibra_dobrado);
                                builder.setMessage(response.getString("message"));
                                // A null listener means OK only closes the dialog.
                                builder.setPositiveButton("OK", null);
                                builder.show();
                            } else {
                                Toast.makeText(context, response.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(context, "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                        NetworkResponse response = error.networkResponse;
                        // Only a ServerError with a response is forwarded; its body is decoded
                        // with the header charset, or UTF-8 by default.
                        if (error instanceof ServerError && response != null) {
                            try {
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                // A body that is not JSON throws JSONException, so no report is
                                // sent.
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
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Volley delivers the listeners on the main thread, so the toast and dialog can be shown
        // directly from them.
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }
}
