/*
 * Builds the admin home screen. It sets the toolbar, then a drawer whose header shows the stored
 * user's name, e-mail and photo, then sends one GET for the VibraPay commission balance. The
 * callbacks write to the view fields assigned in onCreate, so getSaldo runs only after they are
 * bound. On success the response shows the formatted saldo; otherwise a toast shows the server's
 * message. A failed request shows a toast, puts the body's message in the loading text and reports
 * server errors to ErroService. Choosing a drawer item starts the matching admin screen and
 * finishes this one.
 */
package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.navigation.NavigationView;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The VibraPay admin home: the platform's commission balance, and a drawer to the dashboard, the users,
 * the clients, the top-up agents (carregadores), their managers and the merchants.
 */
public class AdminVibraPayActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Kept as a field because both onNavigationItemSelected and onBackPressed close it.
     */
    private DrawerLayout drawer;
    private Toolbar toolbar = null;
    private ProgressBar progressBar;
    private TextView textViewLoading;
    /**
     * Set only by a successful getSaldo response, with the saldo already formatted as currency.
     */
    private TextView textViewMontante;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_vibra_pay);

        // A stored user is required, because its name, e-mail, photo and, later, its token are
        // read with no null check.
        Utilizador user = UserSharedPreferenceManager.getInstance(this).getUser();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so this order is
        // needed.
        getSupportActionBar().setTitle(R.string.app_name_vibra_pay_admin);
        getSupportActionBar().setSubtitle("Comissão VibraPay");

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer; syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The header is the navigation view's first header view, index 0, which holds the name,
        // e-mail and photo views.
        View header = navigationView.getHeaderView(0);
        ((TextView) header.findViewById(R.id.textViewNome)).setText(user.getNome());
        ((TextView) header.findViewById(R.id.textViewEmail)).setText(user.getEmail());
        // The photo is the stored file name appended to the image path; the user drawable shows
        // while loading and again if the load fails.
        Glide.with(this).load("https://www.wallet-host.example/imagens/" + user.getFoto())
                .apply(new RequestOptions().placeholder(R.drawable.user).error(R.drawable.user))
                .into((ImageView) header.findViewById(R.id.imageView));

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Tints the indeterminate spinner with a fixed colour, using multiply blending.
        progressBar.getIndeterminateDrawable().setColorFilter(0xFFCC0000, PorterDuff.Mode.MULTIPLY);
        textViewLoading = (TextView) findViewById(R.id.text_view_loading);
        textViewMontante = (TextView) findViewById(R.id.text_view_montante);
        // This layout also has a no-event text and a list, which are hidden because this screen
        // shows one amount only.
        findViewById(R.id.text_view_no_event).setVisibility(View.GONE);
        findViewById(R.id.recycler_view).setVisibility(View.GONE);

        getSaldo();
    }

    /**
     * Sends an authenticated GET through the shared Volley queue and returns at once; Volley
     * delivers the results later to the listeners below.
     */
    private void getSaldo() {
        final Context context = getApplicationContext();
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        // The token is captured as a final local so the anonymous getHeaders override can read it.
        final String token = user.getToken();
        String url = "https://www.wallet-host.example/api/paydashboardservice/saldoVibraPay";
        progressBar.setVisibility(View.VISIBLE);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);
                        try {
                            // The body must carry "success". A true value needs "saldo" and a
                            // false one needs "message". A missing key throws JSONException, which
                            // is only logged, so the amount stays as it was.
                            if (response.getBoolean("success")) {
                                textViewMontante.setText(VibraStub.formatarPrecoCurrency(response.getDouble("saldo"), 0));
                            } else {
                                Toast.makeText(context, response.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(context, "VibraPay encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                        // Volley leaves networkResponse null when no response arrived, for example
                        // on a timeout or with no connection, so only the toast shows then.
                        NetworkResponse response = error.networkResponse;
                        // A refusal (403, not an admin) comes as an AuthFailureError: its message is shown too.
                        if (response != null) {
                            try {
                                // The body is decoded with the charset from the Content-Type
                                // header, or UTF-8 when the header has none.
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                // optString yields an empty string when "message" is absent, which
                                // blanks the loading text.
                                textViewLoading.setText(obj.optString("message"));
                                // Only ServerError responses, not auth failures, are forwarded to
                                // ErroService together with the user's id.
                                if (error instanceof ServerError) {
                                    ErroService.getInstance(context).sendError(String.valueOf(obj), user.getId());
                                }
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
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Any id not mapped here, such as nav_go_back, leaves destino null, so no screen starts
        // and only finish runs.
        int id = item.getItemId();
        Class<?> destino = null;
        if (id == R.id.nav_dashboard) {
            destino = AdminDashboardActivity.class;
        } else if (id == R.id.nav_utilizadores) {
            destino = UtilizadorActivity.class;
        } else if (id == R.id.nav_clientes) {
            destino = ClienteActivity.class;
        } else if (id == R.id.nav_carregadores) {
            destino = CarregadorActivity.class;
        } else if (id == R.id.nav_gestor_carregadores) {
            destino = AdminGestorCarregadorActivity.class;
        } else if (id == R.id.nav_comerciante) {
            destino = ListaComercianteActivity.class;
        }
        // The drawer is closed before leaving.
        drawer.closeDrawer(GravityCompat.START);
        if (destino != null) {
            startActivity(new Intent(getApplicationContext(), destino));
        }
        // This screen closes: the admin screens come back through a new AdminVibraPayActivity (their goBack,
        // as AdminDashboardActivity's), and nav_go_back returns to MainActivity, which opened it.
        finish();
        // Returning true marks the item as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only then falls through to the default back
        // handling.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
