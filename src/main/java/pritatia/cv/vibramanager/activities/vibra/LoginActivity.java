/*
 * Validates the two fields, sends them as a JSON body to the login endpoint and handles the reply.
 * login is the only path. It returns early on an empty field; otherwise it disables the button and
 * shows progress until one of the two listeners runs. A successful reply is copied into a
 * Utilizador and saved through UserSharedPreferenceManager, which MainActivity later reads to
 * decide whether a user is signed in.
 */
package pritatia.cv.vibramanager.activities.vibra;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.textfield.TextInputEditText;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import pritatia.cv.vibramanager.R;
import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * Sign-in: posts the e-mail and password, stores the Utilizador the server returns and goes on to
 * MainActivity.
 */
public class LoginActivity extends AppCompatActivity {

    private static final String TAG = "LoginActivity";
    private TextInputEditText inputEmail, inputPassword;
    private Button btnLogin;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        inputEmail = (TextInputEditText) findViewById(R.id.login_input_email);
        inputPassword = (TextInputEditText) findViewById(R.id.login_input_password);
        btnLogin = (Button) findViewById(R.id.btn_login);
        progressBar = (ProgressBar) findViewById(R.id.login_progress);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // The e-mail is trimmed, but the password is sent exactly as typed, so spaces in it count.
        String email = inputEmail.getText().toString().trim();
        String password = inputPassword.getText().toString();

        // An empty field gets an inline error and stops the login before any request; only the
        // first empty field is flagged.
        if (TextUtils.isEmpty(email)) {
            inputEmail.setError(getString(R.string.error_field_required));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            inputPassword.setError(getString(R.string.error_field_required));
            return;
        }

        JSONObject obj = new JSONObject();
        try {
            obj.put("Email", email);
            obj.put("Password", password);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The spinner is shown and the button disabled so the form cannot be sent twice while a
        // request is pending; both listeners undo this.
        progressBar.setVisibility(View.VISIBLE);
        btnLogin.setEnabled(false);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, VibraConfig.apiUrl + "loginService/post", obj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBar.setVisibility(View.GONE);
                        btnLogin.setEnabled(true);
                        try {
                            // A reply with success false is a rejected login; a reply lacking the
                            // flag or any user field falls into the JSONException catch instead.
                            if (response.getBoolean("success")) {
                                JSONObject object = response.getJSONObject("utilizador");
                                Utilizador user = new Utilizador();
                                user.setId(object.getInt("id"));
                                user.setNome(object.getString("nome"));
                                user.setEmail(object.getString("email"));
                                user.setFoto(object.getString("foto"));
                                user.setToken(object.getString("token"));
                                // Persisting the user here is what lets MainActivity skip the
                                // login screen on later starts.
                                UserSharedPreferenceManager.getInstance(getApplicationContext()).userLogin(user);

                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                // Finishing removes the login screen from the back stack, so Back
                                // from MainActivity does not return here.
                                finish();
                            } else {
                                inputPassword.setError(getString(R.string.error_incorrect_password));
                                // Shows the server's own message; if the reply has none, getString
                                // throws and the generic failure toast appears instead.
                                Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        btnLogin.setEnabled(true);
                        Log.e(TAG, error.toString());
                        // Network and HTTP errors all end in the same generic failure message.
                        Toast.makeText(getApplicationContext(), getString(R.string.login_failed), Toast.LENGTH_LONG).show();
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // No Authorization header here, since the token only comes from this reply.
                return params;
            }
        };

        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }
}
