/*
 * Unlike the support class, this is no PagerAdapter.
 */
package android.support.v13.app;

import android.app.*;

/** Stand-in: support FragmentPagerAdapter, for the framework's fragments. */
public abstract class FragmentPagerAdapter {
    public final FragmentManager fm;
    public FragmentPagerAdapter(FragmentManager fm) { this.fm = fm; }
    public abstract int getCount();
    public abstract CharSequence getPageTitle(int position);
    public abstract Fragment getItem(int position);
}
