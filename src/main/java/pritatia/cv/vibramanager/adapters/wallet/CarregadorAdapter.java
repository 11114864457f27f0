/*
 * Lists Carregador accounts with photo, name, balance, an activation switch and a popup menu, and
 * sends each switch change to the server. onBindViewHolder fills a row and wires the switch to
 * activarDesactivarConta. That method posts the account ids with the stored user's bearer token
 * through the VolleySingleton queue. Menu choices go to CarregadorMenuItemClickListener with the
 * item and the adapter's context. On a refusal or a network error, a hosting CarregadorActivity is
 * told to reload its list through getContas.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.VibraPayAdmin.CarregadorActivity;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.models.vibrapay.Carregador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;
import pritatia.cv.vibramanager.utilities.WalletTipoConta;

public class CarregadorAdapter extends RecyclerView.Adapter<CarregadorAdapter.ViewHolder> {

    private Context context;
    public ArrayList<Carregador> listCarregadores;
    private ProgressDialog progressDialog;
    private RequestOptions options;

    /**
     * Stores the caller's list itself, so the caller updates it and notifies the adapter. The
     * Glide options are built once and reused for every row.
     */
    public CarregadorAdapter(Context mContext, ArrayList<Carregador> _list) {
        listCarregadores = _list;
        context = mContext;
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.fundo_manager)
                .error(R.drawable.fundo_manager);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is passed so
        // the root's layout params apply.
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_carregador, parent,
                false);
        return new CarregadorAdapter.ViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(final CarregadorAdapter.ViewHolder holder, int position) {
        final Carregador carregador = listCarregadores.get(position);
        holder.nome.setText(carregador.getNome());
        holder.saldo.setText(carregador.getSaldo());
        // A recycled row still carries the listener of its previous item
        holder.estadoSwitch.setOnCheckedChangeListener(null);
        // setChecked runs while no listener is attached, so binding a row never sends a request.
        // true shows Activo in green, false shows Inactivo in red.
        holder.estadoSwitch.setChecked(carregador.getEstado());
        if (carregador.getEstado()){
            holder.estadoSwitch.setText("Activo");
            holder.estadoSwitch.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        }else{
            holder.estadoSwitch.setText("Inactivo");
            holder.estadoSwitch.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
        }
        holder.estadoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The request carries no on/off target. isChecked drives the label and the item's
                // state, which a refusal or error reloads from the server. The call is not
                // awaited, so the label changes before any answer arrives.
                carregador.setEstado(isChecked);
                // The Carregador's id goes as UserId and its account id as ContaId, with the
                // account type fixed to WalletTipoConta.Carregador.
                activarDesactivarConta(carregador.getId(), carregador.getContaId(), WalletTipoConta.Carregador, null,
                        context);
                if (isChecked){
                    holder.estadoSwitch.setText("Activo");
                    holder.estadoSwitch.setTextColor(ContextCompat.getColor(context,R.color.colorGreen));
                }else{
                    holder.estadoSwitch.setText("Inactivo");
                    holder.estadoSwitch.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                }
            }
        });

        // The photo path is appended to the image base address and center-cropped; fundo_manager
        // shows while loading and when loading fails.
        Glide.with(context).load("https://www.backend.example/imagens/" +carregador.getFoto())
                .apply(options).into(holder.foto);

        holder.popuMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when tapped, so the menu opens for the item now at this row
                // rather than the one bound earlier.
                Carregador _carregador = listCarregadores.get(holder.getAdapterPosition());
                showPopupMenu(view, _carregador);
            }
        });

    }

    /**
     * A new popup is inflated from popup_menu_carregador on every tap and anchored to the tapped
     * view.
     */
    private void showPopupMenu(View view, Carregador _carregador) {
        //Inflating the Popup using xml file
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_menu_carregador, popup.getMenu());

        popup.setOnMenuItemClickListener(new CarregadorMenuItemClickListener(_carregador, context));
        popup.show();
    }

    @Override
    public int getItemCount() {
        return listCarregadores.size();
    }


    /**
     * Looks up the row's views once per inflated row, so rebinding a recycled row needs no further
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView foto;
        TextView nome;
        TextView saldo;
        TextView popuMenu;
        Switch estadoSwitch;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView)itemView.findViewById(R.id.card_view);
            foto = (ImageView)itemView.findViewById(R.id.image_view_foto);
            nome = (TextView) itemView.findViewById(R.id.text_view_nome);
            saldo = (TextView) itemView.findViewById(R.id.text_view_saldo);
            popuMenu = (TextView) itemView.findViewById(R.id.text_view_menu);
            estadoSwitch = (Switch) itemView.findViewById(R.id.switch_estado);
        }
    }

    /**
     * Builds a JSON body with TipoContaId, UserId and ContaId and queues a POST to the activation
     * endpoint. It returns at once, and the answer arrives later in the listeners. For example, a
     * Carregador with id 7 and account 12 sends the Carregador account type, UserId 7 and ContaId
     * 12.
     */
    private void activarDesactivarConta(int userId, long contaId, int tipoContaId, String razao,
                                        final Context context){
        // getUser() must return a stored user. Its token is captured here, so a queued request
        // keeps the token that was current when it was built.
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();
        JSONObject object = new JSONObject();
        try {
            object.put("TipoContaId", tipoContaId);
            object.put("UserId", userId);
            object.put("ContaId", contaId);
        } catch (Exception e) {
            e.getStackTrace();
        }

        String url = "https://www.backend.example/api/criarConta/activarDesactivarConta";

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // success false means the server refused the change, so its message is
                        // shown and the list is reloaded. On success nothing else happens, because
                        // the item and the switch already show the new state.
                        try {
                            // An answer without message or success throws JSONException, which the
                            // catch absorbs, so such an answer neither shows a message nor
                            // reloads.
                            final String message = response.getString("message");
                            final boolean success = response.getBoolean("success");
                            if(!success) {
                                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                // The list is reloaded, so the switch shows the account's state.
                                if (context instanceof CarregadorActivity) {
                                    ((CarregadorActivity) context).getContas();
                                }
                            }
                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any failure, including a timeout or a non-2xx status, shows the same
                        // message and reloads the list. hideDialog dismisses the dialog only if it
                        // is showing.
                        hideDialog();
                        Toast.makeText(context, "Vibra encontrou um erro. Tente novamente!",
                                Toast.LENGTH_LONG).show();
                        if (context instanceof CarregadorActivity) {
                            ((CarregadorActivity) context).getContas();
                        }

                        NetworkResponse response = error.networkResponse;
                        // Only a server error that carries a response is forwarded. Its body is
                        // decoded with the charset from the Content-Type header, falling back to
                        // utf-8, then parsed as a JSON object and sent to ErroService with code 0.
                        if (error instanceof ServerError && response != null) {
                            try {
                                String res = new String(response.data,
                                        HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                ErroService.getInstance(context)
                                        .sendError(String.valueOf(obj), 0);
                            } catch (UnsupportedEncodingException e1) {
                                // Couldn't properly decode data to string
                                e1.printStackTrace();
                            } catch (JSONException e2) {
                                // returned data is not JSONObject?
                                e2.printStackTrace();
                            }
                        }
                    }
                }
        ) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            // Volley takes extra headers through getHeaders(), so the bearer token is added here;
            // the Content-Type entry repeats getBodyContentType.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };
        // Sets an initial timeout of 0 ms, at most one retry and the default backoff multiplier; a
        // retry resends the same body.
        request.setRetryPolicy(new DefaultRetryPolicy(0,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    private void showDialog() {
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    private void hideDialog() {
        // isShowing is checked first, so the dismiss is skipped when the dialog is already hidden.
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
