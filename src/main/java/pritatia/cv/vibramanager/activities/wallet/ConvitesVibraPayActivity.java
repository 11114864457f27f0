/*
 * Lists the seller invitations fetched from the server and reloads them each time the screen comes
 * back into view. onCreate sets up the toolbar, the views and the adapter once. onResume calls
 * getConvites, which shows the loading views and sends the request; its result callback then
 * replaces the shared convites list and notifies the adapter. ConviteAdapter reads that same list
 * by position, so every change to it must be followed by notifyDataSetChanged. A response that
 * cannot be parsed empties the list and shows the no-records text.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import pritatia.cv.vibramanager.R;

/**
 * The seller invitations the merchant sent: who, when and whether they were accepted. The button opens the list of
 * users to invite (EnviarConviteVendedorVibraPayActivity); the list is read again on return.
 */
public class ConvitesVibraPayActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    private TextView textViewLoading, noRecordFound;
    /**
     * The activity owns this list and ConviteAdapter reads it directly; each entry is one
     * invitation object taken from the response array.
     */
    private final ArrayList<JSONObject> convites = new ArrayList<>();
    private ConviteAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convites_vibra_pay);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here only because setSupportActionBar was called just
        // above.
        getSupportActionBar().setTitle("Convites");
        getSupportActionBar().setSubtitle("Vendedores convidados");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        progressBar = findViewById(R.id.progress_bar);
        textViewLoading = findViewById(R.id.text_view_loading);
        noRecordFound = findViewById(R.id.no_record_found);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConviteAdapter();
        recyclerView.setAdapter(adapter);
        // The sending screen is started without waiting for a result; the reload in onResume is
        // what shows any new invitation on return.
        findViewById(R.id.button_enviar_convite_vendedor).setOnClickListener(v ->
                startActivity(new Intent(getApplicationContext(), EnviarConviteVendedorVibraPayActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again on every return to this screen, so each visit sends a
        // fresh request.
        getConvites();
    }

    private void getConvites() {
        progressBar.setVisibility(View.VISIBLE);
        textViewLoading.setVisibility(View.VISIBLE);
        // Hidden while loading so that an empty-list message from an earlier load does not show
        // under the spinner.
        noRecordFound.setVisibility(View.GONE);
        PedidoVibraPay.enviar(this, "lojaService/getConvites", null, resposta -> {
            progressBar.setVisibility(View.GONE);
            textViewLoading.setVisibility(View.GONE);
            try {
                JSONArray lista = new JSONArray(resposta);
                // The list is cleared inside the callback rather than before the request, so the
                // old rows stay on screen until the new ones arrive; without the clear, each
                // resume would append duplicates.
                convites.clear();
                for (int i = 0; i < lista.length(); i++) convites.add(lista.getJSONObject(i));
                adapter.notifyDataSetChanged();
                // An empty array such as [] leaves zero rows and shows the no-records text.
                if (convites.isEmpty()) noRecordFound.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
                // If the response is not a JSON array, or one of its entries is not an object, all
                // rows are dropped rather than showing a partial list.
                convites.clear();
                adapter.notifyDataSetChanged();
                noRecordFound.setVisibility(View.VISIBLE);
            }
        }, () -> {
            // This second callback hides only the loading views; the list and the no-records text
            // keep their previous state.
            progressBar.setVisibility(View.GONE);
            textViewLoading.setVisibility(View.GONE);
        });
    }

    /** An invitation in row_layout_convite_vendedor: the user, and its state and date on the (disabled) button. */
    private class ConviteAdapter extends RecyclerView.Adapter<ConviteAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView nome;
            ImageView foto;
            Button estado;

            ViewHolder(View itemView) {
                super(itemView);
                nome = itemView.findViewById(R.id.nome_fornecedor);
                foto = itemView.findViewById(R.id.foto_user);
                estado = itemView.findViewById(R.id.enviar_convite);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(ConvitesVibraPayActivity.this)
                    .inflate(R.layout.row_layout_convite_vendedor, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            JSONObject convite = convites.get(position);
            // optString returns an empty string for a missing key, so a row with no date shows the
            // name above an empty second line.
            holder.nome.setText(convite.optString("nome") + "\n" + convite.optString("data"));
            holder.estado.setText(convite.optString("estado"));
            // The button only displays the invitation state; disabling it stops the row from
            // reacting to taps.
            holder.estado.setEnabled(false);
            // The photo name is appended to a fixed image base address, so a missing foto loads
            // just the base address; if the load fails, the same user drawable used as placeholder
            // is shown.
            Glide.with(ConvitesVibraPayActivity.this)
                    .load("https://www.pulse-shop.example/imagens/" + convite.optString("foto"))
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.user).error(R.drawable.user))
                    .into(holder.foto);
        }

        @Override
        public int getItemCount() {
            return convites.size();
        }
    }
}
