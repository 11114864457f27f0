/*
 * Shows the sales history of a shop's register for a merchant and lets the user close the
 * register. onCreate reads LOJA_ID and COMERCIANTE_ID, binds HistoricoWalletAdapter to the list
 * field and calls PagamentoActivity.enviar for getHistoricoVendas. The reply object supplies the
 * sales and change totals and a transacoes array, which is appended to list. Closing goes through
 * confirmarFecharCaixa's bottom dialog, which posts LojaId and ComercianteId. When the reply
 * reports success, the screen returns to CaixaInfoActivity as a new task, just as the back key and
 * the toolbar arrow do. The options menu adds a link to unpaid orders that carries the same two
 * ids.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import pritatia.cv.vibramanager.adapters.wallet.HistoricoWalletAdapter;
import pritatia.cv.vibramanager.models.TransactionViewModel;
import pritatia.cv.vibramanager.util.PagamentoActivity;

/**
 * What the open register did (GET api/caixaService/getHistoricoVendas): its takings, the change given and each
 * movement, newest first (a sale opens its products). "Fechar conta" closes the register
 * (POST api/caixaService/fecharCaixa) after a confirmation sheet.
 */
public class HistoryVendaWalletActivity extends AppCompatActivity {

    /**
     * Filled once, by the history reply; the adapter reads from this same instance, so a notify is
     * all it needs.
     */
    private ArrayList<TransactionViewModel> list = new ArrayList<>();
    private HistoricoWalletAdapter adapter;
    private int lojaId, comercianteId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_venda_wallet);
        // Both ids are 0 when the extras are absent and are reused for the history query, the
        // close body and the unpaid-orders screen.
        lojaId = getIntent().getIntExtra("LOJA_ID", 0);
        comercianteId = getIntent().getIntExtra("COMERCIANTE_ID", 0);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Histórico de Vendas");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> goBack());

        // Hidden until the reply shows whether there is anything to list.
        findViewById(R.id.no_order_found).setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new HistoricoWalletAdapter(this, list, comercianteId, lojaId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.button_fechar_conta).setOnClickListener(v -> confirmarFecharCaixa());

        // The first lambda receives the reply as a JSON object; the second runs on failure and
        // only hides the loading layout, leaving the totals and list empty.
        PagamentoActivity.enviar(this, "getHistoricoVendas?cid=" + comercianteId + "&lid=" + lojaId, null, response -> {
            findViewById(R.id.linear_layout_loading).setVisibility(View.GONE);
            try {
                ((TextView) findViewById(R.id.text_view_montante)).setText("Vendas: " + response.getString("montante"));
                ((TextView) findViewById(R.id.text_view_montante_troco)).setText("Troco: " + response.getString("troco"));
                // Each transaction must have every key read below, or the parse stops and only the
                // entries before it stay in the list, which is never notified.
                JSONArray transacoes = response.getJSONArray("transacoes");
                for (int i = 0; i < transacoes.length(); i++) {
                    JSONObject data = transacoes.getJSONObject(i);
                    TransactionViewModel trans = new TransactionViewModel();
                    trans.setTransactionId(data.getString("transactionId"));
                    trans.setSaldo(data.getString("saldo"));
                    trans.setTipo(data.getString("tipo"));
                    trans.setData(data.getString("data"));
                    trans.setNome(data.getString("nome"));
                    trans.setFoto(data.getString("foto"));
                    trans.setValor(data.getString("valor"));
                    trans.setCreditoOrDebito(data.getInt("creditoOrDebito"));
                    trans.setTipoId(data.getInt("tipoId"));
                    list.add(trans);
                }
                // When the list is empty, the server's message replaces the no-order text. Because
                // it is read inside the try, a missing message key leaves that text hidden.
                if (list.size() == 0) {
                    ((TextView) findViewById(R.id.no_order_found)).setText(response.getString("message"));
                    findViewById(R.id.no_order_found).setVisibility(View.VISIBLE);
                } else adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, () -> findViewById(R.id.linear_layout_loading).setVisibility(View.GONE));
    }

    /** "Pedidos por pagar" opens the unpaid table orders of the shop. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // R.id.button_ver_pedidos serves as the menu item id that onOptionsItemSelected matches.
        menu.add(Menu.NONE, R.id.button_ver_pedidos, Menu.NONE, "Pedidos por pagar");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.button_ver_pedidos) {
            startActivity(new Intent(getApplicationContext(), PedidoDetailsActivity.class)
                    .putExtra("LOJA_ID", lojaId).putExtra("COMERCIANTE_ID", comercianteId));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a titleless dialog from the bottom-sheet layout. Cancelar only dismisses it; Fechar
     * posts the close request for this shop and merchant.
     */
    private void confirmarFecharCaixa() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_sheet_fechar_caixa_layout);
        dialog.findViewById(R.id.button_cancelar).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.button_fechar).setOnClickListener(v -> {
            JSONObject corpo = new JSONObject();
            try {
                corpo.put("LojaId", lojaId);
                corpo.put("ComercianteId", comercianteId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PagamentoActivity.enviar(this, "fecharCaixa", corpo, response -> {
                try {
                    Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                    // The server's message is shown whatever the result. When success is false the
                    // dialog stays open, so the user can retry or cancel.
                    if (response.getBoolean("success")) {
                        dialog.dismiss();
                        goBack();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }, () -> { });
        });
        // Layout, background, animation and gravity are set after show(), giving a full-width
        // sheet on a transparent background anchored to the bottom.
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this screen first, and goBack then starts the register
        // screen as a fresh task.
        super.onBackPressed();
        goBack();
    }

    private void goBack() {
        Intent intent = new Intent(getApplicationContext(), CaixaInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
