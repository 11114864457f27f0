/*
 * Camera screen that turns one scanned QR code into the next cash-register screen, in one of two
 * modes chosen by the launching intent. In prize mode the code goes straight to PremioActivity
 * with no server call. Otherwise the code is sent through PagamentoActivity.enviar as a GET to
 * identify the table, and the answer picks between the table's bill and the category list.
 * Listening starts in onResume and stops in onPause and on every read, so only one code is handled
 * at a time. A rejected code or a failed request restarts listening.
 */
package pritatia.cv.vibramanager.util;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.activities.wallet.CaixaInfoActivity;
import pritatia.cv.vibramanager.activities.wallet.PremioActivity;
import pritatia.cv.vibramanager.activities.wallet.ProdutoCategoriaActivity;
import pritatia.cv.vibramanager.activities.wallet.RegistoConsumoActivity;
import pritatia.cv.vibramanager.util.camera.CameraSourcePreview;

/**
 * Camera scanner of the cash register. ACTIVITY "IDENTIFICAR_MESA": reads a table's QR code and opens its bill
 * (RegistoConsumo) when it has unpaid orders, else the categories to take its order. ACTIVITY "PREMIO" (handing out
 * prizes): reads the customer's QR code and opens the shop's prizes for it (PremioActivity).
 */
public class CaptureCodigoPulseiraActivity extends AppCompatActivity {

    /**
     * Its listener is set in onResume and cleared on pause and on each read, so codes arrive only
     * while this screen is waiting for one.
     */
    private CameraSourcePreview preview;
    private TextView textViewInfo, textViewInfoError;
    /**
     * Both come from the launching intent and default to 0 when missing. They are forwarded
     * unchanged to every screen and request this activity starts.
     */
    private int lojaId, comercianteId;
    private boolean premio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_codigo_pulseira);

        Bundle extras = getIntent().getExtras();
        lojaId = extras.getInt("LOJA_ID", 0);
        comercianteId = extras.getInt("COMERCIANTE_ID", 0);
        // Calling equals on the constant means a missing ACTIVITY reads as false. Any value other
        // than exactly "PREMIO" selects table mode.
        premio = "PREMIO".equals(extras.getString("ACTIVITY"));
        preview = findViewById(R.id.preview);
        textViewInfo = findViewById(R.id.text_view_info);
        textViewInfoError = findViewById(R.id.text_view_info_error);
        textViewInfo.setText(premio ? "Leia o código QR do cliente." : "Leia o código QR da mesa.");
        ((Switch) findViewById(R.id.switch_flash)).setOnCheckedChangeListener((b, ligado) -> preview.setFlash(ligado));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listening restarts on every resume, including a return from the background, with
        // codigoLido as the listener.
        preview.start(this::codigoLido);
    }

    @Override
    protected void onPause() {
        super.onPause();
        preview.stop();
    }

    private void codigoLido(String codigo) {
        // Stopping first makes CameraSourcePreview ignore any further reads until an answer
        // restarts it, so one scan sends one request.
        preview.stop();
        textViewInfoError.setText("");
        if (premio) {
            Intent intent = new Intent(this, PremioActivity.class);
            intent.putExtra("LOJA_ID", lojaId);
            intent.putExtra("COMERCIANTE_ID", comercianteId);
            intent.putExtra("CODIGO", codigo);
            startActivity(intent);
            // Finishing removes the scanner from the back stack once a code has been accepted.
            finish();
            return;
        }
        // The code is URI-encoded, so a read such as "A 1" goes out as "A%201". The ids are
        // appended as plain numbers.
        String caminho = "identificarMesa?codigo=" + android.net.Uri.encode(codigo) + "&lid=" + lojaId + "&cid=" + comercianteId;
        // Passing a null body makes enviar send a GET. The last argument is enviar's error
        // callback, which restarts the scan after enviar has shown its toast.
        PagamentoActivity.enviar(this, caminho, null, response -> {
            try {
                // A rejection shows the server's message under the prompt and listens again, so
                // the cashier can scan another table.
                if (!response.getBoolean("success")) {
                    textViewInfoError.setText(response.getString("message"));
                    preview.start(this::codigoLido);
                    return;
                }
                Bundle extras = new Bundle();
                extras.putInt("LOJA_ID", lojaId);
                extras.putInt("COMERCIANTE_ID", comercianteId);
                extras.putInt("MESA_ID", response.getInt("mesaId"));
                extras.putString("NUMERO_MESA", response.getString("numero"));
                extras.putString("QUERY", "");
                // The pedidos count decides the screen. For example, 2 opens
                // RegistoConsumoActivity with the open bill, while 0 opens
                // ProdutoCategoriaActivity to start an order.
                Intent intent = new Intent(this, response.getInt("pedidos") > 0
                        ? RegistoConsumoActivity.class : ProdutoCategoriaActivity.class);
                intent.putExtras(extras);
                startActivity(intent);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, () -> preview.start(this::codigoLido));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, CaixaInfoActivity opens with NEW_TASK and CLEAR_TASK,
        // so it becomes the only screen left in a fresh task.
        Intent intent = new Intent(getApplicationContext(), CaixaInfoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
