/*
 * Lists products as cards with photo, name, price and a favourite icon. Tapping a card builds a
 * quantity dialog from a freshly inflated popup, limited to 1 through 15; confirming writes the
 * product and quantity into the local cart database and sets the CounterFab badge to the new item
 * count. The favourite icon sends an authenticated GET through the shared Volley queue, showing a
 * blocking progress dialog until a toast reports the server's message or a generic error. Server
 * error bodies are forwarded to ErroService. The popup control fields are shared state,
 * overwritten each time a dialog opens.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.andremion.counterfab.CounterFab;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Produto;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * Classe ChildRecyclerViewAdapter.
 * <p>
 * Adapter dos Produtos.
 */

public class ChildRecyclerViewAdapter extends RecyclerView.Adapter<ChildRecyclerViewAdapter.MyViewHolder> {

    /**
     * Cart badge; set to the database's total item count after each cart write.
     */
    public CounterFab counterFab;
    Context context;
    public ArrayList<Produto> childModelArrayList;
    /**
     * Not opened in the constructor; verificarDisponibilidadeProduto opens and closes it around
     * each cart write.
     */
    private DbAdapter dbAdapter;
    private RequestOptions options;

    // AlertDialog popup view and controls
    private View popupInputDialogView = null;

    /**
     * These popup controls are reassigned each time a card is tapped, so they point at the newest
     * dialog's views; the listeners are wired right after that reassignment.
     */
    private TextView textViewNomeProdutoPopupDialog;
    private TextView textViewPrecoProdutoPopupDialog;
    private TextView textViewUnidadeMedidaPopupDialog;
    private Button buttonValidar;
    private Button buttonCancelar;
    private Button buttonPlusQuantity;
    private Button buttonMinusQuantity;
    private ImageView imageViewPopupDialog = null;
    private TextView textViewQuantityPopupDialog = null;

    //Progress Dialog
    private ProgressDialog progressDialog;

    public ChildRecyclerViewAdapter(ArrayList<Produto> arrayList, Context mContext, CounterFab _counterFab) {
        this.context = mContext;
        this.childModelArrayList = arrayList;
        dbAdapter = new DbAdapter(context);
        counterFab = _counterFab;
        // One progress dialog serves every favourite request; the user cannot dismiss it, so only
        // hideDialog closes it.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);

        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.vibra_dobrado)
                .error(R.drawable.vibra_dobrado);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.child_recyclerview_produto_items, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        final Produto produto = childModelArrayList.get(position);
        holder.nomeProduto.setText(produto.getNome());
        // The price is shown as the model's text, without currency formatting.
        holder.preco.setText(produto.getPreco());

        Glide.with(context)
                .load("https://www.shop-app.example/produtos/" + produto.getFoto())
                .apply(this.options)
                .into(holder.fotoProduto);

        // Each bind replaces the listeners, capturing this row's produto and holder so a recycled
        // row acts on the product it now shows.
        holder.buttonAddFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addToFavorito(produto.getId(), produto.getLojaId(), produto.getIsFavorite(), holder.buttonAddFavorite);
            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setCancelable(true);
                // A fresh popup layout is inflated on each tap, since a view already attached to
                // an earlier dialog has a parent and cannot be set on a new one.
                initPopupViewControls(context);

                //Configurar dados da view

                Glide.with(context)
                        .load("https://www.shop-app.example/produtos/" + produto.getFoto())
                        .apply(options)
                        .into(imageViewPopupDialog);

                textViewNomeProdutoPopupDialog.setText(produto.getNome());
                textViewPrecoProdutoPopupDialog.setText(produto.getPreco());
                textViewUnidadeMedidaPopupDialog.setText(produto.getMedida());

                // set the custom layout
                alertDialogBuilder.setView(popupInputDialogView);

                // create alert dialog
                final AlertDialog alertDialog = alertDialogBuilder.create();

                // show it
                alertDialog.show();
                // Listeners are attached after show, using the fields just filled by
                // initPopupViewControls, so they act on this dialog's views.
                buttonValidar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The displayed whole number is parsed as a double, e.g. "3" becomes 3.0,
                        // because the cart write takes a double quantity.
                        double currentQuantity = Double.parseDouble(textViewQuantityPopupDialog.getText().toString());
                        verificarDisponibilidadeProduto(produto, currentQuantity, alertDialog, context);
                    }
                });

                buttonCancelar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.cancel();
                    }
                });

                // Adicionar quantidade
                buttonPlusQuantity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int currentQuantity = Integer.parseInt(textViewQuantityPopupDialog.getText().toString());
                        ++currentQuantity;

                        // Upper bound of 15: at 15 the increment gives 16, so the handler returns
                        // and the text stays 15.
                        if (currentQuantity > 15) {
                            return;
                        }
                        textViewQuantityPopupDialog.setText(String.valueOf(currentQuantity));
                    }
                });

                // Reduzir quantidade
                buttonMinusQuantity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int currentQuantity = Integer.parseInt(textViewQuantityPopupDialog.getText().toString());
                        --currentQuantity;

                        // Lower bound of 1: at 1 the decrement gives 0, which is reset to 1, so a
                        // minus press never leaves less than one.
                        if (currentQuantity <= 0) {
                            currentQuantity = 1;
                        }
                        textViewQuantityPopupDialog.setText(String.valueOf(currentQuantity));
                    }
                });

            }
        });

    }

    // init the controls of the pop up view
    private void initPopupViewControls(Context _context) {
        // get layout inflater of the dialog layout
        LayoutInflater popupLayoutInflater = LayoutInflater.from(_context);

        // inflate the layout for the dialog using layout inflater
        popupInputDialogView = popupLayoutInflater.inflate(R.layout.popup_quantity_of_product, null);

        // Every control is looked up in the newly inflated popup, replacing references to any
        // previous dialog's views.
        textViewNomeProdutoPopupDialog = popupInputDialogView.findViewById(R.id.text_view_popup_nome_produto);
        textViewPrecoProdutoPopupDialog = popupInputDialogView.findViewById(R.id.text_view_popup_preco_produto);
        textViewUnidadeMedidaPopupDialog = popupInputDialogView.findViewById(R.id.popup_text_view_unidade_medida);
        buttonValidar = popupInputDialogView.findViewById(R.id.popup_button_adicionar_ao_carrinho);
        buttonCancelar = popupInputDialogView.findViewById(R.id.popup_button_cancelar);
        imageViewPopupDialog = popupInputDialogView.findViewById(R.id.image_view_popup_produto);
        buttonMinusQuantity = popupInputDialogView.findViewById(R.id.popup_button_minus);
        buttonPlusQuantity = popupInputDialogView.findViewById(R.id.popup_button_plus);
        textViewQuantityPopupDialog = popupInputDialogView.findViewById(R.id.text_view_popup_quantity);
    }

    //Adicionar o produto ao carrinho e actualizar o contador
    private void verificarDisponibilidadeProduto(Produto _product, double quantity, AlertDialog alertDialog, Context context) {

        // The count is read after the write, so the badge reflects the row just written.
        dbAdapter.open();
        dbAdapter.insertOrUpdateProdutoCartRow(_product, quantity);
        int totalItems = dbAdapter.countTotalProdutoItems();
        // Closed before touching the UI; each call opens its own connection because the
        // constructor never opens one.
        dbAdapter.close();

        counterFab.setCount(totalItems);

        // The popup closes only after the write and the badge update have finished.
        alertDialog.cancel();
    }

    private void addToFavorito(final long produtoId, final int lojaId, final boolean isFavorito, final ImageView button) {

        // The bearer token is read from the stored user at call time and captured for getHeaders.
        Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();

        progressDialog.setMessage("Aguarde...");
        // The spinner is shown before queueing; the success and error listeners each hide it
        // first.
        showDialog();

        // Product and store ids travel as query parameters; the GET carries no body.
        String url = "https://www.shop-app.example/api/productService/addFavorito?id=" + produtoId + "&lid=" + lojaId;

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                hideDialog();

                try {
                    // Both keys must be present with the right types, or a JSONException lands in
                    // the catch below and no toast appears.
                    String message = response.getString("message");
                    response.getBoolean("success");

                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();

                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                hideDialog();

                Toast.makeText(context, "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();

                // networkResponse is null when no HTTP reply arrived, such as on a timeout or
                // without a connection; only a ServerError with a reply is forwarded.
                NetworkResponse response = error.networkResponse;
                if (error instanceof ServerError && response != null) {
                    try {
                        // The body is decoded with the charset named in the response headers,
                        // falling back to UTF-8, and must then parse as a JSON object or
                        // JSONException is caught.
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);

                        ErroService erroService = ErroService.getInstance(context);
                        // The server's JSON error body is forwarded to ErroService as text.
                        erroService.sendError(String.valueOf(obj), 0);

                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }) {
            // The headers declare a JSON body and carry the captured token as a Bearer credential.
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        // DefaultRetryPolicy takes a timeout in milliseconds, a retry count and a backoff
        // multiplier: one retry allows two attempts, and the backoff adds timeout × 1.0 per retry,
        // which stays 0; HttpURLConnection treats a 0 timeout as no limit.
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        request.setRetryPolicy(policy);

        // Volley delivers both listeners on the main thread, so they can update dialogs and show
        // toasts directly.
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    /**
     * The isShowing check lets overlapping requests share the one dialog without calling show
     * twice.
     */
    private void showDialog() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Dismisses only when showing, so the first of several overlapping replies closes the dialog
     * for all of them.
     */
    private void hideDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        return childModelArrayList.size();
    }

    /**
     * Caches the row's card, photo, name, price and favourite icon; the card and the icon get new
     * click listeners on each bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        public ImageView fotoProduto;
        public TextView nomeProduto;
        public TextView preco;
        ImageView buttonAddFavorite;

        public MyViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.card_view);
            fotoProduto = itemView.findViewById(R.id.image_view_foto);
            nomeProduto = itemView.findViewById(R.id.text_view_nome);
            preco = itemView.findViewById(R.id.text_view_preco);
            buttonAddFavorite = itemView.findViewById(R.id.button_add_favorito);
        }
    }
}
