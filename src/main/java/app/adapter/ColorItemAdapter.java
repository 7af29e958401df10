/*
 * Shows colour triples, each item a comma-separated string of three colours, with an optional last
 * row used as an add entry. Every position gets its own view type, so onCreateViewHolder can
 * choose the holder from the position alone. The mode field is read by ColorItemHolder to pick its
 * icon.
 */
package app.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiActionClickListener;

import app.listeners.ItemClickListener2;

import java.util.List;

public final class ColorItemAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final List items;
    public final ItemClickListener2 listener;
    public int mode = 1;
    public final boolean showAddItem;

    public ColorItemAdapter(Context context, List items, int mode, MultiActionClickListener listener, boolean showAddItem) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
        this.mode = mode;
        this.showAddItem = showAddItem;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Using the position as the view type lets onCreateViewHolder compare it with the list
        // size. It also means holders are never recycled between positions.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With showAddItem, the last item in items is shown as the add row and its string is never
        // parsed. For example, 5 items give colour rows 0 to 3 and the add row at 4.
        if (this.showAddItem && holder.getLayoutPosition() >= this.items.size() - 1) {
            // the trailing row has nothing to bind
            AddItemHolder addHolder = (AddItemHolder) holder;
        } else {
            ColorItemHolder h = (ColorItemHolder) holder;
            // Each string needs at least three parts that Color.parseColor accepts, such as
            // #FF0000; fewer parts or an unknown colour throws.
            String[] colors = ((String) this.items.get(position)).split(",");
            int c0 = Color.parseColor(colors[0]);
            h.swatch1.setColorFilter(c0);
            int c1 = Color.parseColor(colors[1]);
            h.swatch2.setColorFilter(c1);
            int c2 = Color.parseColor(colors[2]);
            h.swatch3.setColorFilter(c2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same last-item test as in binding, applied to the view type, which equals the position.
        if (this.showAddItem && viewType >= this.items.size() - 1) {
            View itemView = this.inflater.inflate(2131558630, parent, false);
            return new AddItemHolder(this, itemView);
        }
        View itemView2 = this.inflater.inflate(2131558629, parent, false);
        return new ColorItemHolder(this, itemView2);
    }
}
