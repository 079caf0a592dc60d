/*
 * Holds one wallpaper's id, name and URL, filled from server JSON or a favorites row.
 */
package app.models;

public class Wallpaper {
    public String image_id;
    public String image_name;
    public String image_url;

    public Wallpaper(String image_id, String image_name, String image_url) {
        this.image_id = image_id;
        this.image_name = image_name;
        this.image_url = image_url;
    }
}
