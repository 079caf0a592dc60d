/*
 * One process-wide list that hands wallpapers from a grid to the slider.
 */
package app.utils;

public class SharedWallpaperHolder {
    public static final java.util.ArrayList<app.models.Wallpaper> wallpapers = new java.util.ArrayList<app.models.Wallpaper>();
}
