/*
 * Shows the reservation summary before checkout: the event name and flyer, each reserved
 * realization date with its place, a table of chosen tickets per date with price, quantity and
 * subtotal, and the overall total. On creation the views are looked up and a DbAdapter is opened.
 * The event, the realization dates, the dates that have reservations and the reserved tickets are
 * then read from that adapter. displayResumoCompras builds the table rows and adds each subtotal
 * to totalPrice as it goes, so the total label can only be filled after it runs. The toolbar arrow
 * goes back to ReservarActivity, and the reserve button opens CheckoutActivity when at least one
 * ticket is reserved. Pausing, going back or being destroyed closes the adapter.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.Evento;
import pritatia.cv.vibramanager.models.RealizationDate;
import pritatia.cv.vibramanager.models.SelectedTicketViewModel;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.VibraStub;

/**
 * Activity holding the cart summary; all data comes from the DbAdapter opened in
 * initializeComponents, which the later steps of onCreate depend on.
 */
public class CartActivity extends AppCompatActivity {
    private static final String TAG = "Cart";
    private TableLayout table_datas;
    private TextView textViewTotalPrice;
    private Toolbar toolbar;
    /**
     * Static, so it is shared by every instance and visible to other classes; initializeComponents
     * replaces it with a new empty list each time the activity is created.
     */
    public static ArrayList<SelectedTicketViewModel> selectedCartTicket;
    /**
     * Running sum of quantity times price over every matching reserved ticket; it starts at zero
     * and only grows, so each call to a display method adds on top of what earlier calls added.
     */
    private double totalPrice = 0;
    /**
     * Groups thousands with the default locale's separator and prints no fraction digits, so
     * 3000.0 becomes "3,000" under an English locale; every amount shown here is followed by the
     * literal suffix "$00".
     */
    private NumberFormat formatter = new DecimalFormat("#,###");
    private Button buttonReservar = null;
    /**
     * Opened in initializeComponents and closed in onPause, onBackPressed and onDestroy; every
     * read in this class goes through it.
     */
    private DbAdapter dbAdapter;
    private TextView nomeEvento = null;
    private ImageView flyer = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cart);

        // Goes full screen before the views are set up; onWindowFocusChanged applies the same
        // flags again later.
        hideSystemUI();

        // Must run before the next line, because the adapter used there is created and opened
        // inside initializeComponents.
        initializeComponents();

        Evento _evento = this.dbAdapter.getEvento();
        // The toolbar has to be installed as the action bar first, or getSupportActionBar would
        // return null when the title and subtitle are set.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("RESUMO DA RESERVAÇÃO");
        getSupportActionBar().setSubtitle(_evento.getNome());
        nomeEvento.setText(_evento.getNome());
        // The flyer value is appended to a fixed base address; Glide crops the image to the centre
        // and shows the app logo both while loading and if loading fails.
        String image_url = _evento.getFlyer();

        // Placeholder image while the flyer is loading, also used on error
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.logo_maneger_100)
                .error(R.drawable.logo_maneger_100);

        // Load the flyer image using Glide
        Glide.with(getApplicationContext())
                .load("https://www.ticketing.example/flyers/" + image_url)
                .apply(requestOptions)
                .into(this.flyer);

        // The back arrow opens the reservation screen again and finishes this one, so the cart
        // does not stay on the back stack under it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ReservarActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Fills the table and also computes totalPrice, so it must come before the total label is
        // set.
        this.displayResumoCompras();

        // For example, two tickets at 1500 and one at 500 give 3500, shown as "3,500$00" under an
        // English locale.
        this.textViewTotalPrice.setText(formatter.format(totalPrice) + "$00");

        // Checkout opens only when the database reports at least one reserved ticket; with zero
        // the tap does nothing and the cart stays on screen.
        this.buttonReservar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read from the database at tap time rather than from the rows on
                // screen, so it reflects the current state of the reservation.
                int quantity = dbAdapter.getNumberOfTicketsReservados();
                if (quantity > 0) {
                    Intent intent = new Intent(getApplicationContext(), CheckoutActivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Sticky immersive mode hides both the status and navigation bars, with layout flags that let
     * content fill the space behind them; a swipe shows the bars for a moment only.
     */
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
        );
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags are applied again whenever the window regains focus, for example after a
        // dialog or on returning from another app, so the bars do not stay visible.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    /**
     * Looks up every view, resets the static ticket list and opens the database; onCreate depends
     * on all of this being done before it reads the event.
     */
    private void initializeComponents() {
        this.toolbar = findViewById(R.id.toolbar);
        this.table_datas = findViewById(R.id.table_realization_dates);
        this.selectedCartTicket = new ArrayList<>();
        this.textViewTotalPrice = findViewById(R.id.totalPrice);
        // table_datas is looked up twice; this second lookup of R.id.table_datas is the one the
        // field keeps, so every row is added to that view.
        this.table_datas = findViewById(R.id.table_datas);
        this.buttonReservar = findViewById(R.id.button_pagar_agora);
        this.nomeEvento = findViewById(R.id.nome_evento_cart);
        this.flyer = findViewById(R.id.flyer_compra);
        // The adapter is opened here and stays open until one of the lifecycle methods below
        // closes it.
        this.dbAdapter = new DbAdapter(this);
        this.dbAdapter.open();
    }

    /**
     * Builds the same kind of summary as displayResumoCompras but shows every realization date
     * that has matching tickets, without checking the reserved-dates list or the periodicity, and
     * without clearing the table first. It also adds to totalPrice.
     */
    private void displayResumoCompras2() {

        Context context = getApplicationContext();
        // Both lists are read once and then matched in nested loops, so the cost grows with dates
        // times tickets.
        List<SelectedTicketViewModel> selectedTickets = dbAdapter.getTicketsReservados();
        List<RealizationDate> realizationDatesList = dbAdapter.getRealizationDates();

        TableLayout.LayoutParams tableParamsData = new TableLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        TableRow.LayoutParams rowParamsData = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

        TableLayout.LayoutParams tableParamsBilhete = new TableLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        TableLayout.LayoutParams rowParamsBilhete = new TableLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);


        //LINHAS DA QUANTIDADE
        TableRow.LayoutParams rowParamsQty = new TableRow.LayoutParams(150, ViewGroup.LayoutParams.WRAP_CONTENT, 0.0f);
        TableRow.LayoutParams rowParamsQuantity = new TableRow.LayoutParams(150, ViewGroup.LayoutParams.WRAP_CONTENT, 0.0f);
        TableRow.LayoutParams rowParamsPrice = new TableRow.LayoutParams(150, ViewGroup.LayoutParams.WRAP_CONTENT, 0.0f);

        rowParamsQuantity.setMargins(10, 15, 0, 15);
        rowParamsQty.setMargins(10, 0, 0, 15);
        rowParamsPrice.setMargins(10, 15, 0, 15);

        // For each date, the rows are built in memory and added to the table only when at least
        // one reserved ticket points to that date.
        for (int i = 0; i < realizationDatesList.size(); i++) {

            long dateId = realizationDatesList.get(i).getId();

            // A white divider view is added before each date at an odd index in the full list,
            // even when that date ends up with no rows.
            if ((i % 2 != 0)) {

                View view = new View(context);
                view.setBackgroundResource(R.color.colorWhite);
                view.setMinimumHeight(5);
                view.setPadding(0, 20, 0, 20);
                TableLayout.LayoutParams viewParams = new TableLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                viewParams.setMargins(0, 20, 0, 20);
                view.setLayoutParams(viewParams);
                table_datas.addView(view);
            }

            TableRow rowRealizationDate = new TableRow(context);
            TableRow rowLugar = new TableRow(context);

            TextView columnData = new TextView(context);

            // The date line reads as the start date, five spaces, then the start hour, a dash and
            // the end hour.
            String _dataRealizacao = realizationDatesList.get(i).getStartDate() + "     " + realizationDatesList.get(i).getStartHour() + " — " + realizationDatesList.get(i).getEndHour();

            columnData.setTypeface(null, Typeface.BOLD);
            columnData.setAllCaps(true);
            columnData.setTextColor(Color.BLACK);
            columnData.setText(_dataRealizacao);
            columnData.setLayoutParams(rowParamsData);


            TextView columnLugar = new TextView(context);
            columnLugar.setAllCaps(true);
            columnLugar.setTextColor(Color.BLACK);
            columnLugar.setTextSize(12.0f);
            columnLugar.setPadding(20, 20, 0, 0);
            columnLugar.setText(realizationDatesList.get(i).getLugar());
            columnLugar.setLayoutParams(rowParamsData);


            rowRealizationDate.addView(columnData);
            rowLugar.addView(columnLugar);

            rowLugar.setLayoutParams(tableParamsData);
            rowRealizationDate.setLayoutParams(tableParamsData);

            TableRow rowTicket = new TableRow(context);
            final TableLayout tableLayoutTicket = new TableLayout(context);


            TableRow rowTicketHeader = new TableRow(context);
            TableRow.LayoutParams rowParamsBilhete1 = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

            TextView headerNome = new TextView(context);
            headerNome.setTypeface(null, Typeface.BOLD);
            headerNome.setText("BILHETE");
            headerNome.setTextColor(Color.BLACK);
            headerNome.setLayoutParams(rowParamsBilhete1);


            TableRow.LayoutParams rowParamsPreco = new TableRow.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT, 0.0f);


            TextView headerPrice = new TextView(context);
            headerPrice.setTypeface(null, Typeface.BOLD);
            headerPrice.setText("PREÇO");
            headerPrice.setTextColor(Color.BLACK);
            headerPrice.setGravity(Gravity.RIGHT);

            headerPrice.setLayoutParams(rowParamsPreco);


            TableRow.LayoutParams rowParamsQuantidade = new TableRow.LayoutParams(50, ViewGroup.LayoutParams.WRAP_CONTENT, 0.0f);

            TextView headerQty = new TextView(context);
            headerQty.setGravity(Gravity.CENTER);
            headerQty.setTypeface(null, Typeface.BOLD);
            headerQty.setText("QTD");
            headerQty.setTextColor(Color.BLACK);
            headerQty.setLayoutParams(rowParamsQuantidade);


            TableRow.LayoutParams rowParamsSubtotal = new TableRow.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT, 0.0f);

            TextView headerSubtotal = new TextView(context);
            headerSubtotal.setGravity(Gravity.RIGHT);
            headerSubtotal.setTypeface(null, Typeface.BOLD);
            headerSubtotal.setText("SUBTOTAL");
            headerSubtotal.setTextColor(Color.BLACK);
            headerSubtotal.setLayoutParams(rowParamsSubtotal);


            rowTicketHeader.setLayoutParams(tableParamsBilhete);
            rowTicketHeader.addView(headerNome);
            rowTicketHeader.addView(headerPrice);
            rowTicketHeader.addView(headerQty);
            rowTicketHeader.addView(headerSubtotal);

            tableLayoutTicket.addView(rowTicketHeader);


            // Set once any ticket matches this date; the date, place and ticket rows are added to
            // the table only when it is true.
            boolean exists = false;

            for (int j = 0; j < selectedTickets.size(); j++) {

                // Tickets are matched to dates by id; a ticket whose date id matches no date in
                // the list is never shown and adds nothing to the total.
                if (selectedTickets.get(j).getDateId() == dateId) {

                    exists = true;


                    TableRow rowTicketData = new TableRow(context);
                    TableRow.LayoutParams rowParamsNomeBilhete = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                    rowParamsNomeBilhete.setMargins(0, 10, 10, 0);

                    TextView nomeTicket = new TextView(context);
                    nomeTicket.setTextColor(Color.BLACK);
                    nomeTicket.setLayoutParams(rowParamsNomeBilhete);
                    nomeTicket.setText(selectedTickets.get(j).getNome());

                    TableRow.LayoutParams rowParamsEsgotado = new TableRow.LayoutParams(150, ViewGroup.LayoutParams.WRAP_CONTENT, 0.0f);
                    rowParamsEsgotado.setMargins(10, 15, 0, 15);
                    TextView quantityTicket = new TextView(context);

                    quantityTicket.setGravity(Gravity.CENTER);
                    quantityTicket.setText(String.valueOf(selectedTickets.get(j).getQuantity()));

                    quantityTicket.setTextColor(Color.BLACK);
                    quantityTicket.setLayoutParams(rowParamsEsgotado);

                    TextView precoTicket = new TextView(context);
                    precoTicket.setGravity(Gravity.RIGHT);
                    precoTicket.setTextColor(Color.BLACK);
                    precoTicket.setLayoutParams(rowParamsPrice);

                    // A price of exactly zero is shown as "Grátis"; any other price goes through
                    // the shared formatter.
                    double preco = selectedTickets.get(j).getPrice();

                    if (preco == 0) {
                        precoTicket.setText("Grátis");
                    } else {
                        precoTicket.setText(formatter.format(preco) + "$00");
                    }

                    // Quantity times unit price, for example 2 × 1500 = 3000, which is added to
                    // the running total.
                    double subtotal = selectedTickets.get(j).getQuantity() * preco;
                    totalPrice += subtotal;


                    TableRow.LayoutParams rowParamsSubtotal2 = new TableRow.LayoutParams(100, ViewGroup.LayoutParams.WRAP_CONTENT, 0.0f);
                    rowParamsSubtotal2.setMargins(0, 15, 0, 15);

                    TextView subtotalTicket = new TextView(context);
                    subtotalTicket.setGravity(Gravity.RIGHT);
                    subtotalTicket.setTextColor(Color.BLACK);
                    subtotalTicket.setLayoutParams(rowParamsPrice);
                    subtotalTicket.setText(formatter.format(subtotal) + "$00");
                    subtotalTicket.setLayoutParams(rowParamsSubtotal2);

                    rowTicketData.addView(nomeTicket);
                    rowTicketData.addView(precoTicket);
                    rowTicketData.addView(quantityTicket);
                    rowTicketData.addView(subtotalTicket);

                    rowTicketData.setLayoutParams(tableParamsBilhete);

                    tableLayoutTicket.addView(rowTicketData);

                }

            }

            tableLayoutTicket.setPadding(0, 30, 0, 5);

            rowTicket.setLayoutParams(tableParamsBilhete);
            tableLayoutTicket.setLayoutParams(rowParamsBilhete1);


            rowTicket.addView(tableLayoutTicket);


            // The header row and nested table are built even when nothing matched, but they are
            // only attached when a ticket was found for this date.
            if (exists) {

                table_datas.addView(rowRealizationDate);
                table_datas.addView(rowLugar);
                table_datas.addView(rowTicket);

            }


        }


    }

    /**
     * Rebuilds the summary table, showing only the realization dates that appear in the
     * reserved-dates list and also have at least one reserved ticket. Each ticket's subtotal is
     * added to totalPrice along the way. Dates follow the order of getRealizationDates.
     */
    private void displayResumoCompras() {

        // Clears any rows from an earlier build so dates are not listed twice; totalPrice is not
        // reset here, so it still adds to its earlier value.
        table_datas.removeAllViews();

        Context context = getApplicationContext();

        final List<SelectedTicketViewModel> selectedTickets = dbAdapter.getTicketsReservados();
        final List<RealizationDate> realizationDatesList = dbAdapter.getRealizationDates();
        // Gives the ids of dates that have reservations; a date missing from this list is skipped
        // even if some ticket points to it.
        final List<RealizationDate> datesReservados = dbAdapter.getRealizationDatesReservados();

        TableLayout.LayoutParams tableParamsData = new TableLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        TableRow.LayoutParams rowParamsData = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

        // Every date is checked against the reserved dates with a linear scan that stops at the
        // first id match.
        for (int i = 0; i < realizationDatesList.size(); i++) {

            RealizationDate _dataRealizacao = realizationDatesList.get(i);

            long dateId = _dataRealizacao.getId();

            boolean dateIdExists = false;

            for (RealizationDate reserva : datesReservados) {
                if (reserva.getId() == dateId) {
                    dateIdExists = true;
                    break;
                }
            }

            if (dateIdExists) {
                // The divider depends on the index in the full date list, not on how many dates
                // have been shown, so two shown dates in a row may have no divider between them.
                if ((i % 2 != 0)) {

                    View view = new View(context);
                    view.setBackgroundResource(R.color.colorWhite);
                    view.setMinimumHeight(5);
                    view.setPadding(0, 20, 0, 20);
                    TableLayout.LayoutParams viewParams = new TableLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                    viewParams.setMargins(0, 20, 0, 20);
                    view.setLayoutParams(viewParams);
                    this.table_datas.addView(view);

                }

                TableRow rowData = new TableRow(context);
                TableRow rowLugar = new TableRow(context);

                TextView colData = new TextView(context);
                colData.setTypeface(null, Typeface.BOLD);
                colData.setAllCaps(true);
                colData.setTextColor(Color.BLACK);
                colData.setLayoutParams(rowParamsData);

                // For a date with the DIARIO periodicity the text becomes "start A end", for
                // example a start and end date joined by " A ", followed by the hours.
                String dataRealizacao = _dataRealizacao.getStartDate();

                if (_dataRealizacao.getPeriodicidade() == VibraStub.DIARIO) {
                    dataRealizacao += " A " + _dataRealizacao.getDataFim();
                }

                // The hours are read again from the same list element as _dataRealizacao, so they
                // always belong to the date being shown.
                dataRealizacao += "     " + realizationDatesList.get(i).getStartHour() + " — " + realizationDatesList.get(i).getEndHour();
                colData.setText(dataRealizacao);

                TextView colLugar = new TextView(context);
                colLugar.setTypeface(null, Typeface.BOLD);
                colLugar.setAllCaps(true);
                colLugar.setTextSize(12.0f);
                colLugar.setTextColor(Color.BLACK);
                colLugar.setPadding(20, 20, 0, 0);
                colLugar.setText(_dataRealizacao.getLugar());
                colLugar.setLayoutParams(rowParamsData);

                rowData.addView(colData);
                rowLugar.addView(colLugar);

                TableRow rowTicket = new TableRow(context);
                final TableLayout tableLayoutTicket = new TableLayout(context);
                // The fixed pixel widths of the price, quantity and subtotal cells act as minimums
                // here, because the nested table stretches every column to fill the row.
                tableLayoutTicket.setStretchAllColumns(true);

                TableRow rowTicketHeader = new TableRow(context);
                // This single params object is shared by the BILHETE header, every ticket name
                // cell and the nested table itself, so the 30-pixel top margin applies to all of
                // them, and any change to it affects them all.
                TableRow.LayoutParams rowParamsBilhete = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                rowParamsBilhete.topMargin = 30;

                TextView headerNome = new TextView(context);
                headerNome.setTypeface(null, Typeface.BOLD);
                headerNome.setText("BILHETE");
                headerNome.setTextColor(Color.BLACK);
                headerNome.setLayoutParams(rowParamsBilhete);


                // The price, quantity and subtotal params are also shared between the header and
                // the data rows, which keeps each column the same width in every row.
                TableRow.LayoutParams rowParamsPreco = new TableRow.LayoutParams(50, ViewGroup.LayoutParams.WRAP_CONTENT, 0.0f);
                rowParamsPreco.topMargin = 30;

                TextView headerPrice = new TextView(context);
                headerPrice.setTypeface(null, Typeface.BOLD);
                headerPrice.setText("PREÇO");
                headerPrice.setGravity(Gravity.RIGHT);
                headerPrice.setTextColor(Color.BLACK);
                headerPrice.setLayoutParams(rowParamsPreco);


                TableRow.LayoutParams rowParamsQty = new TableRow.LayoutParams(30, ViewGroup.LayoutParams.WRAP_CONTENT, 0.0f);
                rowParamsQty.topMargin = 30;

                TextView headerQty = new TextView(context);
                headerQty.setGravity(Gravity.CENTER);
                headerQty.setTypeface(null, Typeface.BOLD);
                headerQty.setText("QTD");
                headerQty.setTextColor(Color.BLACK);
                headerQty.setLayoutParams(rowParamsQty);


                TableRow.LayoutParams rowParamsSubtotal = new TableRow.LayoutParams(50, ViewGroup.LayoutParams.WRAP_CONTENT, 0.0f);
                rowParamsSubtotal.topMargin = 30;

                TextView headerSubtotal = new TextView(context);
                headerSubtotal.setTypeface(null, Typeface.BOLD);
                headerSubtotal.setGravity(Gravity.RIGHT);
                headerSubtotal.setText("SUBTOTAL");
                headerSubtotal.setTextColor(Color.BLACK);
                headerSubtotal.setLayoutParams(rowParamsSubtotal);

                rowTicketHeader.addView(headerNome);
                rowTicketHeader.addView(headerPrice);
                rowTicketHeader.addView(headerQty);
                rowTicketHeader.addView(headerSubtotal);

                rowTicketHeader.setLayoutParams(tableParamsData);

                tableLayoutTicket.addView(rowTicketHeader);

                // Set once any ticket matches this date; the date, place and ticket table are
                // attached only when it is true.
                boolean exists = false;

                for (int j = 0; j < selectedTickets.size(); j++) {

                    SelectedTicketViewModel ticket = selectedTickets.get(j);

                    // Matching is by date id; the data row cells are added in the order name,
                    // price, quantity, subtotal to line up with the header.
                    if (ticket.getDateId() == dateId) {

                        exists = true;

                        TableRow rowTicketData = new TableRow(context);

                        TextView nomeTicket = new TextView(context);
                        nomeTicket.setTextColor(Color.BLACK);
                        nomeTicket.setLayoutParams(rowParamsBilhete);
                        nomeTicket.setText(selectedTickets.get(j).getNome());

                        TextView precoTicket = new TextView(context);
                        precoTicket.setGravity(Gravity.RIGHT);
                        precoTicket.setTextColor(Color.BLACK);
                        precoTicket.setLayoutParams(rowParamsPreco);

                        // A price of exactly zero is shown as "Grátis", and its subtotal adds
                        // nothing to the total.
                        double preco = ticket.getPrice();

                        if (preco == 0) {
                            precoTicket.setText("Grátis");
                        } else {
                            precoTicket.setText(formatter.format(preco) + "$00");
                        }

                        // For example, a quantity of 3 at 1000 gives 3000, shown as "3,000$00" and
                        // added to totalPrice.
                        double subtotal = ticket.getQuantity() * preco;
                        totalPrice += subtotal;

                        TextView subtotalTicket = new TextView(context);
                        subtotalTicket.setGravity(Gravity.RIGHT);
                        subtotalTicket.setTextColor(Color.BLACK);
                        subtotalTicket.setText(formatter.format(subtotal) + "$00");
                        subtotalTicket.setLayoutParams(rowParamsSubtotal);

                        TextView quantityTicket = new TextView(context);
                        quantityTicket.setGravity(Gravity.CENTER);
                        quantityTicket.setTextColor(Color.BLACK);
                        quantityTicket.setLayoutParams(rowParamsQty);
                        quantityTicket.setText(String.valueOf(ticket.getQuantity()));

                        rowTicketData.addView(nomeTicket);
                        rowTicketData.addView(precoTicket);
                        rowTicketData.addView(quantityTicket);
                        rowTicketData.addView(subtotalTicket);

                        rowTicketData.setLayoutParams(tableParamsData);

                        tableLayoutTicket.addView(rowTicketData);
                    }
                }

                // The nested table fills the single cell of rowTicket, so the ticket rows span the
                // full width.
                tableLayoutTicket.setLayoutParams(rowParamsBilhete);
                rowTicket.addView(tableLayoutTicket);

                // The date line, the place line and the ticket table are added in that order,
                // directly after any divider added above.
                if (exists) {
                    rowLugar.setLayoutParams(tableParamsData);
                    rowData.setLayoutParams(tableParamsData);
                    this.table_datas.addView(rowData);
                    table_datas.addView(rowLugar);
                    rowTicket.setLayoutParams(tableParamsData);
                    this.table_datas.addView(rowTicket);
                }
            }
        }
    }

    /**
     * The superclass call already finishes the activity; the adapter is then closed and finish is
     * called once more.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.dbAdapter.close();
        this.finish();
    }

    /**
     * Closes the adapter when the activity is destroyed, which also follows the finish calls made
     * elsewhere.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.dbAdapter.close();
    }

    /**
     * Any pause closes the adapter and finishes the activity, so opening CheckoutActivity or
     * leaving the app removes the cart, and returning to it means creating it again.
     */
    @Override
    public void onPause() {
        super.onPause();

        this.dbAdapter.close();
        this.finish();
    }
}
