/*
 * Fetches a JSON array of wallpapers from the server API and shows them in a three-column grid.
 * newInstance stores the API action in the arguments. onCreateView appends that action to the URL
 * and queues a Volley request whose success and error both come back to this fragment. onResponse
 * adds the parsed wallpapers to the list the adapter reads. A tap copies that list into
 * SharedWallpaperHolder and opens the slider at the tapped index.
 */
package app.ui.browse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.*;
import android.view.*;
import android.widget.Toast;

import com.android.volley.*;
import com.android.volley.toolbox.JsonArrayRequest;
import com.goldenstarwallpaper.kpopwallpapers.R;
import com.goldenstarwallpaper.kpopwallpapers.activities.*;

import java.util.ArrayList;

import org.json.*;

import app.adapters.FavoriteAdapter;
import app.models.Wallpaper;
import app.utils.*;

public class WallpaperFragment extends android.app.Fragment implements FavoriteAdapter.FavoriteClickListener, Response.Listener<JSONArray>, Response.ErrorListener {
    /**
     * The adapter gets this same list object, so adding to it and notifying is enough to show new
     * items.
     */
    public ArrayList<Wallpaper> wallpapers = new ArrayList<Wallpaper>();
    public FavoriteAdapter adapter;

    public static WallpaperFragment newInstance(String query) {
        WallpaperFragment fragment = new WallpaperFragment();
        fragment.setArguments(new Bundle());
        // Arguments survive when the framework recreates the fragment, unlike a plain field.
        fragment.getArguments().putString("query", query);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new FavoriteAdapter(getActivity(), wallpapers);
        adapter.itemClickListener = this;
        recyclerView.setAdapter(adapter);
        // The action is appended as is, e.g. action=get_recent.
        MyApplication.instance.addToRequestQueue(new JsonArrayRequest(Request.Method.GET,
                "http://content-server.example/admin_panel/api/api.php?action=" + getArguments().getString("query"), null, this, this));
        return rootView;
    }

    @Override
    public void onItemClick(View view, Wallpaper wallpaper, int pos) {
        SharedWallpaperHolder.wallpapers.clear();
        // The slider reads only SharedWallpaperHolder, so that list must hold this fragment's
        // items, in the same order, before the activity starts; pos indexes it.
        SharedWallpaperHolder.wallpapers.addAll(wallpapers);
        startActivity(new Intent(getActivity(), ActivityImageSlider.class).putExtra("POSITION_ID", pos));
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            JSONObject item = response.optJSONObject(i);
            // optString gives an empty string for a missing key, so {image_name:S} becomes a
            // Wallpaper with empty id and URL.
            wallpapers.add(new Wallpaper(item.optString("image_id"), item.optString("image_name"), item.optString("image_url")));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(getActivity(), R.string.msg_network_error, Toast.LENGTH_SHORT).show();
    }
}
