package pritatia.cv.vibramanager.activities.vibra;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import pritatia.cv.vibramanager.R;

public class DataBilheteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_bilhete);
    }
}
