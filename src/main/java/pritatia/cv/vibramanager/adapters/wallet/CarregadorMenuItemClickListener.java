/*
 * Handles the top-up agent's popup menu. One item opens a dialog anchored to the bottom where an
 * amount is typed and posted to the balance-loading endpoint. The other two start activities, each
 * given the account id and name as extras. Empty or unparsable input sets an error on the field
 * and sends nothing. The load button is disabled while the request runs, and both callbacks enable
 * it again. On success the dialog closes and, when the host is CarregadorActivity, its list
 * reloads to show the new balance.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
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
import pritatia.cv.vibramanager.activities.VibraPayAdmin.GestorCarregadorActivity;
import pritatia.cv.vibramanager.activities.VibraPayAdmin.HistoricoCarregadorActivity;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.models.vibrapay.Carregador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The popup of a top-up agent's row (R.menu.popup_menu_carregador): carregar_saldo loads balance onto the
 * account from a bottom sheet; historico_saldo_carregado opens the account's history; submenu_gestor_carregador
 * opens the team of the gestor (the row's own, or the carregador's gestor's).
 */
public class CarregadorMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * The row's model; its account id, name and balance fill the extras, the dialog and the
     * request body.
     */
    private Carregador carregador;
    /**
     * Used to start activities, build the dialog and show toasts, and tested against
     * CarregadorActivity to reload the list.
     */
    private Context context;

    public CarregadorMenuItemClickListener(Carregador carregador, Context context) {
        this.carregador = carregador;
        this.context = context;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.carregar_saldo) {
            showBottomDialogCarregarSaldo();
            return true;
        } else if (id == R.id.historico_saldo_carregado) {
            Intent intent = new Intent(context, HistoricoCarregadorActivity.class);
            intent.putExtra("CONTA_ID", carregador.getContaId());
            intent.putExtra("NOME", carregador.getNome());
            context.startActivity(intent);
            return true;
        } else if (id == R.id.submenu_gestor_carregador) {
            Intent intent = new Intent(context, GestorCarregadorActivity.class);
            intent.putExtra("CONTA_ID", carregador.getContaId());
            intent.putExtra("NOME", carregador.getNome());
            context.startActivity(intent);
            return true;
        }
        // Items not handled here are left for PopupMenu.
        return false;
    }

    private void showBottomDialogCarregarSaldo() {
        final Dialog dialog = new Dialog(context);
        // Android requires window features to be requested before setContentView, so this order is
        // fixed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_sheet_gestor_carregar_saldo_layout);

        ((TextView) dialog.findViewById(R.id.text_view_nome)).setText("Carregar saldo: " + carregador.getNome());
        ((TextView) dialog.findViewById(R.id.text_view_saldo)).setText("Saldo actual: " + carregador.getSaldo());
        final EditText inputTextMontante = dialog.findViewById(R.id.input_text_montante);
        final Button buttonCarregar = dialog.findViewById(R.id.popup_button_carregar_saldo);

        dialog.findViewById(R.id.popup_button_cancelar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        buttonCarregar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so that input made only of spaces counts as empty.
                String montante = inputTextMontante.getText().toString().trim();
                if (montante.isEmpty()) {
                    inputTextMontante.setError("Indique o montante");
                    return;
                }
                double valor;
                try {
                    // A comma is accepted as the decimal mark: "12,50" becomes 12.5. Text such as
                    // "12a" lands in the catch and is rejected.
                    valor = Double.parseDouble(montante.replace(',', '.'));
                } catch (NumberFormatException e) {
                    inputTextMontante.setError("Indique um montante válido");
                    return;
                }
                // Disabled before sending so a second tap can't post the same load twice while the
                // first is pending.
                buttonCarregar.setEnabled(false);
                carregarSaldo(valor, dialog, buttonCarregar);
            }
        });

        dialog.show();
        // Sized after show(): full width and content height, with a transparent window so the
        // layout's own background shows, the DialogAnimation style, and bottom gravity so it
        // behaves like a bottom sheet.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Posts ContaId and Montante with the user's bearer token; the dialog and button are passed in
     * so the callbacks can close one and re-enable the other.
     */
    private void carregarSaldo(double montante, final Dialog dialog, final Button button) {
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();
        JSONObject object = new JSONObject();
        try {
            object.put("ContaId", carregador.getContaId());
            object.put("Montante", montante);
        } catch (Exception e) {
            e.getStackTrace();
        }

        String url = "https://www.backend.example/api/adminService/carregarSaldo";

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Enabled on any reply, so a refused load can be corrected and sent again
                        // from the same dialog.
                        button.setEnabled(true);
                        try {
                            Toast.makeText(context, response.getString("message"), Toast.LENGTH_LONG).show();
                            // The dialog closes only on success; on refusal it stays open with the
                            // typed amount.
                            if (response.getBoolean("success")) {
                                dialog.dismiss();
                                // The list shows the new balance.
                                if (context instanceof CarregadorActivity) {
                                    ((CarregadorActivity) context).getContas();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        button.setEnabled(true);
                        // The user sees a fixed message here rather than the Volley error text.
                        Toast.makeText(context, "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                        NetworkResponse response = error.networkResponse;
                        // A ServerError body is decoded with its declared charset, UTF-8 by
                        // default, parsed as JSON and sent to ErroService with the user's id.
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
                // Declares the body's type for the JSON payload; getHeaders below also sets
                // Content-Type.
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

        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }
}
