/*
 * Lists users, each row showing a name, a second text and a photo, with three buttons. Each
 * button, after a yes/no confirmation dialog, asks the wallet service to create an account of a
 * given type for that user. onBindViewHolder first restores every button to its original label and
 * enabled state, then wires all three to the same dialog flow, which differs only in the message
 * text and the type id passed to criarConta. criarConta shows one progress dialog shared by the
 * whole adapter and posts the user id and type id with the saved user's bearer token through the
 * shared Volley queue. From the reply it leaves the clicked button either done or ready to retry.
 * The list is shared by reference with the caller, which signals changes through add.
 */
package pritatia.cv.vibramanager.adapters.wallet;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.FornecedorViewModel;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VolleySingleton;
import pritatia.cv.vibramanager.utilities.WalletTipoConta;

public class UtilizadorAdapter extends RecyclerView.Adapter<UtilizadorAdapter.VendedorViewHolder> {

    /**
     * Held by reference; click handlers read it at click time, so changes show up only after add
     * or another notify call.
     */
    public ArrayList<FornecedorViewModel> listUtilizador;
    private Context context;
    /**
     * Built once and reused for every photo load: center crop, with the user drawable as both
     * placeholder and error image.
     */
    private RequestOptions options;
    /**
     * One dialog serves every row, and it cannot be cancelled, so the user cannot dismiss it while
     * a request is running; it is shown and hidden only through showDialog and hideDialog.
     */
    private ProgressDialog progressDialog;

    public UtilizadorAdapter(Context mContext, ArrayList<FornecedorViewModel> _list) {
        listUtilizador = _list;
        context = mContext;
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.user)
                .error(R.drawable.user);
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
    }

    @Override
    public VendedorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_utilizador, parent, false);

        // Return a new holder instance
        return new VendedorViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(final VendedorViewHolder holder, int position) {
        // Get element from your data set at this position
        FornecedorViewModel user = listUtilizador.get(position);

        holder.nomeFornecedor.setText(user.getNome());
        holder.telefone.setText(user.getDataConvite());
        // The photo path is the image base path followed by the user's photo name, loaded with the
        // shared options.
        Glide.with(context).load("https://www.wallet-host.example/imagens/" + user.getFoto()).apply(options).into(holder.foto);
        // Holders are recycled, so a button left as "Okay" or disabled for one user must be
        // restored before the row shows another user.
        resetButton(holder.buttonComerciante);
        resetButton(holder.buttonCarregador);
        resetButton(holder.buttonGestorCarregador);


        holder.buttonComerciante.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The position is recomputed when clicked; NO_POSITION means the row is no longer
                // bound to an item, and the click is then ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                FornecedorViewModel user = listUtilizador.get(pos);
                // Kept final because the dialog's positive callback runs later and needs the id of
                // the user shown when the dialog opened.
                final int userId = user.getId();

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setMessage("Deseja definir '" + user.getNome() + "' como comerciante?");
                alertDialogBuilder.setIcon(R.drawable.vibra_dobrado);
                alertDialogBuilder.setPositiveButton(R.string.resposta_sim,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The button is disabled before the request to block a double
                                // submission; criarConta enables it again on a failed reply or
                                // error.
                                holder.buttonComerciante.setEnabled(false);
                                criarConta(userId, WalletTipoConta.Comerciante, holder.buttonComerciante, dialog);
                            }
                        });
                alertDialogBuilder.setNegativeButton(R.string.resposta_nao, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling only closes the dialog: no request is sent and the button is
                        // left as it was.
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.setTitle(R.string.app_name_vibra_pay);

                alertDialog.show();

            }
        });

        holder.buttonCarregador.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                FornecedorViewModel user = listUtilizador.get(pos);
                final int userId = user.getId();

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setMessage("Deseja definir '" + user.getNome() + "' como carregador?");
                alertDialogBuilder.setIcon(R.drawable.vibra_dobrado);
                alertDialogBuilder.setPositiveButton(R.string.resposta_sim,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                holder.buttonCarregador.setEnabled(false);
                                // The same flow as the merchant button, sending the Carregador
                                // account type.
                                criarConta(userId, WalletTipoConta.Carregador, holder.buttonCarregador, dialog);
                            }
                        });
                alertDialogBuilder.setNegativeButton(R.string.resposta_nao, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.setTitle(R.string.app_name_vibra_pay);

                alertDialog.show();
            }
        });

        holder.buttonGestorCarregador.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                FornecedorViewModel user = listUtilizador.get(pos);
                final int userId = user.getId();

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setMessage("Deseja definir '" + user.getNome() + "' como gestor de carregador?");
                alertDialogBuilder.setIcon(R.drawable.vibra_dobrado);
                alertDialogBuilder.setPositiveButton(R.string.resposta_sim,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                holder.buttonGestorCarregador.setEnabled(false);
                                // The same flow again, but the type id is given as the literal 10
                                // rather than a WalletTipoConta constant.
                                criarConta(userId, 10, holder.buttonGestorCarregador, dialog);
                            }
                        });
                alertDialogBuilder.setNegativeButton(R.string.resposta_nao, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.setTitle(R.string.app_name_vibra_pay);

                alertDialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return listUtilizador.size();
    }

    /**
     * Runs a full rebind, so every visible row passes through resetButton and loses any "Okay"
     * label or disabled state set by criarConta.
     */
    public void add() {
        notifyDataSetChanged();
    }

    /**
     * Sends {"UserId":userId,"TipoContaId":tipoContaId}; for example user 42 with type 10 posts
     * {"UserId":42,"TipoContaId":10}. The int ids from the click handlers widen to long here.
     */
    private void criarConta(final long userId, final int tipoContaId, final Button button, final DialogInterface dialog) {
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();

        String url = "https://www.wallet-host.example/api/criarConta/cliente";

        JSONObject object = new JSONObject();

        // If a put throws, the exception is swallowed and the request is still sent with whatever
        // fields were set.
        try {
            object.put("UserId", userId);
            object.put("TipoContaId", tipoContaId);
        } catch (Exception ex) {
            ex.getStackTrace();
        }

        // The dialog is shared, so two requests running at once show a single dialog, and the
        // first reply to arrive hides it.
        progressDialog.setMessage("Aguarde...");
        showDialog();

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The dialog is hidden before parsing, so it closes even if the reply lacks
                // success or message.
                hideDialog();
                try {
                    boolean success = response.getBoolean("success");
                    String message = response.getString("message");

                    // On success the confirmation dialog is dismissed and the button keeps "Okay"
                    // while staying disabled. On failure the server's message is shown and the
                    // button is enabled again for a retry.
                    if (success) {
                        dialog.dismiss();
                        button.setText("Okay");
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, response.getString("message"), Toast.LENGTH_LONG).show();
                        button.setEnabled(true);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network or HTTP error hides the progress dialog and enables the button
                // before the error is reported.
                hideDialog();
                Toast.makeText(context, "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                button.setEnabled(true);
                NetworkResponse response = error.networkResponse;
                // Only error responses with a body are parsed and forwarded to ErroService, tagged
                // with the logged-in user's id. A body that is not JSON is only printed.
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));

                        JSONObject obj = new JSONObject(res);
                        ErroService mErroService = ErroService.getInstance(context);
                        mErroService.sendError(String.valueOf(obj), user.getId());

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

    /**
     * The isShowing guard makes repeated calls harmless while a dialog is already on screen.
     */
    private void showDialog() {
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    /**
     * The first call on a button stores its label in the tag, taking it from the inflated layout.
     * Later calls restore that label. For example, a button whose layout label is Carregador and
     * which was set to "Okay" reads Carregador again after rebinding.
     */
    private void resetButton(Button button) {
        if (button.getTag() == null)
            button.setTag(button.getText());
        button.setText((CharSequence) button.getTag());
        button.setEnabled(true);
    }

    /**
     * The guard makes this safe to call from both reply paths even when another reply has already
     * hidden the dialog.
     */
    private void hideDialog() {
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Posts a one-element JSON array holding an invitation from the logged-in user to
     * userReceptorId, and reads success from the first object of the reply array.
     */
    private void enviarConvite(int userReceptorId, final String nome, final String email, final String mensagem, final Button buttonEnviar) {

        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();

        final JSONArray arrayConvites = new JSONArray();

        try {

            JSONObject convite = new JSONObject();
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

        String urlConvite = "https://www.wallet-host.example/api/conviteVendedorService/post";

        // The button is disabled while sending; the error listener restores "Enviar Convite" and
        // enables it again.
        buttonEnviar.setText("Enviando...");
        buttonEnviar.setEnabled(false);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.POST, urlConvite, arrayConvites, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    // The reply must be an array with at least one object; an empty array throws
                    // here, and the catch below swallows it.
                    JSONObject jsonObject = response.getJSONObject(0);

                    if (jsonObject.getBoolean("success")) {
                        Toast.makeText(context, "Convite enviado com sucesso!", Toast.LENGTH_LONG).show();
                        buttonEnviar.setText("Enviando");
                    } else {
                        Toast.makeText(context, "Não foi possível enviar convite. Tenta novamente!", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception ex) {
                    ex.getStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                buttonEnviar.setEnabled(true);
                buttonEnviar.setText("Enviar Convite");
                Toast.makeText(context, "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();
                NetworkResponse response = error.networkResponse;
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));

                        JSONObject obj = new JSONObject(res);
                        ErroService mErroService = ErroService.getInstance(context);
                        mErroService.sendError(String.valueOf(obj), user.getId());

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
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };

        //Adding request to the queue
        request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Looks up each view by id once per inflated row, so binding a recycled row only sets text,
     * images and listeners.
     */
    public static class VendedorViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        Button buttonComerciante;
        Button buttonCarregador;
        Button buttonGestorCarregador;
        TextView telefone;
        TextView nomeFornecedor;
        ImageView foto;


        public VendedorViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card_view);
            buttonComerciante = (Button) itemView.findViewById(R.id.button_comercinate);
            buttonCarregador = (Button) itemView.findViewById(R.id.button_carregador);
            buttonGestorCarregador = (Button) itemView.findViewById(R.id.button_gestor_carregador);
            telefone = (TextView) itemView.findViewById(R.id.text_view_telefone);
            nomeFornecedor = (TextView) itemView.findViewById(R.id.nome_fornecedor);
            foto = (ImageView) itemView.findViewById(R.id.foto_user);

        }
    }
}
