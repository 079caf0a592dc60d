/*
 * A single callback for anything that can reload its content on request.
 */
package app.ui.browse;

public interface RefreshTarget {
    void refresh();
}
