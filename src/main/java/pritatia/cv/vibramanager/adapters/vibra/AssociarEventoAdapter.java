/*
 * Lists the organiser's events in a RecyclerView, and each row's button links that row's event to
 * the event held in eventoId through an authorised POST. Each bind checks associados to set the
 * button's label and whether it is enabled. A click disables the button and sends the request. On
 * success the row's id is added to associados and the button stays disabled; on failure the button
 * is enabled again. Because associados is the caller's list object and grows in place, rows bound
 * later still show the link.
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

import androidx.annotation.NonNull;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Evento;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * The organiser's other events (row_layout_associar_eventos). button_associar links the row's event
 * to the event eventoId; an event already linked (its id in associados) shows "Associado", disabled.
 */
public class AssociarEventoAdapter extends RecyclerView.Adapter<AssociarEventoAdapter.ViewHolder> {

    private Context context;
    private List<Evento> eventoList;
    /**
     * Ids of events already linked; the adapter appends to this same list after a successful link,
     * so a recycled row bound again keeps showing "Associado".
     */
    private List<Long> associados;
    /**
     * The target of every link: sent as EventoId, while the tapped row's event goes as
     * EventoAssociadoId.
     */
    private long eventoId;
    /**
     * Built once and reused by every bind: centre-crop, with fundo_manager shown while loading and
     * if loading fails.
     */
    private RequestOptions options;

    public AssociarEventoAdapter(Context mContext, List<Evento> _eventoList, List<Long> _associados, long _eventoId) {
        context = mContext;
        eventoList = _eventoList;
        associados = _associados;
        eventoId = _eventoId;
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.fundo_manager)
                .error(R.drawable.fundo_manager);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes layout params from the RecyclerView, which
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_layout_associar_eventos, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Evento evento = eventoList.get(position);
        holder.nome.setText(evento.getNome());
        // The flyer's file name is appended to a fixed base path.
        Glide.with(context).load("https://www.eventos-app.example/flyers/" + evento.getFlyer()).apply(options).into(holder.flyer);

        // The row's id is boxed and compared with equals, so the match is by value, not by object.
        boolean associado = associados.contains(evento.getId());
        holder.buttonAssociar.setText(associado ? "Associado" : "Associar");
        // Text and enabled state are both set on every bind because a recycled holder still
        // carries the previous row's state.
        holder.buttonAssociar.setEnabled(!associado);
        holder.buttonAssociar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling before the request stops a second tap from sending a duplicate while
                // the first is in flight; only a failure reply or an error enables it again.
                holder.buttonAssociar.setEnabled(false);
                associar(evento, holder.buttonAssociar);
            }
        });
    }

    /**
     * Sends the link request for one row; the button is passed in so the callbacks can update the
     * row that was tapped.
     */
    private void associar(final Evento evento, final Button button) {
        final Utilizador utilizador = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = utilizador.getToken();

        JSONObject body = new JSONObject();
        try {
            body.put("EventoId", eventoId);
            body.put("EventoAssociadoId", evento.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://www.eventos.example/api/associarEventoService/post";
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // On success the button keeps its disabled state and changes its
                            // label; the server's message is shown in both cases.
                            if (response.getBoolean("success")) {
                                associados.add(evento.getId());
                                button.setText("Associado");
                            } else {
                                button.setEnabled(true);
                            }
                            Toast.makeText(context, response.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any Volley error enables the button again so the user can retry.
                        button.setEnabled(true);
                        Toast.makeText(context, error.toString(), Toast.LENGTH_LONG).show();

                        NetworkResponse response = error.networkResponse;
                        // Only a ServerError that carries a response body is forwarded. The body
                        // is decoded with the charset from its headers, UTF-8 if none is given,
                        // and is parsed as JSON before it goes to ErroService.
                        if (error instanceof ServerError && response != null) {
                            try {
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                ErroService.getInstance(context).sendError(String.valueOf(obj), utilizador.getId());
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
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // The token is read once when the link starts, and every header call reuses it.
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    @Override
    public int getItemCount() {
        return eventoList.size();
    }

    /**
     * Looks up the row's three views once per inflated row so binds don't search the tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nome;
        ImageView flyer;
        Button buttonAssociar;

        public ViewHolder(View itemView) {
            super(itemView);
            nome = (TextView) itemView.findViewById(R.id.nome);
            flyer = (ImageView) itemView.findViewById(R.id.flyer);
            buttonAssociar = (Button) itemView.findViewById(R.id.button_associar);
        }
    }
}
