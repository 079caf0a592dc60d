/*
 * Hosts the top-level screens in the content view and switches them through show. The toolbar's
 * navigation button opens a popup menu used as a drawer. Its entry with id 1 shows the one kept
 * FavoriteFragment and posts a refresh for it, and any other entry shows a new MainTabsFragment.
 */
package com.goldenstarwallpaper.kpopwallpapers.activities;

import android.app.*;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.*;
import android.widget.PopupMenu;

import com.goldenstarwallpaper.kpopwallpapers.R;

import app.ui.browse.*;

public class MainActivity extends Activity implements View.OnClickListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Created once and reused, so the favorites screen keeps its state between visits.
     */
    public FavoriteFragment favoriteFragment = new FavoriteFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(new MainTabsFragment());
    }

    public void show(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    public void setupToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public void setupDrawerToggle(Toolbar toolbar) {
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationOnClickListener(this);
    }

    @Override
    public void onClick(View button) {
        PopupMenu drawer = new PopupMenu(this, button);
        drawer.getMenu().add(R.string.drawer_home);
        // The home entry keeps the default id Menu.NONE, which is 0, while favorites gets 1, the
        // id onMenuItemClick checks.
        drawer.getMenu().add(Menu.NONE, 1, Menu.NONE, R.string.drawer_favorite);
        drawer.setOnMenuItemClickListener(this);
        drawer.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == 1) {
            show(favoriteFragment);
            // commit only schedules the transaction, so posting the refresh to the main thread
            // lets it run after the fragment is attached.
            getWindow().getDecorView().post(new FavoriteRefreshRunnable(favoriteFragment));
        } else {
            show(new MainTabsFragment());
        }
        return true;
    }
}
