package pritatia.cv.vibramanager.util.camera;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import pritatia.cv.vibramanager.R;

public class RegistarPulseiraWithCodeQrActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registar_pulseira_with_code_qr);
    }
}
