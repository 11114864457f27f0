package pritatia.cv.vibramanager.activities.vibra;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.vibra.ReencaminharBilheteAdapter;
import pritatia.cv.vibramanager.models.TicketViewModel;

/**
 * The tickets of an event (ID_EVENTO, NOME_EVENTO) already sent by e-mail, with their recipient and date, loaded as
 * ReservadoActivity does. Selected ones can be forwarded again through EnviarBilhete.
 */
public class BilhetesEnviadosActivity extends ReservadoActivity {

    @Override
    protected int layout() {
        return R.layout.activity_bilhetes_enviados;
    }

    @Override
    protected void vistas() {
        toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.progress_bar);
        textViewNenhuma = findViewById(R.id.no_record_found);
        recyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    protected String titulo() {
        return "Reencaminhar Bilhetes";
    }

    @Override
    protected int tipo() {
        return 2;
    }

    @Override
    protected RecyclerView.Adapter<?> criarAdapter(List<TicketViewModel> tickets, Button buttonEnviar) {
        return new ReencaminharBilheteAdapter(this, tickets, buttonEnviar);
    }

    @Override
    protected String avisoNenhumSelecionado() {
        return "Seleccione os bilhetes a reencaminhar.";
    }
}
