/*
 * Shows a confirmation screen whose button and Back key both call goBack, which restarts
 * MainActivity in a cleared task.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pritatia.cv.vibramanager.R;

/**
 * Shown after EnviarBilhete has sent the tickets; its button (and Back) return to the launcher.
 */
public class SuccessTicketSentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_ticket_sent);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Bilhete Enviado");

        // The check icon is set in code, replacing whatever image the layout gives.
        ImageView imageView = findViewById(R.id.imageView2);
        imageView.setImageResource(R.drawable.check_success_24dp);

        Button button = findViewById(R.id.button_send_success);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity of the task before MainActivity starts, so
        // Back from there cannot return to the sending screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
