package com.google.android.gms.ads;

/** Stand-in: ads SDK InterstitialAd; no ad is fetched or shown. */
public class InterstitialAd {
    public String unitId;
    public AdListener listener;
    public int loads;
    public InterstitialAd(android.content.Context context) { }
    public void setAdUnitId(String unitId) { this.unitId = unitId; }
    public void loadAd(AdRequest request) { loads++; }
    public void setAdListener(AdListener listener) { this.listener = listener; }
}
