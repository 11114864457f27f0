/*
 * Opens the signed-in user's home screen: a drawer with their name, e-mail and photo, and a list
 * of events fetched from the server. onCreate checks the stored login first and hands over to
 * LoginActivity when there is none; otherwise it builds the drawer and the list and calls
 * getEventos. getEventos shows the loading state and sends an authenticated GET. Through mostrar,
 * it then switches to the list, an empty-list notice or a no-connection panel with a reload
 * button. Drawer items refresh the list, open other screens or sign the user out.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.navigation.NavigationView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.VibraPayAdmin.AdminVibraPayActivity;
import pritatia.cv.vibramanager.activities.wallet.ComercianteActivity;
import pritatia.cv.vibramanager.adapters.vibra.EventoAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Evento;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The launcher: the signed-in organiser's events, and the drawer. Without a stored user it opens
 * LoginActivity.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = "MainActivity";
    private DrawerLayout drawer;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView textViewLoading, textViewNoData, textViewNoEvent;
    private ImageView imageNoConnection, imageViewEvento;
    private Button buttonReload;
    /**
     * Shared with EventoAdapter; getEventos clears and refills it before calling addEventos.
     */
    private List<Evento> eventoList;
    private EventoAdapter eventoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checked before setContentView, so without a stored user no views are ever built.
        if (!UserSharedPreferenceManager.getInstance(this).isLoggedIn()) {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
            // The return is needed because the rest of onCreate reads the stored user and the
            // views, which do not exist on this path.
            return;
        }

        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_home);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.app_name);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation icon to the drawer; syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The drawer header is the first header view; it shows the stored user's name, e-mail and
        // photo.
        View header = navigationView.getHeaderView(0);
        Utilizador user = UserSharedPreferenceManager.getInstance(this).getUser();
        ((TextView) header.findViewById(R.id.textViewNome)).setText(user.getNome());
        ((TextView) header.findViewById(R.id.textViewEmail)).setText(user.getEmail());
        // The photo URL is the configured base plus the user's stored file name; the user drawable
        // stands in while it loads and if loading fails.
        Glide.with(this).load(VibraConfig.fotoPerfilUrl + user.getFoto())
                .apply(new RequestOptions().placeholder(R.drawable.user).error(R.drawable.user))
                .into((ImageView) header.findViewById(R.id.imageView));

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_home);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_home);
        textViewLoading = (TextView) findViewById(R.id.text_view_loading);
        textViewNoData = (TextView) findViewById(R.id.text_view_no_data);
        textViewNoEvent = (TextView) findViewById(R.id.text_view_no_event);
        imageNoConnection = (ImageView) findViewById(R.id.image_no_connection);
        imageViewEvento = (ImageView) findViewById(R.id.image_view_evento);
        buttonReload = (Button) findViewById(R.id.button_reload_window);
        imageNoConnection.setImageResource(R.drawable.close_24dp);
        imageViewEvento.setImageResource(R.drawable.vibra_sinza_x100);

        eventoList = new ArrayList<>();
        eventoAdapter = new EventoAdapter(this, eventoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(eventoAdapter);

        // Reload simply repeats the request; the button is visible only in the no-connection
        // state.
        buttonReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEventos();
            }
        });

        // First load of the event list.
        getEventos();
    }

    /**
     * Sets every status view at once, so each call fully replaces the previous state: loading
     * shows the spinner and its text, semLigacao shows the no-connection image, text and reload
     * button, and semEventos shows the empty-list image and text. Each call here passes at most
     * one true flag; for example, mostrar(false, false, true) hides the spinner and shows only the
     * no-event notice.
     */
    private void mostrar(boolean loading, boolean semLigacao, boolean semEventos) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        textViewLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        imageNoConnection.setVisibility(semLigacao ? View.VISIBLE : View.GONE);
        textViewNoData.setVisibility(semLigacao ? View.VISIBLE : View.GONE);
        buttonReload.setVisibility(semLigacao ? View.VISIBLE : View.GONE);
        imageViewEvento.setVisibility(semEventos ? View.VISIBLE : View.GONE);
        textViewNoEvent.setVisibility(semEventos ? View.VISIBLE : View.GONE);
    }

    private void getEventos() {
        // Read on each call, so the callbacks use the token and id stored at the time of this
        // request.
        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = utilizador.getToken();

        // The loading state also hides any panel left by a previous attempt.
        mostrar(true, false, false);
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, VibraConfig.apiUrl + "managerEventoService/get", null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Cleared when the reply arrives rather than when the request starts, so
                        // the old list stays until new data is ready.
                        eventoList.clear();
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject object = response.getJSONObject(i);
                                Evento evento = new Evento();
                                evento.setId(object.getLong("id"));
                                evento.setNome(object.getString("nome"));
                                evento.setFlyer(object.getString("flyer"));
                                evento.setOrganizer(object.getString("organizer"));
                                evento.setDataCriacao(object.getString("dataCriacao"));
                                evento.setPublico(object.getBoolean("publico"));
                                evento.setOnline(object.getBoolean("online"));
                                evento.setUserId(object.getInt("userId"));
                                evento.setSecondUserId(object.getInt("secondUserId"));
                                eventoList.add(evento);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e(TAG, e.toString());
                            // A malformed record discards every event parsed so far, and the
                            // screen shows the same no-connection panel as a network failure, with
                            // its reload button.
                            eventoList.clear();
                            eventoAdapter.addEventos();
                            mostrar(false, true, false);
                            Toast.makeText(getApplicationContext(), VibraConfig.VibraErrorMessage, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // After a clean parse, the empty-list notice appears only if the server
                        // returned no events.
                        eventoAdapter.addEventos();
                        mostrar(false, false, eventoList.isEmpty());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, error.toString());
                        // On failure the current list is left as it was; only the status views
                        // change.
                        mostrar(false, true, false);
                        Toast.makeText(getApplicationContext(), VibraConfig.VibraErrorMessage, Toast.LENGTH_LONG).show();

                        NetworkResponse response = error.networkResponse;
                        // Only a ServerError with a body is forwarded to ErroService, and only
                        // when that body, decoded with its header charset or UTF-8, parses as a
                        // JSON object.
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
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // Bearer token read when this request was built.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            // Home reloads the event list in place instead of starting a new screen.
            getEventos();
        } else if (id == R.id.nav_revendedores) {
            startActivity(new Intent(getApplicationContext(), VendedorActivity.class));
        } else if (id == R.id.nav_reservations) {
            Intent intent = new Intent(getApplicationContext(), ReservationActivity.class);
            // ReservationActivity is given an empty QUERY extra from here.
            intent.putExtra("QUERY", "");
            startActivity(intent);
        } else if (id == R.id.nav_eventos_criados) {
            startActivity(new Intent(getApplicationContext(), AllEventosActivity.class));
        } else if (id == R.id.nav_app_mensagem) {
            startActivity(new Intent(getApplicationContext(), MensagemActivity.class));
        } else if (id == R.id.nav_vibrapay) {
            startActivity(new Intent(getApplicationContext(), ComercianteActivity.class));
        } else if (id == R.id.nav_vibrapay_admin) {
            startActivity(new Intent(getApplicationContext(), AdminVibraPayActivity.class));
        } else if (id == R.id.nav_logout) {
            // Clears the stored user before opening LoginActivity, so a later launch of this
            // screen redirects to login as well; finish drops this screen from the back stack.
            UserSharedPreferenceManager.getInstance(this).logout();
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
        }
        // Closes the drawer for every item, including logout; returning true marks the item as
        // handled.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
