/*
 * Lists EdgeModel wallpaper presets. Each row's WallpaperPresetView is given its model and asked
 * to redraw. Rows are inflated from background_perset and wrapped in WallpaperPresetHolder, which
 * reports taps through onItemLongClick. No selection is tracked here.
 */
package app.adapter;

import app.listeners.ItemClickListener2;
import app.callbacks.MultiActionClickListener;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.R;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperPresetAdapter extends RecyclerView.Adapter {
    public final ItemClickListener2 clickListener;
    public final LayoutInflater inflater;
    public final List<EdgeModel> items;

    public WallpaperPresetAdapter(Context context, MultiActionClickListener clickListener, ArrayList<EdgeModel> models) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.items = models;
        // The MultiActionClickListener is stored in an ItemClickListener2 field, which compiles
        // only because it is a subtype of that interface.
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.background_perset, parent, false);
        return new WallpaperPresetHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperPresetHolder wallpaperPresetHolder = (WallpaperPresetHolder) holder;
        EdgeModel model = items.get(position);
        // A plain field write runs no view code, so invalidate follows to schedule a redraw with
        // the new model.
        wallpaperPresetHolder.preview.edgeModel = model;
        wallpaperPresetHolder.preview.invalidate();
    }
}
