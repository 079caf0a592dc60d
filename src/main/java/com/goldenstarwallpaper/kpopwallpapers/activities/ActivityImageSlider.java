/*
 * Pages through the wallpapers in SharedWallpaperHolder one at a time, starting at the POSITION_ID
 * extra and moving one step per horizontal fling. show is the only method that changes position,
 * and it also refreshes the name text and the favorite label from the database. onFavoriteClick
 * toggles the current wallpaper and calls show again so the label flips.
 */
package com.goldenstarwallpaper.kpopwallpapers.activities;

import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.goldenstarwallpaper.kpopwallpapers.R;

import app.models.Wallpaper;
import app.utils.*;

public class ActivityImageSlider extends android.app.Activity {
    public int position;
    public Button favorite;
    public DatabaseHelper dbHelper;
    public GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);
        favorite = findViewById(R.id.favorite);
        dbHelper = new DatabaseHelper(this);
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                // A negative velocityX is a leftward fling and goes to the next item, e.g. from 0
                // to 1.
                show(velocityX < 0 ? position + 1 : position - 1);
                return true;
            }
        });
        show(getIntent().getIntExtra("POSITION_ID", 0));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void show(int pos) {
        // Positions outside the list are ignored, so flinging past either end leaves the screen
        // unchanged.
        if (pos >= 0 && pos < SharedWallpaperHolder.wallpapers.size()) {
            position = pos;
            Wallpaper wallpaper = SharedWallpaperHolder.wallpapers.get(pos);
            ((TextView) findViewById(R.id.name)).setText(wallpaper.image_name + "\n" + wallpaper.image_url);
            favorite.setText(dbHelper.isFavorite(wallpaper.image_id) ? R.string.remove_favorite : R.string.add_favorite);
        }
    }

    public void onFavoriteClick(View view) {
        dbHelper.toggleFavorite(SharedWallpaperHolder.wallpapers.get(position));
        show(position);
    }
}
