/*
 * Turns a click in a carregador row's popup into one of three bottom sheets. Each sheet is built
 * by criarDialog and placed by mostrar, and every server call goes through enviar, which adds the
 * signed-in user's bearer token and queues a Volley JSON request. The two balance sheets post
 * GestorContaId and UserId (plus Montante for a top-up) and use enviar's default listener, which
 * toasts the server's message and, on success, closes the sheet and asks the activity to reload
 * its list. The history sheet supplies its own listener, which fills a RecyclerView from the
 * response. The context must be a GestorCarregadorActivity, because gestorContaId and the success
 * path both cast it.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.app.Dialog;
import android.content.Context;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.VibraPayAdmin.GestorCarregadorActivity;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.TransactionViewModel;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The popup of a carregador's row in a gestor's team (R.menu.popup_menu_gestor_carregador), each item in a
 * bottom sheet: submenu_carregar_saldo moves balance from the gestor's account to the carregador's;
 * submenu_zerar_saldo moves the carregador's whole balance back; submenu_historico lists the carregador's
 * transactions. The context is the GestorCarregadorActivity that holds the gestor's account.
 */
public class PopupMenuGestorCarregadorItemClick implements PopupMenu.OnMenuItemClickListener {

    /**
     * The carregador whose row opened the popup: its id goes into every request and its name into
     * each sheet's title.
     */
    private Utilizador utilizador;
    private Context context;
    /**
     * Passed to VibraStub.formatarPrecoCurrency for each amount shown in the history sheet.
     */
    private int moeda;

    public PopupMenuGestorCarregadorItemClick(Utilizador utilizador, Context context, View anchor, int moeda) {
        this.utilizador = utilizador;
        this.context = context;
        this.moeda = moeda;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning true marks the click as handled; any other item id returns false, leaving it
        // to the popup's other handling.
        int id = item.getItemId();
        if (id == R.id.submenu_carregar_saldo) {
            showBottomDialogCarregarSaldo();
            return true;
        } else if (id == R.id.submenu_zerar_saldo) {
            showBottomDialogZerarSaldo();
            return true;
        } else if (id == R.id.submenu_historico) {
            showBottomDialogHistorico();
            return true;
        }
        return false;
    }

    /**
     * Read at click time, so each request carries the activity's current account id; any other
     * kind of context makes this cast throw ClassCastException.
     */
    private long gestorContaId() {
        return ((GestorCarregadorActivity) context).getGestorContaId();
    }

    /**
     * Every layout passed here must contain text_view_nome, because its text gets ": " plus the
     * carregador's name appended; without that view, findViewById returns null and the cast line
     * throws.
     */
    private Dialog criarDialog(int layout) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        ((TextView) dialog.findViewById(R.id.text_view_nome)).append(": " + utilizador.getNome());
        return dialog;
    }

    private void mostrar(Dialog dialog) {
        // The window settings come after show(), so they act on the displayed window: full width,
        // content height, a transparent background so the layout's own shape shows, the
        // DialogAnimation style and bottom gravity.
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    private void showBottomDialogCarregarSaldo() {
        final Dialog dialog = criarDialog(R.layout.bottom_sheet_gestor_carregar_saldo_layout);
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
                // Trimming makes input of only spaces count as empty, so the field is marked and
                // nothing is sent.
                String montante = inputTextMontante.getText().toString().trim();
                if (montante.isEmpty()) {
                    inputTextMontante.setError("Indique o montante");
                    return;
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("GestorContaId", gestorContaId());
                    object.put("UserId", utilizador.getId());
                    // The comma swap lets "12,50" parse as 12.5; text such as "12a" throws
                    // NumberFormatException, caught next so the field is marked and no request
                    // goes out.
                    object.put("Montante", Double.parseDouble(montante.replace(',', '.')));
                } catch (NumberFormatException e) {
                    inputTextMontante.setError("Montante inválido");
                    return;
                } catch (Exception e) {
                    e.getStackTrace();
                }
                // Stays disabled until enviar's success or error listener enables it again, so a
                // second tap cannot send the transfer twice while the first is pending.
                buttonCarregar.setEnabled(false);
                // A null listener selects enviar's default handling: toast the message, then on
                // success close the sheet and reload the team.
                enviar(Request.Method.POST, "api/gestorCarregadorService/carregarSaldo", object, dialog, buttonCarregar, null);
            }
        });
        mostrar(dialog);
    }

    private void showBottomDialogZerarSaldo() {
        final Dialog dialog = criarDialog(R.layout.bottom_sheet_gestor_zerar_saldo_carregador_layout);
        final Button buttonZerar = dialog.findViewById(R.id.popup_button_zerar_saldo_carregador);
        dialog.findViewById(R.id.popup_button_cancelar_zerar_saldo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        buttonZerar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the two ids are sent; no amount is taken from the screen for zeroing.
                JSONObject object = new JSONObject();
                try {
                    object.put("GestorContaId", gestorContaId());
                    object.put("UserId", utilizador.getId());
                } catch (Exception e) {
                    e.getStackTrace();
                }
                // Disabled for the same reason as the top-up button, until an answer or error
                // arrives.
                buttonZerar.setEnabled(false);
                enviar(Request.Method.POST, "api/gestorCarregadorService/zerarSaldo", object, dialog, buttonZerar, null);
            }
        });
        mostrar(dialog);
    }

    private void showBottomDialogHistorico() {
        final Dialog dialog = criarDialog(R.layout.bottom_sheet_layout_historico_saldo_carregador);
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given this list while it is still empty; the response appends into this
        // same instance and then notifies the adapter.
        final ArrayList<TransactionViewModel> transaccoes = new ArrayList<>();
        final HistoricoCarregadorAdapter adapter = new HistoricoCarregadorAdapter(context, transaccoes);
        recyclerView.setAdapter(adapter);
        // Shown before the request so the sheet, with its progress_bar, is visible while the
        // history loads.
        mostrar(dialog);
        // A GET with both ids in the query and a null body; button is null, so the error listener
        // skips re-enabling, and this listener replaces enviar's default.
        enviar(Request.Method.GET, "api/gestorCarregadorService/getHistorico?gid=" + gestorContaId()
                + "&uid=" + utilizador.getId(), null, dialog, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Hidden as soon as any answer arrives, even if reading the JSON then fails.
                dialog.findViewById(R.id.progress_bar).setVisibility(View.GONE);
                // A missing key or wrong type throws JSONException and stops the loop; the rows
                // added before it stay in transaccoes, but notifyDataSetChanged is not reached.
                try {
                    ((TextView) dialog.findViewById(R.id.text_view_saldo)).setText("Saldo: "
                            + VibraStub.formatarPrecoCurrency(response.getDouble("saldo"), moeda));
                    JSONArray lista = response.getJSONArray("transaccoes");
                    // Each entry becomes one TransactionViewModel; saldo and valor are formatted
                    // with moeda, and data is passed through VibraStub.formatarData.
                    for (int i = 0; i < lista.length(); i++) {
                        JSONObject data = lista.getJSONObject(i);
                        TransactionViewModel item = new TransactionViewModel();
                        item.setTransactionId(data.getString("transactionId"));
                        item.setSaldo(VibraStub.formatarPrecoCurrency(data.getDouble("saldo"), moeda));
                        item.setTipo(data.getString("tipo"));
                        item.setTipoId(data.getInt("tipoId"));
                        item.setData(VibraStub.formatarData(data.getString("data")));
                        item.setNome(data.getString("nome"));
                        item.setFoto(data.getString("foto"));
                        item.setValor(VibraStub.formatarPrecoCurrency(data.getDouble("valor"), moeda));
                        item.setCreditoOrDebito(data.getInt("creditoOrDebito"));
                        transaccoes.add(item);
                    }
                    // A single full refresh after the loop, instead of one notification per row.
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends a request for the gestor's team. Without a listener of its own, the answer's message is shown, and a
     * success closes the sheet and reloads the team (the gestor's balance changes).
     */
    private void enviar(int metodo, String caminho, JSONObject object, final Dialog dialog, final Button button,
                        Response.Listener<JSONObject> listener) {
        // The user is read from preferences at send time; its token goes into the Authorization
        // header and its id into error reports.
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();
        String url = "https://www.app-host.example/" + caminho;
        // The default listener uses button and dialog without null checks, so only the two balance
        // sheets, which pass both, rely on it.
        if (listener == null) {
            listener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    button.setEnabled(true);
                    try {
                        Toast.makeText(context, response.getString("message"), Toast.LENGTH_LONG).show();
                        // The message is toasted whatever success says; only when success is true
                        // is the sheet dismissed and getCarregadores called to reload the list.
                        if (response.getBoolean("success")) {
                            dialog.dismiss();
                            ((GestorCarregadorActivity) context).getCarregadores();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
        }

        // For the history GET, object is null, so the request has no body.
        JsonObjectRequest request = new JsonObjectRequest(metodo, url, object, listener,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The null check is needed because the history sheet passes no button.
                        if (button != null) {
                            button.setEnabled(true);
                        }
                        Toast.makeText(context, "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                        NetworkResponse response = error.networkResponse;
                        // Only a ServerError that carries a response is forwarded; its body is
                        // decoded with the charset from the response headers, or UTF-8 when none
                        // is given.
                        if (error instanceof ServerError && response != null) {
                            try {
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                // A body that is not JSON throws JSONException here, so nothing is
                                // reported beyond the printed trace.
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
                // Uses the token captured when enviar ran, not one read when the headers are
                // built.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };
        // Initial timeout 0 ms, at most one retry and the default backoff multiplier, the same
        // policy PopupMenuItemClick sets.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Goes onto the app's shared queue; Volley delivers both listeners on the main thread,
        // which is why they can touch views directly.
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }
}
