/*
 * Takes a typed amount and opens one of three payment screens, chosen by the pressed button. All
 * three buttons share onClick, which checks the amount and copies the incoming extras. It then
 * adds MONTANTE, MESA_ID, ACTIVITY and MEIO_PAGAMENTO before finishing. Cancel, toolbar navigation
 * and Back go through goBack.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.util.PagamentoActivity;

/**
 * A payment of a typed amount (nothing in the cart): the amount, then the same three ways as the cart's bottom
 * sheet: the VibraPay app or a ticket/wristband (PagamentoActivity, MEIO_PAGAMENTO 1 or 2) or the NFC card
 * (ReadPvcCardActivity, MEIO_PAGAMENTO 3, ACTIVITY "PAGAMENTO").
 */
public class AceitarPagamentoActivity extends AppCompatActivity implements View.OnClickListener {

    private TextInputEditText inputTextMontante;
    private Button buttonVibraPay, buttonPulseira, buttonCartao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aceitar_pagamento);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Aceitar Pagamento");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> goBack());
        inputTextMontante = findViewById(R.id.input_text_montante);
        findViewById(R.id.button_cancelar).setOnClickListener(v -> goBack());
        buttonVibraPay = findViewById(R.id.button_vibra_pay);
        buttonPulseira = findViewById(R.id.button_pulseira_vibra);
        buttonCartao = findViewById(R.id.button_cartao_vibra_pay);
        buttonVibraPay.setOnClickListener(this);
        buttonPulseira.setOnClickListener(this);
        buttonCartao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        double montante = 0;
        try {
            // A decimal comma is accepted: "12,50" becomes 12.5. Empty or non-numeric text counts
            // as 0.
            montante = Double.parseDouble(inputTextMontante.getText().toString().replace(',', '.'));
        } catch (NumberFormatException e) {
            montante = 0;
        }
        // Zero or a negative amount stops here with an error on the field, and nothing opens.
        if (montante <= 0) {
            inputTextMontante.setError("Indique o montante.");
            return;
        }
        Bundle extras = new Bundle();
        // The extras this screen received are carried over, and the keys below overwrite any with
        // the same name.
        extras.putAll(getIntent().getExtras());
        extras.putDouble("MONTANTE", montante);
        // MESA_ID is always 0 from this screen.
        extras.putInt("MESA_ID", 0);
        // Payments other than the card get the literal string "null", not a null value.
        extras.putString("ACTIVITY", v == buttonCartao ? "PAGAMENTO" : "null");
        extras.putInt("MEIO_PAGAMENTO", v == buttonCartao ? 3 : v == buttonPulseira ? 2 : 1);
        Intent intent = new Intent(this, v == buttonCartao ? ReadPvcCardActivity.class : PagamentoActivity.class);
        intent.putExtras(extras);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    private void goBack() {
        Intent intent = new Intent(getApplicationContext(), CaixaInfoActivity.class);
        // NEW_TASK with CLEAR_TASK removes every screen of the task, leaving CaixaInfoActivity as
        // the only one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
