/*
 * The library's SearchView extends LinearLayoutCompat.
 */
package android.support.v7.widget;

/** Stand-in: support SearchView. */
public class SearchView extends android.widget.SearchView {
    public SearchView(android.content.Context context) { super(context); }
}
