/*
 * Reads a wristband or card by NFC and looks up its balance. While the screen is resumed, it
 * claims NFC foreground dispatch, so each tag read comes back to this same instance through
 * onNewIntent, and pausing releases it. onNewIntent turns the tag id into an uppercase hex code.
 * consultar sends that code through PedidoVibraPay.enviar, then shows the balance card and the
 * movements list or, on a failed result, clears them. Without an NFC adapter the subtitle says so
 * and no dispatch is set up.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.ConsultarSaldoPulseiraAdapter;
import pritatia.cv.vibramanager.models.TransactionViewModel;
import pritatia.cv.vibramanager.utilities.VibraStub;

/**
 * The merchant's balance check: reads a wristband or VibraPay card by NFC (its code is the tag id in hex) and shows its
 * balance and its movements in the merchant's shops. A purchase row opens its products (DetalheSaldoPulseiraActivity).
 */
public class ConsultarSaldoPulseiraActivity extends AppCompatActivity {

    private NfcAdapter nfcAdapter;
    private CardView cardViewMontante;
    private TextView textViewMontante;
    private LinearLayout linearLayoutLoading, linearLayoutNoData;
    private RecyclerView recyclerView;
    /**
     * One final list reused across lookups; it is cleared on each parsed response so rows from a
     * previous tag never mix with a new one.
     */
    private final ArrayList<TransactionViewModel> transacoes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultar_saldo_pulseira);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Consultar saldo");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        cardViewMontante = findViewById(R.id.card_view_montante_actual);
        textViewMontante = findViewById(R.id.text_view_montante);
        linearLayoutLoading = findViewById(R.id.linear_layout_loading);
        linearLayoutNoData = findViewById(R.id.linear_layout_no_data);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        cardViewMontante.setVisibility(View.GONE);
        linearLayoutLoading.setVisibility(View.GONE);

        // The no-data message is a TextView added in code to the empty-state layout, which then
        // starts hidden.
        TextView textViewNoData = new TextView(this);
        textViewNoData.setText("Sem movimentos nas suas lojas.");
        linearLayoutNoData.addView(textViewNoData);
        linearLayoutNoData.setVisibility(View.GONE);

        nfcAdapter = NfcAdapter.getDefaultAdapter(getApplicationContext());
        getSupportActionBar().setSubtitle(nfcAdapter == null ? "Este dispositivo não tem NFC." : "Aproxime a pulseira ou o cartão.");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // SINGLE_TOP targets this activity itself, so a dispatched tag arrives in onNewIntent
            // instead of creating a new instance. The null filters and tech lists send every tag
            // here while the screen is in the foreground. FLAG_MUTABLE is needed because the
            // system adds the tag extras to this intent.
            Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            nfcAdapter.enableForegroundDispatch(this,
                    PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE), null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Foreground dispatch must be released while paused; the null check mirrors onResume for
        // devices without NFC.
        if (nfcAdapter != null) nfcAdapter.disableForegroundDispatch(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        byte[] id = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
        // Intents without a tag id are ignored.
        if (id == null) return;
        StringBuilder codigo = new StringBuilder();
        // Each byte becomes two uppercase hex digits with a leading zero kept, e.g. bytes 0x04 and
        // 0xA1 give "04A1". A negative byte still gives two digits, because %X formats a Byte as
        // its unsigned value.
        for (byte b : id) codigo.append(String.format("%02X", b));
        consultar(codigo.toString());
    }

    private void consultar(final String codigo) {
        linearLayoutLoading.setVisibility(View.VISIBLE);
        linearLayoutNoData.setVisibility(View.GONE);
        // The code is URI-encoded before it goes into the query string.
        PedidoVibraPay.enviar(this, "walletService/consultarSaldoPulseira?codigo=" + Uri.encode(codigo), null, resposta -> {
            linearLayoutLoading.setVisibility(View.GONE);
            try {
                JSONObject response = new JSONObject(resposta);
                // The server message replaces the NFC prompt in the subtitle on every parsed
                // answer, whether or not it succeeded.
                getSupportActionBar().setSubtitle(response.getString("message"));
                // On a failed result the previous tag's balance and rows are removed; the adapter
                // is notified only if an earlier lookup attached one.
                if (!response.getBoolean("success")) {
                    cardViewMontante.setVisibility(View.GONE);
                    transacoes.clear();
                    if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
                    Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                    return;
                }
                int moeda = response.getInt("moeda");
                textViewMontante.setText(VibraStub.formatarPrecoCurrency(response.getDouble("saldo"), moeda));
                cardViewMontante.setVisibility(View.VISIBLE);
                JSONArray lista = response.getJSONArray("transacoes");
                transacoes.clear();
                for (int i = 0; i < lista.length(); i++) {
                    JSONObject object = lista.getJSONObject(i);
                    TransactionViewModel item = new TransactionViewModel();
                    item.setTransactionId(object.getString("transactionId"));
                    item.setTipo(object.getString("tipo"));
                    item.setTipoId(object.getInt("tipoId"));
                    item.setData(object.getString("data"));
                    item.setNome(object.getString("nome"));
                    item.setFoto(object.getString("foto"));
                    item.setValor(VibraStub.formatarPrecoCurrency(object.getDouble("valor"), moeda));
                    item.setSaldo(VibraStub.formatarPrecoCurrency(object.getDouble("saldo"), moeda));
                    item.setCreditoOrDebito(object.getInt("creditoOrDebito"));
                    transacoes.add(item);
                }
                // A new adapter is built for each lookup and given the tag code along with the
                // rows.
                recyclerView.setAdapter(new ConsultarSaldoPulseiraAdapter(this, transacoes, codigo));
                if (transacoes.isEmpty()) linearLayoutNoData.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, () -> linearLayoutLoading.setVisibility(View.GONE));
    }
}
