/*
 * Confirms a registered order and returns to the register. On creation it clears the cart through
 * PagamentoActivity.limparCarrinho, then shows the MONTANTE extra formatted as currency beside a
 * success icon. The Finalizar button and the back key both open CaixaInfoActivity as a fresh task.
 */
package pritatia.cv.vibramanager.activities.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.util.PagamentoActivity;
import pritatia.cv.vibramanager.utilities.VibraStub;

/**
 * Shown after a table's order was registered (CartProdutoActivity): the order's amount (MONTANTE) and Finalizar,
 * back to the register. The cart the order came from is emptied here.
 */
public class FinalizarRegistoConsumoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finalizar_registo_consumo);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Pedido Registado");

        // The cart is cleared as soon as the screen is created, before anything is shown, so it
        // happens even if the user leaves without pressing Finalizar.
        PagamentoActivity.limparCarrinho(getApplicationContext());
        // Is 0 when the extra is absent.
        double montante = getIntent().getDoubleExtra("MONTANTE", 0);
        ((ImageView) findViewById(R.id.dialog_imageview_success)).setImageResource(R.drawable.check_success_24dp);
        ((TextView) findViewById(R.id.text_view_montante)).setText(VibraStub.formatarPrecoCurrency(montante, 0));
        ((TextView) findViewById(R.id.no_order_found)).setText("Pedido registado com sucesso.");
        findViewById(R.id.button_finalizar).setOnClickListener(v -> goBack());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    private void goBack() {
        Intent intent = new Intent(getApplicationContext(), CaixaInfoActivity.class);
        // NEW_TASK with CLEAR_TASK discards this screen and everything beneath it, so going back
        // from the register cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
