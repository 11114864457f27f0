/*
 * Lists products for sale and lets the user mark favorites and add quantities to a local cart.
 * Each row shows the name, the price with its unit and a Glide-loaded photo. Tapping the heart
 * sends an authenticated Volley GET; on success the icon and the matching Produto's flag in list
 * are flipped. Tapping the card opens a bottom-anchored dialog with a 1-to-15 quantity stepper.
 * Confirming writes the product and quantity through DbAdapter and sets the counter badge to the
 * new cart total. A single non-cancelable ProgressDialog is shared by every favorite request.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.andremion.counterfab.CounterFab;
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

public class ProdutoVendaAdapter extends RecyclerView.Adapter<ProdutoVendaAdapter.ProdutoViewHolder> {
    private static final String TAG="Produtos";
    /**
     * Read both by binding and by addToFavorito, which flips isFavorite on every entry with the
     * toggled id. The caller owns it, so the adapter must be notified when its contents change.
     */
    public ArrayList<Produto> list;
    private Context context;
    private RequestOptions options;
    /**
     * Created once in the constructor and reused; showDialog and hideDialog only switch its
     * visibility.
     */
    private ProgressDialog progressDialog;
    /**
     * Opened and closed around each cart write rather than held open between writes.
     */
    private DbAdapter dbAdapter;
    /**
     * Set after each cart write to the total that the database reports.
     */
    public CounterFab counterFab;

    public ProdutoVendaAdapter(Context mContext, ArrayList<Produto> _list, Menu _menu, CounterFab _counterFab){
        this.list = _list;
        this.context = mContext;
        this.counterFab = _counterFab;
        // The same drawable serves as the placeholder while loading and as the image when loading
        // fails.
        this.options = new RequestOptions().centerCrop().placeholder(R.drawable.vibra_sinza_x100).error(R.drawable.vibra_sinza_x100);
        this.dbAdapter = new DbAdapter(context);
        this.progressDialog = new ProgressDialog(mContext);
        // Not cancelable, so the wait dialog stays until the response or error callback hides it.
        progressDialog.setCancelable(false);
    }

    @Override
    public ProdutoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_produto_venda, parent, false);
        return new ProdutoViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(ProdutoViewHolder holder, int position) {
        Produto produto = list.get(position);
        // bindData sets every view and listener, so a recycled holder keeps nothing from its
        // previous product.
        this.bindData(produto, holder);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void bindData(Produto produto, final ProdutoViewHolder holder){
        holder.nome.setText(produto.getNome());
        // For example, a price of "150" and a unit of "kg" show as "150 kg".
        holder.preco.setText(produto.getPreco() +" "+ produto.getMedida());

        // The icon shows getIsFavorite as it was at bind time; addToFavorito switches it when the
        // server accepts the change.
        if(produto.getIsFavorite()){
            holder.buttonAddFavorite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.favorite_24));
        }else{
            holder.buttonAddFavorite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.favorite_border_24));
        }

        // The image address is a fixed base path followed by the product's photo name.
        Glide.with(context)
                .load("https://www.wallet-app.example/produtos/" + produto.getFoto())
                .apply(options)
                .into((ImageView)holder.foto);

        // Replaced on every bind so a recycled row acts on its current product. getIsFavorite is
        // read at click time, and a successful toggle updates this same Produto in list, so the
        // next click sends the new state.
        holder.buttonAddFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToFavorito(produto.getId(), produto.getLojaId(), produto.getIsFavorite(), holder.buttonAddFavorite);
            }
        });

        // Opens a new quantity dialog for this row's product on each tap.
        holder.cardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showBottomDialogSelectedProduto(context, produto);
            }
        });
    }


    /**
     * Popup Dialog
     */
    private View popupInputDialogView = null;
    private TextView textViewNomeProdutoPopupDialog;
    private TextView textViewPrecoProdutoPopupDialog;
    private TextView textViewUnidadeMedidaPopupDialog;
    private Button buttonValidar;
    private Button buttonCancelar;
    private TextView textViewQuantityPopupDialog;
    private ImageView imageViewPopupDialog;
    private Button buttonPlusQuantity;
    private Button buttonMinusQuantity;

    /**
     * Inflates popup_quantity_of_product with no parent and stores its controls in the popup
     * fields above. It only finds the views; it sets no text or listeners.
     */
    private void initPopupViewControls(Context _context){
        // Get layout inflater object.
        LayoutInflater layoutInflater = LayoutInflater.from(_context);
        // Inflate the popup dialog from a layout xml file.
        popupInputDialogView = layoutInflater.inflate(R.layout.popup_quantity_of_product, null);

        // Get the ui controls in the popup dialog.
        textViewNomeProdutoPopupDialog = (TextView) popupInputDialogView.findViewById(R.id.text_view_popup_nome_produto);
        textViewPrecoProdutoPopupDialog = (TextView) popupInputDialogView.findViewById(R.id.text_view_popup_preco_produto);
        textViewUnidadeMedidaPopupDialog = (TextView) popupInputDialogView.findViewById(R.id.popup_text_view_unidade_medida);
        buttonValidar = (Button) popupInputDialogView.findViewById(R.id.popup_button_adicionar_ao_carrinho);
        buttonCancelar = (Button) popupInputDialogView.findViewById(R.id.popup_button_cancelar);
        imageViewPopupDialog = (ImageView)popupInputDialogView.findViewById(R.id.image_view_popup_produto);
        buttonMinusQuantity = (Button)popupInputDialogView.findViewById(R.id.popup_button_minus);
        buttonPlusQuantity = (Button)popupInputDialogView.findViewById(R.id.popup_button_plus);
        textViewQuantityPopupDialog = (TextView)popupInputDialogView.findViewById(R.id.text_view_popup_quantity);
    }

    /**
     * Writes the product and quantity to the cart, reads the new total while the database is still
     * open, closes it, then updates the badge. It does the same as validarDisponibilidadeProduto
     * but takes an AlertDialog and cancels it instead of dismissing it.
     */
    private void verificarDisponibilidadeProduto(Produto _product, double quantity, AlertDialog alertDialog, Context context) {
        dbAdapter.open();
        dbAdapter.insertOrUpdateProdutoCartRow(_product, quantity);
        int totalItems = dbAdapter.countTotalProdutoItems();
        dbAdapter.close();
        counterFab.setCount(totalItems);
        alertDialog.cancel();
    }

    /**
     * isFavorito is the state before the toggle. The wait dialog is shown before the request is
     * queued, and both callbacks hide it.
     */
    private void addToFavorito(long produtoId, int lojaId, boolean isFavorito, final ImageView button){
        Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        // Read once here and captured by getHeaders for the Authorization header.
        final String token = user.getToken();
        progressDialog.setMessage("Aguarde...");
        showDialog();

        String url = "https://www.wallet-app.example/api/productService/addFavorito?id=" + produtoId + "&lid="+lojaId;
        Log.d(TAG, url);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Hidden first so the dialog closes even when parsing below fails.
                        hideDialog();
                        Log.d(TAG, String.valueOf(response));
                        try {
                            // message is read before success and before the toast. If either key
                            // is missing, the exception is caught below, and there is no toast and
                            // no icon change.
                            String message = response.getString("message");
                            boolean success = response.getBoolean("success");
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                            if (success) {
                                // For example, isFavorito true with success true sets the border
                                // icon and clears the flag on every Produto with that id. When
                                // success is false, only the server's message is toasted.
                                button.setImageDrawable(ContextCompat.getDrawable(context, isFavorito ? R.drawable.favorite_border_24 : R.drawable.favorite_24));
                                for (Produto p : list) if (p.getId() == produtoId) p.setIsFavorite(!isFavorito);
                            }


                        } catch (Exception e) {
                            // JSON error
                            e.getStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideDialog();
                        // The generic toast appears for every failure. Only a ServerError that
                        // carries a response goes on to be reported.
                        Toast.makeText(context, "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                        NetworkResponse response = error.networkResponse;
                        if (error instanceof ServerError && response != null) {
                            try {
                                // Decodes the body with the charset named in the response headers,
                                // or utf-8 when none is given. A body that is not JSON throws
                                // JSONException, and nothing is sent.
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                // Forwards the whole error JSON as text to ErroService with code
                                // 0.
                                ErroService.getInstance(context).sendError(String.valueOf(obj),0);
                            } catch (UnsupportedEncodingException e1) {
                                e1.printStackTrace();
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
        ){

            @Override
            public String getBodyContentType()
            {
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError
            {
                Map<String,String> params = new HashMap<String, String>();
                params.put("Content-Type","application/json; charset=utf-8");
                // Sends the stored user's token as a Bearer credential.
                params.put("Authorization","Bearer " + token);

                return params;
            }

        };

        // Sets an initial timeout of 0 ms, at most one retry and Volley's default backoff
        // multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Queued on the shared queue from VolleySingleton; the listeners above run when the
        // request completes.
        VolleySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * The isShowing checks make both helpers idempotent, so an extra show while a request is
     * pending, or an extra hide, does nothing.
     */
    private void showDialog(){
        if(!progressDialog.isShowing()){
            progressDialog.show();
        }
    }
    private void hideDialog()
    {
        if(progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
    }


    /**
     * Looks up the row's views once per inflated layout so binding does no repeated findViewById
     * calls.
     */
    public static class ProdutoViewHolder extends RecyclerView.ViewHolder{
        CardView cardView;
        TextView nome;
        TextView preco;
        ImageView foto;
        ImageView buttonAddFavorite;

        public ProdutoViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView)itemView.findViewById(R.id.card_view);
            nome = (TextView)itemView.findViewById(R.id.text_view_nome);
            foto = (ImageView)itemView.findViewById(R.id.image_view_foto);
            preco = (TextView)itemView.findViewById(R.id.text_view_preco);
            buttonAddFavorite = (ImageView) itemView.findViewById(R.id.button_add_favorito);
        }
    }

    /**
     * Builds a new Dialog on every tap. Its views are locals, so each dialog's stepper and confirm
     * button act only on that dialog's views and product.
     */
    private void showBottomDialogSelectedProduto(final Context _context, final Produto produto){
        final Dialog dialog = new Dialog(_context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_sheet_selected_produto_popup_layout);

        ImageView imageViewProduto = (ImageView) dialog.findViewById(R.id.image_view_popup_produto);
        TextView textViewNomeProduto = (TextView) dialog.findViewById(R.id.text_view_popup_nome_produto);
        TextView textViewPrecoProduto = (TextView) dialog.findViewById(R.id.text_view_popup_preco_produto);
        TextView textViewUnidadeMedida = (TextView) dialog.findViewById(R.id.popup_text_view_unidade_medida);
        TextView textViewQuantity = (TextView) dialog.findViewById(R.id.text_view_popup_quantity);
        Button buttonMinusQuantity = (Button) dialog.findViewById(R.id.popup_button_minus);
        Button buttonPlusQuantity = (Button) dialog.findViewById(R.id.popup_button_plus);
        Button buttonValidar = (Button)dialog.findViewById(R.id.bootom_sheet_button_validar);

        Glide.with(context)
                .load("https://www.wallet-app.example/produtos/" + produto.getFoto())
                .apply(options)
                .into(imageViewProduto);

        textViewNomeProduto.setText(produto.getNome());
        // Price and unit go to separate views here, unlike the row, which joins them.
        textViewPrecoProduto.setText(produto.getPreco());
        textViewUnidadeMedida.setText(produto.getMedida());

        buttonPlusQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity text is the stepper's only state, so it is parsed on each press and
                // must hold a whole number.
                int currentQuantity = Integer.parseInt(textViewQuantity.getText().toString());
                currentQuantity++;

                // Upper bound of 15. At 15, plus gives 16, the handler returns and the text stays
                // 15.
                if(currentQuantity > 15){
                    return;
                }else {
                    textViewQuantity.setText(String.valueOf(currentQuantity));
                }

            }
        });

        buttonMinusQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentQuantity = Integer.parseInt(textViewQuantity.getText().toString());
                currentQuantity--;

                // Lower bound of 1. At 1, minus gives 0, which is clamped back to 1, so the
                // quantity never drops below one.
                if(currentQuantity <= 0){
                    currentQuantity = 1;
                }

                textViewQuantity.setText(String.valueOf(currentQuantity));
            }
        });

        buttonValidar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parsed as a double for the cart write; for example, "3" becomes 3.0.
                double currentQuantity = Double.parseDouble(textViewQuantity.getText().toString());
                validarDisponibilidadeProduto(produto, currentQuantity, dialog);
            }
        });


        dialog.show();
        // Applied to the window after show(). Full width, content height, a transparent
        // background, the DialogAnimation style and bottom gravity make the dialog sit like a
        // bottom sheet.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }
    /**
     * Writes the product and quantity to the cart, takes the total from countTotalProdutoItems
     * after the write, closes the database, updates the badge and dismisses this dialog.
     */
    private void validarDisponibilidadeProduto(Produto _product, double quantity, Dialog dialog) {
        dbAdapter.open();
        dbAdapter.insertOrUpdateProdutoCartRow(_product, quantity);
        int totalItems = dbAdapter.countTotalProdutoItems();
        dbAdapter.close();
        this.counterFab.setCount(totalItems);
        dialog.dismiss();
    }
}
