/*
 * Shows the products held in the local database as a cart. From there the user either registers
 * them on the server as a table order or picks a payment method, and otherwise returns to the
 * category screen. onCreate reads the store, table and merchant ids from the launching intent,
 * loads every product into productList, sums price times quantity into montante and hands the list
 * to CartAdapter. When mesaId is positive, the payment button is swapped for the register button,
 * which leads to registarPedidoMesa posting the list with the stored user's bearer token. The
 * payment path rereads the total from the database and opens a bottom dialog that forwards the
 * ids, amount, currency and a payment-method code to the next screen.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.CartAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Produto;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.util.PagamentoActivity;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

public class CartProdutoActivity extends AppCompatActivity implements View.OnClickListener{

    private static final String TAG = "Cart";
    private Button buttonRegistoConsumo;
    private Button buttonPagamento;
    private Button buttonContinuarVenda;
    private Toolbar toolbar = null;
    private ArrayList<Produto> productList;
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    private CartAdapter cartAdapter;
    private LinearLayout linearLayoutEmptyCesto = null;
    private ImageView imageViewCestoEmpty = null;
    private TextView textViewCestoEmpty = null;
    /**
     * Computed once in onCreate from the products loaded then; only the toolbar title and the
     * payment button label use it.
     */
    private double montante = 0.0;
    private int comercianteId = 0;
    private int lojaId = 0;
    /**
     * Zero means an ordinary sale; a positive value switches the screen to the table-order path.
     */
    private int mesaId = 0;
    private DbAdapter dbAdapter;
    /**
     * Reread from the database on each payment tap and read directly by the bottom dialog, which
     * puts this field, not its _amount parameter, into the extras.
     */
    double _currentMontante = 0.0;
    private ProgressBar progressBar;
    private String numeroMesa = null;
    private NfcAdapter nfcAdapter;
    private ProgressDialog progressDialog;
    /**
     * Ends up as the currency of the last product in the loop, and stays 0 when the cart is empty.
     */
    int _moeda = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is fixed, so rotation never recreates the activity and repeats this setup.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_cart_produto);
        hideSystemUI();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Must run before anything below touches the views or productList, which it finds and
        // creates.
        initializeComponents(getApplicationContext());

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        // Absent keys fall back to 0, and NUMERO_MESA to null.
        lojaId = extras.getInt("LOJA_ID", 0);
        mesaId = extras.getInt("MESA_ID", 0);
        comercianteId = extras.getInt("COMERCIANTE_ID", 0);
        comercianteId = extras.getInt("COMERCIANTE_ID", 0);
        numeroMesa = extras.getString("NUMERO_MESA", null);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbAdapter = new DbAdapter(this);

        // The adapter is opened only around each read; onPause, onDestroy and onBackPressed also
        // close it.
        dbAdapter.open();
        ArrayList<Produto> produtos = dbAdapter.getAllProdutos();
        dbAdapter.close();

        // Example: products at 150.0 x2 and 75.5 x1 give montante 300.0 + 75.5 = 375.5.
        for (Produto prod : produtos) {
            montante = montante + (prod.getPrecoVendaNumerico() * prod.getQuantity());
            productList.add(prod);
            _moeda = prod.getMoeda();
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        buttonRegistoConsumo.setOnClickListener(this);
        buttonContinuarVenda.setOnClickListener(this);
        buttonPagamento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dbAdapter.open();
                // The total is read again here rather than using montante, so the amount paid
                // matches what the database holds at the moment of the tap.
                _currentMontante = dbAdapter.getTotalPrice();
                dbAdapter.close();

                // An empty cart gives 0.0 and the tap is ignored, so no dialog opens.
                if(_currentMontante == 0.0) return;

                showBottomDialogModalidadePagamento(_currentMontante);
            }
        });

        // The adapter shares productList and also gets the payment and register buttons and the
        // empty-cart views along with the list.
        setCartAdapter(productList, buttonPagamento);

        // With nothing loaded, the placeholder image and text are shown and both action buttons
        // are hidden.
        if (produtos.size() == 0) {
            linearLayoutEmptyCesto.setVisibility(View.VISIBLE);
            buttonPagamento.setVisibility(View.GONE);
            buttonRegistoConsumo.setVisibility(View.GONE);

            imageViewCestoEmpty.setVisibility(View.VISIBLE);
            textViewCestoEmpty.setVisibility(View.VISIBLE);
        }

        nfcAdapter = NfcAdapter.getDefaultAdapter(getApplicationContext());

        // getDefaultAdapter returns null on a device without NFC hardware, and the register button
        // is then disabled and hidden.
        if (nfcAdapter == null) {
            buttonRegistoConsumo.setEnabled(false);
            buttonRegistoConsumo.setVisibility(View.GONE);
        }

        // Title and button label use the total from load time, formatted with the currency code in
        // _moeda.
        getSupportActionBar().setTitle("Total: " + VibraStub.formatarPrecoCurrency(montante, _moeda));

        if (mesaId > 0) {
            getSupportActionBar().setSubtitle("Pedido Mesa " + numeroMesa);
        }

        buttonPagamento.setText("Pagamento "+"("+VibraStub.formatarPrecoCurrency(montante, _moeda)+")");

        // Table orders are registered, not paid here, so the payment button gives way to the
        // register button.
        if(mesaId > 0) {
            buttonPagamento.setVisibility(View.GONE);
            buttonRegistoConsumo.setVisibility(View.VISIBLE);
        }
    }

    private void hideSystemUI() {
        // Immersive sticky mode hides both system bars; a swipe shows them briefly, and they hide
        // again on their own.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide navigation bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // Hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // Enable immersive mode
        );
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flags are reapplied whenever the window regains focus, for example after the
        // progress or payment dialog closes.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    public void setCartAdapter(List<Produto> list, Button finalizarCompra) {
        cartAdapter = new CartAdapter(this, list, finalizarCompra, linearLayoutEmptyCesto, imageViewCestoEmpty, textViewCestoEmpty, buttonRegistoConsumo);
        // A grid with one span lays the items out as a single vertical list.
        gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(cartAdapter);
    }

    private void initializeComponents(Context context) {
        buttonRegistoConsumo = (Button) findViewById(R.id.button_registar_consumo);
        buttonPagamento = (Button) findViewById(R.id.button_pagamento);
        buttonContinuarVenda = (Button) findViewById(R.id.button_continuar_venda);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        productList = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        linearLayoutEmptyCesto = (LinearLayout) findViewById(R.id.linear_layout_cart);
        imageViewCestoEmpty = (ImageView) findViewById(R.id.image_view_carinho);
        textViewCestoEmpty = (TextView) findViewById(R.id.text_view_cesto_vazio);

    }

    /**
     * Shared click handler for the register and continue buttons, told apart by identity. Any
     * other view reopens this screen with no extras.
     */
    @Override
    public void onClick(View v) {

        Bundle extras = new Bundle();
        extras.putInt("LOJA_ID", lojaId);
        extras.putInt("MESA_ID", mesaId);
        extras.putInt("COMERCIANTE_ID", comercianteId);

        if (v == buttonRegistoConsumo) {
            registarPedidoMesa();
        }else if(v == buttonContinuarVenda) {
            goBack();
        }else{
            Intent i = new Intent(getApplicationContext(), CartProdutoActivity.class);
            startActivity(i);
        }
    }

    private void registarPedidoMesa() {
        Context context = getApplicationContext();

        // The token is captured as final because the anonymous request's getHeaders reads it
        // later, on the request queue's schedule.
        Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();

        JSONObject json = new JSONObject();

        // If a put throws, the error is only printed and the request still goes out with whatever
        // fields were added before it.
        try {
            json.put("QrCode", numeroMesa);
            json.put("LojaId", lojaId);
            json.put("MesaId", mesaId);
            json.put("ComercianteId", comercianteId);

            JSONArray array = new JSONArray();

            // Each cart line becomes one entry, e.g. {"Id": 7, "Price": 150.0, "Quantity": 2}.
            for (Produto prod : productList) {
                JSONObject obj = new JSONObject();
                obj.put("Id", prod.getId());
                obj.put("Price", prod.getPrecoVendaNumerico());
                obj.put("Quantity", prod.getQuantity());
                array.put(obj);
            }

            json.put("Produtos", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The dialog was made non-cancelable in onCreate, so it blocks the screen until one of the
        // two listeners below hides it.
        progressDialog.setMessage("Aguarde...");
        showDialog();

        String url = "https://www.shop-api.example/api/caixaService/registarPedidoMesa";

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                json,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        hideDialog();
                        // The reply must carry both "message" and "success". If either key is
                        // missing, the exception is swallowed after the dialog is already hidden,
                        // and the user sees nothing further.
                        try {
                            String message = response.getString("message");
                            boolean success = response.getBoolean("success");

                            // On success the next screen gets the cart's total as it is now,
                            // after any removals.
                            if (success) {
                                Bundle extras = new Bundle();
                                // The database is opened again here because onPause or an earlier
                                // close may have left it closed.
                                dbAdapter.open();
                                extras.putDouble("MONTANTE", dbAdapter.getTotalPrice());
                                dbAdapter.close();
                                Intent i = new Intent(getApplicationContext(), FinalizarRegistoConsumoActivity.class);
                                i.putExtras(extras);
                                startActivity(i);
                                // finish() removes the cart from the back stack, so Back from the
                                // next screen does not return here.
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideDialog();
                        Toast.makeText(context, "VibraPay encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                        NetworkResponse networkResponse = error.networkResponse;

                        // Only server errors that carry a body are reported: the body is decoded
                        // with the response charset (UTF-8 when none is given), parsed as JSON and
                        // sent to ErroService with code 0. Other failures just show the toast.
                        if (error instanceof ServerError && networkResponse != null) {
                            try {
                                String res = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                ErroService.getInstance(context).sendError(String.valueOf(obj), 0);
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
            public String getBodyContentType() {
                // Declares the JSON body type that Volley sends with the POST.
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // The server authenticates the call with the user's stored token as a bearer
                // credential.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        // The initial timeout is 0 ms, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Volley delivers both listeners on the main thread, which lets them touch the dialog and
        // start activities directly.
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    @Override
    protected void onDestroy() {

        // Closing here and in onPause leaves each handler that needs the database to open it again
        // itself.
        dbAdapter.close();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        dbAdapter.close();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, goBack still opens the category screen with the current
        // ids.
        super.onBackPressed();
        dbAdapter.close();
        goBack();
    }

    private void showDialog() {
        // The isShowing checks make repeated show or hide calls harmless.
        if (!progressDialog.isShowing())
            progressDialog.show();

    }

    private void hideDialog() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private void goBack(){
        // The ids and table number go back so that the category screen reopens for the same store,
        // merchant and table.
        Bundle extras = new Bundle();
        extras.putInt("COMERCIANTE_ID", comercianteId);
        extras.putInt("LOJA_ID", lojaId);
        extras.putInt("MESA_ID", mesaId);
        extras.putString("NUMERO_MESA", numeroMesa);

        Intent i = new Intent(getApplicationContext(), ProdutoCategoriaActivity.class);
        i.putExtras(extras);
        // finish() drops the cart screen from the back stack; the items stay in the database.
        startActivity(i);
        finish();
    }

    private void showBottomDialogModalidadePagamento(double _amount) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_sheet_cart_meio_de_pagamento_layout);

        // One bundle is shared by the three buttons, and each adds its own MEIO_PAGAMENTO code and
        // ACTIVITY value before starting the next screen.
        final Bundle extras = new Bundle();
        extras.putDouble("MONTANTE", _currentMontante);
        extras.putInt("MOEDA", _moeda);
        extras.putInt("LOJA_ID", lojaId);
        extras.putInt("COMERCIANTE_ID", comercianteId);
        extras.putInt("MESA_ID", mesaId);

        Button buttonVibraPay = (Button) dialog.findViewById(R.id.bootom_sheet_button_vibra_pay);
        Button buttonBilheteVibraPay = (Button) dialog.findViewById(R.id.bootom_sheet_button_bilhete_vibra_pay);
        Button buttonCartaoVibraPay = (Button) dialog.findViewById(R.id.bootom_sheet_button_cartao_vibra_pay);

        TextView textViewMontante = (TextView) dialog.findViewById(R.id.text_view_montante);
        textViewMontante.setText(VibraStub.formatarPrecoCurrency(_currentMontante, _moeda));

        buttonVibraPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 with ACTIVITY "null" goes straight to PagamentoActivity.
                extras.putInt("MEIO_PAGAMENTO", 1);
                extras.putString("ACTIVITY", "null");

                Intent i = new Intent(getApplicationContext(), PagamentoActivity.class);
                i.putExtras(extras);
                startActivity(i);
                finish();
            }
        });

        buttonBilheteVibraPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 uses the same target and ACTIVITY value as code 1, differing only in the
                // method code.
                extras.putInt("MEIO_PAGAMENTO", 2);
                extras.putString("ACTIVITY", "null");

                Intent i = new Intent(getApplicationContext(), PagamentoActivity.class);
                i.putExtras(extras);
                startActivity(i);
                finish();
            }
        });

        buttonCartaoVibraPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 3 first goes to ReadPvcCardActivity, with ACTIVITY "PAGAMENTO" passed to
                // that screen.
                extras.putInt("MEIO_PAGAMENTO", 3);
                extras.putString("ACTIVITY", "PAGAMENTO");

                Intent i = new Intent(getApplicationContext(), ReadPvcCardActivity.class);
                i.putExtras(extras);
                startActivity(i);
                finish();
            }
        });

        dialog.show();
        // The window changes come after show(): full width, wrapped height, a transparent
        // background, the DialogAnimation style and bottom gravity make the dialog appear as a
        // sheet along the bottom edge.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }
}
