/*
 * Keeps a local SQLite database with a category cache and a favorites table. insert and clearTable
 * write tbl_category row by row. toggleFavorite, isFavorite and getWallpapers manage and read
 * tbl_favorite. Every method opens the database through SQLiteOpenHelper, which runs onCreate on
 * first use.
 */
package app.utils;

import android.content.Context;
import android.database.*;
import android.database.sqlite.*;

import java.util.ArrayList;

import app.models.*;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "wallpapers.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite allows columns with no declared type, and tbl_favorite's primary key keeps at
        // most one row per image_id.
        db.execSQL("create table tbl_category (category_id, category_name, category_image, category_url)");
        db.execSQL("create table tbl_favorite (image_id primary key, image_name, image_url)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void clearTable(String table) {
        getWritableDatabase().delete(table, null, null);
    }

    public void insert(Category category, String table) {
        // The table name is pasted into the SQL while the values are bound, and the four
        // placeholders fit only a four-column table such as tbl_category.
        getWritableDatabase().execSQL("insert into " + table + " values (?, ?, ?, ?)", new Object[]{
                category.category_id, category.category_name, category.category_image, category.total_wallpaper});
    }

    public Cursor rawQuery(String sql) {
        return getReadableDatabase().rawQuery(sql, null);
    }

    public ArrayList<Wallpaper> getWallpapers(String table) {
        ArrayList<Wallpaper> wallpapers = new ArrayList<Wallpaper>();
        Cursor cursor = rawQuery("select * from " + table);
        while (cursor.moveToNext()) {
            // select * returns columns in table order, so for tbl_favorite the first three are
            // image_id, image_name and image_url.
            wallpapers.add(new Wallpaper(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return wallpapers;
    }

    public boolean isFavorite(String imageId) {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "tbl_favorite", "image_id = ?", new String[]{imageId}) > 0;
    }

    public void toggleFavorite(Wallpaper wallpaper) {
        // delete returns the number of rows removed. A result of 1 means the wallpaper was a
        // favorite and is now gone; 0 means it was not, so it is inserted. Two calls with the same
        // wallpaper leave the table as before.
        if (getWritableDatabase().delete("tbl_favorite", "image_id = ?", new String[]{wallpaper.image_id}) == 0) {
            getWritableDatabase().execSQL("insert into tbl_favorite values (?, ?, ?)",
                    new Object[]{wallpaper.image_id, wallpaper.image_name, wallpaper.image_url});
        }
    }
}
