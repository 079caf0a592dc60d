package app.models;

/** A category; category_url holds the server's total_wallpaper, cached under that column. */
public class Category {
    public String category_id;
    public String category_name;
    public String category_image;
    public String category_url;

    public Category(String category_id, String category_name, String category_image, String category_url) {
        this.category_id = category_id;
        this.category_name = category_name;
        this.category_image = category_image;
        this.category_url = category_url;
    }
}
