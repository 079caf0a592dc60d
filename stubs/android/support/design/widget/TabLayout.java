package android.support.design.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.*;

/** Stand-in: design TabLayout. */
public class TabLayout extends LinearLayout implements View.OnClickListener {
    public static final int MODE_FIXED = 1;
    public ViewPager pager;
    public TabLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    /**
     * Ignored here, unlike the support TabLayout, which switches between fixed and scrollable
     * tabs.
     */
    public void setTabMode(int mode) { }
    public void setupWithViewPager(ViewPager pager) {
        this.pager = pager;
        for (int i = 0; i < pager.adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.adapter.getPageTitle(i));
            tab.setOnClickListener(this);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.tabs = this;
        select(pager.current);
    }

    @Override
    public void onClick(View tab) { pager.setCurrentItem(indexOfChild(tab)); }
    public void select(int item) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == item);
            getChildAt(i).setAlpha(i == item ? 1 : 0.5f);
        }
    }
}
