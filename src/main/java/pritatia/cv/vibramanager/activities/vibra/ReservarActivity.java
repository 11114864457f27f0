/*
 * Fetches one event's details with a bearer-token GET, stores them through DbAdapter, and builds a
 * quantity picker per ticket. onCreate settles eventoId, wires the toolbar and the button, and
 * starts getEventoDetails. A successful response calls guardarDetalhes, which refills the dates
 * and tickets lists and the local tables, and then mostrarBilhetes, which reads those lists to
 * build the rows and the spinners list. reservar later walks that spinners list, so it only works
 * after a load has drawn the rows. The DbAdapter opened in onCreate stays open until onDestroy,
 * which also cancels a pending details request.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Evento;
import pritatia.cv.vibramanager.models.RealizationDate;
import pritatia.cv.vibramanager.models.SelectedTicketViewModel;
import pritatia.cv.vibramanager.models.Ticket;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * Reserves tickets of an event: shows its dates and tickets with a quantity picker each, then writes the choice
 * to the local reserved tables and opens the reservation summary (CartActivity). Opened with ID_EVENTO and
 * NOME_EVENTO, or with no extras from CartActivity, when the event stored locally is used.
 */
public class ReservarActivity extends AppCompatActivity {

    private static final String TAG = "Reservar";

    private Toolbar toolbar;
    private ProgressBar progressBar;
    private TableLayout tableDates;
    private TextView textViewNome, textViewPreco, textViewDescription;
    private ImageView flyer;
    private Button buttonReservar;
    private DbAdapter dbAdapter;
    /**
     * 0 means no event was passed; onCreate then falls back to the event already in the local
     * table.
     */
    private long eventoId = 0;
    private String nomeEvento = null;
    /**
     * dates and tickets are rebuilt by guardarDetalhes on each successful load and are what
     * mostrarBilhetes and reservar read.
     */
    private final List<RealizationDate> dates = new ArrayList<>();
    private final List<Ticket> tickets = new ArrayList<>();
    /**
     * Holds one spinner per displayed ticket row, in display order, each tagged with its Ticket;
     * mostrarBilhetes clears and refills it with the rows.
     */
    private final List<Spinner> spinners = new ArrayList<>();
    /**
     * Groups thousands and keeps no decimals, with the default locale's separator: 1500.75 gives
     * "1,501" and 500 gives "500".
     */
    private final NumberFormat formatter = new DecimalFormat("#,###");
    /**
     * Kept so onDestroy can cancel the request if the screen closes before the reply.
     */
    private StringRequest detailsRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservar);

        toolbar = findViewById(R.id.toolbar_reservar_ticket);
        progressBar = findViewById(R.id.progress_bar_ticket);
        tableDates = findViewById(R.id.table_realization_dates);
        textViewNome = findViewById(R.id.details_nome_evento);
        textViewPreco = findViewById(R.id.details_price);
        textViewDescription = findViewById(R.id.evento_description);
        flyer = findViewById(R.id.details_flyer);
        buttonReservar = findViewById(R.id.button_reservar_tickets);

        dbAdapter = new DbAdapter(this);
        // Every later database call in this class needs the adapter open; it is closed only in
        // onDestroy.
        dbAdapter.open();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing ID_EVENTO reads as 0, which sends control into the local-event fallback
            // below.
            eventoId = extras.getLong("ID_EVENTO", 0);
            nomeEvento = extras.getString("NOME_EVENTO", null);
        }
        // From CartActivity's up navigation there are no extras: the event is the one stored locally.
        if (eventoId == 0) {
            // Reads the event that guardarDetalhes stored on an earlier load, so this path relies
            // on a previous successful load.
            Evento evento = dbAdapter.getEvento();
            eventoId = evento.getId();
            nomeEvento = evento.getNome();
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Reservar Bilhetes");
        // May be null at first on the fallback path with no name; the response handler sets the
        // subtitle again from the server name.
        getSupportActionBar().setSubtitle(nomeEvento);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        buttonReservar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reservar();
            }
        });

        getEventoDetails();
    }

    private void getEventoDetails() {
        // User and token are read once, when the request is built; they are final so the listeners
        // and getHeaders can use them.
        final Utilizador user = UserSharedPreferenceManager.getInstance(ReservarActivity.this).getUser();
        final String token = user.getToken();

        String url = "https://www.tickets.example/api/managerEventoService/getDetails?id=" + eventoId;

        progressBar.setVisibility(View.VISIBLE);

        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Hidden before parsing, so the bar goes away even if the JSON below
                        // throws.
                        progressBar.setVisibility(View.GONE);
                        try {
                            JSONObject json = new JSONObject(response);
                            JSONObject evento = json.getJSONObject("evento");
                            // Must run before mostrarBilhetes, which draws from the dates and
                            // tickets lists this call refills.
                            guardarDetalhes(evento, json.getJSONArray("realizationDates"), json.getJSONArray("bilhetes"));

                            nomeEvento = evento.getString("nome");
                            getSupportActionBar().setSubtitle(nomeEvento);
                            textViewNome.setText(nomeEvento);
                            // Html.fromHtml followed by toString turns the HTML description into
                            // plain text, dropping its tags.
                            textViewDescription.setText(Html.fromHtml(evento.getString("description")).toString());

                            RequestOptions requestOptions = new RequestOptions().centerCrop()
                                    .placeholder(R.drawable.vibra_sinza_x100)
                                    .error(R.drawable.vibra_sinza_x100);
                            // The flyer URL is the base path plus the stored file name; a failed
                            // load and the wait both show the same placeholder drawable.
                            Glide.with(getApplicationContext()).load("https://www.tickets.example/flyers/" + evento.getString("flyer")).apply(requestOptions).into(flyer);

                            mostrarBilhetes();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        // The toast shows the raw Volley error text for any failure, including
                        // timeouts and no connection.
                        Toast.makeText(getApplicationContext(), "Error: " + error.toString(), Toast.LENGTH_LONG).show();

                        NetworkResponse response = error.networkResponse;
                        // Only server errors that carry a response body are forwarded; the body
                        // must be JSON, or the JSONException below swallows it.
                        if (error instanceof ServerError && response != null) {
                            try {
                                // Decodes the body with the charset from the response headers,
                                // falling back to UTF-8.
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
                // The stored token goes out as a bearer credential on every details request.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        detailsRequest = request;
        VolleySingleton.getInstance(ReservarActivity.this).addToRequestQueue(request);
    }

    /**
     * Replaces the local event, date and ticket tables with this event (CartActivity reads them).
     */
    private void guardarDetalhes(JSONObject evento, JSONArray realDates, JSONArray bilhetes) throws JSONException {
        // The event, date and ticket tables are wiped first so nothing from a previously loaded
        // event remains. The reserved tables are left alone, so mostrarBilhetes can preselect an
        // earlier reservation.
        dbAdapter.deleteEventoTableTableRecords();
        dbAdapter.deleteRealizationDatesTableRecords();
        dbAdapter.deleteBilhesTableRecords();
        dates.clear();
        tickets.clear();

        dbAdapter.addEvento(evento.getLong("id"), evento.getInt("utilizadorId"), evento.getString("nome"), 0, 0, evento.getString("flyer"), evento.getString("description"));

        for (int i = 0; i < realDates.length(); i++) {
            JSONObject jsondata = realDates.getJSONObject(i);
            RealizationDate _date = new RealizationDate();
            _date.setId(jsondata.getLong("id"));
            // Dates are turned into the short display format before storing, so the list and the
            // table hold the same formatted text.
            _date.setStartDate(VibraStub.formatarDataShort(jsondata.getString("startDay")));
            _date.setDataFim(VibraStub.formatarDataShort(jsondata.getString("dataFim")));
            _date.setPeriodicidade(jsondata.getInt("periodicidade"));
            _date.setLugar(Html.fromHtml(jsondata.getString("lugar")).toString());
            _date.setStartHour(jsondata.getString("startHour"));
            _date.setEndHour(jsondata.getString("endHour"));
            // The event id here comes from the server field named eventuId, while tickets below
            // take the activity's eventoId.
            _date.setEventoId(jsondata.getLong("eventuId"));
            _date.setStatus(jsondata.getInt("status"));
            _date.setModo(jsondata.getInt("modo"));
            dates.add(_date);

            // concelhuId and isFree go only to the table, not to the in-memory date; isFree is
            // stored as 1 for true and 0 for false.
            dbAdapter.addRealizationDates(_date.getId(), jsondata.getInt("concelhuId"), _date.getStartDate(), _date.getDataFim(),
                    _date.getPeriodicidade(), _date.getModo(), _date.getLugar(), _date.getStartHour(), _date.getEndHour(),
                    _date.getEventoId(), _date.getStatus(), jsondata.getBoolean("isFree") ? 1 : 0);
        }

        for (int t = 0; t < bilhetes.length(); t++) {
            JSONObject jsonTicket = bilhetes.getJSONObject(t);
            Ticket _ticket = new Ticket();
            _ticket.setId(jsonTicket.getLong("id"));
            _ticket.setNome(Html.fromHtml(jsonTicket.getString("nome")).toString());
            _ticket.setRealizationDateId(jsonTicket.getLong("realizationDateId"));
            _ticket.setQuantity(jsonTicket.getInt("quantity"));
            _ticket.setAlertLimite(jsonTicket.getInt("alertLimite"));
            _ticket.setDescription(Html.fromHtml(jsonTicket.getString("description")).toString());
            _ticket.setUnitPrice(jsonTicket.getDouble("unitPrice"));
            _ticket.setMaxAllowed(jsonTicket.getInt("maxAllowed"));
            // Tickets take the screen's eventoId rather than a value from the response.
            _ticket.setEventoId(eventoId);
            tickets.add(_ticket);

            // The ticket's event id is not passed to the table, only to the in-memory Ticket.
            dbAdapter.addTickets(_ticket.getId(), _ticket.getNome(), _ticket.getRealizationDateId(), _ticket.getQuantity(),
                    _ticket.getAlertLimite(), _ticket.getDescription(), _ticket.getUnitPrice(), _ticket.getMaxAllowed());
        }
    }

    /**
     * One block per active date: its day and hours, its place, then one row per ticket with name, price and a
     * quantity picker from 0 to maxAllowed (VibraConfig.MAX_QUANTITY at most). A ticket already in the local
     * reservation starts at its reserved quantity.
     */
    private void mostrarBilhetes() {
        // Clearing both the views and the spinners keeps the spinners list in step with the rows
        // actually shown.
        tableDates.removeAllViews();
        spinners.clear();
        // Quantities from a previous reservation, used below to preselect each ticket's spinner.
        List<SelectedTicketViewModel> reservados = dbAdapter.getTicketsReservados();
        // -1 marks that no ticket has been seen yet; if it stays -1, the price header is left as
        // it was.
        double precoMinimo = -1;

        for (RealizationDate _date : dates) {
            // Dates with any status other than active or postponed are skipped with their tickets,
            // so those tickets get no spinner and cannot be reserved.
            if (_date.getStatus() != VibraStub.RealizationDateActivo && _date.getStatus() != VibraStub.RealizationDateAdiado) {
                continue;
            }
            String data = _date.getStartDate();
            // Daily dates show a range, start "A" end; every other periodicity shows the start day
            // only.
            if (_date.getPeriodicidade() == VibraStub.DIARIO) {
                data += " A " + _date.getDataFim();
            }
            TextView colData = new TextView(this);
            colData.setTypeface(null, Typeface.BOLD);
            colData.setTextColor(Color.BLACK);
            colData.setPadding(0, 20, 0, 0);
            colData.setText(data + "     " + _date.getStartHour() + " — " + _date.getEndHour());
            TextView colLugar = new TextView(this);
            colLugar.setTextColor(Color.BLACK);
            colLugar.setText(_date.getLugar());
            tableDates.addView(colData);
            tableDates.addView(colLugar);

            for (Ticket ticket : tickets) {
                // Each ticket appears under its own date only; tickets whose date is skipped or
                // missing get no row.
                if (ticket.getRealizationDateId() != _date.getId()) {
                    continue;
                }
                // Tracks the lowest price among the shown tickets: prices 500, 0 and 1200 end at
                // 0.
                if (precoMinimo < 0 || ticket.getUnitPrice() < precoMinimo) {
                    precoMinimo = ticket.getUnitPrice();
                }
                TableRow row = new TableRow(this);

                TextView nome = new TextView(this);
                nome.setTextColor(Color.BLACK);
                nome.setText(ticket.getNome());

                TextView preco = new TextView(this);
                preco.setTextColor(Color.BLACK);
                // A price of exactly 0 shows the free label instead of a number.
                preco.setText(ticket.getUnitPrice() == 0 ? VibraStub.Gratis : formatter.format(ticket.getUnitPrice()) + VibraStub.Moeda);

                // A positive maxAllowed is capped by MAX_QUANTITY, so maxAllowed 4 under the cap
                // gives choices 0 to 4. Zero or a negative value means the cap alone.
                int maximo = ticket.getMaxAllowed() > 0 ? Math.min(ticket.getMaxAllowed(), VibraConfig.MAX_QUANTITY) : VibraConfig.MAX_QUANTITY;
                List<Integer> quantidades = new ArrayList<>();
                // The list starts at 0, so an item's position equals its quantity; setSelection
                // below and the Integer cast in reservar both rely on that.
                for (int q = 0; q <= maximo; q++) {
                    quantidades.add(q);
                }
                Spinner spinner = new Spinner(this);
                ArrayAdapter<Integer> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, quantidades);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                // The tag carries the Ticket so reservar can recover it from the spinner alone.
                spinner.setTag(ticket);
                for (SelectedTicketViewModel reservado : reservados) {
                    // A reserved quantity above the current maximum is ignored and the spinner
                    // stays at 0; if several reserved rows match, the last one wins.
                    if (reservado.getTicketId() == ticket.getId() && reservado.getQuantity() <= maximo) {
                        spinner.setSelection(reservado.getQuantity());
                    }
                }
                spinners.add(spinner);

                row.addView(nome);
                row.addView(preco);
                row.addView(spinner);
                tableDates.addView(row);
            }
        }

        // A positive minimum shows "Desde" plus the price, a zero minimum shows the free label,
        // and -1 leaves the text unchanged.
        if (precoMinimo > 0) {
            textViewPreco.setText("Desde " + formatter.format(precoMinimo) + VibraStub.Moeda);
        } else if (precoMinimo == 0) {
            textViewPreco.setText(VibraStub.Gratis);
        }
    }

    /**
     * Writes the chosen quantities to the local reserved tables (emptied first) and opens the summary.
     */
    private void reservar() {
        // Collects each date used by at least one chosen ticket, so only those dates are written
        // to the reserved dates table.
        List<Long> dateIds = new ArrayList<>();
        int total = 0;
        for (Spinner spinner : spinners) {
            // Adds up all the quantities first so nothing is written when every spinner is at 0;
            // with no spinners at all the total is also 0.
            total += (Integer) spinner.getSelectedItem();
        }
        if (total == 0) {
            Toast.makeText(getApplicationContext(), "Seleccione a quantidade de pelo menos um bilhete.", Toast.LENGTH_LONG).show();
            return;
        }

        // Cleared only after the check above, so an empty submit keeps the earlier reservation; a
        // valid submit replaces it entirely rather than merging.
        dbAdapter.deleteRealizationDatesReservadosTableRecords();
        dbAdapter.deleteBilhesReservadosTableRecords();

        for (Spinner spinner : spinners) {
            int quantity = (Integer) spinner.getSelectedItem();
            if (quantity == 0) {
                continue;
            }
            Ticket ticket = (Ticket) spinner.getTag();
            dbAdapter.addTicketsReservados(ticket.getId(), ticket.getNome(), ticket.getRealizationDateId(), quantity,
                    ticket.getAlertLimite(), ticket.getDescription(), ticket.getUnitPrice(), ticket.getMaxAllowed());
            // A date shared by two chosen tickets is added once, so it is written once below.
            if (!dateIds.contains(ticket.getRealizationDateId())) {
                dateIds.add(ticket.getRealizationDateId());
            }
        }
        // Walks dates in the server's order and writes only the dates referenced by chosen
        // tickets.
        for (RealizationDate _date : dates) {
            if (dateIds.contains(_date.getId())) {
                dbAdapter.addRealizationDatesReservados(_date.getId(), _date.getStartDate(), _date.getDataFim(), _date.getPeriodicidade(),
                        _date.getModo(), _date.getLugar(), _date.getStartHour(), _date.getEndHour(), _date.getEventoId(), _date.getStatus(), 0);
            }
        }

        Intent intent = new Intent(getApplicationContext(), CartActivity.class);
        startActivity(intent);
        // finish removes this screen, so back from the cart does not return to it.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back always leads to MainActivity, whatever screen opened this one.
        goBack();
    }

    private void goBack() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (detailsRequest != null) {
            // Cancelling stops Volley from delivering the response, so the listener cannot touch
            // views or the database after the adapter is closed below.
            detailsRequest.cancel();
        }
        dbAdapter.close();
    }
}
