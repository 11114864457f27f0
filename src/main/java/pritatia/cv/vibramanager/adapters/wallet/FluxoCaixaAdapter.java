/*
 * Lists the cash registers of a store's users and lets the manager open or close each one. A row
 * shows the user's name, photo and register state (1 open, 2 closed), and its button sends an
 * authenticated JSON POST through the shared Volley queue. One non-cancellable progress dialog per
 * adapter is shown before the request and hidden in both the success and the error callback. On
 * success the item's state flips between 1 and 2, the row's button is disabled, and the server's
 * message is shown. Server errors with a JSON body are forwarded to ErroService with the logged-in
 * user's id.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.FluxoCaixa;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

public class FluxoCaixaAdapter extends RecyclerView.Adapter<FluxoCaixaAdapter.FluxoViewHolder> {

    private Context context;
    /**
     * Built in the constructor from the given context, so showing it needs a context that can host
     * a window, such as an Activity. Being non-cancellable, it stays up until a callback dismisses
     * it.
     */
    private ProgressDialog progressDialog;
    public ArrayList<FluxoCaixa> list;
    private static final String TAG = "FluxoCaixa";
    /**
     * Given at construction and sent on every toggle request as ResponsavelId.
     */
    private int lojaId = 0;

    public FluxoCaixaAdapter(Context mContext, ArrayList<FluxoCaixa> _list, int _lojaId){

        list = _list;
        context = mContext;
        lojaId = _lojaId;
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);

    }

    @Override
    public FluxoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_fluxo_caixa,parent,false);
        return new FluxoViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(final FluxoViewHolder holder, int position) {

        FluxoCaixa caixa = list.get(position);
        holder.bindData(caixa,context);

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up at tap time from the holder's current adapter position,
                // not the one captured at bind.
                FluxoCaixa _caixa = list.get(holder.getAdapterPosition());
                abrirFecharCaixa(_caixa, context,holder ,lojaId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class FluxoViewHolder extends RecyclerView.ViewHolder{

        CardView cardView;
        TextView nome;
        TextView estado;
        ImageView foto;
        TextView button;

        public FluxoViewHolder(View itemView) {
            super(itemView);

            cardView = (CardView) itemView.findViewById(R.id.card_view);
            nome = (TextView) itemView.findViewById(R.id.text_view_nome);
            estado = (TextView) itemView.findViewById(R.id.text_view_estado);
            foto = (ImageView) itemView.findViewById(R.id.image_view_foto);
            button = (TextView) itemView.findViewById(R.id.button_abrir_fechar_caixa);

        }

        public void bindData(FluxoCaixa item, Context _context) {

            nome.setText(item.getNome());
            // Re-enabled on every bind because a successful toggle disables the button, and the
            // holder may be recycled for another item.
            button.setEnabled(true);

            // Built anew on every bind; the user drawable is used both while loading and on error.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.user)
                    .error(R.drawable.user);

            Glide.with(_context)
                    .load("https://www.app-host.example/imagens/"+item.getFoto())
                    .apply(requestOptions)
                    .into(foto);

            // State 1 shows a green "Aberto" with a close action, and state 2 shows a red
            // "Fechado" with an open action. Any other value leaves the label, colour and button
            // text that the recycled view last had.
            if(item.getEstado() == 1) {
                estado.setText("Aberto");
                estado.setTextColor(ContextCompat.getColor(_context,R.color.colorGreen));
                button.setText("Fechar Caixa");
            }
            else if(item.getEstado() == 2) {
                estado.setText("Fechado");
                estado.setTextColor(ContextCompat.getColor(_context,R.color.colorRed));
                button.setText("Abrir Caixa");
            }
        }
    }

    /**
     * Reads the stored user for the token, builds the JSON body from the item, shows the dialog
     * and queues a POST. The holder is kept so the response can update that exact row's button.
     */
    private void abrirFecharCaixa(final FluxoCaixa _caixa, Context _context,final FluxoViewHolder _holder ,int _lojaId) {

        // The same user object supplies the bearer token for the header and the id used when
        // reporting server errors.
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();

        JSONObject object = new JSONObject();

        try {
            // The "id" field carries the row's current state, so an open register sends 1 and a
            // closed one sends 2.
            object.put("id",_caixa.getEstado());
            object.put("CaixaId",_caixa.getCaixaId());
            // The store id given to the constructor, not a value from the item.
            object.put("ResponsavelId",_lojaId);
            object.put("VendedorId",_caixa.getUtilizadorId());

        }catch (Exception e){

            e.getStackTrace();
        }

        String url = "https://www.app-host.example/api/caixaService/abrirFecharCaixa";

        // The dialog is shown before the request is queued, and each callback hides it first.
        progressDialog.setMessage("Aguarde...");
        showDialog();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                url, object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        Log.i("FluxoCaixa",String.valueOf(response));
                        hideDialog();

                        try {
                            boolean success = response.getBoolean("success");
                            String message = response.getString("message");
                            // A successful call sets this row's button to "Ok" and disables it, so
                            // the same view can't send a second toggle. The state label is left as
                            // it was until the row is bound again, from the item's new state.
                            if(success){
                                // Flips the local model so the next bind shows the new state: 1
                                // becomes 2, and any other value becomes 1, so 2 becomes 1.
                                _caixa.setEstado(_caixa.getEstado() == 1 ? 2 : 1);
                                _holder.button.setText("Ok");
                                _holder.button.setEnabled(false);
                            }

                            // The server's message is shown whether success is true or false.
                            Toast.makeText(context, response.getString("message"), Toast.LENGTH_LONG).show();
                        } catch (JSONException e) {
                            // If success or message is missing, a JSONException lands here: the
                            // dialog is already hidden, no toast appears and the state is
                            // unchanged.
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        hideDialog();
                        // The generic message is shown for every error, including network failures
                        // that carry no response.
                        Toast.makeText(context, "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                        NetworkResponse response = error.networkResponse;
                        // Only server errors that carry a response body are forwarded. The body is
                        // decoded with the charset from the headers, defaulting to utf-8, and must
                        // parse as a JSON object, otherwise only the stack trace is printed.
                        if (error instanceof ServerError && response != null) {
                            try {
                                String res = new String(response.data,
                                        HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                                JSONObject obj = new JSONObject(res);
                                ErroService.getInstance(context).sendError(String.valueOf(obj), user.getId());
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
        ){
            @Override
            public String getBodyContentType(){

                // Declares the JSON body type that Volley sends with the POST.
                return "application/json; charset=utf-8";
            }

            @Override
            public Map<String,String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                params.put("Content-Type","application/json; charset=utf-8");
                // The token was read when the request was built and is captured as a final local.
                params.put("Authorization","Bearer "+token);

                return  params;
            }

        };

        // Initial timeout of 0 ms, with Volley's default retry count and backoff multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Added to the app-wide queue obtained from the context passed in.
        VolleySingleton.getInstance(_context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * The isShowing check keeps repeated calls from showing the dialog twice.
     */
    private void showDialog() {
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    /**
     * Dismisses only when showing, so a second callback or a late response is harmless.
     */
    private void hideDialog() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
