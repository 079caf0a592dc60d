package com.goldenstarwallpaper.kpopwallpapers.activities;

public class MyApplication extends android.app.Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addToRequestQueue(d.a.b.w.g request) {
        request.start();
    }
}
