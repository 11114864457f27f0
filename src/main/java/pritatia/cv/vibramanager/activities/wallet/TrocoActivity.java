/*
 * Reads an amount and hands it, together with the incoming extras, to the app-QR or the card
 * screen in TROCO mode. The button that was tapped picks both the screen and the means of payment.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.util.PagamentoActivity;

/**
 * Change for a customer: an amount, then the customer's VibraPay app QR (PagamentoActivity) or NFC card
 * (ReadPvcCardActivity), both with ACTIVITY "TROCO"; the server moves it from the shop's takings to their balance.
 */
public class TrocoActivity extends AppCompatActivity implements View.OnClickListener {

    private TextInputEditText inputTextMontante;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_troco);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Dar Troco");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> goBack());
        inputTextMontante = findViewById(R.id.input_text_montante);
        findViewById(R.id.button_cancelar).setOnClickListener(v -> goBack());
        findViewById(R.id.button_app_vibra_pay).setOnClickListener(this);
        findViewById(R.id.button_cartao_vibra_pay).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A comma is accepted as the decimal separator, so "12,5" gives 12.5. Text that does not
        // parse counts as 0 and is rejected below, along with zero and negative amounts.
        double montante = 0;
        try {
            montante = Double.parseDouble(inputTextMontante.getText().toString().replace(',', '.'));
        } catch (NumberFormatException e) {
            montante = 0;
        }
        if (montante <= 0) {
            inputTextMontante.setError("Indique o montante.");
            return;
        }
        boolean cartao = v.getId() == R.id.button_cartao_vibra_pay;
        Bundle extras = new Bundle();
        // Copies the incoming extras first so the next screen keeps them, then writes this
        // change's own values over them.
        extras.putAll(getIntent().getExtras());
        extras.putDouble("MONTANTE", montante);
        extras.putString("ACTIVITY", "TROCO");
        // 3 for the card and 1 for the app, matching the MeioPagamento 3 that ReadPvcCardActivity
        // sends.
        extras.putInt("MEIO_PAGAMENTO", cartao ? 3 : 1);
        Intent intent = new Intent(this, cartao ? ReadPvcCardActivity.class : PagamentoActivity.class);
        intent.putExtras(extras);
        startActivity(intent);
        // Closed so it is not left under the next screen; ReadPvcCardActivity returns to
        // CaixaInfoActivity by itself.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    private void goBack() {
        Intent intent = new Intent(getApplicationContext(), CaixaInfoActivity.class);
        // Restarts CaixaInfoActivity as the only screen of a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
