/*
 * Reacts to broadcasts for an EdgeWallpaperEngine, and the mode picks which engine flag is
 * updated. Mode 0 turns the level and scale extras into a percentage and stores the helper's
 * verdict in showBorder. Any other mode stores the overdraw preference in powerConnected.
 */
package app.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.musicedgelightproject.Services.WallpaperServiceMain;

import app.util.EdgePrefs;

import app.wallpaper2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryLevelReceiver extends BroadcastReceiver {
    public final int mode;
    public final EdgeWallpaperEngine owner;
    public final WallpaperServiceMain service;

    public BatteryLevelReceiver(EdgeWallpaperEngine owner, WallpaperServiceMain main, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.service = main;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "ctxt");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // The percentage is level * 100 divided by scale in float. For example, level 45
                // and scale 50 give 90.0, and with both extras absent the -1 defaults give 100.0.
                this.owner.showBorder = AppUtils.isLowBrightnessThresholdReached
                        (this.service,
                                (float) (intent.getIntExtra("level", -1) * 100) / intent.getIntExtra("scale", -1));
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                this.owner.powerConnected = EdgePrefs.isAppOverdrawEnabled(this.service);
                break;
        }
    }
}
