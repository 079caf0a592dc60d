package android.support.v4.view;

import android.app.*;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v13.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in: support ViewPager. */
public class ViewPager extends FrameLayout {
    public FragmentPagerAdapter adapter;
    public Fragment[] pages;
    public int current;
    public TabLayout tabs;
    public ViewPager(Context context, AttributeSet attrs) { super(context, attrs); }
    /**
     * Ignored; pages made on first selection stay, only hidden, while the support ViewPager keeps
     * just the pages within the limit.
     */
    public void setOffscreenPageLimit(int limit) { }
    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        pages = new Fragment[adapter.getCount()];
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        current = item;
        FragmentTransaction transaction = adapter.fm.beginTransaction();
        if (pages[item] == null) {
            pages[item] = adapter.getItem(item);
            transaction.add(getId(), pages[item]);
        }
        for (Fragment page : pages) {
            if (page != null) {
                transaction.hide(page);
            }
        }
        transaction.show(pages[item]).commit();
        if (tabs != null) {
            tabs.select(item);
        }
    }
}
