/*
 * Bottom sheet that reads an event id, a date id and TIPO from its arguments, picks a layout and
 * an endpoint for that type, and loads the figures with an authorised GET. For COMPRA_RESERVACAO
 * the reply is one JSON object written into two text views. For the other types it is an array
 * turned into Caixa rows in list, which NumeroEntradaAdapter shows along with the summed total.
 * onCreateView must run first because it builds the view and adapter that the callbacks look up
 * again by id. Server errors that carry a body are passed to ErroService.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Caixa;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * Bottom sheet of a statistics row's menu for one event date. TIPO chooses what it shows: entries per
 * day (PARTICIPANTES), bought and reserved tickets (COMPRA_RESERVACAO) or entries per validator
 * (VALIDADOR). Day and validator rows go through NumeroEntradaAdapter, a Caixa holding the label in data
 * and the count in id.
 */
public class ParticipantesBottomSheetFragment extends BottomSheetDialogFragment {

    private static final String TAG = "Participantes";
    /**
     * The values passed as TIPO. Only 2 and 3 are tested, so any other value gets the
     * PARTICIPANTES layout and endpoint.
     */
    public static final int PARTICIPANTES = 1, COMPRA_RESERVACAO = 2, VALIDADOR = 3;

    /**
     * Left at 0 when the argument is absent, and then sent to the server as id=0 and did=0.
     */
    private long eventoId = 0, dateId = 0;
    private int tipo = PARTICIPANTES;
    /**
     * The same list object the adapter holds, so rows appended by the response show after
     * notifyDataSetChanged.
     */
    private ArrayList<Caixa> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must have been set before the sheet is shown, as the menu listener does.
        Bundle extras = getArguments();
        eventoId = extras.getLong("ID_EVENTO", 0);
        dateId = extras.getLong("DATE_ID", 0);
        tipo = extras.getInt("TIPO", PARTICIPANTES);

        // Defaults for PARTICIPANTES, replaced below for the other two types.
        int layout = R.layout.bottom_sheet_numero_entrada_no_evento_layout;
        String url = "https://www.tickets.example/api/participantesService/get?id=" + eventoId + "&did=" + dateId;
        if (tipo == COMPRA_RESERVACAO) {
            layout = R.layout.popup_numero_pessoas_no_evento;
            url = "https://www.tickets.example/api/participantesService/compras?id=" + eventoId + "&did=" + dateId;
        } else if (tipo == VALIDADOR) {
            layout = R.layout.bottom_sheet_numero_validacao_por_validador_layout;
            url = "https://www.tickets.example/api/participantesService/validador?id=" + eventoId + "&did=" + dateId;
        }

        View view = inflater.inflate(layout, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // Only a layout that contains recycler_view gets the adapter; the COMPRA_RESERVACAO branch
        // never looks for one.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(new NumeroEntradaAdapter(getContext(), list));
        }
        getNumeros(view, url);
        return view;
    }

    private void getNumeros(final View view, String url) {
        // The application context outlives the sheet, so a reply that arrives after dismissal
        // still has a valid context for the Toast and ErroService.
        final Context context = getContext().getApplicationContext();
        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = utilizador.getToken();
        // Not every layout need have one, so both callbacks check it for null before hiding it.
        final ProgressBar progressBar = view.findViewById(R.id.progress_bar);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        try {
                            // Purchases and reservations are summed into the total. For example,
                            // compras 12 and reservas 3 show "Compras: 12   Reservas: 3" under the
                            // date, with a total of 15. The return skips the array parsing below.
                            if (tipo == COMPRA_RESERVACAO) {
                                JSONObject object = new JSONObject(response);
                                int compras = object.getInt("compras");
                                int reservas = object.getInt("reservas");
                                ((TextView) view.findViewById(R.id.text_view_data)).setText(object.getString("data")
                                        + "\nCompras: " + compras + "   Reservas: " + reservas);
                                ((TextView) view.findViewById(R.id.text_view_total)).setText(String.valueOf(compras + reservas));
                                return;
                            }

                            // Each element becomes a Caixa: the label is taken from "nome" for
                            // VALIDADOR and from "data" otherwise, and "total" becomes the id and
                            // adds to the sum. For example,
                            // [{"data":"Sex","total":40},{"data":"Sáb","total":25}] gives two rows
                            // and "Total: 65".
                            JSONArray jsonArray = new JSONArray(response);
                            int total = 0;
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                Caixa caixa = new Caixa();
                                caixa.setData(object.getString(tipo == VALIDADOR ? "nome" : "data"));
                                caixa.setId(object.getInt("total"));
                                total += caixa.getId();
                                list.add(caixa);
                            }
                            ((RecyclerView) view.findViewById(R.id.recycler_view)).getAdapter().notifyDataSetChanged();
                            ((TextView) view.findViewById(R.id.text_view_total)).setText("Total: " + total);
                            // An empty array still writes "Total: 0" and also reveals the
                            // no-records view.
                            if (list.size() == 0) {
                                view.findViewById(R.id.no_record_found).setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            // A malformed body is only printed; the progress bar is already
                            // hidden.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Hidden on failure too, so the sheet doesn't spin forever.
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        Log.e(TAG, error.toString());
                        Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();

                        NetworkResponse response = error.networkResponse;
                        // Only a ServerError with a body is decoded and forwarded; other failures
                        // end with the log entry and the toast.
                        if (error instanceof ServerError && response != null) {
                            try {
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                ErroService.getInstance(context).sendError(String.valueOf(obj), utilizador.getId());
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
                // The token is read once before the request and reused by every header call.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }
}
