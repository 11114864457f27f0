/*
 * Shows the locally reserved tickets of one event with their dates, subtotals and a total, then
 * posts them as a single JSON body with the user's bearer token when the complete button is
 * pressed. mostrarResumo fills the order field that the click handler and enviarReserva read, so
 * it must run in onCreate before the button can be used. On a successful reply both reserved
 * tables are emptied and ReservadoActivity opens with the event id and name. On a failed reply the
 * tables stay as they are, the button comes back, and server error bodies go to ErroService. The
 * DbAdapter opened in onCreate is closed in onDestroy.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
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
import java.util.Map;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Evento;
import pritatia.cv.vibramanager.models.OrderViewModel;
import pritatia.cv.vibramanager.models.RealizationDate;
import pritatia.cv.vibramanager.models.SelectedTicketViewModel;
import pritatia.cv.vibramanager.models.ShippingDetails;
import pritatia.cv.vibramanager.models.Ticket;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * Confirms the local reservation (the reserved tables written by ReservarActivity): posts it to the server, which
 * creates the reservation and its tickets, then empties the reserved tables and shows the event's reserved
 * tickets. Opened from CartActivity with no extras.
 */
public class CheckoutActivity extends AppCompatActivity {

    private static final String TAG = "Checkout";

    private Toolbar toolbar;
    private TableLayout tableDatas;
    private TextView textViewTotal, textViewNumero, textViewNome;
    private ImageView flyer;
    private Button buttonConcluir;
    private ProgressDialog progressDialog;
    /**
     * Opened once in onCreate and kept open for the activity's life, so the summary, the deletes
     * after success and onDestroy all use the same adapter.
     */
    private DbAdapter dbAdapter;
    /**
     * Read from the local database. Its id goes into the request body and the next screen's
     * extras, and its name goes to the toolbar, the header and those extras.
     */
    private Evento evento;
    /**
     * Assigned only by mostrarResumo and null before it runs. The click handler relies on onCreate
     * having called mostrarResumo first.
     */
    private OrderViewModel order;
    /**
     * Groups thousands with the locale's separator and shows no decimals, rounding the fraction:
     * 2500.0 shows as 2,500 and 1234.6 as 1,235 in an English locale.
     */
    private final NumberFormat formatter = new DecimalFormat("#,###");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);

        toolbar = findViewById(R.id.toolbar);
        tableDatas = findViewById(R.id.table_datas);
        textViewTotal = findViewById(R.id.totalPrice);
        textViewNumero = findViewById(R.id.number_of_ticket);
        textViewNome = findViewById(R.id.nome_evento_cart);
        flyer = findViewById(R.id.flyer_compra);
        buttonConcluir = findViewById(R.id.btn_complete);
        progressDialog = new ProgressDialog(this);
        // Back cannot dismiss the dialog while the request runs, so only the two Volley callbacks
        // close it.
        progressDialog.setCancelable(false);

        dbAdapter = new DbAdapter(this);
        dbAdapter.open();
        // The result is used without a check, so the event must already be stored locally before
        // this screen opens.
        evento = dbAdapter.getEvento();

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("CONCLUIR RESERVA");
        getSupportActionBar().setSubtitle(evento.getNome());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        textViewNome.setText(evento.getNome());
        RequestOptions requestOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.logo_maneger_100)
                .error(R.drawable.logo_maneger_100);
        // The event's flyer value is appended to a fixed base path. The logo shows while the image
        // loads and stays if loading fails.
        Glide.with(getApplicationContext()).load("https://www.ticketing.example/flyers/" + evento.getFlyer()).apply(requestOptions).into(flyer);

        // Must come before the button listener can fire, because it is what assigns order.
        mostrarResumo();

        buttonConcluir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty reserved tables give an empty ticket list, and this guard keeps an empty
                // reservation from being posted.
                if (order.getBilhetes().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Não há bilhetes reservados.", Toast.LENGTH_LONG).show();
                    return;
                }
                enviarReserva();
            }
        });
    }

    /**
     * Builds the order from the reserved tables and lists it: one row per ticket with its date, quantity and
     * subtotal, then the number of tickets and the total.
     */
    private void mostrarResumo() {
        ArrayList<Ticket> bilhetes = new ArrayList<>();
        // All reserved dates are read once and scanned for each ticket row, instead of being
        // queried once per row.
        ArrayList<RealizationDate> datas = dbAdapter.getRealizationDatesReservados();
        double total = 0;
        int numero = 0;

        for (SelectedTicketViewModel reservado : dbAdapter.getTicketsReservados()) {
            Ticket ticket = new Ticket();
            ticket.setId(reservado.getTicketId());
            ticket.setNome(reservado.getNome());
            ticket.setRealizationDateId(reservado.getDateId());
            ticket.setQuantity(reservado.getQuantity());
            ticket.setUnitPrice(reservado.getPrice());
            ticket.setEventoId(evento.getId());
            bilhetes.add(ticket);

            String data = "";
            // This is a linear scan. If no reserved date has the ticket's date id, the label stays
            // empty and the row shows only the name. If several share the id, the last match wins.
            for (RealizationDate _date : datas) {
                if (_date.getId() == reservado.getDateId()) {
                    data = _date.getStartDate() + " " + _date.getStartHour();
                }
            }

            TableRow row = new TableRow(this);
            TextView nome = new TextView(this);
            nome.setTextColor(Color.BLACK);
            nome.setText(reservado.getNome() + "\n" + data);
            TextView quantidade = new TextView(this);
            quantidade.setTextColor(Color.BLACK);
            quantidade.setText("x" + reservado.getQuantity());
            TextView subtotal = new TextView(this);
            subtotal.setTextColor(Color.BLACK);
            subtotal.setTypeface(null, Typeface.BOLD);
            // Subtotal worked example: quantity 3 at a price of 1500.0 gives 4500.0, shown as
            // 4,500 followed by VibraStub.Moeda.
            subtotal.setText(formatter.format(reservado.getQuantity() * reservado.getPrice()) + VibraStub.Moeda);
            row.addView(nome);
            row.addView(quantidade);
            row.addView(subtotal);
            tableDatas.addView(row);

            // Adds the same product as the row's subtotal. Rows of 3 x 1500.0 and 2 x 500.0 give a
            // total of 5500.0 and a count of 5 tickets.
            total += reservado.getQuantity() * reservado.getPrice();
            numero += reservado.getQuantity();
        }

        // The order holds the tickets built above, an empty ShippingDetails and every reserved
        // date, whether or not a ticket points at it.
        order = new OrderViewModel(bilhetes, new ShippingDetails(), datas);
        textViewNumero.setText(numero + " bilhete(s)");
        textViewTotal.setText(formatter.format(total) + VibraStub.Moeda);
    }

    private void enviarReserva() {
        // The user is read from shared preferences when sending. Its token authorises the post and
        // its id tags any error report.
        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(CheckoutActivity.this).getUser();
        final String token = utilizador.getToken();

        JSONObject postparams = new JSONObject();
        try {
            // Body shape: EventoId; Tickets, an array of objects with Id, RealizationDateId,
            // EventuId, Quantity, UnitPrice and nome; and RealizationDates, an array of plain ids.
            // The keys are sent exactly as spelled here.
            postparams.put("EventoId", evento.getId());
            JSONArray arrayTickets = new JSONArray();
            for (Ticket ticket : order.getBilhetes()) {
                JSONObject object = new JSONObject();
                object.put("Id", ticket.getId());
                object.put("RealizationDateId", ticket.getRealizationDateId());
                object.put("EventuId", ticket.getEventoId());
                object.put("Quantity", ticket.getQuantity());
                object.put("UnitPrice", ticket.getUnitPrice());
                object.put("nome", ticket.getNome());
                arrayTickets.put(object);
            }
            postparams.put("Tickets", arrayTickets);
            JSONArray arrayDates = new JSONArray();
            for (RealizationDate _date : order.getRealizationDate()) {
                arrayDates.put(_date.getId());
            }
            postparams.put("RealizationDates", arrayDates);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        progressDialog.setMessage("Aguarde...");
        progressDialog.show();
        // Together with the non-cancelable dialog, disabling the button stops a second tap from
        // queuing another POST while the first is in flight.
        buttonConcluir.setEnabled(false);

        String url = "https://www.tickets.example/api/reservaService/post";

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, postparams,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Both callbacks dismiss the dialog and re-enable the button, so the
                        // screen becomes usable again whatever the outcome.
                        progressDialog.dismiss();
                        buttonConcluir.setEnabled(true);
                        try {
                            // The server's message is shown whether or not the reservation
                            // succeeded. If message or success is missing, a JSONException is
                            // thrown and nothing more happens.
                            Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                            if (response.getBoolean("success")) {
                                // The tables are emptied only after the server reports success, so
                                // a rejected post leaves the reservation in place for another try.
                                dbAdapter.deleteBilhesReservadosTableRecords();
                                dbAdapter.deleteRealizationDatesReservadosTableRecords();

                                Intent intent = new Intent(getApplicationContext(), ReservadoActivity.class);
                                intent.putExtra("ID_EVENTO", evento.getId());
                                intent.putExtra("NOME_EVENTO", evento.getNome());
                                startActivity(intent);
                                // Removes this screen, so going back from ReservadoActivity does
                                // not land on a checkout whose tables are now empty.
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        buttonConcluir.setEnabled(true);
                        Toast.makeText(getApplicationContext(), "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();

                        NetworkResponse response = error.networkResponse;
                        // Only a ServerError carrying a response is forwarded. Its body is decoded
                        // with the charset from the headers, or UTF-8 if none is given, and must
                        // parse as a JSON object; otherwise only the stack trace is printed.
                        if (error instanceof ServerError && response != null) {
                            try {
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                ErroService.getInstance(getApplicationContext()).sendError(String.valueOf(obj), utilizador.getId());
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

        // No retry: a second POST would reserve the tickets twice.
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    @Override
    public void onBackPressed() {
        // Back takes the same path as the toolbar arrow: it opens CartActivity instead of popping
        // the back stack.
        goBack();
    }

    /** Back to the reservation summary, which reads the same reserved tables. */
    private void goBack() {
        startActivity(new Intent(getApplicationContext(), CartActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the adapter that onCreate opened.
        dbAdapter.close();
    }
}
