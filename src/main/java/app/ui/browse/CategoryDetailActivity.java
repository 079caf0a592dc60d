/*
 * Opens the wallpapers of one category by passing its API action to a WallpaperFragment placed in
 * the content view.
 */
package app.ui.browse;

import android.content.*;
import android.os.Bundle;

public class CategoryDetailActivity extends android.app.Activity {

    public static void start(Context context, String categoryId) {
        // For categoryId "2" the extra is "get_category_detail&category_id=2", which
        // WallpaperFragment appends after action=.
        context.startActivity(new Intent(context, CategoryDetailActivity.class).putExtra("query", "get_category_detail&category_id=" + categoryId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction().add(android.R.id.content, WallpaperFragment.newInstance(getIntent().getStringExtra("query"))).commit();
    }
}
