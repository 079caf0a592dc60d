/*
 * Shows wallpaper categories in a one-column list, fetched as a JSON array from the content server
 * when online and read from the local tbl_category table when offline. onCreateView builds the
 * views, the interstitial ad and the adapter, then starts the first loadCategories.
 * Pull-to-refresh and the offline Snackbar's retry both go through the static reload, which
 * empties the list and posts a CategoryReloader that calls loadCategories one second later. Each
 * online response fills the shared categories list and writes every parsed row to tbl_category,
 * which is the table the offline branch reads.
 */
package app.ui.browse;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.goldenstarwallpaper.kpopwallpapers.R;
import com.google.android.gms.ads.InterstitialAd;
import com.goldenstarwallpaper.kpopwallpapers.activities.MyApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.CategoryAdapter;
import app.models.Category;
import app.utils.DatabaseHelper;
import app.utils.GridSpacingDecoration;
import app.utils.NetworkChecker;

public class CategoryFragment extends android.app.Fragment {

    /**
     * Reassigned by an offline loadCategories; the search listener reads this field on every
     * keystroke, so it filters whichever adapter is attached at that moment.
     */
    public CategoryAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public View noItemLayout;
    public View rootView;

    public RelativeLayout parentLayout;
    /**
     * Backing list handed to the adapter: reload clears it in place and online responses append to
     * it, while an offline load replaces it with a new list.
     */
    public ArrayList<Category> categories;
    public DatabaseHelper dbHelper;
    public NetworkChecker networkChecker;

    /**
     * Set in onCreateView; showRefresh dereferences it, so showRefresh must not run before the
     * view exists.
     */
    public SwipeRefreshLayout swipeRefresh = null;
    public int page = 1;
    public SearchView searchView;
    public InterstitialAd interstitialAd;

    public CategoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wallpaper, container, false);

        parentLayout = rootView.findViewById(R.id.lyt_parent);
        noItemLayout = rootView.findViewById(R.id.lyt_no_item);
        // Without this, onCreateOptionsMenu is never called and the search view is not installed.
        setHasOptionsMenu(true);

        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial_unit_id));

        interstitialAd.loadAd(b.b.j.a.v.V(getActivity()));

        // Only the close event is handled, and RefreshAdListener answers it by loading again into
        // this same interstitialAd.
        interstitialAd.setAdListener(new RefreshAdListener(this));

        dbHelper = new DatabaseHelper(getActivity());
        networkChecker = new NetworkChecker(getActivity());

        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setColorSchemeResources(R.color.orange, R.color.green, R.color.blue, R.color.red);
        // The spinner shows before the first load; both branches of loadCategories hide it again.
        showRefresh(true);

        recyclerView = rootView.findViewById(R.id.recyclerView);

        int spaceGridWallpaper = getResources().getDimensionPixelOffset(R.dimen.grid_space_wallpaper);
        // The same grid_space_wallpaper dimension is used here for padding and below for the item
        // decoration.
        recyclerView.setPadding(spaceGridWallpaper, spaceGridWallpaper, spaceGridWallpaper, spaceGridWallpaper);

        progressBar = rootView.findViewById(R.id.progressBar);
        categories = new ArrayList<Category>();

        adapter = new CategoryAdapter(getActivity(), categories);

        // A span count of 1 gives a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setHasFixedSize(true);

        recyclerView.addItemDecoration(new GridSpacingDecoration(getActivity(), R.dimen.grid_space_wallpaper));
        recyclerView.setAdapter(adapter);

        // When offline, this call has already swapped in a new adapter, so the click listener set
        // below is attached to the adapter that is actually displayed.
        loadCategories();
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload(CategoryFragment.this);
            }
        });

        adapter.clickListener = new CategoryAdapter.CategoryClickListener() {
            @Override
            public void onItemClick(View view, Category category, int pos) {

            }

            @Override
            public void onFavoriteClick(View view, Category category) {
                // Opens CategoryDetailActivity with the category's id string.
                CategoryDetailActivity.start(getActivity(),category.category_id);
            }
        };

        return rootView;
    }

    /**
     * Online, tbl_category is emptied when the response arrives, so a failed request keeps the rows
     * for a later offline load. Offline, the list is rebuilt from the table and given a new adapter.
     */
    public final void loadCategories() {
        if (networkChecker.isConnected()) {
            JsonArrayRequest req = new JsonArrayRequest(
                    Request.Method.GET,
                    "http://content-server.example/admin_panel/api/api.php?action=get_category",
                    null,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            // The table is emptied before parsing, so an empty array, or one whose
                            // elements all fail to parse, still leaves tbl_category empty.
                            dbHelper.clearTable("tbl_category");
                            int i = 0;
                            showRefresh(false);
                            // noItemLayout is shown here and hidden again only by reload.
                            if (response.length() <= 0) {
                                noItemLayout.setVisibility(View.VISIBLE);
                            } else {
                                while (i < response.length()) {
                                    try {
                                        JSONObject jsonObjectResponse = response.getJSONObject(i);
                                        // getString throws JSONException when a key is missing,
                                        // which drops just this element; for example, three
                                        // objects where the second lacks category_image add and
                                        // store two rows.
                                        String category_id = jsonObjectResponse.getString("category_id");
                                        String category_name = jsonObjectResponse.getString("category_name");
                                        String category_image = jsonObjectResponse.getString("category_image");
                                        String total_wallpaper = jsonObjectResponse.getString("total_wallpaper");
                                        // Appends to the existing list rather than replacing it;
                                        // reload clears the list first, so refreshes do not
                                        // duplicate rows.
                                        categories.add(new Category(category_id, category_name, category_image, total_wallpaper));
                                        // Stores the item just appended, which is at the last
                                        // index.
                                        dbHelper.insert(categories.get(categories.size() - 1), "tbl_category");
                                        adapter.notifyDataSetChanged();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The increment sits outside the try, so a malformed element
                                    // is skipped instead of being retried forever.
                                    i++;
                                }
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // An error only hides the spinner and shows a toast.
                            showRefresh(false);
                            Toast.makeText(getActivity(), getResources().getString(R.string.msg_network_error), Toast.LENGTH_SHORT).show();
                        }
                    });
            // The request goes onto the application-wide queue held by MyApplication.instance; the
            // callbacks above run when Volley delivers the result.
            MyApplication.instance.addToRequestQueue(req);
        } else {
            showRefresh(false);
            // offline: read the categories cached in the local table
            ArrayList<Category> cached = new ArrayList<Category>();
            Cursor cursor = dbHelper.rawQuery("select * from 'tbl_category'");
            // A null or empty cursor leaves cached empty, so the list shows nothing; this branch
            // never shows noItemLayout.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    String category_id = cursor.getString(cursor.getColumnIndex("category_id"));
                    String category_name = cursor.getString(cursor.getColumnIndex("category_name"));
                    String category_image = cursor.getString(cursor.getColumnIndex("category_image"));
                    String total_wallpaper = cursor.getString(cursor.getColumnIndex("category_url"));
                    cached.add(new Category(category_id, category_name, category_image, total_wallpaper));
                    cursor.moveToNext();
                }
            }
            // The cursor is closed whether or not it had rows.
            if (cursor != null) {
                cursor.close();
            }
            categories = cached;
            adapter = new CategoryAdapter(getActivity(), categories);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Static, and acts only on the given fragment. When online, it empties the list and notifies
     * the adapter so the grid clears at once, then reloads after a delay. When offline, it hides
     * the spinner and shows a long Snackbar whose retry action calls back into this method.
     */
    public static void reload(CategoryFragment fragment) {
        if (fragment.networkChecker.isConnected()) {
            fragment.noItemLayout.setVisibility(View.GONE);
            fragment.categories.clear();
            fragment.adapter.notifyDataSetChanged();
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread with a Looper; the callers here are the refresh listener and the retry click.
            // The spinner keeps running for the 1000 ms until loadCategories hides it.
            new Handler().postDelayed(new CategoryReloader(fragment), 1000);
        } else {
            fragment.showRefresh(false);
            Snackbar snackbar = Snackbar.make(fragment.parentLayout, fragment.getResources().getString(R.string.msg_offline), Snackbar.LENGTH_LONG);
            snackbar.setAction(fragment.getResources().getString(R.string.option_retry), new RetryClickListener(fragment));
            snackbar.show();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_category, menu);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
          // Assumes current activity is the searchable activity
        searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // Uses the searchable configuration registered for the host activity's component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // Integer.MAX_VALUE removes the width cap, so the expanded search field can span the
        // toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view when text is changed
                adapter.getFilter().filter(query);
                // Returning false leaves the SearchView free to run its own handling as well.
                return false;
            }
        });
    }

    /**
     * Shows the refresh indicator, or hides it after a short delay.
     */
    public final void showRefresh(final boolean status) {
        if (status) {
            // A hide requested within the previous 200 ms still runs afterwards and turns this
            // spinner off again.
            swipeRefresh.setRefreshing(status);
        } else {
            // The hide waits 200 ms on the calling thread's Looper before running.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeRefresh.setRefreshing(false);
                }
            }, 200);
        }
    }
}
