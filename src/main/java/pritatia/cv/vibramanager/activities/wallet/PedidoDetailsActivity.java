/*
 * Loads the unpaid order lines of one shop and lists them. onCreate reads LOJA_ID, binds the
 * adapter to the final list and sends a single GET through PedidoVibraPay. The success lambda
 * parses a JSON array, putting each row's table into the product name. The error lambda only
 * clears the loading indicators.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.PedidoDetailAdapter;
import pritatia.cv.vibramanager.models.Produto;

/**
 * The products still unpaid on the tables of the register's shop (extras LOJA_ID, COMERCIANTE_ID), each with its
 * table and quantity. Reached from the register's history (HistoryVendaWalletActivity's menu) before closing it.
 * Orders have no served/delivered state, so button_estado_pedido stays hidden.
 */
public class PedidoDetailsActivity extends AppCompatActivity {

    /**
     * Filled once in onCreate and never cleared; the adapter holds this same instance.
     */
    private final ArrayList<Produto> list = new ArrayList<>();
    private PedidoDetailAdapter adapter;
    private ProgressBar progressBar;
    private TextView textViewLoadingData, textViewNoOrderFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedido_details);
        // Without the extra the id defaults to 0 and is still sent as lid=0.
        int lojaId = getIntent().getIntExtra("LOJA_ID", 0);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Pedidos por pagar");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        findViewById(R.id.button_estado_pedido).setVisibility(View.GONE);
        progressBar = findViewById(R.id.progress_bar);
        textViewLoadingData = findViewById(R.id.text_view_loading_data);
        textViewNoOrderFound = findViewById(R.id.text_view_no_order_found);
        textViewNoOrderFound.setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new PedidoDetailAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // A null body makes this a GET; the response arrives as raw text and is parsed here.
        PedidoVibraPay.enviar(this, "pedidoService/getPorPagar?lid=" + lojaId, null, resposta -> {
            progressBar.setVisibility(View.GONE);
            textViewLoadingData.setVisibility(View.GONE);
            try {
                JSONArray response = new JSONArray(resposta);
                for (int i = 0; i < response.length(); i++) {
                    JSONObject data = response.getJSONObject(i);
                    Produto produto = new Produto();
                    // The table is shown through the name: mesa 4 and nome Café become "Mesa 4 —
                    // Café".
                    produto.setNome("Mesa " + data.getString("mesa") + " — " + data.getString("nome"));
                    produto.setFoto(data.getString("foto"));
                    // Quantity is read as a double, so fractional amounts pass through unchanged.
                    produto.setQuantity(data.getDouble("quantity"));
                    list.add(produto);
                }
                // This is inside the try, so if any entry fails to parse, neither the empty
                // message nor the refresh runs. Rows added before the failure then stay unshown.
                textViewNoOrderFound.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, () -> {
            // After a failure the list stays empty and the empty message hidden; PedidoVibraPay
            // has already shown its error toast.
            progressBar.setVisibility(View.GONE);
            textViewLoadingData.setVisibility(View.GONE);
        });
    }
}
