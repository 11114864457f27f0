/*
 * Lists reseller invitations as cards with the invitee's photo, name, invitation date, response
 * date and a colour-coded state. Each card has a delete icon that asks for confirmation and then
 * sends an authenticated DELETE request through the shared Volley queue. When the server reports
 * success, the matching item is removed from the list and the removal is animated. A failed
 * request shows a toast, and server error bodies are forwarded to ErroService. One non-cancellable
 * progress dialog, built in the constructor, is shown while a request is pending and is closed in
 * both callbacks.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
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
import pritatia.cv.vibramanager.models.FornecedorViewModel;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

public class VendedorAdapter extends RecyclerView.Adapter<VendedorAdapter.VendedorViewHolder> {

    /**
     * Public and shared with callers; after a caller changes it, addEventos must be called so the
     * view refreshes.
     */
    public List<FornecedorViewModel> listConvite = null;
    private Context context;
    private static final String TAG = "Vendedor";
    private RequestOptions options;
    /**
     * Created once per adapter from the constructor's context, so it must be a context that can
     * host dialogs.
     */
    private ProgressDialog progressDialog;

    public static class VendedorViewHolder extends RecyclerView.ViewHolder {
        TextView nomeFornecedor = null;
        TextView dataConvite = null;
        TextView dataResposta = null;
        TextView estadoConvite = null;
        CardView cardView = null;
        ImageView imageViewDelete = null;
        ImageView foto = null;
        TextView labelDataResposta;

        public VendedorViewHolder(View itemView) {
            super(itemView);
            this.cardView = (CardView) itemView.findViewById(R.id.card_view);
            this.estadoConvite = (TextView) itemView.findViewById(R.id.estado_convite);
            this.dataResposta = (TextView) itemView.findViewById(R.id.data_resposta);
            this.dataConvite = (TextView) itemView.findViewById(R.id.data_convite);
            this.nomeFornecedor = (TextView) itemView.findViewById(R.id.nome_fornecedor);
            this.imageViewDelete = (ImageView) itemView.findViewById(R.id.delete_convite);
            this.labelDataResposta = (TextView) itemView.findViewById(R.id.label_data_resposta);
            this.foto = (ImageView) itemView.findViewById(R.id.foto_user);
        }
    }

    public VendedorAdapter(Context mContext, List<FornecedorViewModel> _list) {
        listConvite =_list;
        this.context = mContext;
        this.options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.user)
                .error(R.drawable.user);
        // Not cancellable, so the user cannot dismiss it while a delete is pending; only
        // hideDialog closes it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
    }

    @NonNull
    @Override
    public VendedorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_vendedor, parent, false);
        return new VendedorViewHolder(theView);

    }

    @Override
    public void onBindViewHolder(@NonNull VendedorViewHolder holder, int position) {
        FornecedorViewModel convite = listConvite.get(position);

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.user)
                .error(R.drawable.user);

        // The stored photo name is appended to a fixed image base URL; while loading, or if the
        // load fails, the user drawable is shown.
        Glide.with(context)
                .load("https://www.ticketing.example/imagens/" + convite.getFoto())
                .apply(requestOptions)
                .into(holder.foto);
        holder.nomeFornecedor.setText(convite.getNome());
        holder.dataConvite.setText(VibraStub.formatarDataDiaMesAnoHoraMinutoShort(convite.getDataConvite()));

        // The response date and its label only appear when the state differs from
        // VibraConfig.Convidado; otherwise both are cleared so a recycled card shows no old date.
        if (convite.getEstadoConvite() != VibraConfig.Convidado) {
            holder.dataResposta.setText(VibraStub.formatarDataDiaMesAnoHoraMinutoShort(convite.getDataResposta()));
            holder.labelDataResposta.setVisibility(View.VISIBLE);
        } else {
            holder.dataResposta.setText("");
            holder.labelDataResposta.setVisibility(View.GONE);
        }

        // Green, yellow or red text colour for the three known states.
        if (convite.getEstadoConvite() == VibraConfig.Aceitado) {
            holder.estadoConvite.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
        } else if (convite.getEstadoConvite() == VibraConfig.Convidado) {
            holder.estadoConvite.setTextColor(ContextCompat.getColor(context, R.color.colorYellow));
        } else if (convite.getEstadoConvite() == VibraConfig.Rejeitado) {
            holder.estadoConvite.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
        }

        // The state value is used directly as an index into VibraConfig.EstadoConvite, so it must
        // lie within that array's bounds.
        holder.estadoConvite.setText(VibraConfig.EstadoConvite[convite.getEstadoConvite()]);

        holder.imageViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up by the holder's current position when clicked, so the id
                // and name match the card the user tapped.
                FornecedorViewModel _convite = listConvite.get(holder.getAdapterPosition());
                final int conviteId = _convite.getId();
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                // The confirmation names the invitee; only "Sim" leads to the network call, and
                // "Não" just closes the dialog.
                alertDialogBuilder.setMessage("Deseja realmente eliminar '" + _convite.getNome() + "'?");
                alertDialogBuilder.setPositiveButton("Sim",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int arg1) {
                                dialog.cancel();
                                // Only the id is handed on; the list position is found again when
                                // the response arrives.
                                deleteConvite(conviteId, holder);
                            }
                        });
                alertDialogBuilder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.setTitle(R.string.app_name);
                alertDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listConvite.size();
    }


    /**
     * Forces a full rebind; use it after listConvite has been changed from outside.
     */
    public void addEventos() {
        this.notifyDataSetChanged();
    }

    /**
     * The user is read from shared preferences for its bearer token and, if the request fails, for
     * its id in the error report.
     */
    private void deleteConvite(long conviteId, final VendedorViewHolder _holder) {
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();
        String url = "https://www.ticketing.example/api/revendedorService/delete?id=" + conviteId;

        progressDialog.setMessage("Aguarde...");
        showDialog();

        // DELETE with no body; the invitation id travels in the query string.
        JsonObjectRequest _arrayRequest = new JsonObjectRequest(Request.Method.DELETE,
        url,
        null,
        new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The dialog is closed first in both callbacks, so it never stays up after the
                // request ends, whatever the outcome.
                hideDialog();
                try {
                    boolean success = response.getBoolean("success");

                    if (success) {
                        // The list is searched by id, not by position, because rows may have moved
                        // or been removed while the request was pending; if the id is no longer
                        // there, nothing changes.
                        int pos = -1;
                        for (int i = 0; i < listConvite.size(); i++) {
                            if (listConvite.get(i).getId() == conviteId) {
                                pos = i;
                                break;
                            }
                        }
                        if (pos != -1) {
                            listConvite.remove(pos);
                            // For 5 items with index 1 removed, 4 remain and positions 1 to 3 are
                            // rebound so their shifted positions are current.
                            notifyItemRemoved(pos);
                            notifyItemRangeChanged(pos, listConvite.size() - pos);
                        }
                    } else {
                        // On an unsuccessful reply, the server's message is shown; parse failures
                        // are only printed to the log.
                        Toast.makeText(context, response.getString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hideDialog();
                        Toast.makeText(context, "Vibra encontrou um erro. Tente novamente!",Toast.LENGTH_LONG).show();
                        NetworkResponse response = error.networkResponse;

                        // Only server errors that carry a response body are reported; timeouts and
                        // connection failures get just the toast.
                        if (error instanceof ServerError && response != null) {
                            try {
                                // The body is decoded with the charset from the response headers,
                                // or UTF-8 when none is given, then parsed as JSON before it is
                                // sent on.
                                String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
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
                }){
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            // Every request carries the JSON content type and the user's token as a bearer
            // Authorization header.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> params = new HashMap<>();
                params.put("Content-Type","application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };
        VolleySingleton.getInstance(context).addToRequestQueue(_arrayRequest);
    }

    /**
     * Checks before show and dismiss, so repeated calls do not stack or fail on an already hidden
     * dialog.
     */
    private void showDialog() {
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    private void hideDialog() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
