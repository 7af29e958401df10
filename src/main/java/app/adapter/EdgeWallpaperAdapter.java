/*
 * Lists edge wallpaper entries, each an EdgeEntry carrying an EdgeModel, and gives each row one of
 * three looks. Built-in entries and files already on disk are drawn live in the
 * WallpaperPresetView preview. Entries whose file is absent show a Glide thumbnail with either a
 * download icon or a progress bar. The model is pointed at its resource or file before drawing.
 * WallpaperHolder and ClickForwarder handle taps and call back into the listener held here.
 */
package app.adapter;

import app.callbacks.MultiActionClickListener;
import app.listeners.ItemClickListener2;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.wallpaper2.AppUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.R;

import java.io.File;
import java.util.List;

/**
 * An adapter class to show the EdgeWallPaper items in a list
 */
public final class EdgeWallpaperAdapter extends RecyclerView.Adapter {

   public final LayoutInflater inflater;
   public final Context context;
   public final List items;
   public final ItemClickListener2 listener;

   /**
    * The MultiActionClickListener is stored as an ItemClickListener2. The context is kept for
    * network checks at bind time.
    */
   public EdgeWallpaperAdapter(Context context, MultiActionClickListener Listener, List Items) {
      this.inflater = LayoutInflater.from(context);
      this.context = context;
      this.items = Items;
      this.listener = Listener;
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      WallpaperHolder holder = (WallpaperHolder)viewHolder;
      EdgeEntry edgeEntry = (EdgeEntry) this.items.get(position);

      EdgeModel edgeModel = edgeEntry.model;
      // For built-in entries the position field holds a drawable resource id. It is loaded into
      // the thumbnail, which is then hidden, and handed to the model as its wallpaper image.
      if (edgeEntry.builtIn) {
         RequestBuilder requestBuilder = Glide.with(this.inflater.getContext()).as(Drawable.class);
         requestBuilder.load(Integer.valueOf(edgeEntry.position)).into(holder.thumbnail);
         edgeModel.setWallpaperImage(edgeEntry.position);
         holder.thumbnail.setVisibility(View.GONE);
         holder.preview.setVisibility(View.VISIBLE);
         holder.progressLayout.setVisibility(View.GONE);
         holder.downloadIcon.setVisibility(View.GONE);
         holder.downloadPrompt.setVisibility(View.GONE);
         // The preview draws from the model it holds, so it receives the model before invalidate
         // requests a redraw.
         holder.preview.edgeModel = edgeModel;
         holder.preview.invalidate();
      } else {
         String filePath = edgeEntry.filePath;
         File file = new File(filePath);
         if (file.exists()) {
            edgeModel.setWallpaperFiePath(filePath);
            holder.progressLayout.setVisibility(View.GONE);
            holder.downloadIcon.setVisibility(View.GONE);
            holder.downloadPrompt.setVisibility(View.GONE);
            holder.thumbnail.setVisibility(View.GONE);
            holder.preview.setVisibility(View.VISIBLE);
            holder.preview.edgeModel = edgeModel;
            holder.preview.invalidate();
         } else {
            // With no network connection the download prompt is shown alongside the download icon.
            if (AppUtils.isNetworkAvailable(this.context)) {
               holder.downloadPrompt.setVisibility(View.GONE);
            } else {
               holder.downloadPrompt.setVisibility(View.VISIBLE);
            }

            holder.downloadIcon.setVisibility(View.VISIBLE);
            // A locked entry shows progress in place of the download icon. Its progress string
            // must parse as an int: for example "42" puts 42 on the bar and "42%" in the text. A
            // non-numeric value throws NumberFormatException.
            if (edgeEntry.locked) {
               int per = Integer.parseInt(edgeEntry.progress);
               holder.progressBar.setProgress(per);
               holder.progressText.setText(per + "%");
               holder.progressLayout.setVisibility(View.VISIBLE);
               holder.downloadIcon.setVisibility(View.GONE);
            } else {
               holder.progressLayout.setVisibility(View.GONE);
               holder.downloadIcon.setVisibility(View.VISIBLE);
            }

            // The category field is the image source here, with a center-cropped request passed as
            // Glide's thumbnail request. The model still receives the file path.
            RequestBuilder requestOptions = (RequestBuilder) Glide.with(this.inflater.getContext()).as(Drawable.class).centerCrop();
            Glide.with(this.inflater.getContext()).as(Drawable.class)
					.load(edgeEntry.category).thumbnail(requestOptions).into(holder.thumbnail);
            edgeModel.setWallpaperFiePath(filePath);
            holder.preview.setVisibility(View.GONE);
            holder.thumbnail.setVisibility(View.VISIBLE);
         }
      }

      // Every visibility is set on each bind because holders are recycled between entries of
      // different kinds. Apply and delete appear only when isSettingDeisplat returns true.
      holder.newBadge.setVisibility(View.GONE);
      if (edgeModel.isSettingDeisplat()) {
         holder.applyButton.setVisibility(View.VISIBLE);
         holder.deleteButton.setVisibility(View.VISIBLE);
      } else {
         holder.applyButton.setVisibility(View.GONE);
         holder.deleteButton.setVisibility(View.GONE);
      }

      holder.badge.setVisibility(View.GONE);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = this.inflater.inflate(R.layout.my_edge_wallpaper_item, parent, false);
      return new WallpaperHolder(this, view);
   }
}
