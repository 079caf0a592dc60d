/*
 * Omits the library's scroll handling.
 */
package android.support.design.widget;

/** Stand-in: design AppBarLayout. */
public class AppBarLayout extends android.widget.LinearLayout {
    public AppBarLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
