package android.support.v4.view;

import android.app.FragmentTransaction;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.b.i.a.*;

/** Stand-in: support ViewPager. */
public class ViewPager extends FrameLayout {
    public r adapter;
    public f[] pages;
    public int current;
    public TabLayout tabs;
    public ViewPager(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setOffscreenPageLimit(int limit) { }
    public void setAdapter(r adapter) {
        this.adapter = adapter;
        pages = new f[adapter.c()];
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        current = item;
        FragmentTransaction transaction = adapter.fm.fm.beginTransaction();
        if (pages[item] == null) {
            pages[item] = adapter.getItem(item);
            transaction.add(getId(), pages[item]);
        }
        for (f page : pages) {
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
