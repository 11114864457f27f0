/*
 * Shows one account's balance and transaction history to the admin. It reads CONTA_ID and NOME
 * from the intent and hides the agent-only action buttons. A "loading" placeholder fills the
 * amount, and then one GET requests the account's history. A successful parse shows the formatted
 * saldo and appends each transaction to the list shared with the adapter. A parse failure or a
 * failed request blanks the amount and shows a toast, and server errors are also reported to
 * ErroService. Instead of a progress bar, the placeholder text is the only loading indicator.
 */
package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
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
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.HistoricoCarregadorAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.TransactionViewModel;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The balance and the transactions of one VibraPay account (a carregador's, a gestor's or a merchant's), for
 * the admin. Extras: CONTA_ID (long), NOME (S).
 */
public class HistoricoCarregadorActivity extends AppCompatActivity {

    /**
     * This list instance is shared with the adapter, which redraws it after notifyDataSetChanged.
     */
    private ArrayList<TransactionViewModel> transaccoes;
    private HistoricoCarregadorAdapter adapter;
    private TextView textViewMontante;
    private Toolbar toolbar = null;
    /**
     * Taken from the CONTA_ID extra and sent as the id parameter of the history request.
     */
    private long contaId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historico_carregador);
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras, because getExtras is dereferenced directly; if CONTA_ID is
        // absent the value is 0.
        contaId = extras.getLong("CONTA_ID", 0);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Histórico de saldo");
        getSupportActionBar().setSubtitle(extras.getString("NOME"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Selling balance and loading cards are the agent's own actions, not the admin's.
        findViewById(R.id.button_carregar_saldo_cartao).setVisibility(View.GONE);
        findViewById(R.id.button_vender_saldo).setVisibility(View.GONE);
        textViewMontante = (TextView) findViewById(R.id.text_view_montante);
        // This placeholder stays until the response sets the amount or an error blanks it.
        textViewMontante.setText("A carregar...");

        transaccoes = new ArrayList<>();
        adapter = new HistoricoCarregadorAdapter(this, transaccoes);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // This is the only call to getHistorico, so the list starts empty when items are appended.
        getHistorico();
    }

    /**
     * Sends an authenticated GET for the account's saldo and its transactions; the results arrive
     * later through the listeners.
     */
    private void getHistorico() {
        final Context context = getApplicationContext();
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();
        String url = "https://www.app-host.example/api/adminService/getHistoricoConta?id=" + contaId;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The saldo is read first, so a failure further on still passes
                            // through the catch block, which blanks it.
                            textViewMontante.setText(VibraStub.formatarPrecoCurrency(response.getDouble("saldo"), 0));
                            JSONArray lista = response.getJSONArray("transaccoes");
                            for (int i = 0; i < lista.length(); i++) {
                                JSONObject data = lista.getJSONObject(i);
                                TransactionViewModel item = new TransactionViewModel();
                                // Each transaction needs all nine keys, and a missing one throws.
                                // Items parsed earlier stay in the list and the catch still
                                // notifies the adapter: of four items with a bad third, two show,
                                // the amount is blank and a toast appears.
                                item.setTransactionId(data.getString("transactionId"));
                                item.setSaldo(VibraStub.formatarPrecoCurrency(data.getDouble("saldo"), 0));
                                item.setTipo(data.getString("tipo"));
                                item.setTipoId(data.getInt("tipoId"));
                                // The raw date string is converted for display by formatarData
                                // before it is stored.
                                item.setData(VibraStub.formatarData(data.getString("data")));
                                item.setNome(data.getString("nome"));
                                item.setFoto(data.getString("foto"));
                                // Both valor and saldo are stored as display strings that are
                                // already formatted as currency.
                                item.setValor(VibraStub.formatarPrecoCurrency(data.getDouble("valor"), 0));
                                item.setCreditoOrDebito(data.getInt("creditoOrDebito"));
                                transaccoes.add(item);
                            }
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            textViewMontante.setText("");
                            // Notifying here shows any transactions added before the parse error.
                            adapter.notifyDataSetChanged();
                            Toast.makeText(context, "VibraPay encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Blanking the amount removes the loading placeholder when the request
                        // fails.
                        textViewMontante.setText("");
                        Toast.makeText(context, "VibraPay encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                        NetworkResponse response = error.networkResponse;
                        // Only ServerError bodies are read and reported, and their message is
                        // never shown on screen.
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
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        // Enqueued on the shared Volley queue; the response is handled asynchronously.
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }
}
