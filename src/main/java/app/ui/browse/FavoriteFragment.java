/*
 * Reads favorite wallpapers from tbl_favorite and opens the image slider at the tapped position.
 * onCreateView, onResume and setUserVisibleHint each reread the table, build a new
 * FavoriteAdapter, attach the click listener again and toggle the empty layout, while refresh just
 * calls setUserVisibleHint(true). The host must be a MainActivity, because onCreateView and
 * onActivityCreated call its toolbar setup methods.
 */
package app.ui.browse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.goldenstarwallpaper.kpopwallpapers.R;
import com.goldenstarwallpaper.kpopwallpapers.activities.ActivityImageSlider;
import com.goldenstarwallpaper.kpopwallpapers.activities.MainActivity;

import java.util.ArrayList;

import app.adapters.FavoriteAdapter;
import app.models.Wallpaper;
import app.utils.DatabaseHelper;
import app.utils.GridSpacingDecoration;
import app.utils.SharedWallpaperHolder;

/**
 * Three-column grid of wallpapers from tbl_favorite, reloaded from the table in onResume and when
 * it becomes visible to the user.
 */
public class FavoriteFragment extends android.app.Fragment implements RefreshTarget {

    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public FavoriteAdapter adapter;
    public DatabaseHelper dbHelper;
    public LinearLayout emptyLayout;
    public ArrayList<Wallpaper> favorites;
    public Toolbar toolbar;
    /**
     * Assigned in onAttach and null before it.
     */
    public MainActivity activity;

    public FavoriteFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favorite, container, false);
        dbHelper = new DatabaseHelper(getActivity());
        toolbar = rootView.findViewById(R.id.toolbar);
        emptyLayout = rootView.findViewById(R.id.lyt_no_favorite);

        layoutManager = new GridLayoutManager(getActivity(), 3);
        // This is the first assignment; until now favorites is null, which the guards in onResume
        // and setUserVisibleHint test.
        favorites = dbHelper.getWallpapers("tbl_favorite");

        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new GridSpacingDecoration(getActivity(), R.dimen.grid_space_wallpaper));

        adapter = new FavoriteAdapter(getActivity(), favorites);
        recyclerView.setAdapter(adapter);
        // The listener is stored on the adapter, so it has to be set again after every new
        // adapter, as the reload paths below do.
        setItemClickListener();

        if (favorites.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the layout but keeps its space, unlike GONE.
            emptyLayout.setVisibility(View.INVISIBLE);
        }

        toolbar.setTitle(getResources().getString(R.string.drawer_favorite));
        activity.setupToolbar(toolbar);
        return rootView;
    }

    @Override
    public void onResume() {
        // Skipped until onCreateView has set favorites and the views.
        if (favorites != null) {
            favorites = dbHelper.getWallpapers("tbl_favorite");
            adapter = new FavoriteAdapter(getActivity(), favorites);
            recyclerView.setAdapter(adapter);
            setItemClickListener();

            if (favorites.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.INVISIBLE);
            }
        }

        // super.onResume runs only after the list has been rebuilt.
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // favorites stays null until onCreateView runs, so this skips calls made before the views
        // exist.
        if (isVisibleToUser && favorites != null) {
            favorites = dbHelper.getWallpapers("tbl_favorite");
            adapter = new FavoriteAdapter(getActivity(), favorites);
            recyclerView.setAdapter(adapter);
            setItemClickListener();

            if (favorites.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.INVISIBLE);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void refresh() {
        // Passing true takes the same path as becoming visible, so the list is reread whenever the
        // fragment has views.
        setUserVisibleHint(true);
    }

    public void setItemClickListener() {
        adapter.itemClickListener = new FavoriteAdapter.FavoriteClickListener() {
            @Override
            public void onItemClick(View view, Wallpaper wallpaper, int pos) {
                Intent intent = new Intent(getActivity(), ActivityImageSlider.class);
                // pos indexes into favorites, which is copied into the shared holder below in the
                // same order.
                intent.putExtra("POSITION_ID", pos);
                // The static shared list is cleared and refilled from the current favorites so the
                // slider reads exactly this list.
                SharedWallpaperHolder.wallpapers.clear();
                SharedWallpaperHolder.wallpapers.addAll(favorites);
                startActivity(intent);
            }
        };
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so toolbar is already set.
        activity.setupDrawerToggle(toolbar);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity.
        activity = (MainActivity) context;
    }

}
