/*
 * Shows one event's ticket types for one reseller invitation, grouped under the event's
 * realization dates, and lets the user grant that reseller the right to manage entry and exit for
 * a ticket. onCreate reads the invitation id, event id, event name and reseller name from the
 * intent. getEventoDetails then fetches the event with a bearer token and parses the reply into
 * dates, sold counts and tickets. The tickets are grouped per date into
 * parentRealizationDateModelArrayList and drawn as nested table rows. Each ticket row has a button
 * whose tag holds a FornecedorTicketViewModel; clicking it posts a grant and restyles that button
 * from the reply. Leaving through the toolbar arrow or the back key opens RevendedorActivity with
 * the event id and name and finishes this screen.
 */
package pritatia.cv.vibramanager.activities.vibra;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.FornecedorTicketViewModel;
import pritatia.cv.vibramanager.models.RealizationDate;
import pritatia.cv.vibramanager.models.RealizationDateModel;
import pritatia.cv.vibramanager.models.Ticket;
import pritatia.cv.vibramanager.models.TicketSoldViewModel;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

public class EntradaSaidaManagerActivity extends AppCompatActivity {
    private static final String TAG = "I/OManager";
    /**
     * Modal dialog shown only while the grant POST runs; the initial GET shows progressBar
     * instead.
     */
    private ProgressDialog progressDialog=null;
    private ProgressBar progressBar=null;
    /**
     * Date groups built from the GET reply: setRealizationDateTicketModel fills it and
     * loadRealizationDatesAndBilhetes reads it. It is only ever appended to, never cleared.
     */
    private ArrayList<RealizationDateModel> parentRealizationDateModelArrayList=null;
    private RecyclerView.LayoutManager parentLayoutManager=null;
    private Toolbar toolbar=null;
    /**
     * Event id from the intent, 0 when absent; used in the GET query, in the POST body and in the
     * extras handed back on leaving.
     */
    private long eventoId=0;
    private String nomeEvento=null;
    private ArrayList<FornecedorTicketViewModel> fornecedores=null;
    /**
     * Outer table. For each date it receives the date-time and place rows, the nested ticket table
     * and a separator.
     */
    private TableLayout tableLayoutRealizationDates=null;
    /**
     * Invitation id from the intent; sent as query parameter cid in the GET and as conviteId in
     * the POST body.
     */
    private int conviteId=0;
    private String nomeRevendedor=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrada_saida_manager);
        hideSystemUI();
        initializeComponents();
        setSupportActionBar(toolbar);
        // Shows the up arrow; the listener set below routes its click to goBack.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent=getIntent();
        // getExtras() returns null when the intent carries no extras, so this activity must always
        // be started with extras, otherwise the next line throws.
        Bundle extras=intent.getExtras();
        conviteId=extras.getInt("ID_CONVITE", 0);
        eventoId=extras.getLong("ID_EVENTO", 0);
        nomeEvento=extras.getString("NOME_EVENTO", null);
        nomeRevendedor=extras.getString("NOME_REVENDEDOR", null);
        // Title and subtitle come straight from the extras and are null if those keys are missing.
        getSupportActionBar().setTitle(nomeEvento);
        getSupportActionBar().setSubtitle(nomeRevendedor);
        // Starts the screen's only fetch; rendering happens later, inside the request's listener.
        getEventoDetails(conviteId, eventoId);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
    }

    /**
     * Immersive sticky full screen: the layout flags let content draw behind the bars, and the
     * hide flags remove the status and navigation bars until the user swipes.
     */
    private void hideSystemUI() {
        View view=getWindow().getDecorView();
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_FULLSCREEN
        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applies the flags each time the window gets focus back, for instance after the
        // progress dialog closes, so the bars are hidden again.
        if(hasFocus){
            hideSystemUI();
        }
    }

    private void initializeComponents(){
        // Styled and non-cancelable, so the user cannot dismiss it by tapping outside or pressing
        // back while the POST is pending.
        progressDialog=new ProgressDialog(this, R.style.VibraAlertDialogStyle);
        progressDialog.setCancelable(false);
        toolbar=(Toolbar) findViewById(R.id.toolbar);
        fornecedores=new ArrayList<>();
        tableLayoutRealizationDates=(TableLayout) findViewById(R.id.table_realization_dates);
        progressBar=(ProgressBar) findViewById(R.id.progress_bar);
        parentRealizationDateModelArrayList=new ArrayList<>();
    }

    /**
     * Loads the event's dates, tickets, reseller rights and sold counts for one invitation in a
     * single GET, and renders them once the reply arrives.
     */
    public void getEventoDetails(int _conviteId, long eventoId) {
        // Assumes a stored user. The token is read here and captured by getHeaders, so a token
        // changed later is not used by this request.
        Utilizador utilizador = UserSharedPreferenceManager.getInstance(EntradaSaidaManagerActivity.this).getUser();
        final String token = utilizador.getToken();
        // The event id and invitation id go into the query string; the fixed t=2 parameter is
        // passed as is.
        String url = "https://www.ticketing.example/api/revendedorService/get?id=" + eventoId + "&cid=" + _conviteId + "&t=2";
        progressBar.setVisibility(View.VISIBLE);
        final StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url,
            new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // Hidden first, so the bar disappears even when parsing below fails.
                    progressBar.setVisibility(View.GONE);
                    try {
                        // All four arrays must be present. A missing key throws JSONException
                        // before anything is built, leaving the screen empty with only a stack
                        // trace.
                        JSONArray realDates = new JSONObject(response).getJSONArray("realizationDates");
                        JSONArray bilhetes = new JSONObject(response).getJSONArray("bilhetes");
                        JSONArray revendedorBilhetes = new JSONObject(response).getJSONArray("revendedorBilhetes");
                        JSONArray soldTickets = new JSONObject(response).getJSONArray("ticketSold");
                        // Order matters here: dates, sold counts and tickets are parsed first,
                        // then grouped into the model list, and only then drawn.
                        List<RealizationDate> realizationDatesList = saveRealizationDates(realDates);
                        ArrayList<TicketSoldViewModel> bilhetesVendidos = saveBilhetesAlreadyVendidos(soldTickets);
                        List<Ticket> ticketList = saveBilhetesInfo(bilhetes, revendedorBilhetes);
                        setRealizationDateTicketModel(realizationDatesList, ticketList, bilhetesVendidos);
                        loadRealizationDatesAndBilhetes();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressBar.setVisibility(View.GONE);
                    // Every failure shows the error text; only server errors that carry a body are
                    // also reported.
                    Toast.makeText(getApplicationContext(), "Error: " + error.toString(), Toast.LENGTH_LONG).show();
                    NetworkResponse response = error.networkResponse;
                    if (error instanceof ServerError && response != null) {
                        try {
                            // Decodes the body with the charset from the response headers, falling
                            // back to UTF-8, and expects a JSON object. Any other body is only
                            // logged.
                            String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                            JSONObject obj = new JSONObject(res);
                            // Forwards the server's JSON error, together with the user's id, to
                            // ErroService.
                            ErroService.getInstance(getApplicationContext()).sendError(String.valueOf(obj), utilizador.getId());
                        } catch (UnsupportedEncodingException e1) {
                            // Couldn't properly decode data to string
                            e1.printStackTrace();
                        } catch (JSONException e2) {
                            // returned data is not JSONObject?
                            e2.printStackTrace();
                        }
                    }

                }
            }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);

                return params;
            }
        };
        // Queued on the shared Volley queue with the request's default retry policy.
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Rebuilds the whole table from parentRealizationDateModelArrayList. For each date it adds, in
     * this order, the date-time row, the place row, one row holding a nested table (a header plus
     * one row per ticket) and a separator row.
     */
    public void loadRealizationDatesAndBilhetes() {
        Context context=getApplicationContext();
        // getDimension already returns pixels scaled for the screen. That is why every text size
        // below is set with COMPLEX_UNIT_PX, which avoids scaling them a second time.
        int textSize_14=(int)getResources().getDimension(R.dimen.font_size_14);
        int textSize_16=(int)getResources().getDimension(R.dimen.font_size_16);
        int textSize_12=(int)getResources().getDimension(R.dimen.font_size_12);
        int rows=parentRealizationDateModelArrayList.size();
        // Clearing first stops a second call from stacking new rows under the old ones.
        tableLayoutRealizationDates.removeAllViews();
        for(int i=0; i<rows; i++) {
            RealizationDateModel realizationDate=parentRealizationDateModelArrayList.get(i);
            loadDataHoraAndLugar(context, realizationDate.getData(), realizationDate.getLugar(), textSize_16, textSize_14);
            TableRow tableRowBilheteHeader=new TableRow(context);
            tableRowBilheteHeader.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            TableLayout bilhetesTableLayout=new TableLayout(context);
            bilhetesTableLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
            // Column 0 (name block) may shrink and column 1 (button) stretches, so long ticket
            // names give way in the first column.
            bilhetesTableLayout.setColumnShrinkable(0, true);
            bilhetesTableLayout.setColumnStretchable(0, false);
            bilhetesTableLayout.setColumnStretchable(1, true);
            bilhetesTableLayout.addView(loadBilheteHeaders(context, textSize_12));
            // A date without tickets still shows its header rows and a nested table holding only
            // the column titles.
            ArrayList<Ticket> bilhetes=realizationDate.getTickets();
            for(int j=0; j<bilhetes.size(); j++){
                bilhetesTableLayout.addView(loadBilheteData(context, bilhetes.get(j), textSize_16, textSize_12));
            }
            tableRowBilheteHeader.addView(bilhetesTableLayout);
            tableLayoutRealizationDates.addView(tableRowBilheteHeader);
            tableRowSeparador(context);
        }
    }

    /**
     * Adds a 4 px grey bar with 5 px margins above and below it, closing each date block.
     */
    private void tableRowSeparador(Context context){
        TableRow rowSeparador=new TableRow(context);
        TableLayout.LayoutParams trParamsSep=new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        trParamsSep.setMargins(0, 5, 0, 5);
        rowSeparador.setLayoutParams(trParamsSep);
        TextView tvSep=new TextView(context);
        TableRow.LayoutParams tvSepLay=new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
        tvSep.setLayoutParams(tvSepLay);
        tvSep.setBackgroundColor(Color.parseColor("#d9d9d9"));
        tvSep.setHeight(4);
        rowSeparador.addView(tvSep);
        tableLayoutRealizationDates.addView(rowSeparador, trParamsSep);
    }

    /**
     * Builds one ticket row: a vertical name-and-description block at weight 0.7, then a square
     * action button sized from tamanho_40 for both sides.
     */
    private TableRow loadBilheteData(Context context, Ticket ticket, int textSize_16, int textSize_12){
        TableRow tableRow=new TableRow(context);
        TableLayout.LayoutParams trParams=new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        trParams.setMargins(0, 0, 0, 0);
        tableRow.setPadding(0, 0, 0, 0);
        tableRow.setLayoutParams(trParams);
        LinearLayout layoutNomeBilhete=new LinearLayout(context);
        layoutNomeBilhete.setOrientation(LinearLayout.VERTICAL);
        layoutNomeBilhete.setPadding(0, 5, 0, 5);
        layoutNomeBilhete.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.7f));
        TextView tvNome=new TextView(context);
        tvNome.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        tvNome.setGravity(Gravity.LEFT);
        tvNome.setPadding(5, 5, 0, 5);
        tvNome.setText(ticket.getNome());
        tvNome.setTextColor(Color.parseColor("#000000"));
        tvNome.setTextSize(COMPLEX_UNIT_PX, textSize_16);
        layoutNomeBilhete.addView(tvNome);
        TextView tvDescription=new TextView(context);
        tvDescription.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
        tvDescription.setGravity(Gravity.LEFT);
        tvDescription.setPadding(5, 5, 0, 5);
        tvDescription.setTextColor(ContextCompat.getColor(context, R.color.colorGray));
        tvDescription.setText(ticket.getDescription());
        tvDescription.setTextSize(COMPLEX_UNIT_PX, textSize_12);
        layoutNomeBilhete.addView(tvDescription);
        final Button buttonAction=new Button(context);
        int altura=(int)getResources().getDimension(R.dimen.tamanho_40);
        int largura=(int)getResources().getDimension(R.dimen.tamanho_40);
        buttonAction.setLayoutParams(new TableRow.LayoutParams(largura, altura));
        buttonAction.setGravity(Gravity.CENTER);
        buttonAction.setPadding(2, 2, 0, 2);
        // Tickets already granted entry/exit management get a disabled button with the atribuido
        // text and colorGreen styling. All others get an enabled atribuir button that starts the
        // grant.
        if(ticket.isGerirEntradaSaida()){
            buttonAction.setText(getString(R.string.atribuido));
            buttonAction.setEnabled(false);
            buttonAction.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
            buttonAction.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_button_bilhete_atribuido));
        }else{
            buttonAction.setText(getString(R.string.atribuir));
            buttonAction.setEnabled(true);
            buttonAction.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            buttonAction.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_button_atribuir_bilhete));
        }
        buttonAction.setTextSize(COMPLEX_UNIT_PX, textSize_16);
        // The view model carries the ticket's id, date id, name, price, quantity and sold count.
        // The click handler reads it back from the button's tag, so the button links the row to
        // the POST.
        final FornecedorTicketViewModel fornecedor=new FornecedorTicketViewModel();
        fornecedor.setId(ticket.getId());
        fornecedor.setEventuId(ticket.getEventoId());
        fornecedor.setNome(ticket.getNome());
        fornecedor.setUnitPrice(ticket.getUnitPrice());
        fornecedor.setAlertLimite(5);
        fornecedor.setRealizationDateId(ticket.getRealizationDateId());
        fornecedor.setQuantity(ticket.getQuantity());
        fornecedor.setEventuId(ticket.getEventoId());
        fornecedor.setVendido(ticket.getVendido());
        buttonAction.setTag(fornecedor);
        buttonAction.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Passes the button itself so the request can disable it and restyle it from the
                // server's answer.
                atribuirDireitoGerirEntradaAndSaida(conviteId, nomeRevendedor, buttonAction);
            }
        });
        tableRow.addView(layoutNomeBilhete);
        tableRow.addView(buttonAction);
        return tableRow;
    }

    /**
     * Column titles of the nested table. The 0.7 and 0.3 weights line up with the ticket rows, and
     * the action column title is left empty.
     */
    private TableRow loadBilheteHeaders(Context context, int textSize_12){
        TableRow tableRow=new TableRow(context);
        TableLayout.LayoutParams trParams=new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        trParams.setMargins(0, 0, 0, 0);
        tableRow.setPadding(0, 0, 0, 0);
        tableRow.setLayoutParams(trParams);
        TextView tvNome=new TextView(context);
        tvNome.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.7f));
        tvNome.setGravity(Gravity.LEFT);
        tvNome.setPadding(5, 5, 5, 5);
        tvNome.setText("NOME BILHETE");
        tvNome.setTextColor(Color.parseColor("#000000"));
        tvNome.setTypeface(tvNome.getTypeface(), Typeface.BOLD);
        tvNome.setTextSize(COMPLEX_UNIT_PX, textSize_12);
        TextView tvAction=new TextView(context);
        tvAction.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.3f));
        tvAction.setGravity(Gravity.CENTER);
        tvAction.setPadding(5, 5, 5, 5);
        tvAction.setTextColor(Color.parseColor("#000000"));
        tvAction.setTypeface(tvAction.getTypeface(), Typeface.BOLD);
        tvAction.setText("");
        tvAction.setTextSize(COMPLEX_UNIT_PX, textSize_12);
        tableRow.addView(tvNome);
        tableRow.addView(tvAction);
        return tableRow;
    }

    /**
     * Adds two full-width rows straight into the outer table: the bold date-time label on a light
     * background, then the place below it.
     */
    private void loadDataHoraAndLugar(Context context, String dataHora, String lugar, int textSizeDataHora, int textSizeLugar){
        TextView textViewDataHora=new TextView(context);
        textViewDataHora.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        textViewDataHora.setGravity(Gravity.LEFT);
        textViewDataHora.setPadding(5, 15, 0,10);
        textViewDataHora.setBackgroundColor(Color.parseColor("#f8f8f8"));
        textViewDataHora.setTextColor(Color.parseColor("#000000"));
        textViewDataHora.setTypeface(textViewDataHora.getTypeface(), Typeface.BOLD);
        textViewDataHora.setText(dataHora);
        textViewDataHora.setTextSize(COMPLEX_UNIT_PX, textSizeDataHora);
        TextView textViewLugar=new TextView(context);
        textViewLugar.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        textViewLugar.setGravity(Gravity.LEFT);
        textViewLugar.setPadding(5, 10, 0,15);
        textViewLugar.setTextColor(getResources().getColor(R.color.colorRedGray));
        textViewLugar.setText(lugar);
        textViewLugar.setTextSize(COMPLEX_UNIT_PX, textSizeLugar);
        TableRow tableRowDataHora=new TableRow(context);
        tableRowDataHora.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        tableRowDataHora.addView(textViewDataHora);
        TableRow tableRowLugar=new TableRow(context);
        tableRowLugar.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        tableRowLugar.addView(textViewLugar);
        tableLayoutRealizationDates.addView(tableRowDataHora);
        tableLayoutRealizationDates.addView(tableRowLugar);
    }

    /**
     * Turns the realizationDates array into RealizationDate objects, reformatting the start and
     * end days from the server's pattern into day, short month name and year.
     */
    private List<RealizationDate> saveRealizationDates(JSONArray realDates){
        SimpleDateFormat formattedDate=new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        // Neither formatter is given a locale, so month names follow the device's default locale.
        SimpleDateFormat formatter=new SimpleDateFormat("dd MMM yyyy");
        List<RealizationDate> realizationDatesList=new ArrayList<>();
        // The try wraps the whole loop, so the first bad field or unparsable date stops it and
        // returns only the dates read before it. With three entries and the second broken, one
        // date is returned.
        try {
            for(int i=0; i<realDates.length(); i++){
                JSONObject jsondata=realDates.getJSONObject(i);
                RealizationDate _date=new RealizationDate();
                _date.setId(jsondata.getLong("id"));
                _date.setConcelhoId(jsondata.getInt("concelhuId"));
                Date date=formattedDate.parse(jsondata.getString("startDay"));
                Date endDate=formattedDate.parse(jsondata.getString("dataFim"));
                _date.setStartDate(formatter.format(date));
                _date.setDataFim(formatter.format(endDate));
                //decodificar as entidades HTML do lugar
                String encodedLugar=jsondata.getString("lugar");
                // The place name arrives HTML-encoded, and fromHtml turns entities such as "&amp;"
                // back into plain characters.
                String decodedLugar=Html.fromHtml(encodedLugar).toString();
                _date.setLugar(decodedLugar);
                // periodicidade later decides whether the label shows a start-to-end range.
                int periodicidade=jsondata.getInt("periodicidade");
                int modo=jsondata.getInt("modo");
                _date.setModo(jsondata.getInt("modo"));
                _date.setStartHour(jsondata.getString("startHour"));
                _date.setEndHour(jsondata.getString("endHour"));
                _date.setEventoId(jsondata.getLong("eventuId"));
                _date.setStatus(jsondata.getInt("status"));
                _date.setIsFree(jsondata.getBoolean("isFree"));
                _date.setPeriodicidade(periodicidade);
                _date.setModo(modo);
                realizationDatesList.add(_date);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException ex){
            ex.printStackTrace();
        }
        return realizationDatesList;
    }

    /**
     * Reads idTicket and quantity pairs from ticketSold. As with the dates, one bad entry ends the
     * loop and the entries before it are kept.
     */
    private ArrayList<TicketSoldViewModel> saveBilhetesAlreadyVendidos(JSONArray soldTickets){
        int length=soldTickets.length();
        ArrayList<TicketSoldViewModel> bilhetesVendidos=new ArrayList<>();
        try {
            for(int t=0; t<length; t++){
                JSONObject jsonTicket=soldTickets.getJSONObject(t);
                TicketSoldViewModel ticketSold=new TicketSoldViewModel();
                ticketSold.setIdTicket(jsonTicket.getLong("idTicket"));
                ticketSold.setQuantity(jsonTicket.getInt("quantity"));
                bilhetesVendidos.add(ticketSold);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bilhetesVendidos;
    }

    /**
     * Builds tickets from bilhetes and, for each ticket, scans every revendedorBilhetes entry to
     * find the reseller's rights on it.
     */
    private List<Ticket> saveBilhetesInfo(JSONArray arrayBilhetes, JSONArray revendedorBilhetes){
        int length=arrayBilhetes.length();
        List<Ticket> ticketList=new ArrayList<>();
        try {
            for(int t=0; t<length; t++){
                JSONObject jsonTicket=arrayBilhetes.getJSONObject(t);
                Ticket ticket=new Ticket();
                ticket.setId(jsonTicket.getLong("id"));
                String nome=jsonTicket.getString("nome");
                String decodedNome=Html.fromHtml(nome).toString();
                ticket.setNome(decodedNome);
                ticket.setRealizationDateId(jsonTicket.getLong("realizationDateId"));
                ticket.setRealDateId(jsonTicket.getLong("realizationDateId"));
                ticket.setAlertLimite(jsonTicket.getInt("alertLimite"));
                String description=jsonTicket.getString("description");
                String decodedDescription=Html.fromHtml(description).toString();
                // Decoded descriptions shorter than five characters are blanked: "abc" becomes an
                // empty string, while "Entrada" is kept.
                ticket.setDescription(decodedDescription.length()<5?"":decodedDescription);
                ticket.setUnitPrice(jsonTicket.getDouble("unitPrice"));
                ticket.setMaxAllowed(jsonTicket.getInt("maxAllowed"));
                ticket.setEventoId(jsonTicket.getInt("eventuId"));
                // Quantity and sold count start at zero; this method never fills them from the
                // sold list.
                ticket.setQuantity(0);
                ticket.setVendido(0);

                // Both flags stay false unless an entry matches.
                boolean entradaSaida=false, venderBilhete=false;
                for(int j=0; j<revendedorBilhetes.length(); j++) {
                    JSONObject tarefa = revendedorBilhetes.getJSONObject(j);
                    // An entry counts only when its date id and ticket id both match and gerirIO
                    // is true. If several entries qualify, the last one's venderBilhete wins, and
                    // an entry with gerirIO false leaves both flags false even when the ids match.
                    if (ticket.getRealizationDateId() == tarefa.getLong("dateId")
                            && ticket.getId() == tarefa.getLong("bilheteId")
                            && tarefa.getBoolean("gerirIO")) {
                        entradaSaida = tarefa.getBoolean("gerirIO");
                        venderBilhete = tarefa.getBoolean("venderBilhete");
                    }
                }
                ticket.setVenderBilhete(venderBilhete);
                ticket.setGerirEntradaSaida(entradaSaida);
                ticketList.add(ticket);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ticketList;
    }

    /**
     * Groups tickets under their dates and appends one RealizationDateModel per date, keeping the
     * order the server sent.
     */
    private void setRealizationDateTicketModel(List<RealizationDate> realizationDatesList, List<Ticket> ticketList, ArrayList<TicketSoldViewModel> bilhetesVendidos){
        ArrayList<Ticket> tickets;
        RealizationDateModel model;
        Ticket ticket;
        int i, j, dataStatus;
        long dateId;
        String startDate, lugar;
        for(i=0; i<realizationDatesList.size(); i++){
            RealizationDate dataRealizacao=realizationDatesList.get(i);
            dataStatus=dataRealizacao.getStatus();
            dateId=dataRealizacao.getId();
            startDate=dataRealizacao.getStartDate();
            // Daily dates get a range. With start S, end E and hours H1 and H2 the label reads "S
            // A E     H1 — H2"; other dates read "S     H1 — H2".
            if(dataRealizacao.getPeriodicidade()==VibraConfig.DIARIO){
                startDate+=" A "+dataRealizacao.getDataFim();
            }
            startDate+="     "+dataRealizacao.getStartHour()+" — "+dataRealizacao.getEndHour();

            // estado 2: data cancelada
            if(VibraStub.RealizationDateCancelado==dataStatus){
                // A cancelled date is still listed with its tickets; only its label gains the
                // cancelled suffix.
                startDate+=" ("+getString(R.string.cancelado)+")";
            }
            lugar=dataRealizacao.getLugar();
            tickets=new ArrayList<>();
            // Each date scans the whole ticket list, so a ticket whose realizationDateId matches
            // no date is never shown.
            for(j=0; j<ticketList.size(); j++){
                ticket=ticketList.get(j);
                if(ticket.getRealizationDateId()==dateId){
                    tickets.add(ticket);
                }
            }
            // Appends without clearing, so this must run only once per fetch, or every date would
            // be listed twice.
            parentRealizationDateModelArrayList.add(
                    model=new RealizationDateModel(dateId, startDate, null, lugar, tickets)
            );
        }
    }

    /**
     * Asks the server to let this invitation's reseller manage entry and exit for the ticket
     * stored in the button's tag, then updates that button from the reply.
     */
    private void atribuirDireitoGerirEntradaAndSaida(final int _conviteId, final String _nomeRevendedor, final Button button){
        final Utilizador utilizador=UserSharedPreferenceManager.getInstance(this).getUser();
        final String token=utilizador.getToken();

        final FornecedorTicketViewModel fornecedor=(FornecedorTicketViewModel) button.getTag();

        // The body carries one ticket with quantity, price and alert limit set to 0, GerirIO true
        // and VenderBilhete false, plus the invitation id, event id and name, the sender's email
        // and name, and the reseller's name.
        final JSONObject obj=new JSONObject();
        try {
            JSONArray arrayTickets=new JSONArray();
            JSONObject objectTicket=new JSONObject();
            objectTicket.put("Id", fornecedor.getId());
            objectTicket.put("RealizationDateId", fornecedor.getRealizationDateId());
            objectTicket.put("EventuId", eventoId);
            objectTicket.put("Quantity", 0);
            objectTicket.put("UnitPrice", 0);
            objectTicket.put("nome", fornecedor.getNome());
            objectTicket.put("alertLimite", 0);
            arrayTickets.put(objectTicket);
            obj.put("Tickets", arrayTickets);
            obj.put("conviteId", conviteId);
            obj.put("eventoId", eventoId);
            obj.put("GerirIO", true);
            obj.put("VenderBilhete", false);
            obj.put("EnderecoEmail", utilizador.getEmail());
            obj.put("NomeEvento", nomeEvento);
            obj.put("NomeEmissor", utilizador.getNome());
            obj.put("NomeRevendedor", nomeRevendedor);

        } catch (JSONException e) {
            // If a put fails, the partly filled object is still sent below.
            e.printStackTrace();
        }

        // Volley's DefaultRetryPolicy with a zero initial timeout, one retry and a backoff
        // multiplier of 1.
        RetryPolicy mRetryPolicy=new DefaultRetryPolicy(0, 1, 1f);
        final String url="https://www.ticketing.example/api/revendedorService/post";
        progressDialog.setMessage("Aguarde...");
        showDialog();
        // Disabled before sending, so repeated taps cannot post the same grant while the request
        // is pending.
        button.setEnabled(false);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, obj,
            new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    hideDialog();
                    try {
                        // On success the button takes the assigned look and stays disabled,
                        // matching rows that loaded already granted. On a false success it is
                        // enabled again for another try, and either way the server's message is
                        // shown.
                        if(response.getBoolean("success")){
                            button.setText(getString(R.string.atribuido));
                            button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorGreen));
                            button.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_button_bilhete_atribuido));
                        }else{
                            button.setEnabled(true);
                        }
                        Toast.makeText(getApplicationContext(), response.getString("message"),
                            Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                    // Logs the error, shows it and closes the dialog. Server errors with a JSON
                    // body are forwarded to ErroService, as in the GET.
                    Log.e(TAG, "Error: " + error.toString());
                    Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();
                    hideDialog();
                    NetworkResponse response = error.networkResponse;
                    if (error instanceof ServerError && response != null) {
                        try {
                            String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                            JSONObject obj= new JSONObject(res);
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
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    params.put("Authorization", "Bearer " + token);
                    return params;
                }
            };

        // Uses the same shared queue as the GET, but with the custom retry policy set just before.
        RequestQueue requestQueue = VolleySingleton.getInstance(this).getRequestQueue();
        jsonObjectRequest.setRetryPolicy(mRetryPolicy);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Guarded so repeated calls never show the dialog twice.
     */
    private void showDialog() {
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    /**
     * Guarded so a dialog that is not showing is left alone.
     */
    private void hideDialog() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        goBack();
    }

    /**
     * Passes on only the event id and name; the invitation and reseller are not carried back. The
     * activity is finished so it leaves the back stack.
     */
    private void goBack(){
        Bundle bundles=new Bundle();
        bundles.putLong("ID_EVENTO", eventoId);
        bundles.putString("NOME_EVENTO", nomeEvento);
        Intent intent=new Intent(getApplicationContext(), RevendedorActivity.class);
        intent.putExtras(bundles);
        startActivity(intent);
        finish();
    }
}
