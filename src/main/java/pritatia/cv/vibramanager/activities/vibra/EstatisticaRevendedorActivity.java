/*
 * Loads one event's reseller statistics and shows them as a list. onCreate wires the toolbar,
 * reads the event id and name from the launching intent, binds the adapter to the list created in
 * initializeComponents and then calls getEstatisticas. That method sends an authenticated GET
 * request. Its success listener turns each JSON record into an EstatisticaVendedorViewModel with
 * one VendaBilhete per ticket, adds it to the shared list and tells the adapter to redraw. The
 * error listener shows a message and forwards server errors. The loading panel stays visible from
 * the request until either listener runs.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.vibra.AdapterEstatisticaRevendedor;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.EstatisticaVendedorViewModel;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.models.VendaBilhete;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * Sales of each reseller of one event: one card per reseller and date, with every ticket's quota,
 * sales, amount and the reseller's commission.
 */
public class EstatisticaRevendedorActivity extends AppCompatActivity {

    /**
     * Tag for the log lines written when a record or the whole request fails.
     */
    private static final String TAG = "EstatisticaRevendedor";

    private Toolbar toolbar = null;
    private LinearLayout linearLayoutInfo = null;
    private TextView noRecordFound = null;
    private RecyclerView recyclerView = null;
    private AdapterEstatisticaRevendedor adapter = null;
    /**
     * Filled by the response listener and handed to the adapter in onCreate; it is null until
     * initializeComponents runs, so that call must come before the adapter is built.
     */
    private List<EstatisticaVendedorViewModel> estatisticas = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estatistica_revendedor);

        // Must run before the adapter is created below, because it assigns the views and the
        // estatisticas list that the following lines use.
        initializeComponents();

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Estatísticas dos Revendedores");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Bundle extras = getIntent().getExtras();
        // A missing id falls back to 0, which is still sent in the request URL; a missing name
        // leaves the subtitle null.
        long eventoId = extras.getLong("ID_EVENTO", 0);
        getSupportActionBar().setSubtitle(extras.getString("NOME_EVENTO", null));

        adapter = new AdapterEstatisticaRevendedor(this, estatisticas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Called last, so the adapter and the views it touches already exist when a response
        // arrives.
        getEstatisticas(eventoId);
    }

    private void initializeComponents() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        linearLayoutInfo = (LinearLayout) findViewById(R.id.linear_layout_info);
        noRecordFound = (TextView) findViewById(R.id.no_record_found);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        estatisticas = new ArrayList<>();
        // The empty-result message stays hidden until a response has been parsed.
        noRecordFound.setVisibility(View.GONE);
    }

    private void getEstatisticas(long eventoId) {
        // The stored user supplies the bearer token for the header and the id reported with server
        // errors; both are read once here and captured by the callbacks.
        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = utilizador.getToken();

        String url = "https://www.tickets.example/api/estatisticaRevendedorService/get?id=" + eventoId;

        // Loading panel; both listeners hide it again.
        linearLayoutInfo.setVisibility(View.VISIBLE);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                linearLayoutInfo.setVisibility(View.GONE);

                // formatoServidor reads the server's timestamp and formatter rewrites it as
                // weekday, day, month name and year in the default locale; a fresh pair is made
                // for each response.
                SimpleDateFormat formatoServidor = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
                // Drops the fraction with half-even rounding and groups thousands by the default
                // locale, e.g. 12500.0 becomes 12,500 in an English locale and then 12,500$00 once
                // the suffix below is appended.
                NumberFormat moeda = new DecimalFormat("#,###");
                // Set by either catch; it raises a warning toast and keeps the no-record message
                // hidden, so a list left empty by unreadable data is not reported as having no
                // records.
                boolean falhou = false;

                try {
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // A try per record, so one malformed record or unparsable date is logged
                        // and skipped while the rest are still shown.
                        try {
                            JSONObject object = jsonArray.getJSONObject(i);
                            // Html.fromHtml decodes markup and entities in the place name so it
                            // shows as plain text; ticket names get the same treatment.
                            String lugar = Html.fromHtml(object.getString("lugar")).toString();

                            EstatisticaVendedorViewModel vendedor = new EstatisticaVendedorViewModel();
                            vendedor.setNome(object.getString("nome"));
                            // The card's date line is the reformatted date, a dash and the place.
                            vendedor.setData(formatter.format(formatoServidor.parse(object.getString("data"))) + " — " + lugar);

                            List<VendaBilhete> vendas = new ArrayList<>();
                            JSONArray bilhetes = object.getJSONArray("bilhetes");
                            for (int j = 0; j < bilhetes.length(); j++) {
                                JSONObject bilhete = bilhetes.getJSONObject(j);
                                VendaBilhete venda = new VendaBilhete();
                                venda.setNome(Html.fromHtml(bilhete.getString("nome")).toString());
                                venda.setPrice(moeda.format(bilhete.getDouble("preco")) + "$00");
                                // total is the ticket's quota and vendido the number sold, both
                                // read as ints.
                                venda.setTotal(bilhete.getInt("total"));
                                venda.setVendido(bilhete.getInt("vendido"));
                                venda.setMontante(moeda.format(bilhete.getDouble("montante")) + "$00");
                                // The adapter labels comissaoPrinting "Tipo Bilhete" and
                                // valorComissaoPrinting "Montante a Entregar".
                                venda.setComissaoPrinting(bilhete.getString("tipo"));
                                // The commission rate arrives as a string and only gets a percent
                                // sign, unlike the money fields, which go through moeda.
                                venda.setComissao(bilhete.getString("comissao") + "%");
                                venda.setValorComissao(moeda.format(bilhete.getDouble("valorComissao")) + "$00");
                                venda.setValorComissaoPrinting(moeda.format(bilhete.getDouble("montanteEntregar")) + "$00");
                                vendas.add(venda);
                            }
                            vendedor.setBilhetes(vendas);

                            // Added only after every ticket of the record parsed, so a failure
                            // partway through leaves no half-filled card.
                            estatisticas.add(vendedor);
                        } catch (JSONException | ParseException e) {
                            falhou = true;
                            Log.e(TAG, "Registo " + i + " não pôde ser lido", e);
                        }
                    }
                } catch (JSONException e) {
                    // Reached when the body is not a JSON array at all; nothing is added.
                    falhou = true;
                    e.printStackTrace();
                }

                if (falhou) {
                    Toast.makeText(getApplicationContext(), "Alguns dados não puderam ser lidos.", Toast.LENGTH_LONG).show();
                }
                // The no-record message shows only for a response that parsed cleanly and was
                // empty.
                noRecordFound.setVisibility(estatisticas.isEmpty() && !falhou ? View.VISIBLE : View.GONE);
                // Redraws the list with every record added above.
                adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                linearLayoutInfo.setVisibility(View.GONE);
                Log.e(TAG, error.toString());
                // ErroService.mensagem picks the toast text from the error, with the given
                // sentence as fallback.
                Toast.makeText(getApplicationContext(), ErroService.mensagem(error, "Vibra encontrou um erro. Tente novamente!"), Toast.LENGTH_LONG).show();

                NetworkResponse response = error.networkResponse;
                // Only a server error that carries a response body is forwarded. The body is
                // decoded with the charset from its headers (UTF-8 if none is given) and must
                // parse as a JSON object; otherwise the catches below drop it.
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        // Reports the server's error body together with the signed-in user's id.
                        ErroService.getInstance(getApplicationContext()).sendError(String.valueOf(obj), utilizador.getId());
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // Sends the token captured when the request was built.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        // The shared queue runs the request, and Volley delivers both listeners on the main
        // thread, where they update views.
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }
}
