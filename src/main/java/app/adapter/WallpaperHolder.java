/*
 * Holds the views of one EdgeWallpaperAdapter row and routes its taps. The apply and delete
 * buttons each get a ClickForwarder, with modes 0 and 1. A tap on the row itself depends on the
 * entry. Built-in entries and existing files go to the listener's onItemLongClick. A missing file
 * with network goes to onColorChanged with color 0. A missing file without network only shows the
 * download prompt.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;
import app.wallpaper2.AppUtils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.musicedgelightproject.CustomViews.WallpaperPresetView;
import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.R;

import java.io.File;

/**
 * A class for holding the view elements in
 * EdgeWallPaper items
 */
public final class WallpaperHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

   public final TextView newBadge;
   public final ImageView thumbnail;
   public final EdgeWallpaperAdapter adapter;
   public final TextView deleteButton;
   public final TextView downloadPrompt;
   public final ProgressBar progressBar;
   public final ImageView downloadIcon;
   public final ImageView badge;
   public final TextView applyButton;
   public final FrameLayout progressLayout;
   public final WallpaperPresetView preview;
   public final TextView progressText;

   public WallpaperHolder(EdgeWallpaperAdapter adapter, View v) {
      super(v);
      this.adapter = adapter;
      this.preview = v.findViewById(R.id.wallPreview);
      this.thumbnail = v.findViewById(R.id.thumbnail);
      // The badge field is bound to the overlay view id.
      this.badge = v.findViewById(R.id.overlay);
      this.applyButton = v.findViewById(R.id.btnApply);
      this.deleteButton = v.findViewById(R.id.btnDelete);
      this.progressLayout = v.findViewById(R.id.progressLayout);
      this.progressBar = v.findViewById(R.id.progressBar);
      this.progressText = v.findViewById(R.id.progressText);
      this.downloadIcon = v.findViewById(R.id.downloadIcon);
      this.downloadPrompt = v.findViewById(R.id.downloadPrompt);
      this.newBadge = v.findViewById(R.id.newBadge);

      // The forwarders read the holder's position at click time, so they follow the row if it
      // moves.
      applyButton.setOnClickListener(
         new ClickForwarder(this, 0));

      deleteButton.setOnClickListener(
         new ClickForwarder(this, 1));

      v.setOnClickListener(this);
   }

   @Override
   public final void onClick(View v) {
      int postion = this.getPosition();
      File wallpaperFile = new File(((EdgeEntry) this.adapter.items.get(postion)).filePath);
      // builtIn is checked first, so a built-in entry never reaches the file or network checks.
      if (((EdgeEntry) this.adapter.items.get(this.getPosition())).builtIn) {
         if (this.adapter.listener != null) {
            this.adapter.listener.onItemLongClick(v, this.getPosition());
         }
      } else if (wallpaperFile.exists()) {
         if (this.adapter.listener != null) {
            this.adapter.listener.onItemLongClick(v, this.getPosition());
         }
      } else if (AppUtils.isNetworkAvailable(this.adapter.context)) {
         if (this.adapter.listener != null) {
            // The 0 fills the color argument of the shared listener method. The prompt is hidden
            // because a connection is available.
            this.adapter.listener.onColorChanged(v, postion, 0);
         }

         this.downloadPrompt.setVisibility(View.GONE);
      } else {
         // Nothing is sent to the listener when offline. The row only shows the prompt.
         this.downloadPrompt.setVisibility(View.VISIBLE);
      }

   }
}
