/*
 * Ad listener that loads a new ad into the fragment's interstitial each time the ad is closed.
 */
package app.ui.browse;

public class RefreshAdListener extends com.google.android.gms.ads.AdListener {
    public final CategoryFragment fragment;

    public RefreshAdListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        fragment.interstitialAd.loadAd(b.b.j.a.v.V(fragment.getActivity()));
    }
}
