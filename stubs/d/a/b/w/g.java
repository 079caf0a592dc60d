package d.a.b.w;

import android.os.*;

import org.json.JSONArray;

import d.a.b.*;

/** Stand-in: Volley JsonArrayRequest; start() GETs the url. */
public class g extends Thread {
    public final String url;
    public final q.b_2 listener;
    public final q.a errorListener;
    public Object result;
    public g(int method, String url, JSONArray body, q.b_2 listener, q.a errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    public void run() {
        if (result == null) {
            try {
                result = new JSONArray(new java.util.Scanner(new java.net.URL(url).openStream()).useDelimiter("\\A").next());
            } catch (Exception e) {
                result = new u(e);
            }
            new Handler(Looper.getMainLooper()).post(this);
        } else if (result instanceof u) {
            errorListener.a((u) result);
        } else {
            listener.a(result);
        }
    }
}
