package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.*;
import android.widget.*;

/** Stand-in: support RecyclerView, a GridView. */
public class RecyclerView extends GridView {
    public RecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setLayoutManager(GridLayoutManager layout) { setNumColumns(layout.spanCount); }
    public void setHasFixedSize(boolean fixed) { }
    public void setAdapter(Adapter adapter) { super.setAdapter(adapter.observable); }
    public void addItemDecoration(ItemDecoration decoration) {
        Rect offsets = new Rect();
        decoration.getItemOffsets(offsets);
        // Offsets become spacing between grid cells, not padding around each item as in the
        // support class.
        setHorizontalSpacing(offsets.left + offsets.right);
        setVerticalSpacing(offsets.top + offsets.bottom);
    }

    public abstract static class ItemDecoration { public abstract void getItemOffsets(Rect outRect); }
    public static class ViewHolder {
        public final View itemView;
        public ViewHolder(View itemView) { this.itemView = itemView; }
    }

    public abstract static class Adapter {
        public final AdapterDataObservable observable = new AdapterDataObservable(this);
        public abstract int getItemCount();
        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(ViewHolder holder, int position);
        public final void notifyDataSetChanged() { observable.notifyDataSetChanged(); }
    }

    public static class AdapterDataObservable extends BaseAdapter {
        public final Adapter adapter;
        public AdapterDataObservable(Adapter adapter) { this.adapter = adapter; }
        @Override
        public int getCount() { return adapter.getItemCount(); }
        @Override
        public Object getItem(int position) { return null; }
        @Override
        public long getItemId(int position) { return position; }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call makes and binds a new holder, ignoring convertView, while the support
            // RecyclerView reuses holders.
            ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
