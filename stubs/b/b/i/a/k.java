package b.b.i.a;

/** Stand-in: support FragmentManager. */
public class k {
    public final android.app.FragmentManager fm;
    public k(android.app.FragmentManager fm) { this.fm = fm; }
}
