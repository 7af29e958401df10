/*
 * Row holder for WallpaperPresetAdapter that finds the WallpaperPresetView with id edge_card and
 * makes the whole row clickable. A tap is sent to the adapter's listener as onItemLongClick with
 * the row position.
 */
package app.adapter;

import app.listeners.ItemClickListener2;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.example.musicedgelightproject.CustomViews.WallpaperPresetView;
import com.example.musicedgelightproject.R;

public final class WallpaperPresetHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final WallpaperPresetAdapter adapter;
    public final WallpaperPresetView preview;

    public WallpaperPresetHolder(WallpaperPresetAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.gradient);
        View findViewById2 = view.findViewById(R.id.edge_card);
        this.preview = (WallpaperPresetView) findViewById2;
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ItemClickListener2 itemClickListener = adapter.clickListener;
        if (itemClickListener != null) {
            // Even an ordinary tap is delivered as onItemLongClick here, not as onColorChanged.
            itemClickListener.onItemLongClick(v, getPosition());
        }
    }
}
