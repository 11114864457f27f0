/*
 * Home screen of the VibraPay side. onCreate sets up the drawer and its header from the stored
 * user, binds the views with the balance cards hidden, and calls getSaldo once. getSaldo sends an
 * authenticated GET through the shared Volley queue. On a successful result it stores the merchant
 * id, the currency id and a login flag in VibraPayPreferenceManager, fills the two balance cards
 * and rebuilds the movements list. ContaLojaActivity formats its amounts with the stored currency
 * id, so this load has to have succeeded first. Drawer items open the other screens, and back
 * closes an open drawer before leaving.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.navigation.NavigationView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.vibra.MainActivity;
import pritatia.cv.vibramanager.adapters.wallet.HistoricoWalletAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.TransactionViewModel;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VibraPayPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The VibraPay merchant's home: the wallet balance, the change balance of the shops and the
 * wallet's movements, and the merchant's drawer. The merchant's id and currency are kept in
 * VibraPayPreferenceManager for the other VibraPay screens.
 */
public class ComercianteActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = "Comerciante";
    private DrawerLayout drawer;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView textViewLoading, textViewNoEvent, textViewMontante, textViewMontanteTroco;
    private CardView cardViewMontante, cardViewTroco;
    private ArrayList<TransactionViewModel> transacoes;
    private HistoricoWalletAdapter adapter;
    /**
     * Merchant id from the last successful balance load; it stays 0 until then and is passed to
     * the movements adapter.
     */
    private int comercianteId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comerciante);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_home);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.app_name_vibra_pay);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout_vibrapay);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view_home);
        // The VibraPay menu is inflated in code, so the drawer's entries come from menu_vibra_pay
        // and are handled by onNavigationItemSelected below.
        navigationView.inflateMenu(R.menu.menu_vibra_pay);
        navigationView.setNavigationItemSelectedListener(this);
        View header = navigationView.getHeaderView(0);
        Utilizador user = UserSharedPreferenceManager.getInstance(this).getUser();
        ((TextView) header.findViewById(R.id.textViewNome)).setText(user.getNome());
        ((TextView) header.findViewById(R.id.textViewEmail)).setText(user.getEmail());
        // Glide shows the user drawable both while the photo loads and when the load fails.
        Glide.with(this).load(VibraConfig.fotoPerfilUrl + user.getFoto())
                .apply(new RequestOptions().placeholder(R.drawable.user).error(R.drawable.user))
                .into((ImageView) header.findViewById(R.id.imageView));

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_home);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_home);
        textViewLoading = (TextView) findViewById(R.id.text_view_loading);
        textViewNoEvent = (TextView) findViewById(R.id.text_view_no_event);
        textViewMontante = (TextView) findViewById(R.id.text_view_montante);
        textViewMontanteTroco = (TextView) findViewById(R.id.text_view_montante_troco);
        cardViewMontante = (CardView) findViewById(R.id.card_view_montante_actual);
        cardViewTroco = (CardView) findViewById(R.id.card_view_montante_troco);
        // Both balance cards and the empty message start hidden, and only getSaldo shows them, so
        // a failed load leaves no amount on screen.
        textViewNoEvent.setVisibility(View.GONE);
        cardViewMontante.setVisibility(View.GONE);
        cardViewTroco.setVisibility(View.GONE);

        // The change card opens the change of each shop.
        cardViewTroco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), TrocoLojaActivity.class));
            }
        });

        // Filled by getSaldo; no adapter is attached until the first successful response.
        transacoes = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        getSaldo();
    }

    /**
     * Reads the wallet summary, a JSON object with a success flag. When the flag is false, only
     * its message is shown and nothing is stored.
     */
    private void getSaldo() {
        final Utilizador user = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = user.getToken();
        progressBar.setVisibility(View.VISIBLE);
        textViewLoading.setVisibility(View.VISIBLE);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, VibraConfig.apiUrl + "walletService/getSaldo", null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);
                        try {
                            // A failed result returns before the preferences are written, so
                            // values from an earlier session stay as they were.
                            if (!response.getBoolean("success")) {
                                textViewNoEvent.setText(response.getString("message"));
                                textViewNoEvent.setVisibility(View.VISIBLE);
                                return;
                            }
                            // The preferences are written before the views are filled. If a later
                            // field is missing, the stored ids are still updated even though the
                            // catch shows the error toast.
                            comercianteId = response.getInt("comercianteId");
                            int moeda = response.getInt("moeda");
                            VibraPayPreferenceManager preferencias = VibraPayPreferenceManager.getInstance(getApplicationContext());
                            preferencias.setComercianteId(comercianteId);
                            preferencias.setMoedaId(moeda);
                            preferencias.setLogin(true);

                            // Both amounts are formatted with the currency id just received, so
                            // saldo and troco from one response always share the same moeda.
                            textViewMontante.setText(VibraStub.formatarPrecoCurrency(response.getDouble("saldo"), moeda));
                            textViewMontanteTroco.setText("Troco: " + VibraStub.formatarPrecoCurrency(response.getDouble("troco"), moeda));
                            cardViewMontante.setVisibility(View.VISIBLE);
                            cardViewTroco.setVisibility(View.VISIBLE);

                            JSONArray lista = response.getJSONArray("transacoes");
                            // Cleared before refilling so that repeated loads do not duplicate
                            // rows. Each row's amount and running balance are turned into display
                            // strings in the same currency, and its date into short
                            // day-month-year-hour-minute text.
                            transacoes.clear();
                            for (int i = 0; i < lista.length(); i++) {
                                JSONObject object = lista.getJSONObject(i);
                                TransactionViewModel item = new TransactionViewModel();
                                item.setTransactionId(object.getString("transactionId"));
                                item.setTipo(object.getString("tipo"));
                                item.setTipoId(object.getInt("tipoId"));
                                item.setData(VibraStub.formatarDataDiaMesAnoHoraMinutoShort(object.getString("data")));
                                item.setNome(object.getString("nome"));
                                item.setFoto(object.getString("foto"));
                                item.setValor(VibraStub.formatarPrecoCurrency(object.getDouble("valor"), moeda));
                                item.setSaldo(VibraStub.formatarPrecoCurrency(object.getDouble("saldo"), moeda));
                                item.setCreditoOrDebito(object.getInt("creditoOrDebito"));
                                transacoes.add(item);
                            }
                            // A fresh adapter is attached on each load, taking the merchant id and
                            // the value 0 as its last two arguments.
                            adapter = new HistoricoWalletAdapter(ComercianteActivity.this, transacoes, comercianteId, 0);
                            recyclerView.setAdapter(adapter);
                            // The empty-movements text reuses textViewNoEvent, the same view that
                            // shows the server's failure message.
                            if (transacoes.isEmpty()) {
                                textViewNoEvent.setText("Sem movimentos na conta.");
                                textViewNoEvent.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parsing failure gets only the generic toast; unlike the network
                            // error path, nothing is sent to ErroService.
                            Toast.makeText(getApplicationContext(), VibraConfig.VibraPayErrorMessage, Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), VibraConfig.VibraPayErrorMessage, Toast.LENGTH_LONG).show();
                        NetworkResponse response = error.networkResponse;
                        // Only a ServerError with a response is forwarded: its body is decoded
                        // with the response charset or UTF-8 and parsed as a JSON object. Decoding
                        // or parsing failures are printed and nothing is sent.
                        if (error instanceof ServerError && response != null) {
                            try {
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                ErroService.getInstance(getApplicationContext()).sendError(String.valueOf(obj), user.getId());
                            } catch (UnsupportedEncodingException e1) {
                                e1.printStackTrace();
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Headers are built for each request with a JSON content type and the captured
                // token as a Bearer header.
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each menu id starts its screen with the application context. Only the go-back item also
        // finishes this activity, leaving MainActivity in front. The drawer closes after any item,
        // and returning true marks the item as handled.
        int id = item.getItemId();
        if (id == R.id.nav_caixa_info) {
            startActivity(new Intent(getApplicationContext(), CaixaInfoActivity.class));
        } else if (id == R.id.nav_lojas) {
            startActivity(new Intent(getApplicationContext(), LojaActivity.class));
        } else if (id == R.id.nav_consultar_saldo) {
            startActivity(new Intent(getApplicationContext(), ConsultarSaldoPulseiraActivity.class));
        } else if (id == R.id.nav_dashboard) {
            startActivity(new Intent(getApplicationContext(), DashboardActivity.class));
        } else if (id == R.id.nav_convites) {
            startActivity(new Intent(getApplicationContext(), ConvitesVibraPayActivity.class));
        } else if (id == R.id.nav_registar_pvc_card) {
            startActivity(new Intent(getApplicationContext(), CardPvcActivity.class));
        } else if (id == R.id.nav_pulseira_utilizador) {
            startActivity(new Intent(getApplicationContext(), PulseiraUtilizadorActivity.class));
        } else if (id == R.id.nav_go_back) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; it leaves the screen only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
