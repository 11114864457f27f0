/*
 * Lists the tickets of one realization date and offers shortcuts into the entry, exit, pickup,
 * history and Bluetooth reader screens. onCreate reads every ticket from the local database and
 * keeps those whose realization date matches DATE_ID. It hands them, with the event id, to
 * TicketAdapter. Each shortcut button is wired by abrirAoClicar with a fixed mode. Up and Back
 * both go through goBack.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.vibra.TicketAdapter;
import pritatia.cv.vibramanager.models.Ticket;
import pritatia.cv.vibramanager.util.BarcodeCaptureActivity;
import pritatia.cv.vibramanager.util.ControloIOService;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.VibraConfig;

/**
 * The tickets of one realization date, read from the local tables that DetailsActivity has just
 * filled. The buttons open the entry/exit control of the date for any of its tickets, as the
 * date's popup menu does; each row's button opens the entry scan for that ticket.
 */
public class TicketActivity extends AppCompatActivity {

    private Toolbar toolbar = null;
    private ProgressBar progressBar = null;
    private RecyclerView recyclerView = null;
    /**
     * Event and date ids come from the EVENTO_ID and DATE_ID extras, 0 when absent; eventoId also
     * looks up the event name and is passed to the adapter and to every opened screen.
     */
    private long eventoId = 0;
    private long dateId = 0;
    private String nomeEvento = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket);

        toolbar = findViewById(R.id.toolbar_ticket);
        progressBar = findViewById(R.id.progress_bar_ticket);
        recyclerView = findViewById(R.id.recycler_view_ticket);

        Bundle extras = getIntent().getExtras();
        eventoId = extras.getLong("EVENTO_ID", 0);
        dateId = extras.getLong("DATE_ID", 0);
        nomeEvento = ControloIOService.nomeEvento(this, eventoId);

        setSupportActionBar(toolbar);
        // An empty event name falls back to the generic title "Bilhetes".
        getSupportActionBar().setTitle(nomeEvento.isEmpty() ? "Bilhetes" : nomeEvento);
        getSupportActionBar().setSubtitle(extras.getString("DATA_EVENTO", null));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar.setVisibility(View.VISIBLE);
        DbAdapter dbAdapter = new DbAdapter(this);
        // The database is opened before reading and closed once the list is built; the date filter
        // runs in memory over every stored ticket.
        dbAdapter.open();
        List<Ticket> tickets = new ArrayList<>();
        for (Ticket ticket : dbAdapter.getTickets()) {
            // Only tickets of this date are kept: with dateId 7, a ticket whose realization date
            // id is 8 is dropped.
            if (ticket.getRealizationDateId() == dateId) {
                tickets.add(ticket);
            }
        }
        dbAdapter.close();
        progressBar.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new TicketAdapter(this, tickets, eventoId));

        abrirAoClicar(R.id.scannear_bilhete_entrada, BarcodeCaptureActivity.class, VibraConfig.Entrada);
        abrirAoClicar(R.id.scannear_saida, BarcodeCaptureActivity.class, VibraConfig.Saida);
        abrirAoClicar(R.id.button_levantamento, BarcodeCaptureActivity.class, VibraConfig.Levantamento);
        // The history and Bluetooth reader screens also receive mode 1.
        abrirAoClicar(R.id.historico_entrada_saida, MonitorarIOActivity.class, 1);
        abrirAoClicar(R.id.button_utilizar_leitor_qr_com_bluetooth, BluetoothReaderActivity.class, 1);
    }

    /** The button opens the screen for any ticket of the date, with the mode ID (1 entry, 2 exit, 3 pickup). */
    private void abrirAoClicar(int buttonId, final Class<?> screen, final int modo) {
        Button button = findViewById(buttonId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundles = new Bundle();
                // TICKET_ID 0 with the name "Qualquer" marks a read that is not tied to one chosen
                // row.
                bundles.putLong("TICKET_ID", 0);
                bundles.putLong("DATE_ID", dateId);
                bundles.putLong("EVENTO_ID", eventoId);
                bundles.putString("NOME_TICKET", "Qualquer");
                bundles.putString("NOME_EVENTO", nomeEvento);
                bundles.putInt("ID", modo);
                Intent intent = new Intent(TicketActivity.this, screen);
                intent.putExtras(bundles);
                startActivity(intent);
            }
        });
    }

    /** DetailsActivity finishes when left, so going back opens it again for the same event. */
    private void goBack() {
        Intent intent = new Intent(this, DetailsActivity.class);
        // The event id goes under the key ID, not EVENTO_ID, when DetailsActivity is opened from
        // here.
        intent.putExtra("ID", eventoId);
        intent.putExtra("NOME_EVENTO", nomeEvento);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        goBack();
        return true;
    }

    @Override
    public void onBackPressed() {
        goBack();
    }
}
