/*
 * Shows the products of one purchase made with a wristband or card, loaded once when the screen
 * opens. onCreate reads the code and the transaction id from the extras and sets up the shared
 * list and adapter. It then sends one request whose result callback parses a JSON array into
 * Produto rows. A response that cannot be parsed clears every row and shows the no-order text with
 * a toast; the second callback only hides the loading views.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.net.Uri;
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
import pritatia.cv.vibramanager.adapters.wallet.DetalheProdutoVendidoAdapter;
import pritatia.cv.vibramanager.models.Produto;

/**
 * The products of one purchase (TRANSACTION_ID) of the wristband or card whose code is QR_CODE, from the balance check.
 */
public class DetalheSaldoPulseiraActivity extends AppCompatActivity {

    /**
     * Shared with the adapter, which reads it by reference; it is filled once, since the request
     * is made only from onCreate.
     */
    private final ArrayList<Produto> list = new ArrayList<>();
    private DetalheProdutoVendidoAdapter adapter;
    private ProgressBar progressBar;
    private TextView textViewLoadingData, textViewNoOrderFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_saldo_pulseira);
        Bundle extras = getIntent().getExtras();
        String qrCode = extras.getString("QR_CODE");
        String transactionId = extras.getString("TRANSACTION_ID");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Detalhe da compra");
        getSupportActionBar().setSubtitle("Transação " + transactionId);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        progressBar = findViewById(R.id.progress_bar);
        textViewLoadingData = findViewById(R.id.text_view_loading_data);
        textViewNoOrderFound = findViewById(R.id.text_view_no_order_found);
        textViewNoOrderFound.setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new DetalheProdutoVendidoAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The code is passed through Uri.encode so characters such as & or spaces cannot split the
        // query; the transaction id is appended without encoding.
        PedidoVibraPay.enviar(this, "walletService/getDetalheSaldoPulseira?codigo=" + Uri.encode(qrCode) + "&t=" + transactionId,
                null, resposta -> {
                    progressBar.setVisibility(View.GONE);
                    textViewLoadingData.setVisibility(View.GONE);
                    try {
                        JSONArray response = new JSONArray(resposta);
                        // Each entry must have all five fields; a missing one throws and jumps to
                        // the catch, which drops the rows already added.
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject data = response.getJSONObject(i);
                            Produto produto = new Produto();
                            produto.setNome(data.getString("nome"));
                            produto.setFoto(data.getString("foto"));
                            produto.setPreco(data.getString("preco"));
                            produto.setQuantity(data.getDouble("quantity"));
                            produto.setValorTotal(data.getString("valorTotal"));
                            list.add(produto);
                        }
                        // An empty array shows the no-order text instead of notifying the adapter.
                        if (list.size() == 0) textViewNoOrderFound.setVisibility(View.VISIBLE);
                        else adapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Clearing and notifying together stops the adapter from drawing entries
                        // from a half-parsed response.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        textViewNoOrderFound.setVisibility(View.VISIBLE);
                        // Inside the lambda, this still refers to the activity, since a lambda
                        // does not introduce its own this.
                        Toast.makeText(this, "Erro ao ler a resposta do servidor", Toast.LENGTH_LONG).show();
                    }
                }, () -> {
                    progressBar.setVisibility(View.GONE);
                    textViewLoadingData.setVisibility(View.GONE);
                });
    }
}
