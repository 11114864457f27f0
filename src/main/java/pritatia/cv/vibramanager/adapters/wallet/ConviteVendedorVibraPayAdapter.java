/*
 * Lists users with their name and photo, each with a button that sends them an invitation. A tap
 * reads the user at the holder's current position and calls enviarConvite. That method disables
 * the button, labels it "Wait...", and sends an authenticated GET to the store service with the
 * receiver's id. A successful reply leaves the button disabled and labelled "Adicionado". A false
 * reply or a Volley error re-enables it as "Adicionar" and shows a toast. Server error bodies are
 * sent to ErroService with the sender's id.
 */
package pritatia.cv.vibramanager.adapters.wallet;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

public class ConviteVendedorVibraPayAdapter extends RecyclerView.Adapter<ConviteVendedorVibraPayAdapter.VendedorViewHolder> {

    public static class VendedorViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views start as null and are set from the row layout in the constructor.
         */
        TextView nomeFornecedor = null;
        CardView cardView = null;
        Button sendConvite = null;
        ImageView fotoUtilizador = null;

        public VendedorViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            sendConvite = itemView.findViewById(R.id.enviar_convite);
            nomeFornecedor = itemView.findViewById(R.id.nome_fornecedor);
            fotoUtilizador = itemView.findViewById(R.id.foto_user);
        }

    }

    public List<Utilizador> listUtilizador = null;
    private Context context;
    /**
     * One options object serves every row, using the user drawable as placeholder and error image.
     */
    private RequestOptions options;

    public ConviteVendedorVibraPayAdapter(Context mContext, List<Utilizador> _list) {
        listUtilizador = _list;
        context = mContext;
        options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.user).error(R.drawable.user);
    }

    @NonNull
    @Override
    public ConviteVendedorVibraPayAdapter.VendedorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_convite_vendedor, parent, false);
        return new VendedorViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(@NonNull final VendedorViewHolder holder, final int position) {
        // The bind-time user sets only the name and photo. The click handler looks the user up
        // again.
        final Utilizador user = listUtilizador.get(position);
        holder.nomeFornecedor.setText(user.getNome());

        Glide.with(context)
                .load("https://www.pulse-shop.example/imagens/" + user.getFoto())
                .apply(options)
                .into(holder.fotoUtilizador);

        holder.sendConvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receiver is read by the holder's position at click time, so the invitation
                // goes to the user the row shows now.
                int userReceptorId = listUtilizador.get(holder.getAdapterPosition()).getId();
                String nome = listUtilizador.get(holder.getAdapterPosition()).getNome();
                String email = listUtilizador.get(holder.getAdapterPosition()).getEmail();
                String mensagem = "Este utilizador lhe enviou convite para delegar algumas tarefas no aplicativo Vibra.";

                // The row's own button is passed so its label and enabled state can follow the
                // request.
                enviarConvite(userReceptorId, nome, email, mensagem, holder.sendConvite);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listUtilizador.size();
    }


    private void enviarConvite(final int userReceptorId, final String nome, final String email, final String mensagem,
                               final Button buttonEnviar) {

        // The sender is captured as final so the error listener can report its id.
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();

        // Only the receiver id goes into the URL; for example, id 42 gives
        // "...enviarConvite?id=42".
        String urlConvite = "https://www.pulse-shop.example/api/lojaService/enviarConvite?id=" + userReceptorId;

        // Disabling the button keeps repeated taps from sending more requests while one is
        // pending.
        buttonEnviar.setText("Wait...");
        buttonEnviar.setEnabled(false);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                urlConvite,
                null,

                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // If "success" is missing, the exception is caught and the button
                            // stays disabled with "Wait...".
                            boolean success = response.getBoolean("success");

                            if(success) {
                                Toast.makeText(context, "Sucesso da operação!", Toast.LENGTH_LONG).show();

                                // After success the button stays disabled, so this row cannot send
                                // the same invitation again.
                                buttonEnviar.setText("Adicionado");
                            }
                            else {
                                // A false reply re-enables the button so the user can try again.
                                buttonEnviar.setEnabled(true);
                                buttonEnviar.setText("Adicionar");
                                Toast.makeText(context, "Não foi possível enviar convite. Tenta novamente!", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.getStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any Volley error restores the button before the toast, so a retry is
                        // possible.
                        buttonEnviar.setEnabled(true);
                        buttonEnviar.setText("Adicionar");

                        Toast.makeText(context, "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();

                        NetworkResponse networkResponse = error.networkResponse;
                        // Only server errors with a response are parsed, and they are reported
                        // with the sender's id.
                        if (error instanceof ServerError && networkResponse != null) {
                            try {
                                String res = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);

                                ErroService.getInstance(context).sendError(String.valueOf(obj), user.getId());
                            } catch (UnsupportedEncodingException e1) {
                                e1.printStackTrace();
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        }

                    }
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The Authorization header carries the token of the stored user.
                Map<String, String> params = new HashMap<>();

                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);

                return params;
            }
        };

        // DefaultRetryPolicy takes the initial timeout in milliseconds, the maximum retry count
        // and the backoff multiplier. This gives a 0 ms initial timeout and one retry, since the
        // value named timeout is passed as the retry count.
        int timeout = 1;
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                timeout,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The request goes onto the shared Volley queue, and its listeners update the button on
        // the main thread.
        VolleySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
}
