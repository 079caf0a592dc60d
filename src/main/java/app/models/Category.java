/*
 * Holds one category's fields as strings, set once by the constructor.
 */
package app.models;

/** A category; total_wallpaper is cached in the column category_url. */
public class Category {
    public String category_id;
    public String category_name;
    public String category_image;
    /**
     * Kept as a string, because CategoryAdapter puts it straight into a TextView, e.g. "5".
     */
    public String total_wallpaper;

    public Category(String category_id, String category_name, String category_image, String total_wallpaper) {
        this.category_id = category_id;
        this.category_name = category_name;
        this.category_image = category_image;
        this.total_wallpaper = total_wallpaper;
    }
}
