/*
 * Finds a video row's views once per holder and handles taps on the row. A tap on an entry whose
 * file exists goes straight to the listener. If the file is missing, the tap reaches the listener
 * only when the network is available; otherwise the status text is shown instead. The listener
 * receives the view, the position and 0.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.R;

import androidx.recyclerview.widget.RecyclerView;
import app.wallpaper2.AppUtils;

import java.io.File;

public final class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final VideoDownloadAdapter adapter;
    public final ImageView playIcon;
    public final FrameLayout progressFrame;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView titleText;
    public final TextView statusText;
    public final ImageView thumbnail;

    public VideoViewHolder(VideoDownloadAdapter videoDownloadAdapter, View view) {
        super(view);
        this.adapter = videoDownloadAdapter;
        // Views are looked up once here, so each bind only sets their state.
        this.thumbnail = (ImageView) view.findViewById(R.id.img_wallpaper);
        this.progressFrame = (FrameLayout) view.findViewById(R.id.progressLayout);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        this.progressText = (TextView) view.findViewById(R.id.progressTxt);
        this.playIcon = (ImageView) view.findViewById(R.id.playIcon);
        this.titleText = (TextView) view.findViewById(R.id.videoTitleTV);
        ImageView imageView = (ImageView) view.findViewById(R.id.premium_image);
        this.statusText = (TextView) view.findViewById(R.id.downloadStatus);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        VideoDownloadAdapter videoDownloadAdapter = this.adapter;
        // Existence is checked again when tapped, not taken from the last bind, so a file that
        // appeared since then counts as present.
        if (!new File(((EdgeEntry) videoDownloadAdapter.items.get(getPosition())).filePath).exists()) {
            if (AppUtils.isNetworkAvailable(videoDownloadAdapter.context)) {
                // Hides any status left by an earlier offline tap or bind before the listener is
                // called.
                this.statusText.setVisibility(View.GONE);
                if (videoDownloadAdapter.listener != null) {
                    videoDownloadAdapter.listener.onColorChanged(view, getPosition(), 0);
                }
            } else {
                // While offline, a tap on a missing file only shows the status text and the
                // listener is not called.
                this.statusText.setVisibility(View.VISIBLE);
            }
        } else if (videoDownloadAdapter.listener != null) {
            videoDownloadAdapter.listener.onColorChanged(view, getPosition(), 0);
        }
    }
}
