/*
 * Loads one shop's change float in a single request and shows its balance and movements. The reply
 * is an object with a success flag, a currency id, the balance and a movements array, and each
 * movement becomes a TransactionViewModel in the list the adapter shares. Both callbacks hide the
 * loading layout, and only a successful reply fills anything.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.TrocoDetalheAdapter;
import pritatia.cv.vibramanager.models.TransactionViewModel;
import pritatia.cv.vibramanager.utilities.VibraStub;

/**
 * The movements of one shop's change float (extras LOJA_ID, NOME_LOJA): what was loaded into it and the change the
 * sellers gave from it, latest first, with the float's balance on top. Reached from TrocoVendedorActivity's menu.
 */
public class TrocoDetalheActivity extends AppCompatActivity {

    /**
     * Shared with the adapter and filled once, in the success callback.
     */
    private final ArrayList<TransactionViewModel> list = new ArrayList<>();
    private TrocoDetalheAdapter adapter;
    private ProgressBar progressBar;
    private View linearLayoutLoading;
    private TextView textViewMontanteTroco, noOrderFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_troco_detalhe);
        Bundle extras = getIntent().getExtras();
        // 0 when the extra is missing; the value is sent to the server as it is.
        int lojaId = extras.getInt("LOJA_ID", 0);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Movimentos do Troco");
        // The subtitle is the shop name passed in; null leaves no subtitle.
        getSupportActionBar().setSubtitle(extras.getString("NOME_LOJA", null));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        progressBar = findViewById(R.id.progress_bar);
        linearLayoutLoading = findViewById(R.id.linear_layout_loading);
        textViewMontanteTroco = findViewById(R.id.text_view_montante_troco);
        noOrderFound = findViewById(R.id.no_order_found);
        noOrderFound.setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new TrocoDetalheAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The shop id goes in the query, and the reply reaches the success callback as a string.
        PedidoVibraPay.enviar(this, "trocoService/getMovimentos?lid=" + lojaId, null, resposta -> {
            linearLayoutLoading.setVisibility(View.GONE);
            try {
                JSONObject response = new JSONObject(resposta);
                // A refused request shows the server's message and leaves the balance and list
                // empty, with the empty-list text still hidden.
                if (!response.getBoolean("success")) {
                    Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                    return;
                }
                // One currency id from the reply formats the balance and every movement.
                int moeda = response.getInt("moeda");
                textViewMontanteTroco.setText(VibraStub.formatarPrecoCurrency(response.getDouble("troco"), moeda));
                JSONArray movimentos = response.getJSONArray("movimentos");
                for (int i = 0; i < movimentos.length(); i++) {
                    JSONObject data = movimentos.getJSONObject(i);
                    TransactionViewModel trans = new TransactionViewModel();
                    trans.setTransactionId(data.getString("transactionId"));
                    trans.setTipo(data.getString("tipo"));
                    trans.setData(VibraStub.formatarDataDiaMesAnoHoraMinutoShort(data.getString("data")));
                    trans.setCreditoOrDebito(data.getInt("creditoOrDebito"));
                    // Type 2 is a debit and gets "- ", and any other value gets "+ ", e.g. type 2
                    // with valor 500 shows "- " followed by 500 in the currency.
                    trans.setValor((trans.getCreditoOrDebito() == 2 ? "- " : "+ ")
                            + VibraStub.formatarPrecoCurrency(data.getDouble("valor"), moeda));
                    list.add(trans);
                }
                // Shown only when the reply held no movements.
                noOrderFound.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, () -> linearLayoutLoading.setVisibility(View.GONE));
    }
}
