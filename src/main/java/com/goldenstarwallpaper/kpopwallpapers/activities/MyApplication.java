/*
 * Keeps the running Application in a static field and owns the one Volley request queue that
 * callers reach through addToRequestQueue.
 */
package com.goldenstarwallpaper.kpopwallpapers.activities;

import com.android.volley.*;
import com.android.volley.toolbox.Volley;

public class MyApplication extends android.app.Application {
    public static MyApplication instance;
    public RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance stays null until the application's onCreate has run.
        instance = this;
        requestQueue = Volley.newRequestQueue(this);
    }

    public void addToRequestQueue(Request<?> request) {
        requestQueue.add(request);
    }
}
