/*
 * Sets a lock flag and a progress label on one wallpaper entry of the DetailBackgroundActivity
 * reached through ActivityRef.owner, then redraws only that row.
 */
package app.edge.listeners;

import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.activities.edge.DetailBackgroundActivity;

import app.tasks.ActivityRef;

import java.util.ArrayList;

/** Updates one entry of the background list and refreshes its row. */
public final class BorderUpdateRunnable implements Runnable {
    /**
     * owner must be a DetailBackgroundActivity, or each cast in run throws ClassCastException.
     */
    public final ActivityRef activityRef;
    public final int index;
    public final boolean linked;
    public final String label;

    public BorderUpdateRunnable(ActivityRef activityRef, int index, boolean linked, String label) {
        this.activityRef = activityRef;
        this.index = index;
        this.linked = linked;
        this.label = label;
    }

    @Override
    public void run() {
        ActivityRef ref = this.activityRef;
        ArrayList list = ((DetailBackgroundActivity) ref.owner).wallpapers;
        // index must lie within wallpapers, or get throws IndexOutOfBoundsException.
        // notifyItemChanged rebinds just that one row.
        int i = this.index;
        ((EdgeEntry) list.get(i)).locked = this.linked;
        ((EdgeEntry) ((DetailBackgroundActivity) ref.owner).wallpapers.get(i)).progress = this.label;
        ((DetailBackgroundActivity) ref.owner).wallpaperAdapter.notifyItemChanged(i);
    }
}
