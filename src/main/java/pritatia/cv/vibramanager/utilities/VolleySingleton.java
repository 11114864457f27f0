package pritatia.cv.vibramanager.utilities;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The one Volley RequestQueue of the app.
 *
 * When the Java system property vibra.server is set (for example http://127.0.0.1:8080), every
 * request's scheme, host and port are replaced by it and the path and query are kept, so the
 * placeholder hosts written in the screens reach that server. Unset, URLs go out as written.
 */
public class VolleySingleton {

    private static VolleySingleton instance;
    private RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        HurlStack.UrlRewriter rewriter = new HurlStack.UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                String server = System.getProperty("vibra.server");
                if (server == null || server.isEmpty()) {
                    return originalUrl;
                }
                int schemeEnd = originalUrl.indexOf("://");
                if (schemeEnd < 0) {
                    return originalUrl;
                }
                // The path starts at the first '/' or '?' after the host (and port).
                int pathStart = schemeEnd + 3;
                while (pathStart < originalUrl.length()
                        && originalUrl.charAt(pathStart) != '/' && originalUrl.charAt(pathStart) != '?') {
                    pathStart++;
                }
                if (server.endsWith("/")) {
                    server = server.substring(0, server.length() - 1);
                }
                return server + originalUrl.substring(pathStart);
            }
        };
        // The application context keeps the queue from holding on to the first caller's Activity.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(rewriter));
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
