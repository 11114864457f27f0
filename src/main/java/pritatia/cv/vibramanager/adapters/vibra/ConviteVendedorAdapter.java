/*
 * Lists users with photo, name and an invite button. Tapping the button posts one invitation for
 * that user as a Volley JSON array request, authenticated with the stored user's bearer token.
 * Invitation state is kept per user id in convitesEnviados, not on the views. Binding rebuilds
 * each button from that map: no entry means an enabled Enviar Convite button, and an entry means a
 * disabled button carrying the stored label. Reply callbacks change the map and call
 * notifyDataSetChanged. Server errors with a body are passed to ErroService along with the current
 * user's id.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.android.volley.toolbox.JsonArrayRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

public class ConviteVendedorAdapter extends RecyclerView.Adapter<ConviteVendedorAdapter.VendedorViewHolder> {

    /**
     * Used for inflating rows, loading photos, showing toasts and reaching the stored user and the
     * request queue.
     */
    private Context context = null;
    /**
     * Public and held by reference; a caller changing it must then call add so the rows refresh.
     */
    public List<Utilizador> listUtilizador = null;
    /**
     * A user drawable shows while a photo loads and if it fails; images are center-cropped.
     */
    private RequestOptions options = null;
    // The button label of each user whose invitation is being sent or was sent from this list.
    private Map<Integer, String> convitesEnviados = new HashMap<Integer, String>();

    public ConviteVendedorAdapter(Context mContext, List<Utilizador> _list) {
        this.listUtilizador = _list;
        this.context = mContext;
        this.options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.user)
                .error(R.drawable.user);
    }

    @Override
    public VendedorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_convite_vendedor, parent, false);

        return new VendedorViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(final VendedorViewHolder holder, int position) {

        Utilizador user = listUtilizador.get(position);

        holder.nomeFornecedor.setText(user.getNome());

        // The button shows this user's invitation, not the one of the user the row showed before.
        String estadoConvite = convitesEnviados.get(user.getId());
        holder.sendConvite.setText(estadoConvite == null ? "Enviar Convite" : estadoConvite);
        // Example: after a negative reply the entry is removed, so the next bind shows an enabled
        // Enviar Convite again.
        holder.sendConvite.setEnabled(estadoConvite == null);

        // The user's photo file name is appended to a fixed image path; a failed load falls back
        // to the user drawable.
        Glide.with(context).load("https://www.eventhub.example/imagens/" + user.getFoto()).apply(options).into(holder.fotoUtilizador);

        // Set again on every bind, replacing the listener a recycled row had for its previous
        // user.
        holder.sendConvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Read at click time from the holder's current position, so the invitation goes to
                // the user the row shows now.
                int userReceptorId = listUtilizador.get(holder.getAdapterPosition()).getId();

                String nome = listUtilizador.get(holder.getAdapterPosition()).getNome();

                String email = listUtilizador.get(holder.getAdapterPosition()).getEmail();

                // The same fixed message is sent with every invitation.
                String mensagem = "Este utilizador lhe enviou convite para delegar algumas tarefas no aplicativo Vibra.";

                // The row's own button is passed so it changes at once; other rows follow after
                // the reply's refresh.
                enviarConvite(userReceptorId, nome, email, mensagem, holder.sendConvite);

            }
        });

    }

    @Override
    public int getItemCount() {
        return listUtilizador.size();
    }

    /**
     * Only triggers a refresh; the caller must first change listUtilizador through the public
     * field.
     */
    public void add() {
        notifyDataSetChanged();
    }

    /**
     * Posts one invitation wrapped in a single-element JSON array. The button is disabled and
     * relabelled until the reply, and is re-enabled only on a negative reply or an error. The reply
     * updates the rows bound to that user, whichever they are by then.
     */
    private void enviarConvite(int userReceptorId, String nome, String email, String mensagem, Button buttonEnviar) {

        // The stored user supplies the sender id, sender name and the token used in the headers.
        Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();

        final String token = user.getToken();

        // The server takes a list, so the single invitation is wrapped in a one-element array.
        JSONArray arrayConvites = new JSONArray();

        try {
            JSONObject convite = new JSONObject();

            // Id and Resposta are always sent as 0; the receiver's id, name and email come from
            // the tapped row.
            convite.put("Id", 0);
            convite.put("UserEmissorId", user.getId());
            convite.put("UserReceptorId", userReceptorId);
            convite.put("Resposta", 0);
            convite.put("Mensagem", mensagem);
            convite.put("Nome", nome);
            convite.put("NomeSender", user.getNome());
            convite.put("Email", email);

            arrayConvites.put(convite);
        } catch (Exception ex) {
            ex.getStackTrace();
        }

        String urlConvite = "https://www.eventhub.example/api/conviteVendedorService/post";

        // The label goes both on the button and into the map, so a row re-bound before the reply
        // stays disabled.
        buttonEnviar.setText("Enviando...");
        buttonEnviar.setEnabled(false);
        convitesEnviados.put(userReceptorId, "Enviando...");

        JsonArrayRequest sendRequest = new JsonArrayRequest(Request.Method.POST, urlConvite, arrayConvites,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        try {
                            // Reads success from the first element of the reply array. An empty
                            // array or a missing key throws and is caught, which leaves the entry
                            // in place and the button disabled.
                            Boolean success = response.getJSONObject(0).getBoolean("success");
                            if (success) {
                                Toast.makeText(context, "Convite enviado com sucesso!", Toast.LENGTH_LONG).show();
                                // On success the button stays disabled, so this user cannot be
                                // sent the same invitation twice.
                                convitesEnviados.put(userReceptorId, "Enviando");
                                // Refreshes all rows so whichever row now shows this user picks up
                                // the stored label.
                                notifyDataSetChanged();
                            } else {
                                // Removing the entry re-enables the button on the next bind.
                                convitesEnviados.remove(userReceptorId);
                                notifyDataSetChanged();
                                Toast.makeText(context, "Não foi possível enviar convite. Tenta novamente!", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception ex) {
                            ex.getStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // Any Volley error clears the entry just like a negative reply, so the
                        // user can try again.
                        convitesEnviados.remove(userReceptorId);
                        notifyDataSetChanged();

                        Toast.makeText(context, "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();

                        // networkResponse can be null, for example when no reply arrived, so only
                        // a ServerError with a body is forwarded.
                        NetworkResponse response = error.networkResponse;

                        if (error instanceof ServerError && response != null) {
                            try {
                                // Decoded with the charset from the reply headers, falling back to
                                // utf-8 when none is given.
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));

                                JSONObject obj = new JSONObject(res);

                                // The parsed body is serialised again and sent with the current
                                // user's id; a body that is not a JSON object ends in the
                                // JSONException branch and nothing is sent.
                                ErroService.getInstance(context)
                                        .sendError(String.valueOf(obj),
                                                user.getId());
                            } catch (UnsupportedEncodingException e1) {
                                e1.printStackTrace();
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }) {
            // Sends a JSON content type and the bearer token taken when enviarConvite was called.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        // Sets the initial timeout to 0 ms and keeps Volley's default retry count and backoff
        // multiplier.
        sendRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adicionar a requisição do pedido a fila do gestor de pedidos.
        VolleySingleton.getInstance(context).addToRequestQueue(sendRequest);
    }

    // Classe para Guardar as View de uma entrada
    public static class VendedorViewHolder extends RecyclerView.ViewHolder {
        TextView nomeFornecedor = null;
        CardView cardView = null;
        Button sendConvite = null;
        ImageView fotoUtilizador = null;

        public VendedorViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            sendConvite = (Button) itemView.findViewById(R.id.enviar_convite);
            nomeFornecedor = (TextView) itemView.findViewById(R.id.nome_fornecedor);
            fotoUtilizador = (ImageView) itemView.findViewById(R.id.foto_user);
        }
    }

}
