/*
 * Shows one row per reseller (name, and photo loaded through Glide) and wires each row's buttons.
 * Two buttons open activities with the invitation id, event id and names in a Bundle. The third
 * sends a GET that makes that invitation an administrator. The rest of the class fetches an
 * event's realization dates, tickets, reseller assignments and sold counts in one GET, stores the
 * sold counts in the local database and groups tickets under date models before showing a dialog.
 * It can also POST edited ticket quantities, which are collected from the dialog's EditTexts into
 * the shared fornecedores list. Every request carries the stored user's bearer token, and server
 * errors with a JSON body are forwarded to ErroService.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.vibra.AtribuirBilheteActivity;
import pritatia.cv.vibramanager.activities.vibra.EntradaSaidaManagerActivity;
import pritatia.cv.vibramanager.activities.vibra.MainActivity;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.FornecedorTicketViewModel;
import pritatia.cv.vibramanager.models.RealizationDate;
import pritatia.cv.vibramanager.models.RealizationDateModel;
import pritatia.cv.vibramanager.models.Ticket;
import pritatia.cv.vibramanager.models.TicketSoldViewModel;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.DbAdapter;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VibraStub;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * Adapter over listUtilizador; eventoId and nomeEvento are fixed for the adapter's lifetime and
 * are passed to every row action and every request it builds.
 */
public class RevendedorAdapter extends RecyclerView.Adapter<RevendedorAdapter.RevendedorViewHolder> {
    private static List<Spinner> spinnerList = new ArrayList<>();
    private static final String TAG = "Revendedores";
    /**
     * Event whose resellers are listed; it is sent as the id query parameter in both GETs and as
     * eventoId and EventuId in the POST body.
     */
    private long eventoId = 0;
    private String nomeEvento = null;
    /**
     * Modal progress dialog used only around the POST in aplicar; showDialog and hideDialog check
     * isShowing, so repeated calls neither stack it nor dismiss a hidden dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Opened in the constructor; saveBilhetesAlreadyVendidos writes every parsed sold-ticket entry
     * into it.
     */
    private DbAdapter dbAdapter;

    /**
     * These popup views are filled in by initPopupViewControls from the popup_realization_dates
     * layout.
     */
    private View popupInputDialogView = null;
    private Button buttonAplicar = null;
    private Button buttonCancelar = null;
    private RecyclerView parentRecyclerView;
    private RecyclerView.LayoutManager parentLayoutManager;
    /**
     * Cleared and refilled by setRealizationDateTicketModel on each successful details response,
     * with one model per realization date in server order.
     */
    private ArrayList<RealizationDateModel> parentRealizationDateModelArrayList = null;

    /**
     * Receives every model that findAllEditTexts reads, and aplicar turns each entry into one
     * element of the Tickets array. Nothing in this class removes entries, so each scan appends to
     * what earlier scans added.
     */
    private ArrayList<FornecedorTicketViewModel> fornecedores = null;

    public List<Utilizador> listUtilizador;

    private RequestOptions options;
    private Context context;
    /**
     * Supplied by the host screen; the GET requests show it when sent and hide it in both their
     * success and error listeners.
     */
    private ProgressBar progressBar;

    /**
     * Does the setup work once instead of per row: it opens the database, builds the Glide options
     * and creates the ProgressDialog on the given context.
     */
    public RevendedorAdapter(Context mContext, List<Utilizador> _list, long eventoId, String _nomeEvento, ProgressBar _progressBar) {
        listUtilizador = _list;
        context = mContext;
        this.eventoId = eventoId;
        this.nomeEvento = _nomeEvento;
        progressBar = _progressBar;

        dbAdapter = new DbAdapter(context);
        dbAdapter.open();
        // The user drawable serves as both placeholder and error image, so a row shows the default
        // picture while the photo loads and also when it fails or the file name is missing.
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.user)
                .error(R.drawable.user);

        progressDialog = new ProgressDialog(context);
        // Back presses and outside taps can't close it, so it stays up until hideDialog runs in
        // one of the POST listeners.
        progressDialog.setCancelable(false);

        parentRealizationDateModelArrayList = new ArrayList<RealizationDateModel>();

        fornecedores = new ArrayList<>();
    }

    @Override
    public RevendedorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row XML's layout params are resolved.
        View theView = LayoutInflater.from(context).inflate(R.layout.row_layout_revendedor, parent, false);

        return new RevendedorViewHolder(theView);
    }

    @Override
    public void onBindViewHolder(final RevendedorViewHolder holder, int position) {
        // Text, photo and admin-button visibility come from the item at the bound position. The
        // click handlers look the item up again with getAdapterPosition, so they act on whatever
        // item the holder shows when the click happens.
        final Utilizador utilizador = listUtilizador.get(position);
        // The logged-in user from shared preferences; only its id is used here, to decide whether
        // the admin button is shown.
        Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();

        holder.nome.setText(utilizador.getNome());

        // The photo path is a fixed image base followed by the user's stored file name.
        Glide.with(context).load("https://www.eventos.example/imagens/" + utilizador.getFoto()).apply(options).into(holder.foto);

        // Both branches set visibility because holders are recycled. Without the VISIBLE branch, a
        // row rebound from the current user's row would keep the button hidden.
        if (utilizador.getUserReceptorId() == user.getId()) {
            holder.buttonDefinirComAdministrador.setVisibility(View.GONE);
        } else {
            holder.buttonDefinirComAdministrador.setVisibility(View.VISIBLE);
        }

        holder.buttonMostrarBilhetes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utilizador convite = listUtilizador.get(holder.getAdapterPosition());

                // Both activities receive the same four extras: invitation id as int, event id as
                // long, and the event and reseller names as strings.
                Bundle bundes = new Bundle();
                bundes.putInt("ID_CONVITE", convite.getId());
                bundes.putLong("ID_EVENTO", eventoId);
                bundes.putString("NOME_EVENTO", nomeEvento);
                bundes.putString("NOME_REVENDEDOR", convite.getNome());

                Intent intent = new Intent(context, AtribuirBilheteActivity.class);
                intent.putExtras(bundes);
                context.startActivity(intent);
            }
        });

        holder.buttonEntradaSaidaManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utilizador convite = listUtilizador.get(holder.getAdapterPosition());

                Bundle bundes = new Bundle();
                bundes.putInt("ID_CONVITE", convite.getId());
                bundes.putLong("ID_EVENTO", eventoId);
                bundes.putString("NOME_EVENTO", nomeEvento);
                bundes.putString("NOME_REVENDEDOR", convite.getNome());

                Intent intent = new Intent(context, EntradaSaidaManagerActivity.class);
                intent.putExtras(bundes);
                context.startActivity(intent);
            }
        });

        holder.buttonDefinirComAdministrador.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilizador convite = listUtilizador.get(holder.getAdapterPosition());

                Bundle bundes = new Bundle();
                bundes.putInt("ID_CONVITE", convite.getId());
                bundes.putLong("ID_EVENTO", eventoId);

                // Uses the invitation id of the clicked row and this adapter's event; the outcome
                // is handled asynchronously by definirComoAdmin's listeners.
                definirComoAdmin(convite.getId(), eventoId);
            }
        });
    }

    /**
     * Walks the view tree depth first. Each EditText must carry a FornecedorTicketViewModel as its
     * tag, and its text is parsed into that model's quantity. The model is then checked against
     * its sold count and appended to fornecedores.
     */
    private boolean findAllEditTexts(ViewGroup viewGroup) {
        int count = viewGroup.getChildCount();
        boolean isOk = true;

        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                findAllEditTexts((ViewGroup) view);
            } else if (view instanceof EditText) {
                EditText edittext = (EditText) view;
                FornecedorTicketViewModel fornecedor = (FornecedorTicketViewModel) edittext.getTag();
                fornecedor.setQuantity(Integer.parseInt(edittext.getText().toString()));

                // The assigned quantity may not fall below tickets already sold. For example, 3
                // assigned with 5 sold shows a toast naming the ticket and sets the result to
                // false; 5 with 5 sold passes.
                if (fornecedor.getQuantity() < fornecedor.getVendido()) {
                    String message = "A quantidade de bilhete '" + fornecedor.getNome() + "' é inferior ao número de bilhete já vendidos.";
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    isOk = false;
                }

                // Appended whether or not the check passed, so a failing model is still in
                // fornecedores when aplicar builds its body.
                fornecedores.add(fornecedor);
            }
        }

        return isOk;
    }

    @Override
    public int getItemCount() {
        return listUtilizador.size();
    }

    /**
     * Takes no item: it redraws every row from listUtilizador as it currently stands, so changes
     * made to that public list beforehand become visible.
     */
    public void add() {
        notifyDataSetChanged();
    }

    /**
     * Sends the event id and invitation id as query parameters and shows the progress bar until
     * either listener runs. Only a response whose success is true opens MainActivity.
     */
    private void definirComoAdmin(final int conviteId, long _eventoId) {
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();
        String url = "https://www.eventos.example/api/defenirComoAdminService/get?id=" + _eventoId + "&cid=" + conviteId;

        progressBar.setVisibility(View.VISIBLE);

        // The body is null because this is a GET; the result arrives as a parsed JSONObject.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                progressBar.setVisibility(View.GONE);

                try {
                    // If success is missing or not a boolean, getBoolean throws and the catch
                    // skips both the navigation and the message toast.
                    boolean success = response.getBoolean("success");

                    if (success) {
                        Intent intent = new Intent(context, MainActivity.class);
                        context.startActivity(intent);
                    }
                    // The server's message is shown whether success was true or false.
                    Toast.makeText(context, response.getString("message"), Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                // The user always sees this generic toast; server details, if any, are only
                // forwarded below.
                Toast.makeText(context, "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();

                NetworkResponse response = error.networkResponse;
                // Only a ServerError that carries a response is forwarded. Its bytes are decoded
                // with the charset named in the headers, falling back to utf-8, and parsed as
                // JSON. The JSON text is then sent to ErroService with the user id. A body that
                // isn't JSON ends in the JSONException catch and is not reported.
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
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
                Map<String, String> params = new HashMap<String, String>();

                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer "+token);

                return params;
            }
        };

        VolleySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Inflates the popup with a null parent, so its root layout params only take effect once the
     * view is placed in a dialog. The layout manager is only created here; this method does not
     * attach it to parentRecyclerView.
     */
    private void initPopupViewControls() {
        popupInputDialogView = LayoutInflater.from(context).inflate(R.layout.popup_realization_dates, null);

        buttonAplicar = (Button) popupInputDialogView.findViewById(R.id.button_aplicar);
        buttonCancelar = (Button) popupInputDialogView.findViewById(R.id.button_cancelar);
        parentRecyclerView = (RecyclerView) popupInputDialogView.findViewById(R.id.recycler_view_parent);
        parentRecyclerView.setHasFixedSize(true);
        parentLayoutManager = new LinearLayoutManager(context);
    }

    /**
     * Builds the POST body from fornecedores and from the current user's email and name, then
     * sends it with its own retry policy. While it runs the modal progress dialog is shown, and
     * the caller's AlertDialog is closed only on a JSON reply.
     */
    private void aplicar(final int conviteId, final String nomeRevendedor, final AlertDialog alertDialog) {
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();
        final JSONObject obj = new JSONObject();

        try {
            JSONArray arrayTickets = new JSONArray();
            for (FornecedorTicketViewModel ticket : fornecedores) {
                JSONObject objectTicket = new JSONObject();
                objectTicket.put("Id", ticket.getId());
                objectTicket.put("RealizationDateId", ticket.getRealizationDateId());
                // The key is spelled EventuId, the same spelling as the eventuId field read from
                // responses; renaming it changes the payload the server receives.
                objectTicket.put("EventuId", eventoId);
                objectTicket.put("Quantity", ticket.getQuantity());
                objectTicket.put("UnitPrice", ticket.getUnitPrice());
                objectTicket.put("nome", ticket.getNome());
                objectTicket.put("alertLimite", ticket.getAlertLimite());

                arrayTickets.put(objectTicket);
            }

            obj.put("Tickets", arrayTickets);
            obj.put("conviteId", conviteId);
            obj.put("eventoId", eventoId);
            obj.put("EnderecoEmail", user.getEmail());
            obj.put("NomeEvento", nomeEvento);
            obj.put("NomeEmissor", user.getNome());
            obj.put("NomeRevendedor", nomeRevendedor);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The arguments are initial timeout in milliseconds, maximum retries and backoff
        // multiplier: 0, 1 and 1f here.
        RetryPolicy mRetryPolicy = new DefaultRetryPolicy(
                0,
                1,
                1f);

        String url = "https://www.eventos.example/api/revendedorService/post";
        progressDialog.setMessage("Aguarde...");
        showDialog();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, obj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                hideDialog();
                // On any reply that parses as JSON, the caller's popup is closed before success is
                // read.
                alertDialog.cancel();

                try {
                    boolean success = response.getBoolean("success");
                    // The toast shows the server's message whatever success holds. A missing key
                    // lands in the catch, and no toast appears.
                    Toast.makeText(context, response.getString("message"), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only the progress dialog is hidden here; the caller's AlertDialog stays open, so
                // the entered quantities remain on screen after a failure.
                hideDialog();
                Toast.makeText(context, "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();

                NetworkResponse response = error.networkResponse;
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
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
                Map<String, String> params = new HashMap<String, String>();

                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer "+token);

                return params;
            }
        };

        // This POST runs on the shared VolleySingleton queue, like the GETs, and the retry policy
        // applies to this request only.
        RequestQueue requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
        jsonObjectRequest.setRetryPolicy(mRetryPolicy);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Rebuilds the parent list with one model per date. The label is built from the start date,
     * the end date when periodicity equals VibraConfig.DIARIO, the hours, and a "(Cancelado)"
     * suffix for a cancelled status. Example: start X, DIARIO ending Y, hours 20:00 and 23:00
     * gives "X A Y     20:00 — 23:00".
     */
    private void setRealizationDateTicketModel(List<RealizationDate> realizationDatesList, List<Ticket> ticketList, ArrayList<TicketSoldViewModel> bilhetesVendidos) {
        parentRealizationDateModelArrayList.clear();

        for (int i = 0; i < realizationDatesList.size(); i++) {
            RealizationDate dataRealizacao = realizationDatesList.get(i);
            int dataStatus = dataRealizacao.getStatus();
            long dateId = dataRealizacao.getId();

            String startDate = dataRealizacao.getStartDate();
            if (dataRealizacao.getPeriodicidade() == VibraConfig.DIARIO) {
                startDate += " A " + dataRealizacao.getDataFim();
            }
            // Five spaces separate the dates from the hours, and an em dash separates start and
            // end hour.
            startDate += "     " + dataRealizacao.getStartHour() + " — " + dataRealizacao.getEndHour();

            if (VibraStub.RealizationDateCancelado == dataStatus) {
                startDate += " (Cancelado)";
            }

            String lugar = dataRealizacao.getLugar();

            // Bilhetes que pertencem a esta data de realização
            ArrayList<Ticket> tickets = new ArrayList<>();
            // Scans the whole ticket list once for each date, so the work grows with dates times
            // tickets. A ticket whose date id matches no date is placed under none.
            for (int j = 0; j < ticketList.size(); j++) {
                Ticket ticket = ticketList.get(j);

                if (ticket.getRealizationDateId() == dateId) {
                    tickets.add(ticket);
                }
            }

            //Add RealizationDateModel em parent arraylist
            RealizationDateModel model;
            parentRealizationDateModelArrayList.add(model = new RealizationDateModel(dateId, startDate, null, lugar, tickets));
        }
    }

    /**
     * Fetches details for one invitation and event. The response must contain the four arrays read
     * below. Once they are parsed and grouped, the dialog passed in is shown, so it appears only
     * after a successful parse.
     */
    public void getEventoDetails(final int conviteId, final AlertDialog alertDialog) {
        final Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user.getToken();
        String url = "https://www.eventos.example/api/revendedorService/get?id=" + eventoId + "&cid=" + conviteId;
        progressBar.setVisibility(View.VISIBLE);

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressBar.setVisibility(View.GONE);

                try {
                    // getJSONArray throws if any key is missing, so a response lacking one of the
                    // four arrays never shows the dialog. The response string is parsed once for
                    // each array.
                    JSONArray realDates = new JSONObject(response).getJSONArray("realizationDates");
                    JSONArray bilhetes = new JSONObject(response).getJSONArray("bilhetes");
                    JSONArray revendedorBilhetes = new JSONObject(response).getJSONArray("revendedorBilhetes");
                    JSONArray soldTickets = new JSONObject(response).getJSONArray("ticketSold");

                    // Each helper catches its own JSON errors and returns the entries parsed
                    // before the failure. Sold counts reach the local database here, before the
                    // ticket info is read.
                    List<RealizationDate> realizationDatesList = saveRealizationDates(realDates);
                    ArrayList<TicketSoldViewModel> bilhetesVendidos = saveBilhetesAlreadyVendidos(soldTickets);
                    List<Ticket> ticketList = saveBilhetesInfo(bilhetes, revendedorBilhetes);

                    setRealizationDateTicketModel(realizationDatesList, ticketList, bilhetesVendidos);
                    alertDialog.show();
                    // Clearing NOT_FOCUSABLE and ALT_FOCUSABLE_IM lets the dialog's inputs take
                    // focus and raise the soft keyboard.
                    alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, "Vibra encontrou um erro. Tente novamente!", Toast.LENGTH_LONG).show();

                NetworkResponse response = error.networkResponse;
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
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
                Map<String, String> params = new HashMap<String, String>();

                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer "+token);

                return params;
            }
        };

        VolleySingleton.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Turns each sold entry into a model and also writes it to the local database immediately. A
     * JSONException stops the loop; entries before it stay in both the returned list and the
     * database.
     */
    private ArrayList<TicketSoldViewModel> saveBilhetesAlreadyVendidos(JSONArray soldTickets) {
        int length = soldTickets.length();
        JSONObject jsonTicket;
        ArrayList<TicketSoldViewModel> bilhetesVendidos = new ArrayList<>();

        try {
            for (int t = 0; t < length; t++) {
                jsonTicket = soldTickets.getJSONObject(t);
                TicketSoldViewModel ticketSold = new TicketSoldViewModel();

                ticketSold.setIdTicket(jsonTicket.getLong("idTicket"));
                ticketSold.setQuantity(jsonTicket.getInt("quantity"));

                bilhetesVendidos.add(ticketSold);

                //Add ticket sold on local database
                dbAdapter.addTicketsVendido(ticketSold.getIdTicket(), ticketSold.getQuantity());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return bilhetesVendidos;
    }

    /**
     * Builds each ticket from the event's ticket array, then looks up this reseller's assignment
     * by matching both the date id and the ticket id. With no match, quantity and sold count stay
     * 0 and both flags stay false. With several matches, the last one wins.
     */
    private List<Ticket> saveBilhetesInfo(JSONArray arrayBilhetes, JSONArray revendedorBilhetes) {
        int length = arrayBilhetes.length();
        JSONObject jsonTicket;
        List<Ticket> ticketList = new ArrayList<>();

        try {
            for (int t = 0; t < length; t++) {
                jsonTicket = arrayBilhetes.getJSONObject(t);
                Ticket ticket = new Ticket();

                ticket.setId(jsonTicket.getLong("id"));
                String nome = jsonTicket.getString("nome");
                // Decodes HTML entities, so "&amp;" becomes "&".
                String decodedNome = Html.fromHtml(nome).toString();
                ticket.setNome(decodedNome);
                ticket.setRealizationDateId(jsonTicket.getLong("realizationDateId"));
                // Both setters receive the same realizationDateId value from the response.
                ticket.setRealDateId(jsonTicket.getLong("realizationDateId"));
                ticket.setAlertLimite(jsonTicket.getInt("alertLimite"));

                String description = jsonTicket.getString("description");
                String decodedDescription = Html.fromHtml(description).toString();
                // Decoded descriptions shorter than five characters are replaced by an empty
                // string: "abcd" becomes "", while "abcde" is kept.
                String newDescription = decodedDescription.length() < 5 ? "" : decodedDescription;
                ticket.setDescription(newDescription);

                ticket.setUnitPrice(jsonTicket.getDouble("unitPrice"));
                ticket.setMaxAllowed(jsonTicket.getInt("maxAllowed"));

                int quantidade = 0;
                int vendido = 0;
                boolean venderBilhete = false;
                boolean gerirEntradaSaida = false;

                for (int j= 0; j < revendedorBilhetes.length(); j++) {
                    JSONObject vendidos = revendedorBilhetes.getJSONObject(j);

                    if (ticket.getRealizationDateId() == vendidos.getLong("dateId") && ticket.getId() == vendidos.getLong("bilheteId")) {
                        quantidade = vendidos.getInt("quantity");
                        vendido = vendidos.getInt("vendido");
                        venderBilhete = vendidos.getBoolean("venderBilhete");
                        gerirEntradaSaida = vendidos.getBoolean("gerirIO");
                    }
                }

                ticket.setQuantity(quantidade);
                ticket.setVendido(vendido);
                ticket.setVenderBilhete(venderBilhete);
                ticket.setGerirEntradaSaida(gerirEntradaSaida);
                // eventuId is read with getInt here, while the realization-date parser reads the
                // same field with getLong.
                ticket.setEventoId(jsonTicket.getInt("eventuId"));

                ticketList.add(ticket);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ticketList;
    }

    /**
     * Parses startDay with the first pattern and stores only its reformatting as weekday, day,
     * month name and year in the device's default locale. A JSONException or ParseException ends
     * the loop and returns the dates parsed before it.
     */
    private List<RealizationDate> saveRealizationDates(JSONArray realDates) {
        SimpleDateFormat formattedDate = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy");
        List<RealizationDate> realizationDatesList = new ArrayList<>();
        int length = realDates.length();
        JSONObject jsondata;

        try {
            for (int i = 0; i < length; i++) {
                jsondata = realDates.getJSONObject(i);
                RealizationDate _date = new RealizationDate();
                _date.setId(jsondata.getLong("id"));
                _date.setConcelhoId(jsondata.getInt("concelhuId"));

                Date date = formattedDate.parse(jsondata.getString("startDay"));
                String dataV = formatter.format(date);
                _date.setStartDate(dataV);

                String encodedLugar = jsondata.getString("lugar");
                String decodedLugar = Html.fromHtml(encodedLugar).toString();
                _date.setLugar(decodedLugar);

                int periodicidade = jsondata.getInt("periodicidade");
                int modo = jsondata.getInt("modo");

                _date.setModo(jsondata.getInt("modo"));
                _date.setStartHour(jsondata.getString("startHour"));
                _date.setEndHour(jsondata.getString("endHour"));
                _date.setEventoId(jsondata.getLong("eventuId"));
                _date.setStatus(jsondata.getInt("status"));
                _date.setIsFree(jsondata.getBoolean("isFree"));
                // Stored so setRealizationDateTicketModel can compare it with VibraConfig.DIARIO
                // and append the end date.
                _date.setPeriodicidade(periodicidade);
                _date.setModo(modo);

                realizationDatesList.add(_date);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        return realizationDatesList;
    }

    /**
     * Checking isShowing first keeps a second call from re-showing a dialog that is already
     * visible.
     */
    private void showDialog() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void hideDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Looks up the row's views once per inflated row. Its private fields are readable by the
     * adapter because it is the enclosing class.
     */
    public static class RevendedorViewHolder extends RecyclerView.ViewHolder {
        private TextView nome;
        private ImageView foto;
        private Button buttonMostrarBilhetes;
        private Button buttonEntradaSaidaManager;
        private Button buttonDefinirComAdministrador;

        public RevendedorViewHolder(View itemView) {
            super(itemView);
            buttonMostrarBilhetes = (Button) itemView.findViewById(R.id.button_show_bilhetes);
            buttonEntradaSaidaManager = (Button) itemView.findViewById(R.id.button_gestao_entrada_saiada);
            nome = (TextView) itemView.findViewById(R.id.nome);
            foto = (ImageView) itemView.findViewById(R.id.foto_user);
            buttonDefinirComAdministrador = (Button) itemView.findViewById(R.id.button_definir_com_administrador);
        }
    }
}
