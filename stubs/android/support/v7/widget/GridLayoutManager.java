package android.support.v7.widget;

/** Stand-in: support GridLayoutManager. */
public class GridLayoutManager {
    public final int spanCount;
    /**
     * Only stores span count; no layout.
     */
    public GridLayoutManager(android.content.Context context, int spanCount) { this.spanCount = spanCount; }
}
