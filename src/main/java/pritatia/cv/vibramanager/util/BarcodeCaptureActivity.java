/*
 * Runs a scanning loop: onResume starts the camera preview with a callback, each decoded code goes
 * to validar, which builds the request body and hands it to ControloIOService, and
 * mostrarResultado shows the answer. The ocupado flag is shared between these steps: validar sets
 * it before sending, and only an empty answer or the closing of the result sheet clears it. The
 * mode comes from the radio buttons at each scan, so a change of mode applies to the next code.
 * onPause stops the preview that onResume started.
 */
package pritatia.cv.vibramanager.util;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONException;
import org.json.JSONObject;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.util.camera.CameraSourcePreview;
import pritatia.cv.vibramanager.utilities.VibraConfig;

/**
 * Scans ticket QR codes at the door. Each code read is validated by the server as an entry, exit
 * or pickup (extra ID 1, 2, 3; the radio buttons change it) for the date DATE_ID and, when
 * TICKET_ID is not 0, for that ticket only. The answer shows on screen and in a bottom sheet;
 * reading pauses until the sheet is closed.
 */
public class BarcodeCaptureActivity extends AppCompatActivity {

    private CameraSourcePreview preview;
    private RadioButton radioButtonEntrada, radioButtonSaida, radioButtonLevantamento;
    private TextView textViewServerInfo;
    /**
     * ticketId 0 means any ticket of the date; ticketId, dateId and eventoId are read from the
     * extras in onCreate and sent with every code.
     */
    private long ticketId = 0;
    private long dateId = 0;
    private long eventoId = 0;
    private boolean ocupado = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_capture);

        preview = findViewById(R.id.preview);
        radioButtonEntrada = findViewById(R.id.radio_button_entrada);
        radioButtonSaida = findViewById(R.id.radio_button_saida);
        radioButtonLevantamento = findViewById(R.id.radio_button_levantamento);
        textViewServerInfo = findViewById(R.id.text_view_server_info);
        Switch switchFlash = findViewById(R.id.switch_flash);

        // getExtras returns null for an intent that carries no extras, so callers must always send
        // at least one extra.
        Bundle extras = getIntent().getExtras();
        ticketId = extras.getLong("TICKET_ID", 0);
        dateId = extras.getLong("DATE_ID", 0);
        eventoId = extras.getLong("EVENTO_ID", 0);
        // A missing ID extra falls back to Entrada.
        int modo = extras.getInt("ID", VibraConfig.Entrada);

        radioButtonSaida.setChecked(modo == VibraConfig.Saida);
        radioButtonLevantamento.setChecked(modo == VibraConfig.Levantamento);
        // Entrada is checked for every mode that is neither Saida nor Levantamento, so an unknown
        // value such as 9 still leaves one button selected.
        radioButtonEntrada.setChecked(modo != VibraConfig.Saida && modo != VibraConfig.Levantamento);

        // The event is the one DetailsActivity stored; the callers do not all send its name.
        ((TextView) findViewById(R.id.text_view_nome_evento)).setText(ControloIOService.nomeEvento(this, eventoId));
        ((TextView) findViewById(R.id.text_view_nome_ticket)).setText("Bilhete: " + extras.getString("NOME_TICKET", "Qualquer"));
        ((TextView) findViewById(R.id.text_view_info)).setText("Aponte a câmara para o código QR do bilhete.");

        switchFlash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                preview.setFlash(checked);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting the preview here instead of in onCreate makes it run again each time the
        // activity returns to the foreground after onPause stopped it.
        preview.start(new CameraSourcePreview.OnCodigoLidoListener() {
            @Override
            public void onCodigoLido(String codigo) {
                validar(codigo);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        preview.stop();
    }

    private int tipo() {
        // Saida is tested first, then Levantamento; with neither checked the scan counts as
        // Entrada.
        if (radioButtonSaida.isChecked()) {
            return VibraConfig.Saida;
        }
        return radioButtonLevantamento.isChecked() ? VibraConfig.Levantamento : VibraConfig.Entrada;
    }

    private void validar(String codigo) {
        // The camera reads the same code many times a second: one read at a time.
        if (ocupado) {
            return;
        }
        ocupado = true;
        // The mode is fixed now and passed on, so the result label names the mode the code was
        // sent with even if the radio changes while the request is out.
        final int tipo = tipo();

        JSONObject corpo = new JSONObject();
        try {
            corpo.put("Codigo", codigo);
            corpo.put("DateId", dateId);
            corpo.put("EventoId", eventoId);
            corpo.put("TicketId", ticketId);
            corpo.put("Tipo", tipo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        textViewServerInfo.setTextColor(Color.DKGRAY);
        textViewServerInfo.setText("A validar " + codigo + "...");

        ControloIOService.validar(this, corpo, null, new ControloIOService.OnResposta() {
            @Override
            public void onResposta(JSONObject resposta) {
                // A null answer shows no sheet, so the flag is freed here; without this step no
                // later code would be sent until the activity was recreated.
                if (resposta == null) {
                    textViewServerInfo.setText("");
                    ocupado = false;
                    return;
                }
                mostrarResultado(resposta, tipo);
            }
        });
    }

    private void mostrarResultado(JSONObject resposta, int tipo) {
        // optBoolean gives false and optString an empty string when the key is missing, so an
        // answer without them shows as a failure with no message.
        boolean success = resposta.optBoolean("success");
        String message = resposta.optString("message");

        textViewServerInfo.setTextColor(success ? Color.rgb(0, 128, 0) : Color.RED);
        // TIPOS is indexed by the mode value itself, so it needs an entry at each of the three
        // mode values.
        textViewServerInfo.setText(ControloIOService.TIPOS[tipo] + ": " + message);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_validar_entrada_saida_layout, null);
        ImageView imageViewSuccess = view.findViewById(R.id.image_view_success);
        ImageView imageViewFailure = view.findViewById(R.id.image_view_failure);
        imageViewSuccess.setImageResource(R.drawable.check_success_24dp);
        imageViewFailure.setImageResource(R.drawable.check_failure_24dp);
        imageViewSuccess.setVisibility(success ? View.VISIBLE : View.GONE);
        // Exactly one of the two icons is visible, chosen by success.
        imageViewFailure.setVisibility(success ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.text_view_title)).setText(message);
        ((TextView) view.findViewById(R.id.text_view_nome_bilhete)).setText(
                resposta.optString("nomeBilhete", "") + " " + resposta.optString("codigo", ""));

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Any way of closing the sheet, including swiping it away or tapping outside it,
                // frees the scanner for the next code.
                ocupado = false;
            }
        });
        bottomSheetDialog.show();
    }
}
