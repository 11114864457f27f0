/*
 * Static helpers for the ticket entry and exit control: validar posts a read to be validated, and
 * historico fetches a ticket's past reads. Both go through pedir, which shows an optional progress
 * view and sends the stored user's token as a bearer header. pedir hides the view on either
 * outcome and hands OnResposta the answer, or null after a failure. On a failure it also shows a
 * toast and, for a server error with a JSON body, forwards that body to ErroService. lerHistorico
 * turns a history answer into list rows. nomeEvento compares an event id with the single event
 * kept in the local database.
 */
package pritatia.cv.vibramanager.util;

import android.content.Context;
import android.view.View;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Evento;
import pritatia.cv.vibramanager.models.HistoricoIOViewModel;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The entry/exit control calls shared by the scanner, external reader, NFC and history screens:
 * validating a ticket read (entry, exit or pickup) and fetching a ticket's history.
 */
public class ControloIOService {

    /** Labels of the read types VibraConfig.Entrada, Saida and Levantamento (1, 2, 3). */
    public static final String[] TIPOS = {"", "Entrada", "Saída", "Levantamento"};

    /**
     * Callers must handle a null argument, which means the request failed and the user has already
     * been told.
     */
    public interface OnResposta {
        /** The server's answer, or null after a failure (already reported with a toast). */
        void onResposta(JSONObject resposta);
    }

    /**
     * Posts {Codigo or Pulseira, DateId, EventoId, TicketId, Tipo} to validarBilheteService/post.
     * Answer {success, message, codigo, nomeBilhete}.
     */
    public static void validar(Context context, JSONObject corpo, View progresso, OnResposta onResposta) {
        // The body goes out unchanged as the JSON of a POST.
        pedir(context, Request.Method.POST, "https://www.vibra.example/api/validarBilheteService/post", corpo, progresso, onResposta);
    }

    /**
     * GET historicoEntradaSaidaService/get?eventoId=&codigo= (or &pulseira=). Answer {success,
     * message, codigo, nomeBilhete, historico [{codigo, data, tipo}]}.
     */
    public static void historico(Context context, long eventoId, String campo, String valor, View progresso, OnResposta onResposta) {
        // The parameter name campo is appended as given, for example "codigo" or "pulseira"; only
        // the value is encoded.
        String url = "https://www.vibra.example/api/historicoEntradaSaidaService/get?eventoId=" + eventoId + "&" + campo + "=";
        try {
            // URLEncoder uses form encoding, so "AB 12" becomes "AB+12". UTF-8 is a charset every
            // Java platform must support, so the catch is not expected to run.
            url = url + URLEncoder.encode(valor, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        pedir(context, Request.Method.GET, url, null, progresso, onResposta);
    }

    /** The rows of a history answer, as HistoryEntradaSaidaAdapter shows them. */
    public static ArrayList<HistoricoIOViewModel> lerHistorico(JSONObject resposta) {
        ArrayList<HistoricoIOViewModel> lista = new ArrayList<>();
        // optJSONArray returns null when "historico" is missing or is not an array. The loop
        // condition then ends at once and the list comes back empty.
        JSONArray historico = resposta.optJSONArray("historico");
        for (int i = 0; historico != null && i < historico.length(); i++) {
            JSONObject registo = historico.optJSONObject(i);
            HistoricoIOViewModel item = new HistoricoIOViewModel();
            item.setCodigo(registo.optString("codigo"));
            // The server's date string is reformatted by VibraStub for display.
            item.setData(VibraStub.formatarDataDiaMesAnoHoraMinutoShort(registo.optString("data")));
            // The numeric type indexes TIPOS, so 1 gives "Entrada" and 3 gives "Levantamento". A
            // missing "tipo" reads as 0 and gives "".
            item.setTipo(TIPOS[registo.optInt("tipo")]);
            lista.add(item);
        }
        return lista;
    }

    /** The name of the event stored by DetailsActivity when it is that event, else "". */
    public static String nomeEvento(Context context, long eventoId) {
        // The adapter is opened only to read the one stored event and is closed before the
        // comparison.
        DbAdapter dbAdapter = new DbAdapter(context);
        dbAdapter.open();
        Evento evento = dbAdapter.getEvento();
        dbAdapter.close();
        // For example, with a stored event of id 5, asking for 7 gives "", and so does asking for
        // 5 when its name is null.
        return evento.getId() == eventoId && evento.getNome() != null ? evento.getNome() : "";
    }

    private static void pedir(final Context context, int metodo, String url, JSONObject corpo, final View progresso,
                              final OnResposta onResposta) {

        // The user is read at call time. The token and the user id are captured for the header and
        // for error reports sent later on the callback.
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();

        // The progress view is optional; a null one is skipped here and in both callbacks.
        if (progresso != null) {
            progresso.setVisibility(View.VISIBLE);
        }

        JsonObjectRequest request = new JsonObjectRequest(metodo, url, corpo,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (progresso != null) {
                            progresso.setVisibility(View.GONE);
                        }
                        // The view is hidden before the caller runs, so the caller can show it
                        // again for a follow-up request.
                        onResposta.onResposta(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progresso != null) {
                    progresso.setVisibility(View.GONE);
                }
                // The toast appears on every failure, whether it is a timeout, a network error or
                // a server error.
                Toast.makeText(context, VibraConfig.VibraErrorMessage, Toast.LENGTH_LONG).show();

                NetworkResponse response = error.networkResponse;
                if (error instanceof ServerError && response != null) {
                    try {
                        // The body is decoded with the charset from the response headers, or UTF-8
                        // when none is given. A body that is not JSON is only logged and not
                        // reported.
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        ErroService.getInstance(context).sendError(String.valueOf(obj), user.getId());
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                // The null answer comes last, after the toast and the report, so the caller can
                // reset its screen.
                onResposta.onResposta(null);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // Each request carries the token of the user signed in when pedir was called.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        // No retry: a validation sent twice would be counted twice.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Requests go to the app-wide Volley queue, which delivers both listeners on the main
        // thread.
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }
}
