/*
 * Loads the tickets of one event, grouped by realization date, lets the user type a quantity for
 * each ticket, and posts those quantities to a REST service. onCreate reads eventoId, the
 * conviteId and display names from the launching intent and calls getEventoDetails. Its Volley
 * response is parsed into dates and tickets, grouped into parentRealizationDateModelArrayList, and
 * drawn as nested TableLayouts with one numeric EditText per ticket. Each EditText carries a
 * FornecedorTicketViewModel tag. Tapping Aplicar copies typed values into those tags and checks
 * them against the sold counts; only if every row passes does aplicar post the collected list.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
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
import java.text.DecimalFormat;
import java.text.NumberFormat;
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
import pritatia.cv.vibramanager.adapters.vibra.ParentRecyclerViewAdapter;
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

public class AtribuirBilheteActivity extends AppCompatActivity {

    /**
     * Log tag shared by every Log call in aplicar.
     */
    private final static String TAG = "AtribuirBilhete";

    /**
     * Created non-cancelable in initializeComponents so the user cannot dismiss it while the POST
     * in aplicar is pending; showDialog and hideDialog toggle it.
     */
    private ProgressDialog progressDialog = null;
    /**
     * Visible only while the GET in getEventoDetails is in flight; both of its listeners hide it
     * again.
     */
    private ProgressBar progressBar = null;
    private Button buttonCancelar = null;
    private Button buttonAplicar = null;
    /**
     * One entry per realization date, each holding that date's tickets.
     * setRealizationDateTicketModel fills it and loadRealizationDatesAndBilhetes reads it to build
     * the table.
     */
    private ArrayList<RealizationDateModel> parentRealizationDateModelArrayList = null;

    private RecyclerView parentRecyclerView = null;
    private RecyclerView.Adapter parentAdapter;
    private RecyclerView.LayoutManager parentLayoutManager = null;

    private Toolbar toolbar = null;

    /**
     * Read from the intent in onCreate, then reused for the GET URL, for every "EventuId" in the
     * POST body and for the extras passed back by goBack.
     */
    private long eventoId = 0L;
    private String nomeEvento = null;

    /**
     * Shows the "message" string of the POST response; it stays hidden until the first response
     * arrives.
     */
    TextView textViewResposta = null;

    /**
     * The models gathered from the EditText tags on the latest Aplicar tap; aplicar serialises
     * exactly this list.
     */
    private ArrayList<FornecedorTicketViewModel> fornecedores = null;

    /**
     * Host table from the layout. Date rows, ticket sub-tables and separators are all appended to
     * it directly, so the order of helper calls fixes the order on screen.
     */
    private TableLayout tableLayoutRealizationDates = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_atribuir_bilhete);

        // Applied before the views are used so the first frame is already immersive;
        // onWindowFocusChanged reapplies it later.
        hideSystemUI();

        // Must run before the toolbar, buttons and progress bar below are touched, since every one
        // of them is looked up here.
        initializeComponents();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // Assumes the activity was started with extras; with no extras, getExtras returns null and
        // the getInt call below throws.
        Bundle extras = intent.getExtras();

        // Missing keys fall back to 0 or null, so a launch without ID_CONVITE queries and posts
        // with conviteId 0.
        final int conviteId = extras.getInt("ID_CONVITE", 0);
        eventoId = extras.getLong("ID_EVENTO", 0);
        nomeEvento = extras.getString("NOME_EVENTO", null);
        final String nomeRevendedor = extras.getString("NOME_REVENDEDOR", null);

        getSupportActionBar().setTitle(nomeEvento);
        getSupportActionBar().setSubtitle(nomeRevendedor);

        // The GET is started before the listeners are attached. Aplicar only finds EditTexts once
        // the response has built the table, so a tap before then collects an empty list.
        getEventoDetails(conviteId, eventoId);

        buttonCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                goBack();
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        buttonAplicar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // findAllEditTexts appends one model per EditText on each scan; clearing first
                // keeps a second tap from sending every ticket twice.
                fornecedores.clear();

                ArrayList<Boolean> isOkays = new ArrayList<>();

                // canGo ends up false if any entry in this list is false. With this single entry
                // it equals the result of scanning the whole date table.
                isOkays.add(findAllEditTexts(tableLayoutRealizationDates));

                boolean canGo = true;

                for (boolean isOkay : isOkays) {
                    if (!isOkay) {
                        canGo = false;
                    }
                }

                // Posting only happens when every quantity parsed and none is below its sold
                // count; otherwise the toasts raised during the scan are the only feedback.
                if (canGo) {
                    aplicar(conviteId, nomeRevendedor);
                }
            }
        });
    }

    private void hideSystemUI() {
        // Hides the status and navigation bars while laying content out behind them.
        // IMMERSIVE_STICKY lets a swipe reveal the bars briefly without clearing these flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // The system can drop the immersive flags while another window has focus, for example
        // during a Toast or the progress dialog, so they are set again when focus returns.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    /**
     * Sends the user back to RevendedorActivity with the same event id and name it needs, then
     * finishes this screen so it is not left under the new one.
     */
    private void goBack() {
        Bundle bundles = new Bundle();
        bundles.putLong("ID_EVENTO", eventoId);
        bundles.putString("NOME_EVENTO", nomeEvento);

        Intent intent = new Intent(getApplicationContext(), RevendedorActivity.class);
        intent.putExtras(bundles);

        startActivity(intent);

        finish();
    }

    private void initializeComponents() {
        progressDialog = new ProgressDialog(this);
        // A progress dialog that can't be cancelled stays up until hideDialog runs in one of the
        // POST listeners.
        progressDialog.setCancelable(false);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        fornecedores = new ArrayList<>();

        buttonCancelar = (Button) findViewById(R.id.button_cancelar);

        tableLayoutRealizationDates = (TableLayout) findViewById(R.id.table_realization_dates);

        buttonAplicar = (Button) findViewById(R.id.button_aplicar);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Starts empty; only setRealizationDateTicketModel adds to it.
        parentRealizationDateModelArrayList = new ArrayList<>();

        textViewResposta = (TextView) findViewById(R.id.text_view_resposta);
    }

    /**
     * Fetches the event's dates, tickets, the entries with per-ticket quantity and sold counts,
     * and sold tickets in one GET. On success it parses them and rebuilds the table; on failure it
     * shows a toast and may report the server's JSON body.
     */
    public void getEventoDetails(int conviteId, long eventoId) {

        // The stored user supplies the bearer token for the header and the id used when reporting
        // server errors.
        final Utilizador user = UserSharedPreferenceManager.getInstance(AtribuirBilheteActivity.this).getUser();
        final String token = user.getToken();
        // Query carries the event id, the conviteId and a fixed t=1.
        String url = "https://www.eventos.example/api/revendedorService/get?id=" + eventoId + "&cid=" + conviteId + "&t=1";

        progressBar.setVisibility(View.VISIBLE);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressBar.setVisibility(View.GONE);

                try {
                    // The body must be a JSON object with all four arrays; if any key is missing,
                    // a JSONException skips every step below and the table stays empty.
                    JSONArray realDates = new JSONObject(response).getJSONArray("realizationDates");
                    JSONArray bilhetes = new JSONObject(response).getJSONArray("bilhetes");
                    JSONArray revendedorBilhetes = new JSONObject(response).getJSONArray("revendedorBilhetes");
                    JSONArray soldTickets = new JSONObject(response).getJSONArray("ticketSold");

                    // Dates are parsed first, and the tickets next, because
                    // setRealizationDateTicketModel groups the tickets by matching their
                    // realizationDateId against the ids of these dates.
                    List<RealizationDate> realizationDatesList = saveRealizationDates(realDates);
                    ArrayList<TicketSoldViewModel> bilhetesVendidos = saveBilhetesAlreadyVendidos(soldTickets);
                    List<Ticket> ticketList = saveBilhetesInfo(bilhetes, revendedorBilhetes);

                    setRealizationDateTicketModel(realizationDatesList, ticketList, bilhetesVendidos);

                    // Built only after parentRealizationDateModelArrayList is filled, since this
                    // method draws straight from that list.
                    loadRealizationDatesAndBilhetes();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);

                Toast.makeText(getApplicationContext(), "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();

                // networkResponse is null for failures with no HTTP reply, such as timeouts or no
                // connection, so only ServerError with a body is reported.
                NetworkResponse response = error.networkResponse;
                if (error instanceof ServerError && response != null) {
                    try {
                        // Decodes the body using the charset from the response headers, defaulting
                        // to UTF-8, then parses it as JSON; a body that isn't JSON ends in the
                        // JSONException branch and nothing is sent.
                        String res = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        ErroService.getInstance(getApplicationContext()).sendError(String.valueOf(obj), user.getId());
                    } catch (UnsupportedEncodingException encodingException) {
                        encodingException.printStackTrace();
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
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

        VolleySingleton.getInstance(AtribuirBilheteActivity.this).addToRequestQueue(stringRequest);
    }

    /**
     * Rebuilds the whole date table from parentRealizationDateModelArrayList. For each date it
     * adds a date-and-hour row, a place row, a row wrapping a sub-table (a header plus one row per
     * ticket) and a gray separator. With 2 dates holding 3 and 1 tickets it adds 8 rows to the
     * host table, and the sub-tables get 4 and 2 rows.
     */
    public void loadRealizationDatesAndBilhetes() {

        Context context = getApplicationContext();

        int textSizeVerySmall = (int) getResources().getDimension(R.dimen.font_size_verysmall);
        int textSizeSmall = (int) getResources().getDimension(R.dimen.font_size_small);
        int textSizeMedium = (int) getResources().getDimension(R.dimen.font_size_medium);
        int textSize14 = (int) getResources().getDimension(R.dimen.font_size_14);
        int textSize16 = (int) getResources().getDimension(R.dimen.font_size_16);
        int textSize18 = (int) getResources().getDimension(R.dimen.font_size_18);

        int rows = parentRealizationDateModelArrayList.size();

        // Clears earlier content so a second call replaces the table instead of appending another
        // copy of it.
        tableLayoutRealizationDates.removeAllViews();

        for (int i = 0; i < rows; i++) {

            RealizationDateModel realizationDate = parentRealizationDateModelArrayList.get(i);

            // Adds the date and place rows straight to the host table, so they must come before
            // the ticket row added further down.
            loadDataHoraAndLugar(context, realizationDate.getData(), realizationDate.getLugar(), textSize16, textSize14);

            TableRow tableRowBilheteHeader = new TableRow(context);
            tableRowBilheteHeader.setLayoutParams(new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));

            TableLayout bilhetesTableLayout = new TableLayout(context);
            bilhetesTableLayout.setLayoutParams(new TableRow.LayoutParams(
                    TableLayout.LayoutParams.WRAP_CONTENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));

            // Column 0 (ticket name) may shrink to fit long names while columns 1 and 2 stretch to
            // take the spare width.
            bilhetesTableLayout.setColumnShrinkable(0, true);
            bilhetesTableLayout.setColumnStretchable(0, false);
            bilhetesTableLayout.setColumnStretchable(1, true);
            bilhetesTableLayout.setColumnStretchable(2, true);

            // Header goes in first so it sits above the ticket rows in each sub-table.
            bilhetesTableLayout.addView(loadBilheteHeaders(context, textSize16));

            ArrayList<Ticket> bilhetes = realizationDate.getTickets();

            // A date with no tickets still gets a header row, just with no data rows under it.
            for (int j = 0; j < bilhetes.size(); j++) {
                bilhetesTableLayout.addView(loadBilheteData(context, bilhetes.get(j), textSize16));
            }

            tableRowBilheteHeader.addView(bilhetesTableLayout);

            tableLayoutRealizationDates.addView(tableRowBilheteHeader);

            // Closes each date block with a separator line, so the last date is also followed by
            // one.
            tableRowSeparador(context);
        }
    }

    /**
     * Appends a 4 px high light-gray bar that spans the row, with 5 px margins above and below, to
     * the host table.
     */
    private void tableRowSeparador(Context context) {
        TableRow rowSeparador = new TableRow(context);
        TableLayout.LayoutParams trParamsSep = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT);

        trParamsSep.setMargins(0, 5, 0, 5);

        rowSeparador.setLayoutParams(trParamsSep);

        TextView tvSep = new TextView(context);
        TableRow.LayoutParams tvSepLay = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT);

        tvSep.setLayoutParams(tvSepLay);
        tvSep.setBackgroundColor(Color.parseColor("#d9d9d9"));
        tvSep.setHeight(4);

        rowSeparador.addView(tvSep);

        tableLayoutRealizationDates.addView(rowSeparador, trParamsSep);
    }

    /**
     * Adds two full-width rows to the host table: the date and hour label in bold black on a light
     * background, then the place in the colorRedGray color. Both sizes are in pixels because the
     * values are already-resolved dimension resources.
     */
    private void loadDataHoraAndLugar(Context context, String dataHora, String lugar, int textSizeDataHora, int textSizeLugar) {

        TextView textViewDataHora = new TextView(context);
        textViewDataHora.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        textViewDataHora.setGravity(Gravity.LEFT);
        textViewDataHora.setPadding(5, 15, 0, 10);
        textViewDataHora.setBackgroundColor(Color.parseColor("#f8f8f8"));
        textViewDataHora.setTextColor(Color.parseColor("#000000"));
        textViewDataHora.setTypeface(textViewDataHora.getTypeface(), Typeface.BOLD);
        textViewDataHora.setText(dataHora);
        textViewDataHora.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeDataHora);

        TextView textViewLugar = new TextView(context);
        textViewLugar.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        textViewLugar.setGravity(Gravity.LEFT);
        textViewLugar.setPadding(5, 10, 0, 15);
        textViewLugar.setTextColor(getResources().getColor(R.color.colorRedGray));
        textViewLugar.setText(lugar);
        textViewLugar.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeLugar);

        TableRow tableRowDataHora = new TableRow(context);
        tableRowDataHora.setLayoutParams(new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));
        tableRowDataHora.addView(textViewDataHora);

        TableRow tableRowLugar = new TableRow(context);
        tableRowLugar.setLayoutParams(new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));
        tableRowLugar.addView(textViewLugar);

        tableLayoutRealizationDates.addView(tableRowDataHora);
        tableLayoutRealizationDates.addView(tableRowLugar);
    }

    /**
     * Builds the bold column titles for a ticket sub-table, using the same weights as
     * loadBilheteData (0.45, 0.25, 0.15, 0.15) so headers line up with the data cells. Its text
     * size comes from font_size_14, not from the argument.
     */
    private TableRow loadBilheteHeaders(Context context, int textSize) {

        int headerTextSize = (int) getResources().getDimension(R.dimen.font_size_14);

        TableRow tableRow = new TableRow(context);
        TableLayout.LayoutParams trParams = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT);

        trParams.setMargins(0, 0, 0, 0);

        tableRow.setPadding(0, 0, 0, 0);
        tableRow.setLayoutParams(trParams);

        TextView tvNome = new TextView(context);
        // Width 0 with a weight lets TableRow share the space by weight: on a 1000 px row the name
        // column gets about 450 px.
        tvNome.setLayoutParams(new TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT,
                0.45f));
        tvNome.setGravity(Gravity.LEFT);
        tvNome.setPadding(5, 5, 5, 5);
        tvNome.setText("NOME BILHETE");
        tvNome.setTextColor(Color.parseColor("#000000"));
        tvNome.setTypeface(tvNome.getTypeface(), Typeface.BOLD);
        tvNome.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);

        TextView preco = new TextView(context);
        preco.setLayoutParams(new TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT,
                0.25f));
        preco.setGravity(Gravity.RIGHT);
        preco.setPadding(5, 5, 5, 5);
        preco.setTextColor(Color.parseColor("#000000"));
        preco.setTypeface(preco.getTypeface(), Typeface.BOLD);
        preco.setText("PRE\u00c7O");
        preco.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);

        TextView tvQuantity = new TextView(context);
        TableRow.LayoutParams quantityLayoutParams = new TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT,
                0.15f);
        quantityLayoutParams.setMargins(5, 0, 5, 0);

        tvQuantity.setLayoutParams(quantityLayoutParams);
        tvQuantity.setGravity(Gravity.CENTER);
        tvQuantity.setPadding(5, 5, 5, 5);
        tvQuantity.setTextColor(Color.parseColor("#000000"));
        tvQuantity.setTypeface(tvQuantity.getTypeface(), Typeface.BOLD);
        tvQuantity.setText("QTD");
        tvQuantity.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);

        TextView tvVendido = new TextView(context);
        tvVendido.setLayoutParams(new TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT,
                0.15f));
        tvVendido.setGravity(Gravity.CENTER);
        tvVendido.setPadding(5, 5, 5, 5);
        tvVendido.setTextColor(Color.parseColor("#000000"));
        tvVendido.setTypeface(tvVendido.getTypeface(), Typeface.BOLD);
        tvVendido.setText("VEND");
        tvVendido.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);

        tableRow.addView(tvNome);
        tableRow.addView(preco);
        tableRow.addView(tvQuantity);
        tableRow.addView(tvVendido);

        return tableRow;
    }

    /**
     * Builds one ticket row: name with description beneath it, formatted price, an editable
     * quantity and the sold count. It also attaches to the EditText the FornecedorTicketViewModel
     * that findAllEditTexts later fills and aplicar sends.
     */
    private TableRow loadBilheteData(Context context, Ticket ticket, int textSize) {

        int descriptionTextSize = (int) getResources().getDimension(R.dimen.font_size_12);

        TableRow tableRow = new TableRow(context);
        TableLayout.LayoutParams trParams = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT);

        trParams.setMargins(0, 0, 0, 0);

        tableRow.setPadding(0, 0, 0, 0);
        tableRow.setLayoutParams(trParams);

        LinearLayout layoutNomeBilhete = new LinearLayout(context);
        layoutNomeBilhete.setOrientation(LinearLayout.VERTICAL);
        layoutNomeBilhete.setPadding(0, 5, 0, 5);
        layoutNomeBilhete.setLayoutParams(new TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT,
                0.45f));

        TextView tvNome = new TextView(context);
        tvNome.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        tvNome.setGravity(Gravity.LEFT);
        tvNome.setPadding(5, 5, 0, 5);
        tvNome.setText(ticket.getNome());
        tvNome.setTextColor(Color.parseColor("#000000"));
        tvNome.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        layoutNomeBilhete.addView(tvNome);

        TextView tvDescription = new TextView(context);
        tvDescription.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        tvDescription.setGravity(Gravity.LEFT);
        tvDescription.setPadding(5, 5, 0, 5);
        tvDescription.setTextColor(ContextCompat.getColor(context, R.color.colorGray));
        tvDescription.setText(ticket.getDescription());
        tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionTextSize);

        layoutNomeBilhete.addView(tvDescription);

        TextView tvPreco = new TextView(context);
        // The "#,###" pattern drops decimals, rounding half-even, and "$00" is then appended. In
        // an English default locale a unitPrice of 1500.0 shows "1,500$00" and 1500.6 shows
        // "1,501$00"; other locales use their own grouping separator.
        NumberFormat formatter = new DecimalFormat("#,###");
        String price = formatter.format(ticket.getUnitPrice()) + "$00";
        tvPreco.setLayoutParams(new TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT,
                0.25f));
        tvPreco.setGravity(Gravity.RIGHT);
        tvPreco.setPadding(5, 15, 5, 5);
        tvPreco.setText(price);
        tvPreco.setTextColor(Color.parseColor("#000000"));
        tvPreco.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        final EditText editTextQuantity = new EditText(context);
        TableRow.LayoutParams quantityParams = new TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT,
                0.15f);
        quantityParams.setMargins(5, 0, 5, 0);

        editTextQuantity.setLayoutParams(quantityParams);
        editTextQuantity.setGravity(Gravity.CENTER);
        editTextQuantity.setBackgroundColor(Color.parseColor("#ffffff"));
        editTextQuantity.setTextColor(Color.BLUE);
        // Number-only input keeps signs and decimal points out, but very long digit strings can
        // still exceed int and fail to parse in findAllEditTexts.
        editTextQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
        editTextQuantity.setText(String.valueOf(ticket.getQuantity()));
        editTextQuantity.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editTextQuantity.setBackgroundResource(R.drawable.edittext_background);

        // Starts from the ticket's stored quantity and sold count. If the typed text fails to
        // parse later, this starting quantity is the one kept and compared.
        FornecedorTicketViewModel fornecedor = new FornecedorTicketViewModel();
        fornecedor.setId(ticket.getId());
        fornecedor.setEventuId(ticket.getEventoId());
        fornecedor.setNome(ticket.getNome());
        fornecedor.setUnitPrice(ticket.getUnitPrice());
        // alertLimite is fixed at 5 here rather than taken from the ticket, and that 5 is what
        // aplicar sends.
        fornecedor.setAlertLimite(5);
        fornecedor.setRealizationDateId(ticket.getRealizationDateId());
        fornecedor.setQuantity(ticket.getQuantity());
        fornecedor.setEventuId(ticket.getEventoId());
        fornecedor.setVendido(ticket.getVendido());
        // findAllEditTexts casts every EditText's tag to this type, so any EditText placed in the
        // table must get such a tag.
        editTextQuantity.setTag(fornecedor);

        editTextQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                String value = editTextQuantity.getText().toString();

                // On losing focus, an emptied field is refilled with "0" so the row still shows a
                // number; findAllEditTexts treats empty as 0 too.
                if (!hasFocus) {
                    if (TextUtils.isEmpty(value)) {
                        editTextQuantity.setText("0");
                    }
                }

            }
        });

        TextView tvVendido = new TextView(context);
        tvVendido.setLayoutParams(new TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT,
                0.15f));
        tvVendido.setGravity(Gravity.CENTER);
        tvVendido.setBackgroundColor(Color.parseColor("#ffffff"));
        tvVendido.setTextColor(Color.GREEN);
        tvVendido.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Sold count comes from the matching entry in saveBilhetesInfo, or 0 when no entry
        // matched.
        tvVendido.setText(String.valueOf(ticket.getVendido()));
        tvVendido.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        tableRow.addView(layoutNomeBilhete);
        tableRow.addView(tvPreco);
        tableRow.addView(editTextQuantity);
        tableRow.addView(tvVendido);

        return tableRow;
    }

    /**
     * Walks the view tree depth-first. For each EditText it copies the typed number into the
     * tagged model, toasts if the text fails to parse or the quantity is below the sold count, and
     * appends the model to fornecedores either way. It returns false if any row failed, but it
     * still visits every row so each bad one gets its toast.
     */
    private boolean findAllEditTexts(ViewGroup viewGroup) {
        boolean isOk = true;
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            // EditText is not a ViewGroup, so checking ViewGroup first only redirects containers
            // into recursion and leaves fields to the else branch.
            if (view instanceof ViewGroup) {
                // A nested failure is recorded but the loop keeps going, so the rest of the table
                // is still checked and collected.
                if (!findAllEditTexts((ViewGroup) view)) {
                    isOk = false;
                }
            } else if (view instanceof EditText) {
                EditText editText = (EditText) view;
                FornecedorTicketViewModel fornecedor = (FornecedorTicketViewModel) editText.getTag();
                String value = editText.getText().toString();
                if (TextUtils.isEmpty(value)) {
                    value = "0";
                }

                // Integer.parseInt rejects out-of-range text such as "99999999999", landing here
                // with the model's earlier quantity unchanged.
                try {
                    fornecedor.setQuantity(Integer.parseInt(value));
                } catch (NumberFormatException e) {
                    String message = "A quantidade de bilhete '" + fornecedor.getNome() + "' \u00e9 inv\u00e1lida.";
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    isOk = false;
                }

                // With a typed 3 and vendido 5, 3 < 5 triggers this toast. A typed 5 or more
                // passes.
                if (fornecedor.getQuantity() < fornecedor.getVendido()) {
                    String message = "A quantidade de bilhete '" + fornecedor.getNome() + "' \u00e9 inferior ao n\u00famero de bilhete j\u00e1 vendidos.";
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    isOk = false;
                }

                // Models are added whether or not they passed; the caller decides from the return
                // value whether the list is posted.
                fornecedores.add(fornecedor);
            }
        }

        return isOk;
    }

    /**
     * Serialises fornecedores plus event, conviteId, user and display names into one JSON object
     * and posts it with the bearer token, showing the blocking dialog until a reply or error
     * arrives. The reply's "message" goes to textViewResposta and a toast.
     */
    private void aplicar(int conviteId, String nomeRevendedor) {

        final Utilizador user = UserSharedPreferenceManager.getInstance(AtribuirBilheteActivity.this).getUser();
        final String token = user.getToken();

        JSONObject obj = new JSONObject();
        try {
            JSONArray arrayTickets = new JSONArray();
            for (FornecedorTicketViewModel ticket : fornecedores) {
                JSONObject objectTicket = new JSONObject();
                objectTicket.put("Id", ticket.getId());
                objectTicket.put("RealizationDateId", ticket.getRealizationDateId());
                // Every ticket is sent with the activity's eventoId, not the id copied from the
                // ticket.
                objectTicket.put("EventuId", eventoId);
                objectTicket.put("Quantity", ticket.getQuantity());
                objectTicket.put("UnitPrice", ticket.getUnitPrice());
                objectTicket.put("nome", ticket.getNome());
                objectTicket.put("alertLimite", ticket.getAlertLimite());
                arrayTickets.put(objectTicket);
            }

            obj.put("Tickets", arrayTickets);
            obj.put("conviteId", conviteId);
            obj.put("eventoId", eventoId);
            // These two flags are constants for this screen: selling enabled, entry and exit
            // management disabled.
            obj.put("GerirIO", false);
            obj.put("VenderBilhete", true);
            obj.put("EnderecoEmail", user.getEmail());
            obj.put("NomeEvento", nomeEvento);
            obj.put("NomeEmissor", user.getNome());
            obj.put("NomeRevendedor", nomeRevendedor);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        int TIMEOUT_DEFAULT = 0;
        // Passes 0 as the initial timeout in milliseconds, one retry, and a backoff multiplier of
        // 1.0 to Volley.
        RetryPolicy retryPolicy = new DefaultRetryPolicy(TIMEOUT_DEFAULT, 1, 1.0f);

        String url = "https://www.eventos.example/api/revendedorService/post";

        Log.i(TAG, url);
        Log.i(TAG, String.valueOf(obj));
        progressDialog.setMessage("Aguarde...");
        // Shown before queuing so the user can't tap Aplicar again while this POST is pending;
        // both listeners dismiss it.
        showDialog();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, obj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                hideDialog();

                Log.i(TAG, String.valueOf(response));

                try {
                    // A reply without "success" or "message" throws into the catch below, which
                    // shows the generic error toast.
                    boolean success = response.getBoolean("success");
                    String message = response.getString("message");

                    textViewResposta.setText(message);
                    textViewResposta.setVisibility(View.VISIBLE);

                    if (!success) {
                        // The failure toast reads a separate key, "Message". If that key is
                        // missing, the exception is caught below and a generic error toast
                        // appears, but the text view above still holds "message".
                        message = "N\u00e3o foi poss\u00edvel atribuir o(s) seguinte(s) bilhete(s): " + response.getString("Message");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Logs, shows the raw error text, and closes the dialog, then reports the body to
                // ErroService only for a ServerError that has a response.
                Log.e(TAG, "Checkout Error: " + error.toString());

                Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();

                hideDialog();

                NetworkResponse response = error.networkResponse;
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        ErroService.getInstance(getApplicationContext()).sendError(String.valueOf(obj), user.getId());
                    } catch (UnsupportedEncodingException encodingException) {
                        encodingException.printStackTrace();
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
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

        // The timeout and retry policy is attached before the request is queued, since the queue
        // may start dispatching as soon as it is added.
        RequestQueue requestQueue = VolleySingleton.getInstance(this).getRequestQueue();
        jsonObjectRequest.setRetryPolicy(retryPolicy);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Puts the given dates in a ParentRecyclerViewAdapter on a one-column grid, which lays the
     * items out like a vertical list; setHasFixedSize says item changes won't change the
     * RecyclerView's own size.
     */
    public void setBilheteAdapter(ArrayList<RealizationDateModel> realizationDates) {
        parentAdapter = new ParentRecyclerViewAdapter(realizationDates, this);
        parentLayoutManager = new GridLayoutManager(this, 1);
        parentRecyclerView.setHasFixedSize(true);
        parentRecyclerView.setLayoutManager(parentLayoutManager);
        parentRecyclerView.setAdapter(parentAdapter);
        parentAdapter.notifyDataSetChanged();
    }

    /**
     * Turns each realization date into a RealizationDateModel holding its display label, place and
     * the tickets whose realizationDateId equals the date's id. With start S, end E, hours H1 and
     * H2, a daily cancelled date gets the label "S A E     H1 — H2 (Cancelado)".
     */
    private void setRealizationDateTicketModel(List<RealizationDate> realizationDatesList, List<Ticket> ticketList, ArrayList<TicketSoldViewModel> bilhetesVendidos) {

        for (int i = 0; i < realizationDatesList.size(); i++) {
            RealizationDate dataRealizacao = realizationDatesList.get(i);

            int dataStatus = dataRealizacao.getStatus();
            long dateId = dataRealizacao.getId();
            String startDate = dataRealizacao.getStartDate();

            // Only daily dates show an end date; any other periodicidade shows just the start.
            if (dataRealizacao.getPeriodicidade() == VibraConfig.DIARIO) {
                startDate = startDate + " A " + dataRealizacao.getDataFim();
            }

            startDate = startDate + "     " + dataRealizacao.getStartHour() + " \u2014 " + dataRealizacao.getEndHour();

            if (VibraStub.RealizationDateCancelado == dataStatus) {
                startDate = startDate + " (Cancelado)";
            }

            String lugar = dataRealizacao.getLugar();

            ArrayList<Ticket> tickets = new ArrayList<>();

            // Scans the full ticket list for each date, so a ticket whose date id matches none of
            // the dates ends up in no model and is never drawn.
            for (int j = 0; j < ticketList.size(); j++) {
                Ticket ticket = ticketList.get(j);
                if (ticket.getRealizationDateId() == dateId) {
                    tickets.add(ticket);
                }
            }

            RealizationDateModel model;
            // Appends without clearing, so each call adds a full set of dates; here it runs once
            // per successful response.
            parentRealizationDateModelArrayList.add(model = new RealizationDateModel(dateId, startDate, null, lugar, tickets));
        }
    }

    /**
     * Reads idTicket and quantity from each sold-ticket entry. A bad entry stops the loop and the
     * entries read so far are returned.
     */
    private ArrayList<TicketSoldViewModel> saveBilhetesAlreadyVendidos(JSONArray soldTickets) {
        int length = soldTickets.length();
        ArrayList<TicketSoldViewModel> bilhetesVendidos = new ArrayList<>();

        try {
            for (int t = 0; t < length; t++) {
                JSONObject jsonTicket = soldTickets.getJSONObject(t);

                TicketSoldViewModel ticketSold = new TicketSoldViewModel();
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
     * Builds Tickets from the ticket array and fills each one's quantity, vendido and
     * venderBilhete from the matching entry in revendedorBilhetes. A JSONException stops the loop
     * and returns the tickets parsed so far.
     */
    private List<Ticket> saveBilhetesInfo(JSONArray arrayBilhetes, JSONArray revendedorBilhetes) {
        String realizationDateIdKey = "realizationDateId";
        int length = arrayBilhetes.length();
        int lengthRevendedor = revendedorBilhetes.length();

        List<Ticket> ticketList = new ArrayList<>();

        try {
            for (int t = 0; t < length; t++) {
                JSONObject jsonTicket = arrayBilhetes.getJSONObject(t);
                Ticket ticket = new Ticket();

                long ticketId = jsonTicket.getLong("id");
                ticket.setId(ticketId);

                String nome = jsonTicket.getString("nome");
                // Html.fromHtml decodes markup and entities, so a stored "A &amp; B" shows as "A &
                // B".
                String decodedNome = Html.fromHtml(nome).toString();

                ticket.setNome(decodedNome);

                ticket.setRealizationDateId(jsonTicket.getLong(realizationDateIdKey));
                ticket.setRealDateId(jsonTicket.getLong(realizationDateIdKey));
                ticket.setAlertLimite(jsonTicket.getInt("alertLimite"));

                String description = jsonTicket.getString("description");

                String decodedDescription = Html.fromHtml(description).toString();

                // Decoded descriptions shorter than 5 characters are blanked: "<p></p>" decodes to
                // nothing and "n/a" is 3 long, so both end up "".
                decodedDescription = (decodedDescription.length() < 5) ? "" : decodedDescription;

                ticket.setDescription(decodedDescription);
                ticket.setUnitPrice(jsonTicket.getDouble("unitPrice"));
                ticket.setMaxAllowed(jsonTicket.getInt("maxAllowed"));
                ticket.setEventoId(jsonTicket.getInt("eventuId"));

                int quantidade = 0;
                int vendido = 0;
                boolean venderBilhete = false;

                // An entry matches only when both dateId and bilheteId agree. If several match,
                // the last one wins; if none matches, the ticket keeps quantity 0, vendido 0 and
                // selling off.
                for (int j = 0; j < lengthRevendedor; j++) {
                    JSONObject tarefa = revendedorBilhetes.getJSONObject(j);
                    if (ticket.getRealizationDateId() == tarefa.getLong("dateId")) {
                        if (ticketId == tarefa.getLong("bilheteId")) {
                            quantidade = tarefa.getInt("quantity");
                            vendido = tarefa.getInt("vendido");
                            venderBilhete = tarefa.getBoolean("venderBilhete");
                        }
                    }
                }

                ticket.setQuantity(quantidade);
                ticket.setVendido(vendido);
                ticket.setVenderBilhete(venderBilhete);
                ticket.setGerirEntradaSaida(false);

                ticketList.add(ticket);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ticketList;
    }

    /**
     * Parses each date's timestamp fields and re-renders startDay and dataFim in the "EEE, dd MMM
     * yyyy" form in the device's default locale. A bad field or timestamp stops the loop and
     * returns only the dates before it.
     */
    private List<RealizationDate> saveRealizationDates(JSONArray realDates) {
        SimpleDateFormat formattedDate = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");

        List<RealizationDate> realizationDatesList = new ArrayList<>();

        try {
            for (int i = 0; i < realDates.length(); i++) {
                JSONObject jsondata = realDates.getJSONObject(i);

                RealizationDate realizationDate = new RealizationDate();
                realizationDate.setId(jsondata.getLong("id"));
                realizationDate.setConcelhoId(jsondata.getInt("concelhuId"));

                // The input must match the first pattern exactly up to the seconds, or parse
                // throws ParseException and the loop stops.
                Date parsedDate = formattedDate.parse(jsondata.getString("startDay"));
                realizationDate.setStartDate(formatter.format(parsedDate));
                realizationDate.setDataFim(formatter.format(formattedDate.parse(jsondata.getString("dataFim"))));

                String encodedLugar = jsondata.getString("lugar");

                // Same entity decoding as the ticket names, so the place prints as plain text.
                String decodedLugar = Html.fromHtml(encodedLugar).toString();

                realizationDate.setLugar(decodedLugar);

                int periodicidade = jsondata.getInt("periodicidade");
                int modo = jsondata.getInt("modo");

                realizationDate.setModo(jsondata.getInt("modo"));

                realizationDate.setStartHour(jsondata.getString("startHour"));
                realizationDate.setEndHour(jsondata.getString("endHour"));
                realizationDate.setEventoId(jsondata.getLong("eventuId"));
                realizationDate.setStatus(jsondata.getInt("status"));
                realizationDate.setIsFree(jsondata.getBoolean("isFree"));
                realizationDate.setPeriodicidade(periodicidade);
                realizationDate.setModo(modo);

                realizationDatesList.add(realizationDate);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        return realizationDatesList;
    }

    /**
     * super already finishes the activity; goBack then opens RevendedorActivity with the event
     * extras.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The isShowing checks make both helpers safe to call twice, for example from both listeners.
     */
    private void showDialog() {
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    private void hideDialog() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Builds a stand-alone table: a title row spanning six columns (one label column plus five day
     * columns), then rows of day labels, highs, lows and condition icons. Each row's first cell is
     * a label or an empty cell, followed by one cell per day.
     */
    private TableLayout createTableLayout() {

        TableLayout table = new TableLayout(this);  //  Create Table Layout
        table.setStretchAllColumns(true);  //  Stretch All Columns
        table.setShrinkAllColumns(true);  //  Shrink All Columns

        TableRow rowTitle = new TableRow(this);  //  Create Title Row
        rowTitle.setGravity(Gravity.CENTER_HORIZONTAL);

        TableRow rowDayLabels = new TableRow(this);  //  Create Day Row
        TableRow rowHighs = new TableRow(this);  //  Create Highs Row
        TableRow rowLows = new TableRow(this);  //  Create Lows Row
        TableRow rowConditions = new TableRow(this);  //  Create Conditions Row
        rowConditions.setGravity(Gravity.CENTER);

        //  Create cells
        TextView empty = new TextView(this);  //  Create Empty cell

        TextView title = new TextView(this);  //  Create Title cell
        title.setText("Java Weather Table");  //  Set Title text
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.SERIF, Typeface.BOLD);

        TableRow.LayoutParams params = new TableRow.LayoutParams();
        // span 6 stretches the title across the label column and all five day columns.
        params.span = 6;

        rowTitle.addView(title, params);

        TextView highsLabel = new TextView(this);
        highsLabel.setText("Day High");
        highsLabel.setTypeface(Typeface.DEFAULT_BOLD);

        TextView lowsLabel = new TextView(this);
        lowsLabel.setText("Day Low");
        lowsLabel.setTypeface(Typeface.DEFAULT_BOLD);

        TextView conditionsLabel = new TextView(this);
        conditionsLabel.setText("Conditions");
        conditionsLabel.setTypeface(Typeface.DEFAULT_BOLD);

        rowDayLabels.addView(empty);
        rowHighs.addView(highsLabel);
        rowLows.addView(lowsLabel);
        rowConditions.addView(conditionsLabel);

        TextView day1Label = new TextView(this);
        day1Label.setText("Feb 7");
        day1Label.setTypeface(Typeface.SERIF, Typeface.BOLD);

        TextView day1High = new TextView(this);
        day1High.setText("28\u00b0F");
        day1High.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView day1Low = new TextView(this);
        day1Low.setText("15\u00b0F");
        day1Low.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView day1Conditions = new ImageView(this);
        day1Conditions.setImageResource(R.drawable.add_revendedores_24);

        rowDayLabels.addView(day1Label);
        rowHighs.addView(day1High);
        rowLows.addView(day1Low);
        rowConditions.addView(day1Conditions);

        //  Day2
        TextView day2Label = new TextView(this);
        day2Label.setText("Feb 8");
        day2Label.setTypeface(Typeface.SERIF, Typeface.BOLD);

        TextView day2High = new TextView(this);
        day2High.setText("26\u00b0F");
        day2High.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView day2Low = new TextView(this);
        day2Low.setText("14\u00b0F");
        day2Low.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView day2Conditions = new ImageView(this);
        day2Conditions.setImageResource(R.drawable.close_24dp);

        rowDayLabels.addView(day2Label);
        rowHighs.addView(day2High);
        rowLows.addView(day2Low);
        rowConditions.addView(day2Conditions);

        //  Day3
        TextView day3Label = new TextView(this);
        day3Label.setText("Feb 9");
        day3Label.setTypeface(Typeface.SERIF, Typeface.BOLD);

        TextView day3High = new TextView(this);
        day3High.setText("23\u00b0F");
        day3High.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView day3Low = new TextView(this);
        day3Low.setText("3\u00b0F");
        day3Low.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView day3Conditions = new ImageView(this);
        day3Conditions.setImageResource(R.drawable.check_success_24dp);

        rowDayLabels.addView(day3Label);
        rowHighs.addView(day3High);
        rowLows.addView(day3Low);
        rowConditions.addView(day3Conditions);

        //  Day4
        TextView day4Label = new TextView(this);
        day4Label.setText("Feb 10");
        day4Label.setTypeface(Typeface.SERIF, Typeface.BOLD);

        TextView day4High = new TextView(this);
        day4High.setText("17\u00b0F");
        day4High.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView day4Low = new TextView(this);
        day4Low.setText("5\u00b0F");
        day4Low.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView day4Conditions = new ImageView(this);
        day4Conditions.setImageResource(R.drawable.check_failure_24dp);

        rowDayLabels.addView(day4Label);
        rowHighs.addView(day4High);
        rowLows.addView(day4Low);
        rowConditions.addView(day4Conditions);

        //  Day5
        TextView day5Label = new TextView(this);
        day5Label.setText("Feb 11");
        day5Label.setTypeface(Typeface.SERIF, Typeface.BOLD);

        TextView day5High = new TextView(this);
        day5High.setText("19\u00b0F");
        day5High.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView day5Low = new TextView(this);
        day5Low.setText("6\u00b0F");
        day5Low.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView day5Conditions = new ImageView(this);
        day5Conditions.setImageResource(R.drawable.check_success_24dp);

        rowDayLabels.addView(day5Label);
        rowHighs.addView(day5High);
        rowLows.addView(day5Low);
        rowConditions.addView(day5Conditions);

        table.addView(rowTitle);
        table.addView(rowDayLabels);
        table.addView(rowHighs);
        table.addView(rowLows);
        table.addView(rowConditions);

        return table;
    }
}
