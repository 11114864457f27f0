package pritatia.cv.vibramanager.activities.VibraPayAdmin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import pritatia.cv.vibramanager.R;

public class AdminVibraPayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_vibra_pay);
    }
}
