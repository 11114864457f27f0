/*
 * Shows the current bill of one table and lets the user add more items or choose how to pay.
 * onCreate reads the table, merchant and shop from the extras, builds a single-column list, and
 * calls getConsumoRegistado. That call fetches a JSON object with the lines, a formatted total, a
 * numeric total, a success flag and a message. The formatted total fills the subtitle and the
 * payment button, and the numeric total is passed to payment. Continuing opens
 * ProdutoCategoriaActivity with the table context. Paying opens a bottom dialog whose three
 * buttons each start a payment screen and close this one.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.adapters.wallet.ConsumoAdapter;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Consumo;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.util.PagamentoActivity;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

public class RegistoConsumoActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar toolbar = null;
    private ArrayList<Consumo> list;
    private static final String TAG = "RegistoConsumo";
    private RecyclerView recyclerView;
    private ConsumoAdapter adapter;
    private GridLayoutManager gridLayoutManager;
    private ProgressBar progressBar;
    private TextView textViewLoadingData, textViewNoOrderFound;
    private Button buttonContinuar, buttonPagamento;
    private ImageView imageViewNoOrder;
    /**
     * Filled from the intent extras, defaulting to 0; a mesaId of 0 hides both action buttons.
     */
    private int mesaId, lojaId, comercianteId, vendedorId;
    /**
     * srtMontante is the server-formatted total used for display. montante is the numeric amount
     * passed on to payment. Both come from the same response, loaded again after a line is deleted.
     */
    private String srtMontante, numeroMesa = null;
    /**
     * Stays 0, and srtMontante stays null, until the first successful response. A payment dialog
     * opened earlier would pass those values.
     */
    private double montante = 0;
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registo_consumo);

        Intent calledIntent = getIntent();
        Bundle calledExtras = calledIntent.getExtras();
        mesaId = calledExtras.getInt("MESA_ID", 0);
        comercianteId = calledExtras.getInt("COMERCIANTE_ID", 0);
        lojaId = calledExtras.getInt("LOJA_ID", 0);
        numeroMesa = calledExtras.getString("NUMERO_MESA", null);

        // The extras must be read first, because setAdapter hands the three ids to ConsumoAdapter
        // as plain int values.
        initializeComponents();

        setSupportActionBar(toolbar);
        // Java string concatenation turns a null NUMERO_MESA into the text "null" in the title.
        getSupportActionBar().setTitle("Registo de Pedido (Mesa " + numeroMesa + ")");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // No path in this class makes the buttons visible again, so once hidden they stay hidden
        // for this activity's lifetime.
        if (mesaId == 0) {
            buttonContinuar.setVisibility(View.GONE);
            buttonPagamento.setVisibility(View.GONE);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        // Listeners are attached after the request is queued. This is still in time, because the
        // response is delivered on the main thread only after onCreate returns.
        getConsumoRegistado();

        buttonContinuar.setOnClickListener(this);
        buttonPagamento.setOnClickListener(this);
    }

    private void initializeComponents() {

        toolbar = findViewById(R.id.toolbar);
        buttonContinuar = findViewById(R.id.button_continuar_venda);
        buttonPagamento = findViewById(R.id.button_pagamento);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        list = new ArrayList<>();
        recyclerView = findViewById(R.id.recycler_view);
        textViewLoadingData = findViewById(R.id.text_view_loading_data);
        imageViewNoOrder = findViewById(R.id.image_view_no_order);
        textViewNoOrderFound = findViewById(R.id.text_view_no_order_found);
        progressBar = findViewById(R.id.progress_bar);
        progressBar.getIndeterminateDrawable().setColorFilter(0xFFcc0000, PorterDuff.Mode.MULTIPLY);

        setAdapter();
    }

    /** Loads the bill; ConsumoAdapter runs it again after deleting a line, so the total follows the bill. */
    public void getConsumoRegistado() {

        Utilizador user = UserSharedPreferenceManager.getInstance(this).getUser();
        final String token = user.getToken();
        // Table, merchant and shop ids go in the m, c and l query parameters.
        String url = "https://www.merchant-portal.example/api/caixaService/getConsumoByMesa"+"?m="+mesaId+"&c="+comercianteId+"&l="+lojaId;
        // The spinner is shown again on each call, since this method also runs to reload the bill
        // after a line is deleted.
        progressBar.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        progressBar.setVisibility(View.GONE);
                        textViewLoadingData.setVisibility(View.GONE);
                        try {

                            // The response is parsed again for each key, and all of produtos,
                            // valorTotal, montante, success and message must be present. A missing
                            // key jumps to the catch before any view except the spinner and
                            // loading text is updated.
                            JSONArray data = new JSONObject(response).getJSONArray("produtos");
                            srtMontante = new JSONObject(response).getString("valorTotal");
                            montante = new JSONObject(response).getDouble("montante");

                            boolean success = new JSONObject(response).getBoolean("success");
                            String message = new JSONObject(response).getString("message");

                            // The subtitle is set before success is checked, so the total shows
                            // even when the server reports failure.
                            toolbar.setSubtitle("Total: "+RegistoConsumoActivity.this.srtMontante);

                            // On failure the list is left untouched, because the method returns
                            // before clear(), so rows from an earlier load stay on screen under
                            // the message.
                            if (!success) {

                                buttonContinuar.setVisibility(View.GONE);
                                buttonPagamento.setVisibility(View.GONE);
                                textViewNoOrderFound.setText(message);
                                textViewNoOrderFound.setVisibility(View.VISIBLE);
                                imageViewNoOrder.setVisibility(View.VISIBLE);
                                return;
                            }

                            // Example: a valorTotal of "500" gives the label "Pagamento (500)".
                            buttonPagamento.setText("Pagamento (" + RegistoConsumoActivity.this.srtMontante + ")");

                            // Clearing before refilling makes a reload replace the rows instead of
                            // appending to them; the adapter shares this list object.
                            list.clear();
                            int count = data.length();

                            for (int t = 0; t < count; t++) {
                                JSONObject _data = data.getJSONObject(t);

                                Consumo produto = new Consumo();
                                // Each line must hold id as a long, nome, foto, the two formatted
                                // strings, and quantity and preco as numbers.
                                produto.setId(_data.getLong("id"));
                                produto.setNome(_data.getString("nome"));
                                produto.setFoto(_data.getString("foto"));
                                produto.setFormatedMontante(_data.getString("formatedMontante"));
                                produto.setFormatedPreco(_data.getString("formatedPreco"));
                                produto.setQuantity(_data.getDouble("quantity"));
                                produto.setPreco(_data.getDouble("preco"));

                                list.add(produto);
                            }
                            // With no lines, the payment button is disabled and hidden, but
                            // Continuar stays so items can still be added. The no-order text keeps
                            // whatever text it already has.
                            if (list.size() == 0)
                            {
                                adapter.notifyDataSetChanged();
                                textViewNoOrderFound.setVisibility(View.VISIBLE);
                                buttonPagamento.setEnabled(false);
                                buttonPagamento.setVisibility(View.GONE);
                                imageViewNoOrder.setVisibility(View.VISIBLE);
                            }
                            else {
                                adapter.notifyDataSetChanged();
                            }

                        }catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                textViewLoadingData.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "VibraPay encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                NetworkResponse response = error.networkResponse;
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data,
                                HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        ErroService erroService = ErroService.getInstance(getApplicationContext());
                        erroService.sendError(String.valueOf(obj), 0);
                    } catch (UnsupportedEncodingException e1) {
                        // Couldn't properly decode data to string
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        // returned data is not JSONObject?
                        e2.printStackTrace();
                    }
                }
            }
        })
        {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type","application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);

                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(stringRequest);
    }

    public void setAdapter() {
        // One column, so each bill line takes a full row; the adapter gets the ids it needs for
        // its own requests.
        adapter = new ConsumoAdapter(this, list, comercianteId, lojaId, mesaId);
        gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void goBack() {
        Intent intent = new Intent(getApplicationContext(), CaixaInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; goBack then restarts CaixaInfoActivity in a cleared task.
        super.onBackPressed();
        goBack();
    }

    @Override
    public void onClick(View view) {

        // Views are matched by reference against the two button fields.
        if (view == this.buttonContinuar) {

            // ProdutoCategoriaActivity reads LOJA_ID, COMERCIANTE_ID, MESA_ID and NUMERO_MESA from
            // these extras. This screen is not finished here.
            Bundle extras = new Bundle();
            extras.putInt("LOJA_ID", lojaId);
            extras.putInt("COMERCIANTE_ID", comercianteId);
            extras.putInt("MESA_ID", mesaId);
            extras.putString("NUMERO_MESA", numeroMesa);
            extras.putString("QUERY", "");

            Intent intent = new Intent(getApplicationContext(), ProdutoCategoriaActivity.class);
            intent.putExtras(extras);
            startActivity(intent);
        }
        else if (view == this.buttonPagamento) {
            showBottomDialogModalidadePagamento();
        }
    }

    private void showBottomDialogModalidadePagamento() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_sheet_cart_pagamento_registo_consumo_layout);

        // The layout must contain these three buttons and the amount text, or findViewById returns
        // null and the calls below throw.
        Button buttonVibraPay = dialog.findViewById(R.id.bootom_sheet_button_vibra_pay);
        Button buttonBilheteVibraPay = dialog.findViewById(R.id.bootom_sheet_button_bilhete_vibra_pay);
        Button buttonCartaoVibraPay = dialog.findViewById(R.id.bootom_sheet_button_cartao_vibra_pay);
        TextView textViewMontante = dialog.findViewById(R.id.text_view_montante);
        textViewMontante.setText(srtMontante);

        // One bundle is shared by all three listeners. Each listener writes its own MEIO_PAGAMENTO
        // value (1, 2 or 3) and ACTIVITY value just before starting, overwriting whatever was
        // there.
        final Bundle extras = new Bundle();
        extras.putDouble("MONTANTE", montante);
        extras.putInt("LOJA_ID", lojaId);
        extras.putInt("COMERCIANTE_ID", comercianteId);
        extras.putInt("MESA_ID", mesaId);


        buttonVibraPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                extras.putInt("MEIO_PAGAMENTO", 1);
                // ACTIVITY is set to the literal string "null", not a Java null, so readers of the
                // extra get a non-null value.
                extras.putString("ACTIVITY", "null");

                Intent intent = new Intent(getApplicationContext(), PagamentoActivity.class);
                intent.putExtras(extras);
                startActivity(intent);
                dialog.dismiss();
                // Finishing removes the bill screen, so leaving the payment screen does not return
                // here.
                finish();
            }
        });

        buttonBilheteVibraPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                extras.putInt("MEIO_PAGAMENTO", 2);
                extras.putString("ACTIVITY", "null");

                Intent intent = new Intent(getApplicationContext(), PagamentoActivity.class);
                intent.putExtras(extras);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });

        buttonCartaoVibraPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                extras.putInt("MEIO_PAGAMENTO", 3);
                // The card option goes through ReadPvcCardActivity instead of PagamentoActivity,
                // and tags the flow with "PAGAMENTO".
                extras.putString("ACTIVITY", "PAGAMENTO");

                Intent intent = new Intent(getApplicationContext(), ReadPvcCardActivity.class);
                intent.putExtras(extras);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
        // These window settings run after show(), when the dialog window has been created. They
        // make it full width and transparent, animate it with DialogAnimation, and anchor it to
        // the bottom so it acts as a bottom sheet.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }
}
