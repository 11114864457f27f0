/*
 * Shows one event's details. onCreate reads the event id and name from the launching intent and
 * empties three local tables. It then fetches the event over HTTP with the stored user's bearer
 * token. The reply is written into the local database as the event row, its realization dates and
 * its tickets, the dates fill a one-column list, and the flyer is loaded into a zoomable image
 * view. The DbAdapter opened in initializeComponents is shared by the save methods and is closed
 * in onPause, onBackPressed and onDestroy.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.github.chrisbanes.photoview.PhotoView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.vibra.RealizationDateAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.RealizationDate;
import pritatia.cv.vibramanager.models.Ticket;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.Periodicidade;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

public class DetailsActivity extends AppCompatActivity {

    private static final String TAG = "Detalhes";

    PhotoView photoView;
    private RecyclerView recyclerView = null;
    private GridLayoutManager gridLayoutManager;
    private ProgressBar progressBar;
    private RealizationDateAdapter realizationDateAdapter;
    /**
     * Event id read from the launching intent, 0 when the extra is absent; saveBilhetesInfo copies
     * it onto every ticket it parses.
     */
    public long eventoId = 0;
    /**
     * Static, so it holds the name from the most recent launch across all instances; it is only a
     * provisional toolbar title until the server reply supplies one.
     */
    public static String nomeEvento = null;
    private Toolbar toolbar = null;
    /**
     * Opened in initializeComponents and used by all three save methods; onPause, onBackPressed
     * and onDestroy each call close on it.
     */
    private DbAdapter dbAdapter = null;
    /**
     * Kept so onPause can cancel the details request if the screen is left before the reply
     * arrives.
     */
    private StringRequest detailsRequest = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_details);

        hideSystemUI();

        // Must run before getEventoDetails: it binds the progress bar, list and image view the
        // callbacks use, and it opens and empties the tables they write to.
        initializeComponents();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        eventoId = extras.getLong("ID", 0);
        nomeEvento = extras.getString("NOME_EVENTO", null);

        getSupportActionBar().setTitle(nomeEvento);

        getEventoDetails(eventoId);

    }

    /**
     * Immersive sticky mode: content is laid out under the bars, and both the status and
     * navigation bars are hidden, reappearing only briefly after an edge swipe.
     */
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
        );
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applies the flags each time the window regains focus, so the bars are hidden again
        // after another window such as a dialog had focus.
        if (hasFocus) {
            hideSystemUI();
        }
    }


    private void initializeComponents() {

        toolbar = findViewById(R.id.toolbar_details);

        progressBar = findViewById(R.id.progress_bar_compras);
        recyclerView = findViewById(R.id.recycler_view_compras);

        dbAdapter = new DbAdapter(this);
        dbAdapter.open();

        // Clears the dates, event and ticket tables so they hold only what this screen fetches;
        // for example, tickets saved for a previously viewed event are gone before the new ones
        // are inserted.
        dbAdapter.deleteRealizationDatesTableRecords();
        dbAdapter.deleteEventoTableTableRecords();
        dbAdapter.deleteBilhesTableRecords();

        photoView = findViewById(R.id.flyer_evento);
    }

    private void getEventoDetails(long _eventoId) {

        final Utilizador user;
        user = UserSharedPreferenceManager.getInstance(DetailsActivity.this).getUser();
        final String token = user.getToken();

        // Details request for the event id; the token of the stored user is captured here and sent
        // by getHeaders.
        String url = "https://www.tickets.example/api/managerEventoService/getDetails?id="+_eventoId;

        progressBar.setVisibility(View.VISIBLE);

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, String.valueOf(response));
                        progressBar.setVisibility(View.GONE);

                        try {
                            // All three keys are read before anything is saved, so if any one is
                            // missing the JSONException skips every save, the list and the flyer.
                            JSONObject evento = new JSONObject(response).getJSONObject("evento");
                            JSONArray realDates = new JSONObject(response).getJSONArray("realizationDates");
                            JSONArray bilhetes = new JSONObject(response).getJSONArray("bilhetes");

                            // Order: event row, then dates (whose parsed list also feeds the
                            // adapter), then tickets, then flyer. Each save method catches its own
                            // JSONException, so a bad entry inside one does not stop the later
                            // steps.
                            saveEventoInfoDetails(evento);

                            List<RealizationDate> dates = saveRealizationDate(realDates);
                            setRealizationDateAdapter(dates);

                            saveBilhetesInfo(bilhetes);

                            RequestOptions requestOptions = new RequestOptions().centerCrop()
                                    .placeholder(R.drawable.vibra_sinza_x100)
                                    .error(R.drawable.vibra_sinza_x100);

                            // Read after the saves, so a missing originalFlyer still leaves the
                            // data stored and the list shown; only the image load is skipped.
                            String image_url = evento.getString("originalFlyer");

                            // The same drawable is shown while the flyer loads and if the load
                            // fails.
                            Glide.with(getApplicationContext()).load("https://www.tickets.example/flyers/"+image_url).apply(requestOptions).into(photoView);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Error: " + error.toString(),
                                Toast.LENGTH_LONG).show();

                        // The toast is shown for every failure. Only a server error that carries a
                        // body goes further: the body is decoded with the charset from the
                        // response headers, or UTF-8 when none is given, and if it parses as a
                        // JSON object it is sent to ErroService with the user's id.
                        NetworkResponse response = error.networkResponse;
                        if (error instanceof ServerError && response != null) {
                            try {
                                String res = new String(response.data,
                                        HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);

                                ErroService.getInstance(getApplicationContext()).sendError(String.valueOf(obj), user.getId());
                            } catch (UnsupportedEncodingException e1) {
                                // Couldn't properly decode data to string
                                e1.printStackTrace();
                            } catch (JSONException e2) {
                                // returned data is not JSONObject?
                                e2.printStackTrace();
                            }
                        }
                    }
                }){

            // Sent with this GET: a JSON content type and the bearer token captured when the
            // request was built.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String>  params = new HashMap<String, String>();
                params.put("Content-Type","application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        detailsRequest = jsonObjectRequest;
        VolleySingleton.getInstance(DetailsActivity.this).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Builds a new adapter and layout manager on each call. A one-column grid lays the dates out
     * as a vertical list, and setHasFixedSize tells the RecyclerView that item changes do not
     * alter its own size.
     */
    public void setRealizationDateAdapter(List<RealizationDate> list) {

        this.realizationDateAdapter = new RealizationDateAdapter(this, list);
        this.gridLayoutManager = new GridLayoutManager(this, 1);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(this.gridLayoutManager);
        this.recyclerView.setAdapter(this.realizationDateAdapter);

    }

    private void saveEventoInfoDetails(JSONObject evento) {

        try {
            String nome = evento.getString("nome");

            // Inserts the event row with two literal zeros among its values, then switches the
            // title from the intent's name to the server's. A missing key throws before either
            // step, so the intent's title stays.
            dbAdapter.addEvento(evento.getLong("id"), evento.getInt("utilizadorId"), nome, 0, 0, evento.getString("flyer"), evento.getString("description"));

            getSupportActionBar().setTitle(nome);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses each date, adds it to the returned list and inserts it into the database in the same
     * pass. A JSONException stops the loop but keeps what came before; for example, if the third
     * entry lacks url, two dates are returned and stored.
     */
    private List<RealizationDate> saveRealizationDate(JSONArray realDates) {

        List<RealizationDate> listDates = new ArrayList<>();

        try {
            for (int i = 0; i < realDates.length(); i++) {

                JSONObject jsondata = realDates.getJSONObject(i);

                RealizationDate _date = new RealizationDate();

                _date.setId(jsondata.getLong("id"));
                _date.setConcelhoId(jsondata.getInt("concelhuId"));

                String dataInicio = VibraStub.formatarDataShort(jsondata.getString("startDay"));
                String dataFim = VibraStub.formatarDataShort(jsondata.getString("dataFim"));

                // For daily dates the start text becomes a range: with start A and end B it reads
                // "A a B", and that joined text is also what gets stored as the start date.
                if(jsondata.getInt("periodicidade") == Periodicidade.DIARIO){
                    dataInicio = dataInicio + " a " + dataFim;
                }

                _date.setStartDate(dataInicio);
                _date.setDataFim(dataFim);

                String encodedName = jsondata.getString("lugar");
                // Html.fromHtml turns entities into plain text, e.g. "&amp;" becomes "&".
                String decodedName = Html.fromHtml(encodedName).toString();

                _date.setLugar(decodedName);

                _date.setStartHour(jsondata.getString("startHour"));
                _date.setEndHour(jsondata.getString("endHour"));
                _date.setEventoId(jsondata.getLong("eventuId"));
                _date.setStatus(jsondata.getInt("status"));
                _date.setIsFree(jsondata.getBoolean("isFree"));
                _date.setModo(jsondata.getInt("modo"));
                _date.setUrl(jsondata.getString("url"));

                listDates.add(_date);

                // Two of the inserted values are literal zeros rather than fields of the parsed
                // date.
                dbAdapter.addRealizationDates(
                        _date.getId(),
                        _date.getConcelhoId(),
                        _date.getStartDate(),
                        _date.getDataFim(),
                        0,
                        _date.getModo(),
                        _date.getLugar(),
                        _date.getStartHour(),
                        _date.getEndHour(),
                        _date.getEventoId(),
                        _date.getStatus(),
                        0
                );
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return listDates;
    }

    /**
     * Decodes HTML entities in each ticket's name and description and inserts the ticket as soon
     * as it is parsed. As with dates, a JSONException stops the loop with the earlier tickets
     * already stored.
     */
    private void saveBilhetesInfo(JSONArray bilhetes) {
        List<Ticket> list_tickets = new ArrayList<>();

        try {
            for (int t = 0; t < bilhetes.length(); t++) {
                JSONObject jsonTicket = bilhetes.getJSONObject(t);
                Ticket _ticket = new Ticket();

                _ticket.setId(jsonTicket.getLong("id"));

                String encodedName = jsonTicket.getString("nome");
                String decodedName = Html.fromHtml(encodedName).toString();

                _ticket.setNome(decodedName);
                _ticket.setRealDateId(jsonTicket.getLong("realizationDateId"));
                _ticket.setQuantity(jsonTicket.getInt("quantity"));
                _ticket.setAlertLimite(jsonTicket.getInt("alertLimite"));

                String encodedDescription = jsonTicket.getString("description");
                String decodedDescription = Html.fromHtml(encodedDescription).toString();

                _ticket.setDescription(decodedDescription);
                _ticket.setPrice(jsonTicket.getDouble("unitPrice"));
                _ticket.setMaxAllowed(jsonTicket.getInt("maxAllowed"));

                // The event id comes from the activity, not from the ticket JSON.
                _ticket.setEventoId(eventoId);

                dbAdapter.addTickets(
                        _ticket.getId(),
                        _ticket.getNome(),
                        _ticket.getRealDateId(),
                        _ticket.getQuantity(),
                        _ticket.getAlertLimite(),
                        _ticket.getDescription(),
                        _ticket.getUnitPrice(),
                        _ticket.getMaxAllowed()
                );
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the activity handle back first, then closes the database and finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        dbAdapter.close();

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        dbAdapter.close();
    }

    @Override
    public void onPause(){
        super.onPause();
        // Cancelling the request before closing the database keeps a late reply from reaching the
        // save methods after close. Finishing here means the screen does not survive being paused,
        // so returning to it needs a new launch.
        if (detailsRequest != null) {
            detailsRequest.cancel();
        }
        dbAdapter.close();
        finish();
    }
}
