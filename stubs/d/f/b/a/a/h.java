package d.f.b.a.a;

/** Stand-in: ads SDK InterstitialAd; no ad is fetched or shown. */
public class h {
    public String unitId;
    public b_2 listener;
    public int loads;
    public h(android.content.Context context) { }
    public void d(String unitId) { this.unitId = unitId; }
    public void b(b.b.j.a.v request) { loads++; }
    public void c(b_2 listener) { this.listener = listener; }
}
