package android.support.design.widget;

import android.view.*;
import android.widget.*;

/** Stand-in: design Snackbar, a bar that runs its action when tapped. */
public class Snackbar extends Button implements View.OnClickListener {
    public static final int LENGTH_LONG = 0;
    public ViewGroup content;
    public OnClickListener action;
    public Snackbar(View view, CharSequence text) {
        super(view.getContext());
        content = view.getRootView().findViewById(android.R.id.content);
        setText(text);
    }

    /**
     * Duration is ignored and the bar stays until tapped, while the support Snackbar times out.
     */
    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text);
    }

    public void setAction(CharSequence text, OnClickListener action) {
        this.action = action;
        append("  " + text);
        setOnClickListener(this);
    }

    public void show() {
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public void onClick(View view) {
        content.removeView(this);
        action.onClick(view);
    }
}
