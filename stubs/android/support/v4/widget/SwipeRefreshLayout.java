package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** Stand-in: support SwipeRefreshLayout. */
public class SwipeRefreshLayout extends FrameLayout {
    public OnRefreshListener listener;
    public boolean refreshing;
    public float downY;
    public interface OnRefreshListener { void onRefresh(); }
    public SwipeRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    /**
     * Ignored, as this stub draws no spinner, unlike the support layout.
     */
    public void setColorSchemeResources(int... colors) { }
    public void setRefreshing(boolean refreshing) { this.refreshing = refreshing; }
    public void setOnRefreshListener(OnRefreshListener listener) { this.listener = listener; }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (!refreshing && event.getY() - downY > 100) {
            refreshing = true;
            listener.onRefresh();
        }
        super.dispatchTouchEvent(event);
        return true;
    }
}
