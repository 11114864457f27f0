package pritatia.cv.vibramanager.activities.wallet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import pritatia.cv.vibramanager.R;

public class LojaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
