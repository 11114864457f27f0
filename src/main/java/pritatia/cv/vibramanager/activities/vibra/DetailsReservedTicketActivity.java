/*
 * Shows one reservation. onCreate reads RESERVATION_ID from the intent and fetches that
 * reservation over HTTP with the stored user's bearer token. The reply's fields fill text views
 * and the flyer image. The toolbar arrow and the back key both go through goBack, which opens
 * ReservationActivity and finishes this screen. onPause also finishes it, and no local database is
 * used.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

public class DetailsReservedTicketActivity extends AppCompatActivity {

    private final static String TAG = "DetailsReservation";

    private Toolbar toolbar = null;
    /**
     * Shown while the request is in flight and hidden by both the success and the error callback.
     */
    private LinearLayout linearLayoutProgressBar;
    private TextView textViewNomeEvento,
                     textViewNomeUtilizador,
                     textViewBilhete,
                     textViewRecibo,
                     textViewTelefone,
                     textViewEmailAddress,
                     textViewQuantity,
                     textViewMontante;
    private ImageView imageViewFlyer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_details_reserved_ticket);

        hideSystemUI();

        initializeComponents();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Detalhes de Reservação");


        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        // A missing extra requests id 0.
        long reservationId = extras.getLong("RESERVATION_ID", 0);
        getReservationDetails(reservationId);

        // The up arrow takes the same path as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
    }

    /**
     * Hides the status and navigation bars in immersive sticky mode, with content laid out under
     * them.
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
        // Restores the hidden bars whenever the window regains focus.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    private void initializeComponents() {

        toolbar = findViewById(R.id.toolbar);
        linearLayoutProgressBar = findViewById(R.id.linear_layout_progress_bar);
        textViewNomeEvento = findViewById(R.id.nome_evento);
        imageViewFlyer = findViewById(R.id.flyer);
        textViewBilhete = findViewById(R.id.nome_bilhete);
        textViewRecibo = findViewById(R.id.numero_recibo);
        textViewEmailAddress = findViewById(R.id.endereco_email);
        textViewNomeUtilizador = findViewById(R.id.nome_cliente);
        textViewQuantity = findViewById(R.id.quantity_bilhete);
        textViewTelefone = findViewById(R.id.telefone);
        textViewMontante = findViewById(R.id.tv_montante);

    }

    private void getReservationDetails(long reservationId) {

        final Utilizador user;
        user = UserSharedPreferenceManager.getInstance(DetailsReservedTicketActivity.this).getUser();
        final String token = user.getToken();

        linearLayoutProgressBar.setVisibility(View.VISIBLE);

        // Passing a null body to JsonObjectRequest makes it a GET; the stored user's token goes
        // into the Authorization header.
        String url = "https://www.tickets.example/api/compraDetalhesService/reserva?id=" + reservationId;

        Log.d(TAG, url);

        JsonObjectRequest request = new JsonObjectRequest(url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        linearLayoutProgressBar.setVisibility(View.GONE);

                        Log.d(TAG, String.valueOf(response));

                        // The same drawable is shown while the flyer loads and if the load fails.
                        RequestOptions requestOptions = new RequestOptions().centerCrop()
                                .placeholder(R.drawable.fundo_manager)
                                .error(R.drawable.fundo_manager);

                        try {
                            String imageUrl = response.getString("flyer");

                            Glide.with(getApplicationContext()).load("https://www.tickets.example/flyers/"+imageUrl).apply(requestOptions).into(imageViewFlyer);
                            // Fields are filled in order under one catch, so a missing key stops
                            // the rest. For example, without telefone the flyer, event, ticket,
                            // receipt and email are set, but name, quantity and amount keep their
                            // layout text. getString also turns numeric values into text.
                            textViewNomeEvento.setText(response.getString("evento"));

                            textViewBilhete.setText(response.getString("bilhete"));
                            textViewRecibo.setText(response.getString("recibo"));
                            textViewEmailAddress.setText(response.getString("email"));
                            textViewTelefone.setText(response.getString("telefone"));
                            textViewNomeUtilizador.setText(response.getString("nome"));
                            textViewQuantity.setText(response.getString("quantity"));
                            textViewMontante.setText(response.getString("montante"));
                        }catch (Exception e){
                            Log.e(TAG, "Invalid reservation details response", e);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // No toast here. A server error whose body parses as a JSON object is sent to
                // ErroService with 0 in place of a user id; any other failure only hides the
                // progress bar.
                linearLayoutProgressBar.setVisibility(View.GONE);
                NetworkResponse response = error.networkResponse;
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);

                        ErroService.getInstance(getApplicationContext()).sendError(String.valueOf(obj), 0);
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
            // Adds the JSON content type and the bearer token captured when the request was built.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String>  params = new HashMap<>();
                params.put("Content-Type","application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(DetailsReservedTicketActivity.this).addToRequestQueue(request);
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling first, then goBack opens the reservation list.
        super.onBackPressed();
        goBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause(){
        // Finishing on pause closes the screen whenever another activity covers it or the app goes
        // to the background.
        super.onPause();
        finish();
    }

    /**
     * Starts ReservationActivity with a QUERY extra holding an empty string, built from the
     * application context, then finishes this screen.
     */
    private void goBack(){
        Bundle bundles = new Bundle();

        bundles.putString("QUERY", "");

        Intent intent = new Intent(this.getApplicationContext(), ReservationActivity.class);
        intent.putExtras(bundles);
        startActivity(intent);
        finish();
    }
}
