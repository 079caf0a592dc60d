/*
 * Lines children up like a LinearLayout, while the support class overlaps them.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in: design CoordinatorLayout. */
public class CoordinatorLayout extends LinearLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }
    public static class LayoutParams extends LinearLayout.LayoutParams {
        public Behavior behavior;
        public LayoutParams(Context context, AttributeSet attrs) { super(context, attrs); }
        public void setBehavior(Behavior behavior) { this.behavior = behavior; }
    }

    public static class Behavior { }
}
