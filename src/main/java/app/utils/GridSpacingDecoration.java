/*
 * Gives every grid item the same offset on all four sides.
 */
package app.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public GridSpacingDecoration(Context context, int dimenId) {
        // The dimension is read once and converted to whole pixels.
        space = context.getResources().getDimensionPixelOffset(dimenId);
    }

    @Override
    public void getItemOffsets(Rect outRect) {
        outRect.set(space, space, space, space);
    }
}
