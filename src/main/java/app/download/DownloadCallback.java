package app.download;

import com.example.musicedgelightproject.activities.MagicalWallpapers.MagicalMainActivity;
import com.example.musicedgelightproject.activities.edge.DetailBackgroundActivity;
import com.example.musicedgelightproject.activities.edge.DetailEdgeThemeActivity;
import com.example.musicedgelightproject.activities.edge.DetailPresetActivity;

import app.callbacks.BackgroundPickListener;
import app.callbacks.MultiActionClickListener;

/**
 * Download listener of BackgroundTaskRunner: reports progress (percent as text) and the end
 * status (4 done, 5 error) of one list row to its screen, picked by tag: 0 MagicalMain,
 * 1 DetailBackground, 3 DetailEdgeTheme, 5 DetailPreset.
 */
public final class DownloadCallback {
    public final int position;
    public final int tag;
    public final Object owner;

    public DownloadCallback(int position, int tag, Object owner) {
        this.position = position;
        this.tag = tag;
        this.owner = owner;
    }

    public final void onProgress(String percentage) {
        send(percentage, true);
    }

    public final void onStatusChanged(int status) {
        // Done (4) or error (5): the row stops showing progress; a done row finds its file on disk.
        send(status == 4 ? "100" : "0", false);
    }

    private void send(String percentage, boolean downloading) {
        switch (this.tag) {
            case 0:
                ((MagicalMainActivity) this.owner).broadcastProgress(percentage, this.position, downloading);
                return;
            case 1:
                ((DetailBackgroundActivity) ((BackgroundPickListener) this.owner).target).sendProgressBroadcast(percentage, this.position, downloading);
                return;
            case 3:
                ((DetailEdgeThemeActivity) ((BackgroundPickListener) this.owner).target).sendDownloadProgress(percentage, this.position, downloading);
                return;
            default:
                ((DetailPresetActivity) ((MultiActionClickListener) this.owner).host).sendProgress(percentage, this.position, downloading);
        }
    }
}
