/*
 * Lets the merchant choose a date-time range, then fetches and shows the sales totals and the
 * products sold in it. onCreate fills the four text views with today's date and the full-day range
 * 00:00 to 23:59. Each picker helper overwrites one of those text views, and getDashboard reads
 * their text back to build the query. Nothing loads until the validate button is pressed. The
 * toolbar subtitle serves as a status line: it shows loading text, then the server's message, and
 * it is cleared on a parse error or by the second callback.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import java.util.Calendar;
import java.util.Locale;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.ProdutoDashboardAdapter;
import pritatia.cv.vibramanager.models.Produto;
import pritatia.cv.vibramanager.utilities.VibraStub;

/**
 * The merchant's sales dashboard: the products their shops sold between a start and an end (date and time pickers,
 * today by default), with the sales volume and the profit. "Validar" reads the chosen period.
 */
public class DashboardActivity extends AppCompatActivity {

    /**
     * These text views are the only place the chosen range is stored; getDashboard reads their
     * displayed text, so the formats written into them must match what the server parses.
     */
    private TextView textViewDateInicio, textViewHoraInicio, textViewDateFim, textViewHoraFim, textViewLucro, textViewVolumeVenda;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Dashboard");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        textViewDateInicio = findViewById(R.id.text_view_date_inicio);
        textViewHoraInicio = findViewById(R.id.text_view_hora_inicio);
        textViewDateFim = findViewById(R.id.text_view_date_fim);
        textViewHoraFim = findViewById(R.id.text_view_hora_fim);
        textViewLucro = findViewById(R.id.text_view_lucro);
        textViewVolumeVenda = findViewById(R.id.text_view_volume_venda);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Calendar hoje = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so day 5 with month index 2 is written as 05/03 followed
        // by the four-digit year; Locale.US keeps the digits ASCII whatever the device locale.
        String data = String.format(Locale.US, "%02d/%02d/%04d", hoje.get(Calendar.DAY_OF_MONTH), hoje.get(Calendar.MONTH) + 1, hoje.get(Calendar.YEAR));
        textViewDateInicio.setText(data);
        textViewDateFim.setText(data);
        // By default the range covers the whole of today, to the minute.
        textViewHoraInicio.setText("00:00");
        textViewHoraFim.setText("23:59");

        findViewById(R.id.button_date_inicio).setOnClickListener(v -> escolherData(textViewDateInicio));
        findViewById(R.id.button_date_fim).setOnClickListener(v -> escolherData(textViewDateFim));
        findViewById(R.id.button_hora_inicio).setOnClickListener(v -> escolherHora(textViewHoraInicio));
        findViewById(R.id.button_hora_fim).setOnClickListener(v -> escolherHora(textViewHoraFim));
        findViewById(R.id.button_validar).setOnClickListener(v -> getDashboard());
    }

    private void escolherData(final TextView textView) {
        Calendar c = Calendar.getInstance();
        // The dialog opens on today, not on the date already shown in the text view; the month it
        // returns is zero-based and is shifted by one to match the format used in onCreate.
        new DatePickerDialog(this, (view, ano, mes, dia) ->
                textView.setText(String.format(Locale.US, "%02d/%02d/%04d", dia, mes + 1, ano)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void escolherHora(final TextView textView) {
        // The picker opens at 00:00 in 24-hour mode whatever the current text; picking hour 9 and
        // minute 5 writes 09:05.
        new TimePickerDialog(this, (view, hora, minuto) ->
                textView.setText(String.format(Locale.US, "%02d:%02d", hora, minuto)), 0, 0, true).show();
    }

    private void getDashboard() {
        getSupportActionBar().setSubtitle("A carregar...");
        // Each bound becomes the date text, a space, then the time, giving day/month/year
        // hour:minute.
        String inicio = textViewDateInicio.getText() + " " + textViewHoraInicio.getText();
        String fim = textViewDateFim.getText() + " " + textViewHoraFim.getText();
        // Uri.encode escapes the slashes, the space and the colon, so each bound stays a single
        // query value.
        PedidoVibraPay.enviar(this, "lojaService/getDashboard?inicio=" + Uri.encode(inicio) + "&fim=" + Uri.encode(fim), null, resposta -> {
            try {
                JSONObject response = new JSONObject(resposta);
                // The message becomes the subtitle in both outcomes; on failure it is also shown
                // as a toast, and the previous totals and list stay as they were.
                getSupportActionBar().setSubtitle(response.getString("message"));
                if (!response.getBoolean("success")) {
                    Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                    return;
                }
                // A single currency code from the response formats every amount, including each
                // product's price.
                int moeda = response.getInt("moeda");
                textViewVolumeVenda.setText("Volume de vendas: " + VibraStub.formatarPrecoCurrency(response.getDouble("volumeVenda"), moeda));
                textViewLucro.setText("Lucro: " + VibraStub.formatarPrecoCurrency(response.getDouble("lucro"), moeda));
                JSONArray lista = response.getJSONArray("produtos");
                ArrayList<Produto> produtos = new ArrayList<>();
                for (int i = 0; i < lista.length(); i++) {
                    JSONObject object = lista.getJSONObject(i);
                    Produto produto = new Produto();
                    produto.setNome(object.getString("nome"));
                    produto.setFoto(object.getString("foto"));
                    // The price is stored as already-formatted text, so the adapter displays it as
                    // is.
                    produto.setPreco(VibraStub.formatarPrecoCurrency(object.getDouble("preco"), moeda));
                    produto.setQuantity(object.getDouble("quantity"));
                    produtos.add(produto);
                }
                // Each load creates a new adapter, which replaces the previous list instead of
                // updating it.
                recyclerView.setAdapter(new ProdutoDashboardAdapter(this, produtos));
            } catch (JSONException e) {
                e.printStackTrace();
                getSupportActionBar().setSubtitle("");
                textViewVolumeVenda.setText("");
                textViewLucro.setText("");
                // A parse error can occur after the totals were already set, so every field is
                // reset to avoid showing half of a response.
                recyclerView.setAdapter(null);
                Toast.makeText(getApplicationContext(), "Erro ao ler a resposta", Toast.LENGTH_LONG).show();
            }
        }, () -> getSupportActionBar().setSubtitle(""));
    }
}
