/*
 * Handles the choices in the popup menu of one event realization date, using the ids and row views
 * given to the constructor. The navigation items start a scanner, monitoring, Bluetooth or NFC
 * activity with one shared bundle of ticket, date and event ids, to which each item adds its own
 * "ID" mode value. The cancel and "realized" items first ask for confirmation in a dialog and then
 * POST a JSON body with the stored user's bearer token through the shared Volley queue. When the
 * reply's success flag is true, the status TextView is recoloured and relabelled and the menu
 * TextView is hidden. Errors show a toast, and server error bodies that parse as JSON are also
 * passed to ErroService.
 */
package pritatia.cv.vibramanager.adapters.vibra;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.MultiAutoCompleteTextView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.vibra.BluetoothReaderActivity;
import pritatia.cv.vibramanager.activities.vibra.MonitorarIOActivity;
import pritatia.cv.vibramanager.activities.vibra.ValidarIOComNfcActivity;
import pritatia.cv.vibramanager.erros.ErroService;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.util.BarcodeCaptureActivity;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * Package-private listener, one per popup, holding the ids and views of a single row so the
 * asynchronous callbacks can still update that row when a reply arrives.
 */
class RealizationDateMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    private Context context;
    private long eventoId;
    private long dateId;
    private int status;
    private int position;
    /**
     * Only copied into the bundle given to the started activities.
     */
    private long ticketId;
    /**
     * Status label of the row, rewritten by both success callbacks.
     */
    private TextView textViewEstadoEvento;
    /**
     * Menu anchor of the row, set to GONE once a cancel or "realized" request succeeds.
     */
    private TextView textViewMenu;
    private String dataEvento;

    /**
     * The parameters come in a different order from the fields (position first, ticket id last),
     * so calls must match this signature exactly.
     */
    public RealizationDateMenuItemClickListener(int positon, long _evemtoId, long _dateId, int _status, TextView _textViewInfo,
                                                TextView _textViewMenu, Context _context, String _dataEvento, long _ticketId) {
        status = _status;
        position = positon;
        dateId = _dateId;
        eventoId = _evemtoId;
        ticketId = _ticketId;
        // Used to inflate and show dialogs and to start activities, so it must be able to host a
        // dialog window, as an Activity context can.
        context = _context;
        textViewEstadoEvento = _textViewInfo;
        textViewMenu = _textViewMenu;
        dataEvento = _dataEvento;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // Built before the switch and shared by every navigation case, each of which adds its own
        // "ID" before attaching it to an intent.
        Bundle bundles = new Bundle();
        // Reused by the entry, exit and pickup scan cases; the other cases build their own
        // intents.
        Intent intent = new Intent(context, BarcodeCaptureActivity.class);

        bundles.putLong("TICKET_ID", ticketId);
        bundles.putLong("DATE_ID", dateId);
        bundles.putLong("EVENTO_ID", eventoId);
        // The ticket and event names are fixed literals and are not read from the row.
        bundles.putString("NOME_TICKET", "Qualquer");
        bundles.putString("NOME_EVENTO", "Nome Evento");

        switch (menuItem.getItemId()) {
            case R.id.evento_cancelar: {

                // The dialog uses a custom layout and its own confirm and cancel buttons instead
                // of the builder's buttons, so it stays open until the code closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);

                // Inflated with a null parent because the dialog supplies the root once the view
                // is set on the builder.
                View dialogView = LayoutInflater.from(context).inflate(R.layout.cancel_realization_date_description, null, false);
                MultiAutoCompleteTextView descriptionCancelation = dialogView.findViewById(R.id.description_cancelation);
                Button buttonConfirmarCancelation = dialogView.findViewById(R.id.button_confirmar_cancelation);
                Button buttonAnularCancelation = dialogView.findViewById(R.id.anular_cancelation_button);

                builder.setView(dialogView);
                // The dialog is created and shown first because both button listeners need the
                // AlertDialog instance to close it.
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();

                buttonConfirmarCancelation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String motivo = descriptionCancelation.getText().toString();

                        // TextUtils.isEmpty only rejects null or zero-length text, so a reason
                        // made only of spaces is accepted and sent.
                        if (TextUtils.isEmpty(motivo)) {
                            descriptionCancelation.setError("Por favor, forneça o motivo do cancelamento do evento.");
                            descriptionCancelation.requestFocus();
                            return;
                        }

                        // The dialog is passed along so it is closed only after a successful
                        // reply; after a failure it stays open and the user can try again.
                        cancelDateRealizationDateEvento(motivo, alertDialog);
                    }
                });

                buttonAnularCancelation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only closes the dialog; no request is sent.
                        alertDialog.cancel();
                    }
                });

                // Returning true marks the menu click as handled.
                return true;
            }

            case R.id.evento_realizado: {

                // Unlike the cancel dialog, this one uses the builder's own Yes/No buttons and the
                // default style.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder
                        .setMessage("Deseja realmente definir esta data de realização do evento como sendo realizada?");
                alertDialogBuilder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request is queued and the dialog closes right away without waiting
                        // for the reply; the outcome is reported later by toast and by the row
                        // update.
                        setDateRealizationDateRealizado(null);
                        dialog.cancel();
                    }
                });

                alertDialogBuilder.setNegativeButton("Não", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                AlertDialog alertDialogQuestion = alertDialogBuilder.create();
                // The title is set on the created dialog rather than on the builder.
                alertDialogQuestion.setTitle(R.string.app_name);
                alertDialogQuestion.show();

                return true;
            }

            case R.id.menu_historico_entrada_saida: {
                Intent intentMonitorar = new Intent(context, MonitorarIOActivity.class);
                // Monitoring and the Bluetooth reader get the literal mode 1, while the scan cases
                // use VibraConfig constants.
                bundles.putInt("ID", 1);
                intentMonitorar.putExtras(bundles);
                context.startActivity(intentMonitorar);
                return true;
            }

            case R.id.menu_leitor_bluetooth: {
                Intent intentBluetooth = new Intent(context, BluetoothReaderActivity.class);
                bundles.putInt("ID", 1);
                intentBluetooth.putExtras(bundles);
                context.startActivity(intentBluetooth);
                return true;
            }

            case R.id.menu_levantamento:
                bundles.putInt("ID", VibraConfig.Levantamento);
                intent.putExtras(bundles);
                context.startActivity(intent);
                return true;

            case R.id.menu_scanear_entrada:
                bundles.putInt("ID", VibraConfig.Entrada);
                intent.putExtras(bundles);
                context.startActivity(intent);
                return true;

            case R.id.menu_scanear_saida:
                bundles.putInt("ID", VibraConfig.Saida);
                intent.putExtras(bundles);
                context.startActivity(intent);
                return true;

            // The NFC validator is started in entry mode, the same value the entry scan uses.
            case R.id.nav_validar_com_chip_nfc:
                Intent intentNfc = new Intent(context, ValidarIOComNfcActivity.class);
                bundles.putInt("ID", VibraConfig.Entrada);
                intentNfc.putExtras(bundles);
                context.startActivity(intentNfc);
                return true;
        }
        // An item id not matched above returns false, so the click is reported as not handled.
        return false;
    }

    /**
     * Sends the date id, event id and typed reason; on success the row shows "CANCELADO" in red,
     * its menu is hidden and the given dialog is closed.
     */
    private void cancelDateRealizationDateEvento(String motivoCancelation, AlertDialog alertDialog) {

        //Buscar dados do utilizador autenticado
        Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        String token = user.getToken();

        JSONObject object = new JSONObject();
        // If filling the body throws, the exception is swallowed and the request is still sent
        // with whatever fields were added.
        try {
            object.put("DateId", dateId);
            object.put("EventoId", eventoId);
            object.put("Message", motivoCancelation);
        } catch (Exception e) {
            e.getStackTrace();
        }

        //Endereço do serviço que permite efectuar cancelamento de uma data de realização do evento de forma global
        String urlCancelation = "https://www.vibra.example/api/cancelationRealizationDateService/post";

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                urlCancelation,
                object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            // getBoolean throws when "success" is missing or not a boolean; the
                            // catch below then swallows it, so no toast appears and the row stays
                            // unchanged.
                            if (response.getBoolean("success")) {
                                Toast.makeText(context, "A data de realização do evento foi cancelada com sucesso!", Toast.LENGTH_LONG).show();

                                textViewEstadoEvento.setTextColor(Color.RED);
                                textViewEstadoEvento.setText("CANCELADO");
                                textViewMenu.setVisibility(View.GONE);

                                alertDialog.cancel();

                            } else {
                                Toast.makeText(context, "Não foi possível realizar esta operação. Tenta novamente!", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.getStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // A toast is shown for every failure, with ErroService choosing the text and
                // falling back to the default message given here.
                Toast.makeText(context, ErroService.mensagem(error, "Vibra encontrou um erro. Tente novamente!"), Toast.LENGTH_LONG).show();

                NetworkResponse response = error.networkResponse;
                // Only server errors that carry a response body are reported on; timeouts and
                // connection failures stop after the toast.
                if (error instanceof ServerError && response != null) {
                    try {

                        // The body is decoded with the charset named in the Content-Type header,
                        // or UTF-8 if none is given.
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        //Enviar mensagem de erro para o servidor
                        ErroService erroService = ErroService.getInstance(context);
                        // The parsed JSON is turned back into a string and sent together with the
                        // current user's id.
                        erroService.sendError(String.valueOf(obj), user.getId());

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
            /**
             * Passing Authorization token to the server
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Volley calls this when it builds the HTTP request, so the token captured above
                // is attached to every attempt, retries included.
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // The header value is "Bearer", one space, then the token.
                params.put("Authorization", "Bearer" + " " + token);
                return params;
            }
        };

        int socketTimeout = 0;
        // The initial timeout is 0 ms while the retry count and backoff multiplier keep Volley's
        // defaults.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        // Queuing is asynchronous, so this method returns before either callback runs and the
        // callbacks run later.
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Marks the date as realized, sending the user id along with the date and event ids; on
     * success the row shows "Realizado" in green and its menu is hidden. The dialog parameter is
     * not read here.
     */
    private void setDateRealizationDateRealizado(AlertDialog alertDialog) {

        //Buscar dados do utilizador autenticado
        Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        String token = user.getToken();

        JSONObject object = new JSONObject();
        try {
            object.put("UserId", user.getId());
            object.put("DateId", dateId);
            object.put("EventoId", eventoId);
        } catch (Exception e) {
            e.getStackTrace();
        }

        //Endereço do serviço que permite definir uma data de realização do evento como realizada
        String urlRealizado = "https://www.vibra.example/api/dataEventoRealizadoService/post";

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                urlRealizado,
                object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            // As in the cancel request, a missing or non-boolean "success" is
                            // swallowed by the catch and leaves the row untouched.
                            if (response.getBoolean("success")) {
                                Toast.makeText(context, "Data de realização do evento definida como realizada com sucesso!", Toast.LENGTH_LONG).show();

                                textViewEstadoEvento.setTextColor(Color.GREEN);
                                textViewEstadoEvento.setText("Realizado");
                                textViewMenu.setVisibility(View.GONE);

                            } else {
                                Toast.makeText(context, "Não foi possível realizar esta operação. Tenta novamente!", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.getStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Toast.makeText(context, ErroService.mensagem(error, "Vibra encontrou um erro. Tente novamente!"), Toast.LENGTH_LONG).show();

                NetworkResponse response = error.networkResponse;
                if (error instanceof ServerError && response != null) {
                    try {

                        // Same decoding and reporting as in the cancel request: header charset or
                        // UTF-8, then the JSON is sent with the user id.
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                        JSONObject obj = new JSONObject(res);
                        //Enviar mensagem de erro para o servidor
                        ErroService erroService = ErroService.getInstance(context);
                        erroService.sendError(String.valueOf(obj), user.getId());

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
            /**
             * Passing Authorization token to the server
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("Authorization", "Bearer" + " " + token);
                return params;
            }
        };

        // Same retry policy as the cancel request: 0 ms initial timeout with Volley's default
        // retry count and backoff.
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        request.setRetryPolicy(policy);
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }
}
