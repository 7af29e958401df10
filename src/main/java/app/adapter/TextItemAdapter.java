/*
 * Shows a list of strings with one TextItemHolder per item, and gives holders access to its
 * listener so their clicks can report a position. The constructor takes an
 * EditWallpaperPresetListener and stores it as the ItemClickListener2 that the holders call.
 */
package app.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.edge.listeners.EditWallpaperPresetListener;

import app.listeners.ItemClickListener2;

import java.util.List;

public final class TextItemAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final List items;
    public final ItemClickListener2 listener;

    public TextItemAdapter(Context context, List items, EditWallpaperPresetListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextItemHolder h = (TextItemHolder) holder;
        // Every item must be a String, or this cast throws.
        h.textView.setText((String) this.items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of the inflated layout must be a TextView, because TextItemHolder casts the
        // whole row view to one.
        View itemView = this.inflater.inflate(2131558623, parent, false);
        return new TextItemHolder(this, itemView);
    }
}
