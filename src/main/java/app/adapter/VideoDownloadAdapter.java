/*
 * Lists video entries in a RecyclerView, and each row shows a title, a thumbnail and, until the
 * file is on disk, its download state. If the entry's file exists, the play icon, progress and
 * status views are hidden. Otherwise an entry with locked set shows its progress string as a
 * percentage, and the status text appears when no network is available. Taps are handled by
 * VideoViewHolder, which reads this adapter's context, items and listener.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.R;

import app.callbacks.MultiActionClickListener;
import app.listeners.ItemClickListener2;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.wallpaper2.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class VideoDownloadAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final LayoutInflater inflater;
    public final List items;
    public final ItemClickListener2 listener;

    public VideoDownloadAdapter(Context context, ArrayList arrayList, MultiActionClickListener multiActionClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = arrayList;
        this.listener = multiActionClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolderBase;
        EdgeEntry edgeEntry = (EdgeEntry) this.items.get(i);

        // The file is checked on every bind, so once the file exists the row switches to the plain
        // view at its next refresh.
        if (new File(edgeEntry.filePath).exists()) {
            videoViewHolder.progressFrame.setVisibility(View.GONE);
            videoViewHolder.playIcon.setVisibility(View.GONE);
            videoViewHolder.statusText.setVisibility(View.GONE);
        } else {
            videoViewHolder.playIcon.setVisibility(View.VISIBLE);
            // Status starts hidden and is set again by the network check below.
            videoViewHolder.statusText.setVisibility(View.GONE);
            if (edgeEntry.locked) {
                String str = edgeEntry.progress;

                // progress must hold a whole-number string, because parseInt throws for anything
                // else and bind does not catch it. Example: "45" sets the bar to 45 and the label
                // to "45%".
                int i2 = Integer.parseInt(str);
                videoViewHolder.progressBar.setProgress(i2);
                final TextView textView = videoViewHolder.progressText;

                textView.setText(i2 + "%");
                videoViewHolder.progressFrame.setVisibility(View.VISIBLE);
                // The play icon and the progress frame are never shown together.
                videoViewHolder.playIcon.setVisibility(View.GONE);
            } else {
                videoViewHolder.progressFrame.setVisibility(View.GONE);
                videoViewHolder.playIcon.setVisibility(View.VISIBLE);
            }
            if (AppUtils.isNetworkAvailable(this.context)) {
                videoViewHolder.statusText.setVisibility(View.GONE);
            } else {
                videoViewHolder.statusText.setVisibility(View.VISIBLE);
            }
        }

        // The title is taken from the uri field.
        videoViewHolder.titleText.setText(edgeEntry.uri);


        // The thumbnail address comes from category by replacing ".mp4" with ".jpg", so
        // ".../clip.mp4" loads ".../clip.jpg".
        String format = edgeEntry.category.replace(".mp4", ".jpg");

        RequestBuilder request = (RequestBuilder) Glide.with(this.context)
                .as(Drawable.class).centerCrop();
        Glide.with(this.context).as(Drawable.class).load(format)
                .thumbnail(request)
                .into(videoViewHolder.thumbnail);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        return new VideoViewHolder(this, this.inflater.inflate(R.layout.list_item_thumb_video, recyclerView, false));
    }
}
