package com.google.android.gms.ads;

/** Stand-in: ads SDK AdListener. */
public abstract class AdListener {
    public void onAdClosed() { }
}
