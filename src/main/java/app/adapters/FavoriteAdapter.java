/*
 * Shows each wallpaper as a plain TextView with its image_name and reports a tap to
 * itemClickListener with that wallpaper and its position. It reads the caller's list directly, so
 * items the caller adds appear after notifyDataSetChanged.
 */
package app.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.TextView;

import java.util.ArrayList;

import app.models.Wallpaper;

public class FavoriteAdapter extends RecyclerView.Adapter {
    public ArrayList<Wallpaper> wallpapers;
    public FavoriteClickListener itemClickListener;

    public interface FavoriteClickListener {
        void onItemClick(View view, Wallpaper wallpaper, int pos);
    }

    public FavoriteAdapter(Context context, ArrayList<Wallpaper> wallpapers) {
        this.wallpapers = wallpapers;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; the item view is the TextView itself, which onBindViewHolder
        // casts back.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Wallpaper wallpaper = wallpapers.get(position);
        ((TextView) holder.itemView).setText(wallpaper.image_name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // itemClickListener must be set before the first tap, because it is called without
                // a null check.
                itemClickListener.onItemClick(view, wallpaper, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }
}
