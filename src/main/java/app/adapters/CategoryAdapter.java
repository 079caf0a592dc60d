/*
 * Binds a list of categories to a RecyclerView and narrows it by a case-insensitive name match.
 * categories keeps the full list and shown keeps the one on screen. getFilter's filter builds the
 * matches from categories, and publishResults swaps them into shown before notifying. Each row
 * shows the name and total_wallpaper, and only its favorite button reports to clickListener,
 * through onFavoriteClick.
 */
package app.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.goldenstarwallpaper.kpopwallpapers.R;

import java.util.ArrayList;

import app.models.Category;

public class CategoryAdapter extends RecyclerView.Adapter implements Filterable {
    public ArrayList<Category> categories;
    public ArrayList<Category> shown;
    public CategoryClickListener clickListener;

    public interface CategoryClickListener {
        void onItemClick(View view, Category category, int pos);

        void onFavoriteClick(View view, Category category);
    }

    public CategoryAdapter(Context context, ArrayList<Category> categories) {
        this.categories = categories;
        // shown starts as the very list passed in, not a copy, and filtering never changes
        // categories.
        shown = categories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(View.inflate(parent.getContext(), R.layout.item_category, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions index shown, so after a search they refer to the filtered list.
        final Category category = shown.get(position);
        ((TextView) holder.itemView.findViewById(R.id.category_name)).setText(category.category_name);
        ((TextView) holder.itemView.findViewById(R.id.total_wallpaper)).setText(category.total_wallpaper);
        holder.itemView.findViewById(R.id.favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps are ignored.
                if (clickListener != null) {
                    clickListener.onFavoriteClick(view, category);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                FilterResults results = new FilterResults();
                ArrayList<Category> matches = new ArrayList<Category>();
                for (Category category : categories) {
                    // For the query "bB" both sides become lower case, so "Bb" matches and "A"
                    // does not.
                    if (category.category_name.toLowerCase().contains(query.toString().toLowerCase())) {
                        matches.add(category);
                    }
                }
                // An empty query hands back categories itself, so shown returns to the full list
                // object.
                results.values = query.length() == 0 ? categories : matches;
                return results;
            }

            @Override
            protected void publishResults(CharSequence query, FilterResults results) {
                // Filter calls this on the UI thread after performFiltering, so the list the
                // adapter reads changes on the thread that draws it.
                shown = (ArrayList<Category>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
