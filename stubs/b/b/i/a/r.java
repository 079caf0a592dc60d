package b.b.i.a;

/** Stand-in: support FragmentPagerAdapter (c getCount, d getPageTitle). */
public abstract class r {
    public final k fm;
    public r(k fm) { this.fm = fm; }
    public abstract int c();
    public abstract CharSequence d(int position);
    public abstract f getItem(int position);
}
