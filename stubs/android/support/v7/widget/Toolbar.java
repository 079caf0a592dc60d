/*
 * The library's Toolbar extends ViewGroup.
 */
package android.support.v7.widget;

/** Stand-in: support Toolbar. */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
