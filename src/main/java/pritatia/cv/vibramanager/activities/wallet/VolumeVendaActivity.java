/*
 * Shows one shop's sales volume: a total label plus a list of products, each with its quantity and
 * amount sold. onCreate finds the views, sets up the toolbar and reads the shop id and name from
 * the launching intent's extras. Only then does it start the request, because the reply callback
 * writes into textViewTotal and recyclerView. A progress dialog covers the request, and both
 * callbacks dismiss it. Back, from the toolbar or the back key, restarts LojaActivity as a fresh
 * task.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import pritatia.cv.vibramanager.adapters.wallet.DetalheStatVendaAdapter;
import pritatia.cv.vibramanager.models.Produto;
import pritatia.cv.vibramanager.utilities.VibraStub;

/**
 * Implements OnClickListener itself so the toolbar's navigation click can be routed through
 * onClick.
 */
public class VolumeVendaActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "VolumeVenda";

    private Toolbar toolbar = null;
    private TextView textViewMontantePulseira = null;
    private TextView textViewInfo = null;
    private TextView textViewMontanteVibraPay = null;
    private Button buttonTransferirSaldo = null;
    private Button buttonCancelar = null;
    private String codeQrPulseira = null;
    private ProgressDialog progressDialog = null;
    private String qrCode = null;
    /**
     * Shop id from the ESTAB_ID extra; when the extra is absent it stays 0 and is sent as lid=0.
     */
    private int estabId = 0;
    private RecyclerView recyclerView = null;
    private TextView textViewTotal = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volume_venda);

        initializeComponents();

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Volume de Vendas");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Passing the toolbar itself is what makes the v == toolbar check in onClick match.
        toolbar.setNavigationOnClickListener(v -> onClick(toolbar));

        Intent intent = getIntent();
        Bundle data = intent.getExtras();
        estabId = data.getInt("ESTAB_ID", 0);
        // A missing NOME_ESTAB extra leaves the subtitle null, so only the title shows.
        String nome = data.getString("NOME_ESTAB", null);
        getSupportActionBar().setSubtitle(nome);
        // Called last, after initializeComponents, so the views the reply fills already exist.
        getVolumeVendas();
    }

    // The products the shop sold: per product the quantity and the amount sold, and the shop's total.
    private void getVolumeVendas() {
        // Indeterminate dialog with no title, kept until one of the two callbacks passed below
        // dismisses it.
        progressDialog = ProgressDialog.show(this, "", "A carregar...", true);
        // The shop id goes as the lid query parameter. The first lambda parses the reply text; the
        // second only dismisses the dialog.
        PedidoVibraPay.enviar(this, "lojaService/getVolumeVendas?lid=" + estabId, null, resposta -> {
            progressDialog.dismiss();
            try {
                JSONObject response = new JSONObject(resposta);
                // A non-empty message is toasted but parsing goes on, so a message and the sales
                // data can both show.
                if (!response.getString("message").isEmpty())
                    Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                // The reply's currency code formats both the total and every product value.
                int moeda = response.getInt("moeda");
                textViewTotal.setText("Total: " + VibraStub.formatarPrecoCurrency(response.getDouble("volumeVenda"), moeda));
                JSONArray lista = response.getJSONArray("produtos");
                ArrayList<Produto> produtos = new ArrayList<>();
                for (int i = 0; i < lista.length(); i++) {
                    JSONObject object = lista.getJSONObject(i);
                    Produto produto = new Produto();
                    produto.setNome(object.getString("nome"));
                    produto.setFoto(object.getString("foto"));
                    // The value is formatted into text here, so Produto keeps its price as a
                    // display string.
                    produto.setPreco(VibraStub.formatarPrecoCurrency(object.getDouble("valor"), moeda));
                    produto.setQuantity(object.getDouble("quantity"));
                    produtos.add(produto);
                }
                // A new adapter replaces the old one on each load. It is set only after the whole
                // list parses.
                recyclerView.setAdapter(new DetalheStatVendaAdapter(this, produtos));
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Erro ao carregar o volume de vendas", Toast.LENGTH_LONG).show();
            }
        }, () -> progressDialog.dismiss());
    }

    private void initializeComponents() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        textViewTotal = (TextView) findViewById(R.id.text_view_total);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The layout manager must be in place before an adapter is set, or RecyclerView draws
        // nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onBackPressed() {
        // The superclass finishes this activity first, and goBack then opens LojaActivity.
        super.onBackPressed();
        goBack();
    }

    private void goBack() {
        Intent intent = new Intent(this, LojaActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task, so LojaActivity becomes its only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar's navigation click leads back; other views are ignored.
        if (v == toolbar)
            goBack();
    }
}
