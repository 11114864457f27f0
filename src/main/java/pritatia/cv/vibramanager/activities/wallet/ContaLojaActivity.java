/*
 * Shows one shop's account and lets the merchant top up the shop's change. onCreate reads the shop
 * id from the extras and calls getContaLoja, which a swipe also repeats. Its authenticated GET
 * fills the balance text, the logo and a QR bitmap that gerarQrCode builds on the device from the
 * returned code. The top-up button opens a bottom dialog; its button parses the amount and calls
 * carregarTroco, and a successful POST closes the dialog and reloads the account. Both requests
 * send failures through erro, and amounts use the currency id held in VibraPayPreferenceManager.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VibraPayPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * A shop's VibraPay account (extras ESTAB_ID, COMERCIANTE_ID, NOME_ESTAB): its balance and change,
 * the QR code customers scan to pay the shop, and "Carregar troco", which moves money from the
 * merchant's wallet to the shop's change.
 */
public class ContaLojaActivity extends AppCompatActivity {

    private static final String TAG = "ContaLoja";
    private SwipeRefreshLayout swipeToRefresh;
    private CardView carView;
    private ImageView imageViewFoto, imageViewQrCode;
    private TextView textViewMontante, textViewLoading, noRecordFound;
    private ProgressBar progressBar;
    /**
     * Shop id from ESTAB_ID, 0 when absent; it is used both as the lid query parameter and as
     * LojaId in the top-up body.
     */
    private int lojaId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conta_loja);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Conta da Loja");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Bundle extras = getIntent().getExtras();
        lojaId = extras.getInt("ESTAB_ID", 0);
        getSupportActionBar().setSubtitle(extras.getString("NOME_ESTAB", null));

        swipeToRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        carView = (CardView) findViewById(R.id.car_view);
        imageViewFoto = (ImageView) findViewById(R.id.image_view_foto);
        imageViewQrCode = (ImageView) findViewById(R.id.image_view_qr_code);
        textViewMontante = (TextView) findViewById(R.id.text_view_montante);
        textViewLoading = (TextView) findViewById(R.id.text_view_loading);
        noRecordFound = (TextView) findViewById(R.id.no_record_found);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // The account card stays hidden until a response has been drawn.
        carView.setVisibility(View.GONE);
        noRecordFound.setVisibility(View.GONE);

        // A swipe repeats the same load; both response paths turn the refresh indicator off.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getContaLoja();
            }
        });
        findViewById(R.id.button_carregar_troco).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomDialogCarregarTroco();
            }
        });

        getContaLoja();
    }

    /**
     * Loads the account for lojaId. A successful response must carry saldo, troco, logo and
     * qrCode. A missing field or a QR encoding failure is printed, and the card keeps its previous
     * visibility.
     */
    private void getContaLoja() {
        final Utilizador user = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = user.getToken();
        progressBar.setVisibility(View.VISIBLE);
        textViewLoading.setVisibility(View.VISIBLE);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, VibraConfig.apiUrl + "lojaService/getContaLoja?lid=" + lojaId, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);
                        swipeToRefresh.setRefreshing(false);
                        // A new response hides the error message that an earlier failed load may
                        // have shown.
                        noRecordFound.setVisibility(View.GONE);
                        try {
                            // The currency is not part of this response; it is the id stored by
                            // the merchant home's balance load.
                            int moeda = VibraPayPreferenceManager.getInstance(getApplicationContext()).getMoedaId();
                            textViewMontante.setText("Saldo: " + VibraStub.formatarPrecoCurrency(response.getDouble("saldo"), moeda)
                                    + "\nTroco: " + VibraStub.formatarPrecoCurrency(response.getDouble("troco"), moeda));
                            Glide.with(ContaLojaActivity.this)
                                    .load(VibraConfig.fotoPerfilUrl + response.getString("logo"))
                                    .placeholder(R.drawable.user)
                                    .into(imageViewFoto);
                            // The QR image is generated on the device from the returned string
                            // rather than downloaded.
                            imageViewQrCode.setImageBitmap(gerarQrCode(response.getString("qrCode")));
                            carView.setVisibility(View.VISIBLE);
                        } catch (JSONException | WriterException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        textViewLoading.setVisibility(View.GONE);
                        swipeToRefresh.setRefreshing(false);
                        // An error shows the no-record message but leaves the card as it was, so a
                        // previous account stays visible.
                        noRecordFound.setVisibility(View.VISIBLE);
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

        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Encodes the text as a QR code at a requested 400×400 and copies it into an ARGB_8888 bitmap,
     * black for set modules and white for the rest. The sizes are read back from the matrix, so
     * the bitmap matches whatever dimensions the encoder returns. The pixel array is row-major:
     * with width 400, the module at x=3, y=2 lands at index 2*400+3 = 803. WriterException passes
     * up to getContaLoja, which catches it.
     */
    private Bitmap gerarQrCode(String codigo) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(codigo, BarcodeFormat.QR_CODE, 400, 400);
        int largura = matrix.getWidth(), altura = matrix.getHeight();
        int[] pixels = new int[largura * altura];
        for (int y = 0; y < altura; y++) {
            for (int x = 0; x < largura; x++) {
                pixels[y * largura + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(largura, altura, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, largura, 0, 0, largura, altura);
        return bitmap;
    }

    /**
     * Builds a new top-up dialog on each tap. The dialog and its button are passed to
     * carregarTroco so the request can close the dialog and re-enable the button.
     */
    private void showBottomDialogCarregarTroco() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_sheet_carregar_troco_layout);
        final TextInputEditText inputTextMontante = (TextInputEditText) dialog.findViewById(R.id.input_text_montante);
        final Button buttonCarregar = (Button) dialog.findViewById(R.id.popup_button_carregar);

        buttonCarregar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double montante;
                try {
                    // Empty or non-numeric input makes Double.parseDouble throw; the field gets an
                    // error and nothing is sent. Any parsed value, including zero or a negative
                    // amount, is passed on.
                    montante = Double.parseDouble(inputTextMontante.getText().toString().trim());
                } catch (NumberFormatException e) {
                    inputTextMontante.setError("Indique o montante");
                    return;
                }
                carregarTroco(montante, dialog, buttonCarregar);
            }
        });

        dialog.show();
        // Window size, background, animation and gravity are set after show(): full width, wrapped
        // height, transparent background, anchored to the bottom.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Posts the shop id and the amount as LojaId and Montante, with the same token headers as the
     * account load.
     */
    private void carregarTroco(double montante, final Dialog dialog, final Button buttonCarregar) {
        final Utilizador user = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = user.getToken();
        JSONObject object = new JSONObject();
        try {
            object.put("LojaId", lojaId);
            object.put("Montante", montante);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The button stays disabled while the request is in flight, so repeated taps cannot send
        // more top-ups; both callbacks re-enable it.
        buttonCarregar.setEnabled(false);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, VibraConfig.apiUrl + "walletService/carregarTroco", object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        buttonCarregar.setEnabled(true);
                        try {
                            // The server message is shown whether or not the top-up succeeded.
                            // Only success closes the dialog and reloads the account, so the new
                            // balance and change appear.
                            Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                            if (response.getBoolean("success")) {
                                dialog.dismiss();
                                getContaLoja();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        buttonCarregar.setEnabled(true);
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
        // This retry policy applies only to the top-up POST; the account GET keeps the queue's
        // default.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Shared by both requests. It always shows the generic toast. For a ServerError with a
     * response, the body is decoded with its charset (UTF-8 by default), parsed as a JSON object
     * and sent to ErroService with the user's id; decoding or parsing failures are only printed.
     */
    private void erro(VolleyError error, Utilizador user) {
        Toast.makeText(getApplicationContext(), VibraConfig.VibraPayErrorMessage, Toast.LENGTH_LONG).show();
        NetworkResponse response = error.networkResponse;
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
}
