/*
 * onCreate reads the QUERY extra, binds a ReservationAdapter to the reservations list, and starts
 * getReservations. Swiping down runs getReservations again. Each successful reply clears and
 * refills that same list in place, then notifies the adapter, so the list object must never be
 * replaced. The full-screen loading layout appears only for the first load; later loads use the
 * swipe indicator, and both are stopped on every reply or error.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import pritatia.cv.vibramanager.adapters.vibra.ReservationAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.ReservedTicket;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The reservations of the organiser's events, filtered by the QUERY extra (name, e-mail or receipt number; ""
 * gives all). Swiping down reloads; a row opens its details.
 */
public class ReservationActivity extends AppCompatActivity {

    private static final String TAG = "Reservation";

    private Toolbar toolbar;
    private LinearLayout linearLayoutLoading;
    private TextView textViewNoRecord;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Stays "" when no QUERY extra is given; the subtitle is set only for a non-empty query.
     */
    private String query = "";
    /**
     * The adapter holds this same instance, so getReservations changes it in place rather than
     * assigning a new list.
     */
    private final List<ReservedTicket> reservations = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation);

        toolbar = findViewById(R.id.toolbar);
        linearLayoutLoading = findViewById(R.id.linear_layout_loading);
        textViewNoRecord = findViewById(R.id.no_record_found);
        recyclerView = findViewById(R.id.recycler_view);
        swipeRefreshLayout = findViewById(R.id.swipeToRefresh);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            query = extras.getString("QUERY", "");
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Reservações");
        if (!query.isEmpty()) {
            getSupportActionBar().setSubtitle(query);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        textViewNoRecord.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ReservationAdapter(this, reservations));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getReservations();
            }
        });

        // Only the first load shows the full-screen loader; refreshes show the SwipeRefreshLayout
        // indicator instead.
        linearLayoutLoading.setVisibility(View.VISIBLE);
        getReservations();
    }

    private void getReservations() {
        final Utilizador user = UserSharedPreferenceManager.getInstance(ReservationActivity.this).getUser();
        // The user and token are read again on every call, so a refresh uses whatever user is
        // stored at that moment.
        final String token = user.getToken();

        // Uri.encode escapes the query, so "a b@c" is sent as "a%20b%40c"; an empty query sends
        // "q=" with nothing after it.
        String url = "https://www.tickets.example/api/reservaService/get?q=" + Uri.encode(query);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        linearLayoutLoading.setVisibility(View.GONE);
                        // Stopping the refresh indicator on both success and error keeps the swipe
                        // indicator from spinning forever.
                        swipeRefreshLayout.setRefreshing(false);
                        // Old rows are dropped before parsing; a bad element stops the loop,
                        // leaving only the entries parsed before it.
                        reservations.clear();
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject json = response.getJSONObject(i);
                                ReservedTicket reservation = new ReservedTicket();
                                reservation.setId(json.getLong("id"));
                                // The text fields go through optText because they may be null or
                                // absent. id, data and estadoId use the strict getters, so a
                                // missing one throws.
                                reservation.setNome(optText(json, "nome"));
                                reservation.setNumeroRecibo(optText(json, "numeroRecibo"));
                                reservation.setEmailAddress(optText(json, "emailAddress"));
                                // The server date is reformatted for display before it reaches the
                                // adapter.
                                reservation.setData(VibraStub.formatarDataDiaMesAnoHoraMinutoShort(json.getString("data")));
                                reservation.setEstadoId(json.getInt("estadoId"));
                                reservations.add(reservation);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        // The empty message also appears when parsing failed on the first element.
                        textViewNoRecord.setVisibility(reservations.isEmpty() ? View.VISIBLE : View.GONE);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        linearLayoutLoading.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        // On failure the previous list stays on screen unchanged.
                        Toast.makeText(getApplicationContext(), "Error: " + error.toString(), Toast.LENGTH_LONG).show();

                        NetworkResponse response = error.networkResponse;
                        // Only server errors with a JSON body are forwarded to ErroService with
                        // the user's id.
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

        VolleySingleton.getInstance(ReservationActivity.this).addToRequestQueue(request);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Returns "" for both JSON null and a missing key, since org.json's optString would turn a
     * JSON null into the text "null". For example, {"nome":null} gives "" and {"nome":5} gives
     * "5".
     */
    private static String optText(JSONObject json, String name) {
        return json.isNull(name) ? "" : json.optString(name, "");
    }

    private void goBack() {
        // Back and up both open MainActivity and close this screen.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }
}
