package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.tasks.TaskDispatcher;
import app.wallpaper.MagicalWallpaperEngine;

import com.example.musicedgelightproject.Services.MagicalWallpaperService;

/**
 * BATTERY_CHANGED receiver of the magical (video) wallpaper: pauses or resumes the video by the
 * battery rule (TaskDispatcher kind 3).
 */
public final class BatteryReceiver extends BroadcastReceiver {
    public final MagicalWallpaperService service;
    public final MagicalWallpaperEngine engine;

    public BatteryReceiver(MagicalWallpaperService service, MagicalWallpaperEngine engine) {
        this.service = service;
        this.engine = engine;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        new TaskDispatcher(3, this.service, this.engine).run();
    }
}
