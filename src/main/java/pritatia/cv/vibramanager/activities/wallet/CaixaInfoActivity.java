/*
 * Shows the merchant's currently open cash register and offers a menu of sales actions built
 * around it. On creation it attaches every action button to one click handler and hides the card
 * buttons when the device has no NFC. It then requests the open register from the server using the
 * stored user's bearer token and clears the local product table. The response fills lojaId and
 * comercianteId, and onClick copies both into the extras of every screen it launches. The response
 * also picks one of three layouts: full sales, a restricted layout when the register has been open
 * too long, or a no-register message. Failures show a tappable message that sends the request
 * again.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.util.CaptureCodigoPulseiraActivity;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * Implements View.OnClickListener so that a single onClick serves all eleven action buttons, while
 * the toolbar's navigation icon gets its own listener.
 */
public class CaixaInfoActivity extends AppCompatActivity implements View.OnClickListener {


    private static final String TAG = "CaixaInfo";
    private Toolbar toolbar = null;
    private TextView textNoOpenedCaixa, textViewLoadingData, textViewTempoCaixaAberta;
    private TextView textViewMontante, textViewNomeLoja, textViewDataAberturaCaixa;
    private ProgressDialog progressDialog;
    private ProgressBar progressBar;
    private Button buttonProduto, buttonCobranca, buttonLimparCartao, buttonResetCartaoPrepago;

    private Button buttonIdentificarMesa, buttonVerPedidos;
    private Button buttonAceitarPagamento, buttonPremios, buttonPassarTroco, buttonMostrarEstabelecimento;
    private Button buttonHistoryVendas;
    private ImageView imageViewLogo, imageViewCashRegister;

    /**
     * Both start at 0 and are set only by a response in the success or exceedMaxHours branch, so a
     * button tapped before that, or after a failure, passes 0 to the next screen.
     */
    private int comercianteId = 0, lojaId = 0;
    private CardView  cardViewLoja;
    private NfcAdapter nfcAdapter;
    private LinearLayout linearLayoutLoading, linearLayoutButtons;
    private LinearLayout linearLayoutLoja;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_caixa_info);
        initializeComponents();

        // initializeComponents must run first, because toolbar stays null until it is looked up
        // there.
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle("Realizar Vendas");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        buttonProduto.setOnClickListener(this);
        buttonCobranca.setOnClickListener(this);
        buttonHistoryVendas.setOnClickListener(this);
        buttonLimparCartao.setOnClickListener(this);
        buttonResetCartaoPrepago.setOnClickListener(this);
        buttonIdentificarMesa.setOnClickListener(this);
        buttonVerPedidos.setOnClickListener(this);
        buttonAceitarPagamento.setOnClickListener(this);
        buttonPremios.setOnClickListener(this);
        buttonPassarTroco.setOnClickListener(this);
        buttonMostrarEstabelecimento.setOnClickListener(this);

        // Card operations need NFC; hide them on devices without it
        nfcAdapter = NfcAdapter.getDefaultAdapter(getApplicationContext());
        // Hiding a button is enough, because a GONE button cannot be tapped; the click listeners
        // set above stay attached.
        if (nfcAdapter == null) {

            buttonCobranca.setEnabled(false);
            buttonCobranca.setVisibility(View.GONE);

            buttonLimparCartao.setEnabled(false);
            buttonLimparCartao.setVisibility(View.GONE);

            buttonResetCartaoPrepago.setEnabled(false);
            buttonResetCartaoPrepago.setVisibility(View.GONE);

        }

        // The request is asynchronous, so the local product cleanup below runs straight away
        // without waiting for the server's answer.
        getCaixaAberta();

        // Clear locally stored products
        DbAdapter dbAdapter = new DbAdapter(this);
        dbAdapter.open();
        dbAdapter.deleteProdutos();
        dbAdapter.close();
    }

    private void initializeComponents() {
        progressDialog = new ProgressDialog(CaixaInfoActivity.this);
        progressDialog.setCancelable(false);

        toolbar = findViewById(R.id.toolbar);
        textNoOpenedCaixa = findViewById(R.id.no_order_found);
        textViewMontante = findViewById(R.id.text_view_montante);

        progressBar = findViewById(R.id.progress_bar);
        // This is an ARGB value with alpha FF, so it is fully opaque, and MULTIPLY blends it with
        // the drawable's own pixels rather than replacing them.
        int colorProgressBar = 0xFFCC0000;
        progressBar.getIndeterminateDrawable().setColorFilter(colorProgressBar, PorterDuff.Mode.MULTIPLY);
        textViewLoadingData = findViewById(R.id.text_view_loading_data);

        linearLayoutLoading = findViewById(R.id.linear_layout_loading);

        linearLayoutLoja = findViewById(R.id.linear_layout_loja);

        buttonProduto = findViewById(R.id.button_produto);
        buttonCobranca = findViewById(R.id.button_cobranca);
        buttonLimparCartao = findViewById(R.id.button_limpar_cartao);
        buttonResetCartaoPrepago = findViewById(R.id.button_reset_cartao_nfc);

        buttonIdentificarMesa = findViewById(R.id.button_identificar_mesa);
        buttonVerPedidos = findViewById(R.id.button_ver_pedidos);
        buttonAceitarPagamento = findViewById(R.id.button_aceitar_pagamento);
        buttonMostrarEstabelecimento = findViewById(R.id.button_mostrar_etabelecimento);

        buttonHistoryVendas = findViewById(R.id.button_history_vendas);
        cardViewLoja = findViewById(R.id.card_view_loja);
        buttonPassarTroco = findViewById(R.id.button_dar_troco);

        buttonPremios = findViewById(R.id.button_premios);
        linearLayoutButtons = findViewById(R.id.linear_layout_buttons);

        textViewNomeLoja = findViewById(R.id.text_view_nome_loja);
        imageViewLogo = findViewById(R.id.image_view_logo_loja);

        imageViewCashRegister = findViewById(R.id.image_view_cash_register);
        textViewDataAberturaCaixa = findViewById(R.id.text_view_data_abertura_caixa);
        textViewTempoCaixaAberta = findViewById(R.id.text_view_tempo_caixa_aberta);
    }

    @Override
    public void onClick(View v) {

        // Every launched screen gets the same base extras: the shop and merchant ids, a table id
        // of 0 and an empty query. Only the card, table and prize actions add an ACTIVITY string.
        // ReadPvcCardActivity serves three modes (COBRANCA, LIMPAR_CARTAO, RESET_CARTAO) and
        // CaptureCodigoPulseiraActivity serves two (IDENTIFICAR_MESA, PREMIO), told apart only by
        // that string.
        Bundle bundle = new Bundle();
        bundle.putInt("LOJA_ID", lojaId);
        bundle.putInt("COMERCIANTE_ID", comercianteId);
        bundle.putInt("MESA_ID", 0);
        bundle.putString("QUERY", "");
        Context context = getApplicationContext();
        // Each of the eleven buttons registered in onCreate matches a branch below, so this
        // default is reached only by a view that is not in the list.
        Class callingActivity = CaixaInfoActivity.class;

        if (v == buttonHistoryVendas) {
            callingActivity = HistoryVendaWalletActivity.class;
        } else if (v == buttonCobranca) {
            bundle.putString("ACTIVITY", "COBRANCA");
            callingActivity = ReadPvcCardActivity.class;

        } else if (v == buttonProduto) {
            callingActivity = ProdutoCategoriaActivity.class;

        } else if (v == buttonLimparCartao) {
            bundle.putString("ACTIVITY", "LIMPAR_CARTAO");
            callingActivity = ReadPvcCardActivity.class;
        } else if (v == buttonResetCartaoPrepago) {
            bundle.putString("ACTIVITY", "RESET_CARTAO");
            callingActivity = ReadPvcCardActivity.class;
        } else if (v == buttonIdentificarMesa) {
            bundle.putString("ACTIVITY", "IDENTIFICAR_MESA");
            callingActivity = CaptureCodigoPulseiraActivity.class;
        } else if (v == buttonVerPedidos) {
            callingActivity = ShowPedidoActivity.class;
        } else if (v == buttonAceitarPagamento) {
            callingActivity = AceitarPagamentoActivity.class;
        } else if (v == buttonPassarTroco) {
            callingActivity = TrocoActivity.class;
        } else if (v == buttonPremios) {
            bundle.putString("ACTIVITY", "PREMIO");
            callingActivity = CaptureCodigoPulseiraActivity.class;
        } else if (v == buttonMostrarEstabelecimento) {

            callingActivity = LojaActivity.class;
        }

        Intent intent = new Intent(context, callingActivity);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Each call builds a new GET request and reads the token from the stored user again, so a
     * retry uses whatever token is saved at that moment. The callbacks arrive later through the
     * shared Volley queue.
     */
    private void getCaixaAberta() {

        Utilizador utilizador = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = utilizador.getToken();
        String url = "https://api-server.example/api/caixaService/getCaixaAberta";

        // With a null body, JsonObjectRequest sends the GET without any payload.
        final JSONObject requestBody = null;

        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, requestBody, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                // The loading indicators are hidden before parsing, so they go away in every
                // branch, including the exception path.
                progressBar.setVisibility(View.GONE);
                textViewLoadingData.setVisibility(View.GONE);

                try {
                    // getString and getBoolean throw JSONException when a key is missing, so even
                    // a failure response must carry message, success and exceedMaxHours, or the
                    // catch below shows the retry text.
                    String message = response.getString("message");
                    boolean success = response.getBoolean("success");
                    boolean exceedMaxHours = response.getBoolean("exceedMaxHours");

                    // exceedMaxHours wins over success. For example, success=true with
                    // exceedMaxHours=true takes the restricted branch, true with false takes the
                    // full branch, and false with false shows the no-register message.
                    if (success || exceedMaxHours) {

                        if (exceedMaxHours) {

                            // Cash register open too long: only history and shop info remain available
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                            textViewTempoCaixaAberta.setVisibility(View.VISIBLE);
                            textViewTempoCaixaAberta.setText(message);
                            linearLayoutLoading.setVisibility(View.GONE);
                            buttonMostrarEstabelecimento.setVisibility(View.VISIBLE);
                            // buttonPremios is left unchanged here, so it keeps the visibility it
                            // already has, while the full branch below shows it explicitly.
                            buttonHistoryVendas.setVisibility(View.VISIBLE);
                            buttonProduto.setVisibility(View.GONE);
                            buttonCobranca.setVisibility(View.GONE);
                            buttonLimparCartao.setVisibility(View.GONE);
                            buttonResetCartaoPrepago.setVisibility(View.GONE);
                            buttonIdentificarMesa.setVisibility(View.GONE);
                            buttonVerPedidos.setVisibility(View.GONE);
                            buttonAceitarPagamento.setVisibility(View.GONE);
                            buttonPassarTroco.setVisibility(View.GONE);
                            // These fields are read only after the visibility changes above. If a
                            // key is missing, the exception reaches the catch with the buttons
                            // already rearranged, and the retry text appears over that partial
                            // layout.
                            lojaId = response.getInt("lojaId");
                            comercianteId = response.getInt("comercianteId");
                            String nomeLoja = response.getString("nome");
                            String logo = response.getString("logo");
                            String dataAberturaCaixa = response.getString("openAt");

                            textViewNomeLoja.setText(nomeLoja);
                            textViewDataAberturaCaixa.setText(dataAberturaCaixa);
                            // The logo value is appended as a file name to the image base URL, and
                            // R.drawable.user stays in the ImageView until the image loads.
                            Glide.with(getApplicationContext()).load("https://api-server.example/imagens/" + logo)
                                    .placeholder(R.drawable.user).into(imageViewLogo);

                            cardViewLoja.setVisibility(View.VISIBLE);
                            linearLayoutButtons.setVisibility(View.VISIBLE);

                            linearLayoutLoading.setVisibility(View.GONE);


                        } else {

                            // Unlike the restricted branch, these fields are parsed before any
                            // view is changed, so a missing key leaves the layout untouched before
                            // the retry text appears.
                            lojaId = response.getInt("lojaId");
                            comercianteId = response.getInt("comercianteId");
                            String nomeLoja = response.getString("nome");
                            String logo = response.getString("logo");
                            String dataAberturaCaixa = response.getString("openAt");

                            textViewNomeLoja.setText(nomeLoja);
                            textViewDataAberturaCaixa.setText(dataAberturaCaixa);
                            Glide.with(getApplicationContext()).load("https://api-server.example/imagens/" + logo)
                                    .placeholder(R.drawable.user).into(imageViewLogo);

                            buttonPremios.setVisibility(View.VISIBLE);
                            cardViewLoja.setVisibility(View.VISIBLE);
                            linearLayoutButtons.setVisibility(View.VISIBLE);

                            linearLayoutLoading.setVisibility(View.GONE);

                        }
                    } else {
                        // Only the shop button is shown here, and lojaId is not updated, so on a
                        // first load LojaActivity receives LOJA_ID 0 unless an earlier response
                        // set it.
                        imageViewCashRegister.setVisibility(View.VISIBLE);
                        textNoOpenedCaixa.setVisibility(View.VISIBLE);
                        textNoOpenedCaixa.setText(message);
                        buttonMostrarEstabelecimento.setVisibility(View.VISIBLE);

                    }
                } catch (Exception e) {
                    // Any parse failure shows an error message that can be tapped to retry.
                    e.printStackTrace();
                    showErroComRetry();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // The toast and the retry text are shown for every Volley error before its type is
                // checked, so timeouts and connection failures can be retried too.
                Toast.makeText(getApplicationContext(), "Sistema encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                showErroComRetry();
                final NetworkResponse networkResponse = error.networkResponse;

                // Only server errors with a body are forwarded to ErroService. Timeouts,
                // connection and auth errors are not reported.
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        // The charset is taken from the response's Content-Type header and falls
                        // back to utf-8. If the body is not a JSON object, JSONException is thrown
                        // and nothing is sent to ErroService.
                        String res = new String(networkResponse.data,
                                HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        // String.valueOf re-serializes the parsed object, so the report carries
                        // the JSON in its compact form rather than the raw body text.
                        String message = String.valueOf(obj);
                        ErroService.getInstance(getApplicationContext()).sendError(message, 0);
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }


            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                final Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // token was captured as a final local when the request was built, so this header
                // keeps the value that was read at that moment.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        // The request goes onto the app-wide queue, and Volley delivers both listeners on the main
        // thread, which lets them touch views directly.
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and goBack then opens ComercianteActivity,
        // so Back does not simply reveal whatever screen lies underneath.
        super.onBackPressed();
        goBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shared by the parse failure path and the network error path. The tap handler removes itself
     * before retrying, so taps made while the new request is in flight cannot queue extra
     * requests. On retry only the progress bar is shown again, while textViewLoadingData stays
     * hidden.
     */
    private void showErroComRetry() {
        progressBar.setVisibility(View.GONE);
        textViewLoadingData.setVisibility(View.GONE);
        textNoOpenedCaixa.setVisibility(View.VISIBLE);
        textNoOpenedCaixa.setText("Sistema encontrou um erro. Toque para tentar novamente.");
        textNoOpenedCaixa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textNoOpenedCaixa.setOnClickListener(null);
                textNoOpenedCaixa.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                getCaixaAberta();
            }
        });
    }

    /**
     * Starts a new ComercianteActivity instead of returning to an existing one, then finishes this
     * screen so that it does not stay in the back stack.
     */
    private void goBack() {

        Intent intent = new Intent(getApplicationContext(), ComercianteActivity.class);
        startActivity(intent);
        finish();
    }
}
