package app.ui.browse;

public class RefreshAdListener extends d.f.b.a.a.b_2 {
    public final CategoryFragment fragment;

    public RefreshAdListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // Repeats the call made during view setup, with a newly built argument.
        fragment.interstitialAd.b(b.b.j.a.v.V(fragment.getActivity()));
    }
}
