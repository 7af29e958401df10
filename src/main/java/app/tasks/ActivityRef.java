/*
 * Turns each broadcast into an update on the owner object, and the kind picks both the owner's
 * type and the job. The receiver keeps no state beyond these two final fields. Battery kinds store
 * a threshold flag computed from a percentage. The screen kind flips a draw flag. Download kinds
 * pass position, the downloading flag and the percentage text on to the UI thread.
 */
package app.tasks;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.activities.edge.DetailEdgeThemeActivity;
import com.example.musicedgelightproject.activities.edge.DetailPresetActivity;

import app.edge.listeners.BorderUpdateRunnable;
import app.jalnetor.BorderClockView;
import app.jalnetor.EdgeClockView;
import app.wallpaper.EdgeWallpaperEngine;
import app.wallpaper2.AppUtils;

/**
 * Receiver dispatcher: kind picks the owner and the job. 4/5 battery level -> clock border views,
 * 6 screen on/off/unlock -> wallpaper engine, 9/10/11 "ImageWallpapers" download progress -> lists.
 */
public final class ActivityRef extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public ActivityRef(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            // The level is multiplied by 100 and divided by the scale as a float, so level 45 of
            // scale 50 gives 90.0. Both extras default to -1, so if both are absent the result is
            // 100.0, and if only the scale is absent the result is negative.
            case 4:
                ((BorderClockView) this.owner).drawEnabled = AppUtils.isLowBrightnessThresholdReached(context,
                        (float) (intent.getIntExtra("level", -1) * 100) / intent.getIntExtra("scale", -1));
                return;
            // Uses the same percentage as kind 4, but stores the result on an EdgeClockView's
            // showBorder.
            case 5:
                ((EdgeClockView) this.owner).showBorder = AppUtils.isLowBrightnessThresholdReached(context,
                        (float) (intent.getIntExtra("level", -1) * 100) / intent.getIntExtra("scale", -1));
                return;
            // Every action other than USER_PRESENT sets forceDraw, so screen-on and screen-off
            // both enable drawing.
            case 6:
                // Screen on/off: draw the border on the lock screen; unlocking hands it back.
                ((EdgeWallpaperEngine) this.owner).forceDraw = !"android.intent.action.USER_PRESENT".equals(intent.getAction());
                return;
            // This receiver and the three extras go to BorderUpdateRunnable on the owner's UI
            // thread. A missing position defaults to 0.
            case 9:
                ((Activity) this.owner).runOnUiThread(new BorderUpdateRunnable(this, intent.getIntExtra("position", 0),
                        intent.getBooleanExtra("isdownloading", false), intent.getStringExtra("percentage")));
                return;
            case 10: {
                final DetailEdgeThemeActivity act = (DetailEdgeThemeActivity) this.owner;
                // The extras are read on the receiver thread and captured as finals, so the
                // UI-thread runnable sees these values.
                final int position = intent.getIntExtra("position", 0);
                final boolean downloading = intent.getBooleanExtra("isdownloading", false);
                final String percentage = intent.getStringExtra("percentage");
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The position comes straight from the broadcast, and get throws if it
                        // lies outside wallpapers.
                        act.wallpapers.get(position).locked = downloading;
                        act.wallpapers.get(position).progress = percentage;
                        // The list item is updated even when there is no adapter yet, and a notify
                        // happens only once one exists.
                        if (act.wallpaperAdapter != null) {
                            act.wallpaperAdapter.notifyItemChanged(position);
                        }
                    }
                });
                return;
            }
            // Any kind not listed, including 11, treats the owner as a DetailPresetActivity and
            // repeats the kind 10 update on its presetList.
            default: {
                final DetailPresetActivity act = (DetailPresetActivity) this.owner;
                final int position = intent.getIntExtra("position", 0);
                final boolean downloading = intent.getBooleanExtra("isdownloading", false);
                final String percentage = intent.getStringExtra("percentage");
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((EdgeEntry) act.presetList.get(position)).locked = downloading;
                        ((EdgeEntry) act.presetList.get(position)).progress = percentage;
                        if (act.adapter != null) {
                            act.adapter.notifyItemChanged(position);
                        }
                    }
                });
            }
        }
    }
}
