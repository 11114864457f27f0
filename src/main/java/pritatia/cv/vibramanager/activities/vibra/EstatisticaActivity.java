/*
 * Shows ticket sales statistics for one event. onCreate reads the event id and name from the
 * extras, binds an EstatisticaAdapter to a list and calls getEventoStats. getEventoStats sends an
 * authenticated GET and turns each entry of the response's bilhetes array into a ChartData. Each
 * ChartData holds that date's ticket types as VendaBilhete objects and is appended to the list the
 * adapter shares, after which the adapter is notified. A missing id, or the home button, returns
 * to MainActivity; the refresh menu item opens a new instance for the same event.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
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
import pritatia.cv.vibramanager.adapters.vibra.EstatisticaAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.ChartData;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.models.VendaBilhete;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

public class EstatisticaActivity extends AppCompatActivity {

    private static final String TAG = "Estatistica";

    /**
     * Created in initializeComponents and given to the adapter by reference, so the response
     * handler fills it with add calls and then calls notifyDataSetChanged.
     */
    private List<ChartData> dataList;
    private EstatisticaAdapter statAdapter = null;
    private RecyclerView recyclerViewChart = null;
    private ProgressBar progressBar = null;
    private Toolbar toolbar = null;
    private long eventoId = 0;
    private String nomeEvento = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estatistica);

        initializeComponents();

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Estatísticas");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        long idEvento = bundle.getLong("ID_EVENTO", 0);
        // This local shadows the nomeEvento field, which is assigned from it a few lines below.
        String nomeEvento = bundle.getString("NOME_EVENTO", null);
        getSupportActionBar().setSubtitle(nomeEvento);

        // The adapter receives the eventoId field as it stands at this point, before it is
        // assigned from the extras below.
        statAdapter = new EstatisticaAdapter(this, dataList, eventoId, 0, getSupportFragmentManager());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewChart.setHasFixedSize(true);
        recyclerViewChart.setLayoutManager(layoutManager);
        recyclerViewChart.setAdapter(statAdapter);


        // These fields are kept so the refresh menu item can pass the same event to a new
        // instance.
        this.eventoId = idEvento;
        this.nomeEvento = nomeEvento;

       getEventoStats(idEvento);
    }

    private void initializeComponents() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_estatistica);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_stat);
        recyclerViewChart = (RecyclerView) findViewById(R.id.rv_chart);
        dataList = new ArrayList<ChartData>();
    }

    private void getEventoStats(long idEvento) {
        // 0 is the default when ID_EVENTO is missing, so it means no event. In that case the
        // screen returns to MainActivity without sending a request.
        if (idEvento == 0) {
            goBack();
            return;
        }

        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = utilizador.getToken();

        String urlEventos = "https://www.tickets.example/api/ticketSellStatsService/get?id=" + idEvento;

        // The progress bar is shown before the request is queued, and both callbacks hide it.
        progressBar.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, urlEventos,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressBar.setVisibility(View.GONE);
                        Log.i(TAG, String.valueOf(response));

                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // Each of these top-level keys must exist. A missing one throws
                            // JSONException, skips the loop and lands in the catch below with
                            // nothing added.
                            String total = jsonObject.getString("total");
                            String vendido = jsonObject.getString("vendido");
                            String impressao = jsonObject.getString("impressao");
                            String montante = jsonObject.getString("montante");
                            String comissao = jsonObject.getString("comissao");

                            Log.i(TAG, total);

                            JSONArray jsonArray = jsonObject.getJSONArray("bilhetes");
                            Log.i(TAG, String.valueOf(jsonArray));

                            // Each entry is one realization date, holding its id, date text, venue
                            // and its own bilhetes array of ticket types.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONArray jsonArray1 = jsonArray.getJSONObject(i).getJSONArray("bilhetes");
                                String data = jsonArray.getJSONObject(i).getString("data");
                                String lugar = jsonArray.getJSONObject(i).getString("lugar");
                                long dateId = jsonArray.getJSONObject(i).getLong("id");

                                Log.i(TAG, data);
                                Log.i(TAG, String.valueOf(jsonArray1));
                                
                                ChartData chartData = new ChartData();
                                List<VendaBilhete> list = new ArrayList<>();

                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    JSONObject object = jsonArray1.getJSONObject(j);
                                    VendaBilhete bilhete = new VendaBilhete();
                                    bilhete.setNome(object.getString("nome"));
                                    bilhete.setPrice(object.getString("preco"));
                                    bilhete.setMontante(object.getString("montante"));
                                    bilhete.setTotal(object.getInt("total"));
                                    // Sold is the sum of online, reservation and reseller counts.
                                    // For example, online 3, reservacao 2 and revendedor 1 give
                                    // vendido 6.
                                    int vendidoInt = (object.getInt("online") + object.getInt("reservacao") + object.getInt("revendedor"));
                                    bilhete.setVendido(vendidoInt);
                                    bilhete.setOnline(object.getInt("online"));
                                    bilhete.setReservation(object.getInt("reservacao"));
                                    // The printed count is kept on its own and is not part of
                                    // vendido.
                                    bilhete.setPrinting(object.getInt("impressao"));
                                    bilhete.setRevendedor(object.getInt("revendedor"));

                                   list.add(bilhete);
                                }

                                chartData.setEventoId(idEvento);
                                chartData.setRealizationDateId(dateId);
                                chartData.setRealData(data);
                                chartData.setLugarRealization(lugar);
                                chartData.setList(list);

                                // Appending means a response always adds to whatever the list
                                // already holds; the list is never cleared here.
                                dataList.add(chartData);
                            }

                            statAdapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Dates parsed before the failing entry stay in the list and are still
                            // displayed, together with an error toast.
                            statAdapter.notifyDataSetChanged();
                            Toast.makeText(getApplicationContext(), "Erro ao carregar as estatísticas", Toast.LENGTH_LONG).show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        Log.e(TAG, error.toString());
                        // The toast text is built by ErroService.mensagem from the error and its
                        // string form.
                        Toast.makeText(getApplicationContext(), ErroService.mensagem(error, error.toString()), Toast.LENGTH_LONG).show();


                        NetworkResponse response = error.networkResponse;
                        // Same reporting as for sending a ticket: a ServerError body is decoded
                        // with its header charset or UTF-8, parsed as JSON and sent to ErroService
                        // with the user's id.
                        if (error instanceof ServerError && response != null) {
                            try {
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);

                                ErroService erroService = ErroService.getInstance(getApplicationContext());
                                erroService.sendError(String.valueOf(obj), utilizador.getId());

                            } catch (UnsupportedEncodingException e1) {
                                // Couldn't properly decode data to string
                                e1.printStackTrace();
                            } catch (JSONException e2) {
                                // returned data is not JSONObject?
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
                // The bearer token is the one captured when getEventoStats ran.
                params.put("Authorization", "Bearer " + token);

                return params;
            }
        };


        // Queued with Volley's default retry policy, unlike the ticket send, which sets its own.
        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }

    private void goBack() {
        // Starts MainActivity without clearing flags and finishes this screen.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the refresh item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.refresh_stats_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the toolbar's up arrow, which is enabled in onCreate.
        if (id == android.R.id.home) {
            goBack();
            return true;
        }

        // Starts a new EstatisticaActivity with the same id and name, which loads the statistics
        // again. This instance is not finished, so it stays beneath the new one in the back stack.
        if (id == R.id.menu_refresh_stats) {
            Bundle bundle = new Bundle();
            bundle.putLong("ID_EVENTO", eventoId);
            bundle.putString("NOME_EVENTO", nomeEvento);
            Intent intent = new Intent(getApplicationContext(), EstatisticaActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
