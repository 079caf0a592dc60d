package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in: design CoordinatorLayout. */
public class CoordinatorLayout extends LinearLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    @Override
    public f generateLayoutParams(AttributeSet attrs) { return new f(getContext(), attrs); }
    public static class f extends LinearLayout.LayoutParams {
        public Behavior behavior;
        public f(Context context, AttributeSet attrs) { super(context, attrs); }
        public void b(Behavior behavior) { this.behavior = behavior; }
    }

    public static class Behavior { }
}
