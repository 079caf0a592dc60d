/*
 * Hosts a ViewPager with three tabs: categories at position 0, recent wallpapers at 1 and popular
 * at 2, opening on position 1. tabLayout and viewPager are static fields, so each new view
 * overwrites the ones an earlier instance set. The pager adapter builds child fragments through
 * the child fragment manager, and the TabLayout is linked to the pager in a posted runnable once
 * the view has been created.
 */
package app.ui.browse;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.goldenstarwallpaper.kpopwallpapers.R;
import com.goldenstarwallpaper.kpopwallpapers.activities.MainActivity;
import com.goldenstarwallpaper.kpopwallpapers.utilities.AppBarLayoutBehavior;

public class MainTabsFragment extends Fragment {

    public static TabLayout tabLayout;
    public static ViewPager viewPager;
    /**
     * Drives both the pager's page count and its offscreen limit; getPageTitle gives titles only
     * for positions 0 to 2 and null for any other.
     */
    public static int tabCount = 3;
    public Toolbar toolbar;
    public MainActivity activity;

    public MainTabsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_layout, container, false);
        AppBarLayout tabAppBarLayout = view.findViewById(R.id.tab_appbar_layout);

        CoordinatorLayout.LayoutParams appBarLayoutParams = (CoordinatorLayout.LayoutParams) tabAppBarLayout.getLayoutParams(); // get layout param
        appBarLayoutParams.setBehavior(new AppBarLayoutBehavior()); // add scrolling behaviour to the AppBarLayout

        tabLayout = view.findViewById(R.id.tabs);
        // In fixed mode the tabs share the bar's width instead of scrolling.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        viewPager = view.findViewById(R.id.viewpager);
        // With three pages and a limit of 3, every page is within the limit from any position, so
        // none are destroyed when swiping.
        viewPager.setOffscreenPageLimit(tabCount);

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));
        activity.setupToolbar(toolbar);

        viewPager.setAdapter(new TabsPagerAdapter(getChildFragmentManager()));

        // Posting defers the linking to a later turn of the main thread; setCurrentItem(1) then
        // selects the recent tab.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
                viewPager.setCurrentItem(1);
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setupDrawerToggle(toolbar);
    }

    /**
     * Requires the host to be a MainActivity; onCreateView and onActivityCreated both call into
     * activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    public class TabsPagerAdapter extends FragmentPagerAdapter {


        public TabsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabCount;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getResources().getString(R.string.tab_category);
                case 1:
                    return getResources().getString(R.string.tab_recent);
                case 2:
                    return getResources().getString(R.string.tab_popular);
            }
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives a CategoryFragment, 1 gives a WallpaperFragment for get_recent, and
            // any other position gives get_popular; for example, position 2 yields
            // WallpaperFragment.newInstance("get_popular").
            return position == 0 ? new CategoryFragment() : WallpaperFragment.newInstance(position == 1 ? "get_recent" : "get_popular");
        }
    }

}
