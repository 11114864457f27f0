/*
 * Shows a list of establishments, one row per entry, each with a name, a second text, a logo
 * loaded by Glide and a confirm button. onBindViewHolder fills a row through ViewHolder.bindData
 * and wires its button to confirmarTroco. confirmarTroco posts the store id given at construction
 * together with the clicked row's establishment id, sending the saved user's bearer token through
 * the shared Volley queue. It then updates that same button from the server's reply.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.content.Context;
import android.util.Log;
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
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Estabelecimento;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

public class TrocoVendedorAdapter extends RecyclerView.Adapter<TrocoVendedorAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so a caller that changes it must notify the adapter itself;
     * the click handler reads it again at click time.
     */
    public ArrayList<Estabelecimento> list;
    /**
     * The same value goes out as LojaId for every row; only ComercianteId changes from row to row.
     */
    public int lojaId;
    private Context context;
    private static final String TAG = "Vendedor";

    public TrocoVendedorAdapter(Context mContext, ArrayList<Estabelecimento> _list, int _lojaId) {
        list = _list;
        this.lojaId = _lojaId;
        this.context = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_troco_vendedor, parent, false);

        // Return a new holder instance
        return new TrocoVendedorAdapter.ViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Get element from your data set at this position
        Estabelecimento loja = list.get(position);

        // Update the view
        holder.bindData(loja, context);

        holder.buttonConfirmar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The position is looked up when the click happens, not captured at bind time, so
                // rows that moved after binding still resolve to the establishment now shown.
                Estabelecimento _loja = list.get(holder.getAdapterPosition());
                confirmarTroco(_loja, lojaId, view);
            }
        });

    }

    void confirmarTroco(Estabelecimento _loja, int lojaId, final View view) {

        // The token is kept in a final local because getHeaders in the anonymous request runs
        // later, when the queue sends the request.
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();

        JSONObject object = new JSONObject();

        // If a put throws, the exception is swallowed and the request is still sent with whatever
        // fields were set.
        try {
            object.put("LojaId", lojaId);
            object.put("ComercianteId", _loja.getId());
        } catch (Exception ex) {
            ex.getStackTrace();
        }

        // Only buttonConfirmar's listener calls this method, so the cast holds; disabling the
        // button blocks a second POST until a reply or error arrives.
        final Button button = (Button) view;
        button.setText("Aguarde...");
        button.setEnabled(false);

        String url = "https://www.wallet-host.example/api/walletService/confirmarTroco";

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.i(TAG, String.valueOf(response));
                try {
                    // The reply must carry both message and success; the message is shown in a
                    // toast whatever the outcome.
                    String message = response.getString("message");


                    // On success the button stays disabled as "Confirmado", so the row cannot be
                    // confirmed twice; on failure the label is restored and the button is enabled
                    // again.
                    if (response.getBoolean("success")) {
                        button.setText("Confirmado");
                    } else {
                        button.setText("Confirmar");
                        button.setEnabled(true);
                    }
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();

                } catch (Exception ex) {
                    ex.getStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                button.setText("Confirmar");
                button.setEnabled(true);
                Toast.makeText(context, "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                NetworkResponse response = error.networkResponse;
                // Only error responses that carry a body are forwarded; errors with no HTTP
                // response leave networkResponse null and skip this block. The parsed body is sent
                // to ErroService with user id 0.
                if (error instanceof ServerError && response != null) {
                    try {
                        // The charset comes from the response headers, falling back to utf-8 when
                        // none is given.
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));

                        JSONObject obj = new JSONObject(res);
                        ErroService mErroService = ErroService.getInstance(context);
                        mErroService.sendError(String.valueOf(obj), 0);

                    } catch (UnsupportedEncodingException e1) {
                        // Couldn't properly decode data to string
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        // returned data is not JSONObject?
                        e2.printStackTrace();
                    }
                }

            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // The token captured above is prefixed with "Bearer ", so a token abc becomes the
                // header value "Bearer abc".
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        //Adding request to the queue
        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The retry policy above (zero initial timeout, at most one retry, default backoff
        // multiplier) must be set before this call, because the queue may send the request at
        // once.
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each view by id once per inflated row, so binding a recycled row only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView nome;
        TextView montante;
        ImageView logo;
        Button buttonConfirmar;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            nome = (TextView) itemView.findViewById(R.id.text_view_nome);
            montante = (TextView) itemView.findViewById(R.id.text_view_total_troco);
            logo = (ImageView) itemView.findViewById(R.id.image_view_logo);
            buttonConfirmar = (Button) itemView.findViewById(R.id.button_confirmar_troco);


        }

        public void bindData(Estabelecimento _loja, Context _context) {
            nome.setText(_loja.getNome());
            montante.setText(_loja.getEndereco());
            // The image path is the image base path followed by the establishment's logo name; the
            // user drawable shows while the image loads.
            Glide.with(_context).load("https://www.wallet-host.example/imagens/" + _loja.getLogo()).placeholder(R.drawable.user).into(logo);
        }
    }
}
