package pritatia.cv.vibramanager.activities.wallet;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pritatia.cv.vibramanager.R;

/**
 * Screen for a store's sales volume. It expects the launching intent to carry extras, and
 * "NOME_ESTAB" becomes the toolbar subtitle.
 */
public class VolumeVendaActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "VolumeVenda";

    private Toolbar toolbar = null;
    private TextView textViewMontantePulseira = null;
    private TextView textViewInfo = null;
    private TextView textViewMontanteVibraPay = null;
    private Button buttonTransferirSaldo = null;
    private Button buttonCancelar = null;
    private String codeQrPulseira = null;
    private ProgressDialog progressDialog = null;
    private String qrCode = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volume_venda);

        initializeComponents();

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Volume de Vendas");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation icon is routed to onClick, so "up" goes back through goBack() and not
        // through the default up behaviour.
        toolbar.setNavigationOnClickListener(this::onClick);

        Intent intent = getIntent();
        Bundle data = intent.getExtras();
        data.getInt("ESTAB_ID", 0);
        String nome = data.getString("NOME_ESTAB", null);
        getSupportActionBar().setSubtitle(nome);
    }

    private void initializeComponents() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    private void goBack() {
        Intent intent = new Intent(this, LojaActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the whole current task, so LojaActivity starts
        // as its only activity. finish() then ends this screen too.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == toolbar)
            goBack();
    }
}
