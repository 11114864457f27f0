/*
 * Loads one event's details by id with the user's bearer token and groups them into one
 * RealizationDateModel per date, each holding the tickets that name that date.
 * OuterDataBilheteAdapter shows these as a nested list. onCreate gives dataList to the adapter,
 * and the response callback then fills it in place and calls notifyDataSetChanged. Each date's
 * label is built from its start day, hours and periodicidade. Every ticket in the response is
 * checked against each date, so a ticket shows under the date it names, and one naming no listed
 * date is dropped. Errors appear as toasts, and server error bodies go to ErroService.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.vibra.OuterDataBilheteAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.RealizationDateModel;
import pritatia.cv.vibramanager.models.Ticket;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.Periodicidade;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The event's dates, each with its tickets, so the administrator picks the ticket a wristband is
 * registered for (InnerDataBilheteAdapter's buttons).
 */
public class DataBilheteActivity extends AppCompatActivity {

    private static final String TAG = "DataBilhete";

    /**
     * Shared with the adapter and filled in place, so a single notify after parsing shows
     * everything.
     */
    private List<RealizationDateModel> dataList;
    private OuterDataBilheteAdapter adapter;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView textViewLoading;
    private Toolbar toolbar;
    /**
     * Taken from the ID_EVENTO extra, 0 when absent, and sent as the id query parameter.
     */
    private long eventoId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_bilhete);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        textViewLoading = (TextView) findViewById(R.id.text_view_loading);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerViewOuter);

        Bundle bundle = getIntent().getExtras();
        // getExtras() is used without a check, so the intent must carry extras.
        eventoId = bundle.getLong("ID_EVENTO", 0);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Registar Pulseira");
        getSupportActionBar().setSubtitle(bundle.getString("NOME_EVENTO", null));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        dataList = new ArrayList<>();
        adapter = new OuterDataBilheteAdapter(dataList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // The details are loaded once per creation of the activity.
        getDatasBilhetes();
    }

    private void getDatasBilhetes() {
        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = utilizador.getToken();

        String url = "https://www.tickets.example/api/managerEventoService/getDetails?id=" + eventoId;

        progressBar.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Both arrays must be present. A missing key throws before any date is
                            // added.
                            JSONArray datas = jsonObject.getJSONArray("realizationDates");
                            JSONArray bilhetes = jsonObject.getJSONArray("bilhetes");

                            for (int i = 0; i < datas.length(); i++) {
                                JSONObject data = datas.getJSONObject(i);
                                // Matched against each ticket's realizationDateId below.
                                long dateId = data.getLong("id");

                                // "<start>[ a <end>]     <startHour> — <endHour>", as the other date lists label them.
                                String label = VibraStub.formatarDataShort(data.getString("startDay"));
                                // Only a daily date shows an end day. With any other periodicidade
                                // the label starts with the start day alone. Hours of 20:00 and
                                // 23:00 end the label with 20:00 — 23:00.
                                if (data.getInt("periodicidade") == Periodicidade.DIARIO) {
                                    label = label + " a " + VibraStub.formatarDataShort(data.getString("dataFim"));
                                }
                                label = label + "     " + data.getString("startHour") + " \u2014 " + data.getString("endHour");

                                ArrayList<Ticket> tickets = new ArrayList<>();
                                // Every ticket is scanned for each date: 3 dates and 10 tickets
                                // make 30 comparisons. A ticket whose date id matches no date is
                                // never added.
                                for (int t = 0; t < bilhetes.length(); t++) {
                                    JSONObject jsonTicket = bilhetes.getJSONObject(t);
                                    if (jsonTicket.getLong("realizationDateId") != dateId) {
                                        continue;
                                    }
                                    Ticket ticket = new Ticket();
                                    ticket.setId(jsonTicket.getLong("id"));
                                    // Html.fromHtml turns markup and entities into plain text, so
                                    // &amp; in a name or description becomes &.
                                    ticket.setNome(Html.fromHtml(jsonTicket.getString("nome")).toString());
                                    // The date id is stored with setRealDateId here, and the JSON
                                    // unitPrice goes into setPrice.
                                    ticket.setRealDateId(dateId);
                                    ticket.setDescription(Html.fromHtml(jsonTicket.getString("description")).toString());
                                    ticket.setPrice(jsonTicket.getDouble("unitPrice"));
                                    ticket.setEventoId(eventoId);
                                    tickets.add(ticket);
                                }

                                String lugar = Html.fromHtml(data.getString("lugar")).toString();
                                // The third constructor argument is passed as null.
                                dataList.add(new RealizationDateModel(dateId, label, null, lugar, tickets));
                            }

                            adapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Dates parsed before the bad field are kept and shown, because the
                            // adapter is notified before the error toast.
                            adapter.notifyDataSetChanged();
                            Log.e(TAG, e.toString());
                            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);
                        Log.e(TAG, error.toString());
                        // Shows the raw error text rather than a fixed message.
                        Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();

                        NetworkResponse response = error.networkResponse;
                        // Only a ServerError carrying a response is forwarded. The body is decoded
                        // with the header charset or UTF-8 and must parse as a JSON object.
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

        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }
}
