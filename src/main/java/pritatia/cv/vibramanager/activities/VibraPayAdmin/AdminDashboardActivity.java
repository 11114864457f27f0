/*
 * Fetches the admin's commission totals for the current year and month from an HTTP API and shows
 * them as three bar charts: daily, monthly and yearly. onCreate binds the views, then getComissao
 * sends a GET request with the stored user's bearer token through the shared Volley queue. On
 * success, the listener parses the "diario", "mensal" and "anual" arrays into bar entries and
 * matching label arrays, then hands each pair to drawBarChart. On failure, it hides the loading
 * views, shows a toast and forwards any server error body to ErroService. Both the toolbar arrow
 * and the back button go through goBack.
 */
package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.models.vibrapay.ComissaoViewModel;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

public class AdminDashboardActivity extends AppCompatActivity {
    private static final String TAG = "Dahsboard";
   //BarChart
    BarChart barChartDiario;
    BarChart barChartMensal;
    BarChart barChartAnual;
    BarDataSet barDataSetDiario;
    /**
     * Raw lists of BarEntry created once in initializeComponents and appended to by onResponse;
     * entry i in each list lines up with label i in the array passed alongside it to drawBarChart.
     */
    ArrayList barEntriesDiario;
    ArrayList barEntriesMensal;
    ArrayList barEntriesAnual;
    /**
     * Static, so every instance shares it, and initializeComponents replaces it with a fresh empty
     * list.
     */
    public static ArrayList<ComissaoViewModel> comissaoList;
    private LinearLayout linearLayoutLoading;
    private Toolbar toolbar = null;
    private ProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_dashboard);
        // Must run before setSupportActionBar and getComissao, because toolbar is null and
        // progressBar is unset until it assigns them.
        initializeComponents();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              goBack();
            }
        });

        Calendar c = Calendar.getInstance();
        int ano = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March reads as 2 and is sent as 3.
        int mes = c.get(Calendar.MONTH) + 1;
        getComissao(ano, mes);
    }

    private void initializeComponents() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // The MULTIPLY filter tints the indeterminate spinner drawable with the given colour.
        progressBar.getIndeterminateDrawable().setColorFilter(0xFFCC0000, PorterDuff.Mode.MULTIPLY);

        comissaoList = new ArrayList<>();
        linearLayoutLoading = (LinearLayout) findViewById(R.id.linear_layout_loading);
        barChartDiario = (BarChart) findViewById(R.id.bar_chart_diario);
        barChartMensal = (BarChart) findViewById(R.id.bar_chart_mensal);
        barChartAnual = (BarChart) findViewById(R.id.bar_chart_anual);

        barEntriesDiario = new ArrayList<>();
        barEntriesMensal = new ArrayList<>();
        barEntriesAnual = new ArrayList<>();
    }

    private void getComissao(int ano, int mes) {
        final Context context = getApplicationContext();
        Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        // token and user are captured by the anonymous request and listeners below: token for
        // getHeaders and user for the error report.
        final String token = user.getToken();

        // a carries the year and m the one-based month, for example m=3 for March.
        String url = "https://api.payments.example/api/paydashboardservice/comissaoVibraPay?a="+ano+"&m="+mes;
        Log.i(TAG, url);
        progressBar.setVisibility(View.VISIBLE);

        final StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Both loading views are hidden before parsing, so they disappear even
                        // when the parsing below fails.
                        progressBar.setVisibility(View.GONE);
                        linearLayoutLoading.setVisibility(View.GONE);
                        try {
                            // All three keys are required; if any is missing, JSONException jumps
                            // to the catch and no chart is drawn.
                            JSONArray diario = new JSONObject(response).getJSONArray("diario");
                            JSONArray mensal = new JSONObject(response).getJSONArray("mensal");
                            JSONArray anual = new JSONObject(response).getJSONArray("anual");

                            int lengthDiario = diario.length();
                            int lengthMensal = mensal.length();
                            int lengthAnual = anual.length();

                            // Each label array has one slot per entry, so IndexAxisValueFormatter
                            // can map x index i to labels[i].
                            String days[] = new String[lengthDiario];
                            String meses[] = new String[lengthMensal];
                            String anuais[] = new String[lengthAnual];

                            for (int i = 0; i < lengthDiario; i++) {
                                JSONObject data = diario.getJSONObject(i);
                                // A label of "5" is shown as "Dia 5"; monthly and yearly labels
                                // are used as they arrive.
                                days[i] = "Dia " + data.getString("label");
                                // valor is read as a string and parsed; a non-numeric value throws
                                // NumberFormatException, which the generic catch below handles.
                                barEntriesDiario.add(new BarEntry(i, Float.parseFloat(data.getString("valor"))));
                            }

                            for (int i = 0; i < lengthMensal; i++) {
                                JSONObject data = mensal.getJSONObject(i);
                                meses[i] = data.getString("label");
                                barEntriesMensal.add(new BarEntry(i, Float.parseFloat(data.getString("valor"))));
                            }

                            for (int i = 0; i < lengthAnual; i++) {
                                JSONObject data = anual.getJSONObject(i);
                                anuais[i] = data.getString("label");
                                barEntriesAnual.add(new BarEntry(i, Float.parseFloat(data.getString("valor"))));
                            }

                            // Charts are drawn only after all three arrays have parsed.
                            drawBarChart(barChartDiario, barEntriesDiario, days, "Comissão Diaria VibraPay");
                            drawBarChart(barChartMensal, barEntriesMensal, meses, "Comissão Mensal VibraPay");
                            drawBarChart(barChartAnual, barEntriesAnual, anuais, "Comissão Anual VibraPay");
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context,
                                    "VibraPay encontrou um erro. Tente novamente!",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        linearLayoutLoading.setVisibility(View.GONE);
                        Toast.makeText(context,
                                "VibraPay encontrou um erro. Tente novamente!",
                                Toast.LENGTH_LONG).show();
                        // networkResponse is null when no HTTP reply arrived, for example on a
                        // timeout, so the body can only be read when it exists.
                        NetworkResponse response = error.networkResponse;
                        // Only server errors that carry a response body are forwarded to
                        // ErroService; other failures just show the toast.
                        if (error instanceof ServerError && response != null) {
                            try {
                                // Decodes the body using the charset from the response headers,
                                // falling back to utf-8.
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);

                                // The body is re-serialized from the parsed JSONObject and sent
                                // with the current user's id.
                                ErroService.getInstance(context).sendError(String.valueOf(obj), user.getId());
                            } catch (UnsupportedEncodingException e1) {
                                // Couldn't properly decode data to string
                                e1.printStackTrace();
                            } catch (JSONException e2) {
                                // returned data is not JSONObject?
                                e2.printStackTrace();
                            }
                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws
                    AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // The API authenticates with the user's saved token as a bearer credential.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        // The request runs asynchronously, and Volley delivers both callbacks back on the main
        // thread, where they update views.
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest);
    }

    /**
     * Wraps the entries in a single data set titled title and configures the x axis to show one
     * label per bar.
     */
    private void drawBarChart(BarChart barChart, ArrayList data, String[] labels, String title) {
        // The same field is reassigned on every call, so after the three calls it holds the yearly
        // data set.
        barDataSetDiario = new BarDataSet(data, title);
        BarData barData = new BarData(barDataSetDiario);
        barChart.setData(barData);

        barChart.getDescription().setEnabled(false);

        XAxis xAxis = barChart.getXAxis();

        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
        xAxis.setCenterAxisLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps the axis from labelling fractional positions between bars.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);

        barChart.setDragEnabled(true);
        // Called after setData, as the chart requires, this shows at most 5 x units at once; for
        // example, 31 daily bars show 5 at a time, and the rest are reached by dragging.
        barChart.setVisibleXRangeMaximum(5);

        // Each bar fills 0.7 of its one-unit slot, leaving a 0.3 gap.
        barData.setBarWidth(0.7f);

        // The x axis starts half a bar width before index 0, where the first entry sits.
        barChart.getXAxis().setAxisMinimum(-barData.getBarWidth() / 2f);
        barChart.animate();
        // Forces a redraw with the newly set data.
        barChart.invalidate();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling so the admin menu screen is started.
        goBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void goBack() {
        // Starts AdminVibraPayActivity and finishes this activity.
        Intent intent =  new Intent(getApplicationContext(), AdminVibraPayActivity.class);
        startActivity(intent);
        finish();
    }
}
