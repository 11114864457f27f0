/*
 * Shows one row per Consumo, with name, formatted price, formatted amount, quantity and a product
 * photo. The merchant, store and table ids are fixed at construction and passed into each bind and
 * each delete. Deleting runs in order: delete button, then the bottom dialog, then eliminarPedido,
 * then an authenticated Volley DELETE. A successful reply removes the item by identity, notifies
 * the adapter and calls getConsumoRegistado on the context cast to RegistoConsumoActivity, so the
 * adapter needs that activity as its context. Failed calls show a toast. Server errors that carry
 * a body are parsed and sent to ErroService.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.wallet.RegistoConsumoActivity;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Consumo;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * Shows the items ordered for a merchant, store and table. Each item can be removed after
 * confirming in a bottom sheet, which sends a DELETE to the cashier service; the screen then reloads the bill's total.
 */
public class ConsumoAdapter extends RecyclerView.Adapter<ConsumoAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView nome, preco, valor, quantity;
        ImageView foto, buttonDelete;
        /**
         * Each holder builds its own center-crop options, with vibra_dobrado as placeholder and
         * error image.
         */
        private RequestOptions options;

        public ViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.card_view);

            nome = itemView.findViewById(R.id.text_view_nome);
            preco = itemView.findViewById(R.id.text_view_preco);
            valor = itemView.findViewById(R.id.text_view_valor);
            quantity = itemView.findViewById(R.id.text_view_quantity);

            foto = itemView.findViewById(R.id.image_view_foto);
            buttonDelete = itemView.findViewById(R.id.button_remove_cart_item);


            options = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.vibra_dobrado).error(R.drawable.vibra_dobrado);
        }

        /**
         * Quantity goes through String.valueOf because setText(int) would treat the number as a
         * resource id.
         */
        public void bindData(Consumo consumo, Context _context, int comercianteId, int lojaId, int mesaId) {
            nome.setText(consumo.getNome());
            preco.setText(consumo.getFormatedPreco());
            valor.setText(consumo.getFormatedMontante());
            quantity.setText(String.valueOf(consumo.getQuantity()));

            // The photo name is appended to the products base URL, not the images base URL.
            Glide.with(_context)
                    .load("https://www.pulse-shop.example/produtos/" + consumo.getFoto())
                    .apply(options)
                    .into(foto);
        }
    }

    public ArrayList<Consumo> list = null;

    /**
     * These ids go into each delete request; the merchant and store become the c and l query
     * parameters.
     */
    int comercianteId, lojaId, mesaId;
    private Context context;

    public ConsumoAdapter(Context mContext, ArrayList<Consumo> _list, int _comercianteId, int _lojaId, int _mesaId) {
        list = _list;
        comercianteId = _comercianteId;
        lojaId = _lojaId;
        mesaId = _mesaId;
        context = mContext;
    }

    @NonNull
    @Override
    public ConsumoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_consumo, parent, false);
        return new ViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(@NonNull ConsumoAdapter.ViewHolder holder,  final int position) {

        // The item is captured for the click listener along with the bound position.
        final Consumo item = list.get(position);
        holder.bindData(item, context, comercianteId, lojaId, mesaId);

        // Eliminar pedido
        holder.buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomDialogEliminarComsumo(item, position, comercianteId, lojaId, mesaId);
            }
        });
    }

    private void showBottomDialogEliminarComsumo(final Consumo item,final int position,final int comercianteId,final int lojaId,final int mesaId) {

        // A new dialog is built on every tap, so its buttons always act on the item that was
        // tapped.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_sheet_eliminar_consumo_layout);

        Button buttonCancelar = dialog.findViewById(R.id.button_cancelar);
        Button buttonEliminar = dialog.findViewById(R.id.button_eliminar);

        buttonCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only closes the dialog and sends no request.
                dialog.dismiss();
            }
        });

        buttonEliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is passed on so it can be dismissed only when the server confirms the
                // delete.
                eliminarPedido(item, dialog, position, comercianteId, lojaId, mesaId);
            }
        });

        // The window settings are applied after show(). They make the dialog full width and as
        // tall as its content, transparent outside the layout, animated with DialogAnimation and
        // pinned to the bottom.
        dialog.show();
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * This tag marks the logged delete URL and server reply.
     */
    private static final String TAG = "RegistoConsumo";

    private void eliminarPedido(final Consumo item, final Dialog dialog, final int position, final int comercianteId, final int lojaId, final int mesaId) {

        // The bearer token comes from the user stored in shared preferences when the delete is
        // started.
        Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();

        // For example, item id 7, merchant 3 and store 5 give "...eliminarPedido?id=7&c=3&l=5".
        String url = "https://www.pulse-shop.example/api/caixaService/eliminarPedido?id="+item.getId()+"&c="+comercianteId+"&l="+lojaId;

        Log.i(TAG, url);

        // The DELETE carries no JSON body; the ids travel only in the query string.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.DELETE,
                url,
                null,

                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.i(TAG, String.valueOf(response));

                        try {
                            // If "success" or "message" is missing, a JSONException skips the
                            // rest, so no toast appears and the dialog stays open.
                            boolean success = response.getBoolean("success");
                            String message = response.getString("message");

                            if (success) {
                                // The dialog closes only on success. On a false reply it stays
                                // open while the server's message is shown.
                                dialog.dismiss();

                                // The bound position may be stale after earlier removals
                                int index = list.indexOf(item);
                                // indexOf returns -1 if the item is no longer in the list.
                                // Nothing is then removed or notified.
                                if (index >= 0) {
                                    // The removal and notify use the index found by identity, not
                                    // the captured position, so the right row is removed.
                                    list.remove(index);
                                    notifyItemRemoved(index);
                                }
                                ((RegistoConsumoActivity) context).getConsumoRegistado();
                            }

                            // The server's message is shown whether the delete succeeded or not.
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // This generic toast appears for every error before the response is
                        // examined.
                        Toast.makeText(context, "VibraPay encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();

                        NetworkResponse networkResponse = error.networkResponse;
                        // Only server errors that carry a response are parsed and reported, with
                        // user id 0.
                        if (error instanceof ServerError && networkResponse != null) {
                            try {
                                // The body is decoded with the charset from the response headers,
                                // falling back to utf-8.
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
                }) {

            @Override
            public String getBodyContentType() {
                // The declared body type is JSON, matching the Content-Type header below.
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The Authorization header uses the token captured when the request was built.
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        // The request goes onto the app's shared Volley queue. Volley delivers the listeners on
        // the main thread, so they can touch views and the adapter.
        VolleySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public int getItemCount() {
        // The count follows the list, which shrinks as deletes succeed.
        return list.size();
    }

}
