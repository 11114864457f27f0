package pritatia.cv.vibramanager.erros;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import pritatia.cv.vibramanager.models.Utilizador;
import pritatia.cv.vibramanager.utilities.UserSharedPreferenceManager;
import pritatia.cv.vibramanager.utilities.VibraConfig;
import pritatia.cv.vibramanager.utilities.VolleySingleton;

/**
 * Reports to the server the JSON error bodies the screens receive. The report is fire and forget:
 * its answer or failure is only logged.
 */
public class ErroService {

    private static final String TAG = "ErroService";
    private static ErroService instance;
    private Context context;

    private ErroService(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ErroService getInstance(Context context) {
        if (instance == null) {
            instance = new ErroService(context);
        }
        return instance;
    }

    /**
     * Posts {UserId, Mensagem} to erroService/post. userId is 0 when the caller has no user.
     */
    public void sendError(String json, int userId) {
        Utilizador user = UserSharedPreferenceManager.getInstance(context).getUser();
        final String token = user == null ? null : user.getToken();

        JSONObject obj = new JSONObject();
        try {
            obj.put("UserId", userId);
            obj.put("Mensagem", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = VibraConfig.apiUrl + "erroService/post";

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, obj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.i(TAG, String.valueOf(response));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Error: " + error.toString());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // Without a signed-in user the report goes out without Authorization.
                if (token != null) {
                    params.put("Authorization", "Bearer " + token);
                }
                return params;
            }
        };

        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    /**
     * The message of a refused request (HTTP 403 with a JSON body, such as a reseller on a path that only the event's
     * organisers may use), or padrao for any other error.
     */
    public static String mensagem(VolleyError error, String padrao) {
        NetworkResponse response = error.networkResponse;
        if (response != null && response.statusCode == 403) {
            try {
                return new JSONObject(new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"))).getString("message");
            } catch (UnsupportedEncodingException | JSONException e) {
                e.printStackTrace();
            }
        }
        return padrao;
    }
}
