/*
 * Lists the signed-in merchant's shops and replaces a shop's logo. onCreate binds an adapter to
 * lojaList and calls getLojas, which fetches the shops with the user's bearer token and refills
 * that same list in place. A logo change comes back through onActivityResult, which takes the
 * request code as the shop id. lerImagem turns the picked image into Base64 text, and enviarLogo
 * posts it and reloads the list when the server reports success. Both requests send failures to
 * erro, which shows a toast and reports server error bodies.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.EstabelecimentoAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Estabelecimento;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The signed-in merchant's shops. Extras are optional (VolumeVendaActivity opens it without any).
 * Each row's menu leads to the shop's screens; "Editar logótipo" picks an image with the shop id as
 * request code, and onActivityResult uploads it as that shop's logo.
 */
public class LojaActivity extends AppCompatActivity {

    private static final String TAG = "Lojas";
    private Toolbar toolbar = null;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    /**
     * noRecordFound is the empty-list message; it starts hidden, and getLojas shows it only after
     * a response that leaves the list empty.
     */
    private TextView textViewLoading, noRecordFound;
    /**
     * A modal dialog shown only while a logo upload is in flight; only the upload's two listeners
     * dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * The adapter keeps this exact instance, so getLojas must change it in place (clear, add) and
     * then call notifyDataSetChanged, never assign a new list.
     */
    private ArrayList<Estabelecimento> lojaList;
    private EstabelecimentoAdapter lojaAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loja);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Lojas");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        textViewLoading = (TextView) findViewById(R.id.text_view_loading);
        noRecordFound = (TextView) findViewById(R.id.no_record_found);
        noRecordFound.setVisibility(View.GONE);
        progressDialog = new ProgressDialog(this);
        // Not cancellable, so the user cannot dismiss it while the upload runs.
        progressDialog.setCancelable(false);

        lojaList = new ArrayList<>();
        lojaAdapter = new EstabelecimentoAdapter(this, lojaList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(lojaAdapter);

        // First load; getLojas runs again after each logo upload the server accepts.
        getLojas();
    }

    /**
     * Fetches every shop of the signed-in user and redraws the list. The user and token are read
     * at each call, so a reload uses whatever token is stored at that moment.
     */
    private void getLojas() {
        final Utilizador user = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = user.getToken();
        progressBar.setVisibility(View.VISIBLE);
        textViewLoading.setVisibility(View.VISIBLE);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, VibraConfig.apiUrl + "lojaService/getLojas", null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);
                        // Cleared before parsing so a reload after a logo change replaces the rows
                        // instead of appending a second copy of every shop.
                        lojaList.clear();
                        // A missing or mistyped field ends the loop at that entry. Shops parsed
                        // before it stay and the rest are dropped: a bad third entry leaves two
                        // rows.
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject object = response.getJSONObject(i);
                                Estabelecimento loja = new Estabelecimento();
                                loja.setId(object.getInt("id"));
                                loja.setComercianteId(object.getInt("comercianteId"));
                                loja.setNome(object.getString("nome"));
                                loja.setEndereco(object.getString("endereco"));
                                // createdAt is stored already formatted for display by VibraStub,
                                // not as the server's raw text.
                                loja.setCreatedAt(VibraStub.formatarDataShort(object.getString("createdAt")));
                                loja.setTotalCaixa(object.getInt("totalCaixa"));
                                loja.setEstado(object.getBoolean("estado"));
                                loja.setLogo(object.getString("logo"));
                                lojaList.add(loja);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        lojaAdapter.notifyDataSetChanged();
                        // Runs after a parse error too, so a response whose first entry fails
                        // shows the empty message.
                        noRecordFound.setVisibility(lojaList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);
                        erro(error, user);
                    }
                }
        ) {
            // Volley calls this when it sends the request; the token is the one captured at the
            // start of getLojas.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        // Asynchronous: onCreate returns before the list arrives, and Volley delivers both
        // listeners later on the main thread.
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * The image picker of LojaMenuItemClickListener answers here with the shop id as request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, no result intent or no URI leaves the logo unchanged and shows
        // nothing.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            // requestCode is passed on as the shop id. The image is read and encoded in full on
            // the main thread before the upload starts.
            enviarLogo(requestCode, lerImagem(data.getData()));
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "Não foi possível ler a imagem.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the whole image into memory in 8 KB chunks and returns it as Base64. A null stream
     * from the resolver becomes an IOException, so onActivityResult shows its read-error toast.
     */
    private String lerImagem(Uri uri) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Sem imagem");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int lidos;
        // read returns -1 at end of stream, which ends the loop.
        while ((lidos = in.read(buffer)) > 0) {
            out.write(buffer, 0, lidos);
        }
        in.close();
        // NO_WRAP yields one line with no line breaks, so the text fits as a single JSON string
        // value.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Posts the Base64 logo for lojaId. It calls getLojas only when the reply has success true, so
     * the list then shows the new logo.
     */
    private void enviarLogo(int lojaId, String logo) {
        final Utilizador user = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = user.getToken();
        JSONObject object = new JSONObject();
        try {
            object.put("LojaId", lojaId);
            object.put("Logo", logo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progressDialog.setMessage("Aguarde...");
        progressDialog.show();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, VibraConfig.apiUrl + "lojaService/editarLogo", object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissed before parsing, so the dialog closes even when the reply lacks
                        // message or success.
                        progressDialog.dismiss();
                        try {
                            // The server's message is shown whatever success says. If message is
                            // missing, the exception leaves the try and the reload is skipped too.
                            Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                            if (response.getBoolean("success")) {
                                getLojas();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        erro(error, user);
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };
        // Initial timeout 0 ms, at most one retry and the default backoff multiplier; the list
        // request keeps Volley's default policy.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Shared failure handler: it always shows the generic VibraPay message. Only for a ServerError
     * that carries a response does it forward the body to ErroService under the user's id. A body
     * that is not a JSON object is only logged, so nothing is reported.
     */
    private void erro(VolleyError error, Utilizador user) {
        Toast.makeText(getApplicationContext(), VibraConfig.VibraPayErrorMessage, Toast.LENGTH_LONG).show();
        NetworkResponse response = error.networkResponse;
        if (error instanceof ServerError && response != null) {
            try {
                // The charset comes from the response's Content-Type header, with UTF-8 when the
                // header names none.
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

    /**
     * Back to the merchant's home, which this screen may not have under it.
     */
    private void goBack() {
        startActivity(new Intent(getApplicationContext(), ComercianteActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super already finishes this activity; goBack then also opens the merchant's home.
        super.onBackPressed();
        goBack();
    }
}
