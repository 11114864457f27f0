/*
 * Lists an event's reserved tickets fetched from the reservation service, lets the user select
 * some and passes them to EnviarBilhete. onCreate binds the views through vistas, builds the
 * adapter on the shared tickets list and then calls getBilhetes, whose answer clears and refills
 * that list. The send button reads the selection from the same list. layout, vistas, titulo, tipo,
 * criarAdapter and avisoNenhumSelecionado are hooks a subclass overrides to reuse this flow. Up
 * and back both return to MainActivity.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.vibra.BilheteReservadoAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.SelectedTicket;
import pritatia.cv.vibramanager.models.TicketViewModel;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The reserved tickets of an event (ID_EVENTO, NOME_EVENTO). Tickets not yet sent can be selected and sent by
 * e-mail through EnviarBilhete; sent ones show their recipient and date. BilhetesEnviadosActivity shows the sent
 * ones the same way.
 */
public class ReservadoActivity extends AppCompatActivity {

    private static final String TAG = "Reservado";

    /**
     * Protected so a subclass's vistas() can assign them from its own layout; carregando copes
     * with textViewLoading left null.
     */
    protected Toolbar toolbar;
    protected ProgressBar progressBar;
    protected TextView textViewLoading, textViewNenhuma;
    protected RecyclerView recyclerView;
    private Button buttonEnviar;
    private long eventoId = 0;
    private String nomeEvento = null;
    /**
     * The one list shared by the adapter, the request handler and the send button; it is filled in
     * place so the adapter keeps seeing it.
     */
    private final List<TicketViewModel> tickets = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());

        vistas();
        // Looked up here rather than in vistas, so every layout used must have
        // button_goto_send_ticket; it is also handed to the adapter.
        buttonEnviar = findViewById(R.id.button_goto_send_ticket);

        Bundle extras = getIntent().getExtras();
        // Without ID_EVENTO the request asks for event 0; the extras bundle itself must be
        // present.
        eventoId = extras.getLong("ID_EVENTO", 0);
        nomeEvento = extras.getString("NOME_EVENTO", null);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(titulo());
        getSupportActionBar().setSubtitle(nomeEvento);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        textViewNenhuma.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in no field; getBilhetes reaches it again through the RecyclerView.
        recyclerView.setAdapter(criarAdapter(tickets, buttonEnviar));

        buttonEnviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enviarSelecionados();
            }
        });

        getBilhetes();
    }

    /**
     * Set as content view before vistas() runs, so this layout must hold every id vistas looks up.
     */
    protected int layout() {
        return R.layout.activity_reservado;
    }

    /** Finds the views of this screen's layout (toolbar, progress, no-record text, list). */
    protected void vistas() {
        toolbar = findViewById(R.id.toolbar_ticket);
        progressBar = findViewById(R.id.progress_bar_ticket);
        textViewLoading = findViewById(R.id.text_view_loading_data);
        textViewNenhuma = findViewById(R.id.nenhuma_reservacao);
        recyclerView = findViewById(R.id.recycler_view_ticket);
    }

    /**
     * Toolbar title; a subclass showing another list overrides it.
     */
    protected String titulo() {
        return "Bilhetes Reservados";
    }

    /** The t parameter of api/bilheteReservadoService/get: 1 every reserved ticket, 2 those already sent. */
    protected int tipo() {
        return 1;
    }

    /**
     * Gets the shared list and the send button; a subclass can return another adapter over the
     * same list.
     */
    protected RecyclerView.Adapter<?> criarAdapter(List<TicketViewModel> tickets, Button buttonEnviar) {
        return new BilheteReservadoAdapter(this, tickets, buttonEnviar);
    }

    /** The warning when the send button is pressed with no ticket selected. */
    protected String avisoNenhumSelecionado() {
        return "Seleccione os bilhetes a enviar.";
    }

    /**
     * Takes a View visibility constant; the loading text is skipped when the layout has none.
     */
    private void carregando(int visibilidade) {
        progressBar.setVisibility(visibilidade);
        if (textViewLoading != null) {
            textViewLoading.setVisibility(visibilidade);
        }
    }

    private void getBilhetes() {
        final Utilizador user = UserSharedPreferenceManager.getInstance(ReservadoActivity.this).getUser();
        final String token = user.getToken();

        carregando(View.VISIBLE);

        // tipo() chooses the list, e.g. event 42 with the default tipo asks for id=42&t=1.
        String url = "https://www.tickets.example/api/bilheteReservadoService/get?id=" + eventoId + "&t=" + tipo();

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        carregando(View.GONE);
                        // The list is emptied before parsing; if an item fails to parse, the
                        // tickets read before it are kept and shown and the rest are dropped.
                        tickets.clear();
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                tickets.add(lerBilhete(response.getJSONObject(i)));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The no-record text appears only for an empty result, which includes the
                        // case where the first item fails to parse.
                        textViewNenhuma.setVisibility(tickets.isEmpty() ? View.VISIBLE : View.GONE);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure the list and the no-record text keep their last state; server
                        // errors with a JSON body are also reported through ErroService with the
                        // user's id.
                        carregando(View.GONE);
                        Toast.makeText(getApplicationContext(), "Error: " + error.toString(), Toast.LENGTH_LONG).show();

                        NetworkResponse response = error.networkResponse;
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
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(ReservadoActivity.this).addToRequestQueue(request);
    }

    /** One reserved ticket of the answer of api/bilheteReservadoService/get. */
    static TicketViewModel lerBilhete(JSONObject json) throws JSONException {
        // Each key read here is required: a missing one throws JSONException, which ends the loop
        // in getBilhetes. Dates pass through VibraStub's day-month-year-hour-minute formatter.
        TicketViewModel ticket = new TicketViewModel();
        ticket.setTicketDetailId(json.getLong("ticketDetailId"));
        ticket.setTicketId(json.getLong("ticketId"));
        ticket.setRealDateId(json.getLong("realDateId"));
        ticket.setTicketName(json.getString("ticketName"));
        ticket.setTicketQrCode(json.getString("ticketQrCode"));
        ticket.setDataCompra(VibraStub.formatarDataDiaMesAnoHoraMinutoShort(json.getString("dataCompra")));
        ticket.setShared(json.getBoolean("shared"));
        ticket.setEmail(json.getString("email"));
        // sharedDate is read only for shared tickets; unshared ones get an empty string and need
        // not carry the key.
        ticket.setSharedDate(ticket.getShared() ? VibraStub.formatarDataDiaMesAnoHoraMinutoShort(json.getString("sharedDate")) : "");
        return ticket;
    }

    /** The selected tickets as EnviarBilhete takes them (SELECTED_TICKET), or null when none is selected. */
    static ArrayList<SelectedTicket> selecionados(List<TicketViewModel> tickets) {
        // Keeps list order and copies only the three ids EnviarBilhete takes; enviarSelecionados
        // tests for the null result, not for an empty list.
        ArrayList<SelectedTicket> selecionados = new ArrayList<>();
        for (TicketViewModel ticket : tickets) {
            if (ticket.isSelected()) {
                SelectedTicket selected = new SelectedTicket();
                selected.setRealDateId(ticket.getRealDateId());
                selected.setTicketId(ticket.getTicketId());
                selected.setTicketDetailId(ticket.getTicketDetailId());
                selecionados.add(selected);
            }
        }
        return selecionados.isEmpty() ? null : selecionados;
    }

    private void enviarSelecionados() {
        ArrayList<SelectedTicket> selecionados = selecionados(tickets);
        if (selecionados == null) {
            Toast.makeText(getApplicationContext(), avisoNenhumSelecionado(), Toast.LENGTH_LONG).show();
            return;
        }
        Bundle bundles = new Bundle();
        bundles.putLong("EVENTO_ID", eventoId);
        bundles.putString("NOME_EVENTO", nomeEvento);
        // TICKET_ID and TICKET_DETAIL_ID come from the first selected ticket only, e.g. selecting
        // tickets 7 then 9 sends TICKET_ID 7; the whole selection travels in SELECTED_TICKET.
        bundles.putLong("TICKET_ID", selecionados.get(0).getTicketId());
        bundles.putLong("TICKET_DETAIL_ID", selecionados.get(0).getTicketDetailId());
        // The list gives no receipt number per ticket: InvoiceNumber is then left out of the request.
        bundles.putString("NUMERO_RECIBO", null);
        // putParcelableArrayList needs SelectedTicket to be Parcelable; the receiver reads the
        // list back under SELECTED_TICKET.
        bundles.putParcelableArrayList("SELECTED_TICKET", selecionados);
        Intent intent = new Intent(getApplicationContext(), EnviarBilhete.class);
        intent.putExtras(bundles);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Routed through goBack so the system back key behaves like the toolbar arrow.
        goBack();
    }

    private void goBack() {
        // Starts MainActivity and finishes this screen, so leaving lands on MainActivity rather
        // than on whatever screen opened this list.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }
}
