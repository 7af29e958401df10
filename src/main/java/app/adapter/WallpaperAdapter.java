/*
 * Lists background wallpaper entries as EdgeEntry objects and marks the chosen one with a filled
 * check badge. The choice is kept in MyApplication.presetList.backgroundPreset. Each row loads one
 * of three images into its icon view: a built-in drawable resource, the file on disk, or the
 * category source when the file is missing. When the file is missing, a locked entry shows
 * download progress. setSelectedPosition writes the new index back to the shared settings and
 * redraws the old and new rows.
 */
package app.adapter;

import app.callbacks.BackgroundPickListener;
import app.listeners.ItemClickListener;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;

import java.io.File;
import java.util.List;

/**
 * Adapter class for displaying list of InAppWallpapers
 */
public final class WallpaperAdapter extends RecyclerView.Adapter {

    /**
     * This is read when the adapter is created, so presetList must already be set, or construction
     * throws NullPointerException.
     */
    public int selectedPosition = MyApplication.presetList.backgroundPreset;
    public final LayoutInflater inflater;
    public final List items;
    public final ItemClickListener listener;

    /**
     * The BackgroundPickListener is stored as an ItemClickListener.
     */
    public WallpaperAdapter(Context context, List Items, BackgroundPickListener Listener) {
        inflater = LayoutInflater.from(context);
        items = Items;
        listener = Listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        EdgeModelHolder holder = (EdgeModelHolder) viewHolder;
        EdgeEntry edgeEntry = (EdgeEntry) items.get(position);
        // For built-in entries the position field holds a drawable resource id rather than a list
        // index.
        if (edgeEntry.builtIn) {
            RequestBuilder requestBuilder = Glide.with(inflater.getContext()).as(Drawable.class);
            requestBuilder.load(Integer.valueOf(edgeEntry.position)).into(holder.icon);
            holder.progressContainer.setVisibility(View.GONE);
            holder.thumbnail.setVisibility(View.GONE);
            // Layouts without a badge view skip the check mark.
            if (holder.badge != null) {
                if (selectedPosition > -1 && selectedPosition == position)
                    Glide.with(inflater.getContext()).load(R.drawable.ic_check_circle_filled).into(holder.badge);
                else
                    Glide.with(inflater.getContext()).load(R.drawable.ic_check_circle).into(holder.badge);
            }
        } else {
            String filePath = edgeEntry.filePath;
            File file = new File(filePath);
            // When the file is absent, a locked entry shows its progress. For example, progress
            // "65" sets the bar to 65 and the subtitle to "65%". A non-numeric string throws
            // NumberFormatException.
            if (!file.exists()) {
                holder.thumbnail.setVisibility(View.VISIBLE);
                if (edgeEntry.locked) {
                    int per = Integer.parseInt(edgeEntry.progress);
                    holder.progressBar.setProgress(per);
                    holder.subtitleText.setText(per + "%");
                    holder.progressContainer.setVisibility(View.VISIBLE);
                    holder.thumbnail.setVisibility(View.GONE);
                } else {
                    holder.progressContainer.setVisibility(View.GONE);
                    holder.thumbnail.setVisibility(View.VISIBLE);
                }
                RequestBuilder requestOptions = (RequestBuilder) Glide.with(inflater.getContext()).as(Drawable.class).centerCrop();
                // The category field is the image source here, with a center-cropped request
                // passed as Glide's thumbnail request.
                Glide.with(inflater.getContext()).as(Drawable.class).load(edgeEntry.category).thumbnail(requestOptions).into(holder.icon);
                if (holder.badge != null) {
                    if (selectedPosition > -1 && selectedPosition == position)
                        Glide.with(inflater.getContext()).load(R.drawable.ic_check_circle_filled).into(holder.badge);
                    else
                        Glide.with(inflater.getContext()).load(R.drawable.ic_check_circle).into(holder.badge);
                }
            } else {
                holder.progressContainer.setVisibility(View.GONE);
                holder.thumbnail.setVisibility(View.GONE);
                Glide.with(inflater.getContext()).as(Drawable.class).load(filePath).into(holder.icon);
                if (holder.badge != null) {
                    if (selectedPosition > -1 && selectedPosition == position)
                        Glide.with(inflater.getContext()).load(R.drawable.ic_check_circle_filled).into(holder.badge);
                    else
                        Glide.with(inflater.getContext()).load(R.drawable.ic_check_circle).into(holder.badge);
                }
            }
        }
        // Title and overlay are hidden on every bind, for every kind of entry.
        holder.titleText.setVisibility(View.GONE);
        holder.overlay.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.my_wallpaper_item, parent, false);
        return new EdgeModelHolder(this, view);
    }

    /**
     * The index is saved to presetList even when it is negative, but only a non-negative index
     * moves the mark. For example, going from 4 to 1 rebinds row 4 unmarked and then row 1 marked.
     */
    public void setSelectedPosition(int position) {
        MyApplication.presetList.backgroundPreset = position;
        if (position > -1) {
            notifyItemChanged(selectedPosition);
            selectedPosition = position;
            notifyItemChanged(selectedPosition);
        }
    }
}
