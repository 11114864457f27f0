/*
 * Shows the merchant's PVC cards and reloads them each time the screen resumes, so a card added in
 * RegistarPvcCardActivity appears on return without extra wiring. getCartoes hands the path to
 * PedidoVibraPay.enviar with two callbacks. The success callback receives the body as text and
 * parses it as a JSON array; the failure callback only hides the loading views.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.content.Intent;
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
import pritatia.cv.vibramanager.adapters.wallet.PvcCardAdapter;
import pritatia.cv.vibramanager.models.vibrapay.PvcCard;

/**
 * The merchant's VibraPay PVC cards. The button registers a new card (RegistarPvcCardActivity); the list is read again
 * on return.
 */
public class CardPvcActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    private TextView textViewLoading, noRecordFound;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_pvc);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Cartões PVC");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());

        progressBar = findViewById(R.id.progress_bar);
        textViewLoading = findViewById(R.id.text_view_loading);
        noRecordFound = findViewById(R.id.no_record_found);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.button_registar_novo_cartao).setOnClickListener(v ->
                startActivity(new Intent(getApplicationContext(), RegistarPvcCardActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate covers both the first display and the return from
        // the registration screen.
        getCartoes();
    }

    private void getCartoes() {
        progressBar.setVisibility(View.VISIBLE);
        textViewLoading.setVisibility(View.VISIBLE);
        // Hidden at the start of each load because onResume repeats it; otherwise an empty message
        // from an earlier load could stay over a list that now has cards.
        noRecordFound.setVisibility(View.GONE);
        PedidoVibraPay.enviar(this, "walletService/getPvcCards", null, resposta -> {
            progressBar.setVisibility(View.GONE);
            textViewLoading.setVisibility(View.GONE);
            try {
                JSONArray lista = new JSONArray(resposta);
                ArrayList<PvcCard> cartoes = new ArrayList<>();
                for (int i = 0; i < lista.length(); i++) {
                    JSONObject object = lista.getJSONObject(i);
                    PvcCard card = new PvcCard();
                    card.setCodigo(object.getString("codigo"));
                    card.setDataRegisto(object.getString("dataRegisto"));
                    // estado is read with getBoolean, so the field must be a JSON boolean or one
                    // of the strings "true" or "false".
                    card.setEstado(object.getBoolean("estado"));
                    card.setComerciante(object.getString("comerciante"));
                    card.setTipo(object.getString("tipo"));
                    card.setUtilizacao(object.getString("utilizacao"));
                    card.setFoto(object.getString("foto"));
                    cartoes.add(card);
                }
                // A new adapter is built on each successful parse instead of updating a shared
                // list, so no list field is kept. If any card lacks a read field, the
                // JSONException skips this line and the earlier list stays on screen.
                recyclerView.setAdapter(new PvcCardAdapter(this, cartoes));
                if (cartoes.isEmpty()) noRecordFound.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, () -> {
            progressBar.setVisibility(View.GONE);
            textViewLoading.setVisibility(View.GONE);
        });
    }
}
