/*
 * Live-wallpaper engine that plays a looping video, chosen in shared preferences, onto the
 * wallpaper surface. The player is built once in the constructor, started when the surface is
 * created and paused when it is destroyed. The battery receiver is registered and unregistered in
 * step with the surface. onDestroy releases the player, and becoming visible can start a one-time
 * background task.
 */
package app.wallpaper;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.example.musicedgelightproject.Services.MagicalWallpaperService;

import app.ads2.BatteryReceiver;
import app.tasks.TaskDispatcher;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class MagicalWallpaperEngine extends WallpaperService.Engine {
    public static final int DEFAULT_FLAG = 0;
    public final BatteryReceiver batteryReceiver;
    public MediaPlayer mediaPlayer;
    public final MagicalWallpaperService service;

    public MagicalWallpaperEngine(MagicalWallpaperService service) {
        service.super();
        this.service = service;
        batteryReceiver = new BatteryReceiver(service, this);

        String videoPath = service.getSharedPreferences("DATA_PREF_EDGE", DEFAULT_FLAG).getString("DATA_PREF_MAGICAL", "");
        File videoFile = new File(videoPath);
        // A player exists only if the stored file exists and MediaPlayer.create succeeds. create
        // returns null on failure, so mediaPlayer may stay null and every callback checks it.
        if (videoFile.exists()) {
            mediaPlayer = MediaPlayer.create(service.getBaseContext(), Uri.fromFile(videoFile));
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(true);
            }
        }
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // API 33 and later use the registerReceiver overload that takes a flags argument.
        if (Build.VERSION.SDK_INT >= 33) {
            this.service.registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"), 4);
        } else {
            this.service.registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        }
        MediaPlayer mp = this.mediaPlayer;
        if (mp != null) {
            mp.setSurface(holder.getSurface());
            mp.start();
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Relies on onSurfaceCreated having registered this same receiver, because the platform
        // throws when unregistering one that is not registered.
        this.service.unregisterReceiver(this.batteryReceiver);
        MediaPlayer mp = this.mediaPlayer;
        if (mp != null) {
            mp.getCurrentPosition();
            int position = MagicalWallpaperService.lastPosition;
            mp.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaPlayer mp = this.mediaPlayer;
        if (mp != null) {
            // The field is cleared after release so that later callbacks skip the released player.
            mp.reset();
            mp.release();
            this.mediaPlayer = null;
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            Context context = this.service;
            SharedPreferences sharedPref = context.getSharedPreferences("DATA_PREF_EDGE", DEFAULT_FLAG);
            if (sharedPref.getBoolean("DATA_PREF_WALLUPDATE", false)) {
                // The update flag is cleared before the thread starts, so later visibility changes
                // do not rerun TaskDispatcher until the flag is set again.
                SharedPreferences.Editor editor = context.getSharedPreferences("DATA_PREF_EDGE", DEFAULT_FLAG).edit();
                editor.putBoolean("DATA_PREF_WALLUPDATE", false).apply();
                new Thread(new TaskDispatcher(3, context, this)).start();
            }
        }
    }
}
