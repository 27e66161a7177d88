/*
 * Fills a RecyclerView with cells built from the shared App.mods list. Each cell shows an item's
 * asset image through Glide and the item's name, and stores the item id as the view tag. Every
 * cell uses this one adapter as its click listener, so onClick reads the tag back and passes the
 * id to the caller's OnItemClickListener. Margins are chosen as if cells sit two per row: even
 * positions on the left, odd positions on the right, and the first and last two positions at the
 * top and bottom edges.
 */
package app.ui.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import castle.homemine.maps.App;
import castle.homemine.maps.R;

import app.mods.core.model.Item;
import app.ui.binding.MediaBinding;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> implements View.OnClickListener {
    public Activity activity;
    /**
     * May be null; onClick then ignores taps.
     */
    public OnItemClickListener listener;
    /**
     * Refers to the very list object App.mods held at construction, so changes made to that object
     * show up in getItemCount and binding.
     */
    public List<Item> items;

    public ItemAdapter(Activity activity, OnItemClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        items = App.mods;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the parent supplies layout params and
        // RecyclerView does the attaching; the root must pass MediaBinding.bind.
        View itemView = LayoutInflater.from(activity)
                .inflate(R.layout.aq, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every margin is set on both branches because holders are recycled; a value left from an
        // earlier position would otherwise stay. With a spacing of 8 px, the first two cells get a
        // 24 px top margin and every cell a 16 px outer side margin.
        int spacing = activity.getResources().getDimensionPixelSize(R.dimen.ds);
        // containerLayout is the cell's root view (see MediaBinding), and RecyclerView's item
        // layout params extend MarginLayoutParams, so this cast holds.
        ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) holder.binding.containerLayout.getLayoutParams());
        if (position == 0 || position == 1) {
            params.topMargin = 3 * spacing;
        } else {
            params.topMargin = 0;
        }
        // For 5 items, positions 3 and 4 get the bottom margin; with a single item, position 0
        // gets both the top and the bottom margin.
        if (position == items.size() - 1 || position == items.size() - 2) {
            params.bottomMargin = spacing;
        } else {
            params.bottomMargin = 0;
        }
        // Only the outer side gets 2 * spacing and the inner side is reset to 0, so two
        // neighbouring cells leave no doubled gap between them.
        if (position % 2 == 0) {
            params.leftMargin = 2 * spacing;
            params.rightMargin = 0;
        } else {
            params.rightMargin = 2 * spacing;
            params.leftMargin = 0;
        }

        Item item = items.get(position);
        // Image paths are relative to the app's assets folder; Glide drops any earlier request on
        // a recycled ImageView before loading this one.
        Glide.with(activity)
                .load(Uri.parse("file:///android_asset/" + item.getImagePath()))
                .into(holder.binding.imageView);
        holder.binding.captionView.setText(item.getName());
        // The id travels on the view tag so the one shared listener can tell cells apart; it is
        // rewritten on every bind because holders move between positions.
        holder.binding.containerLayout.setTag(item.getId());
        holder.binding.containerLayout.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View view) {
        // Unboxes the id written to the tag in onBindViewHolder.
        int itemId = (int) view.getTag();
        if (listener != null) {
            listener.onItemClick(itemId);
        }
    }

    /**
     * Keeps the cell's MediaBinding so the id lookups run once per holder, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public MediaBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = MediaBinding.bind(itemView);
        }
    }

    /**
     * Receives the id of the tapped item, read from the cell's tag.
     */
    public interface OnItemClickListener {
        void onItemClick(int itemId);
    }
}
