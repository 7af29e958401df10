/*
 * Plays the saved wallpaper video on this view's surface, looping, for as long as the surface
 * exists. The player is created and started in surfaceCreated and released in surfaceDestroyed, so
 * its life follows the surface.
 */
package com.example.musicedgelightproject.CustomViews;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;

/**
 * Full-screen preview of the chosen magical (video) wallpaper: plays the saved video
 * (DATA_PREF_EDGE / DATA_PREF_MAGICAL) in a loop on its surface, as MagicalWallpaperEngine does.
 */
public class MainMagicalWallpaperView extends SurfaceView implements SurfaceHolder.Callback {
    public MediaPlayer mediaPlayer;

    public MainMagicalWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        String videoPath = getContext().getSharedPreferences("DATA_PREF_EDGE", 0).getString("DATA_PREF_MAGICAL", "");
        File videoFile = new File(videoPath);
        // With no file at the stored path, no player is made and the surface stays blank;
        // MediaPlayer.create can also return null, which the next check covers.
        if (videoFile.exists()) {
            this.mediaPlayer = MediaPlayer.create(getContext(), Uri.fromFile(videoFile));
        }
        MediaPlayer mp = this.mediaPlayer;
        if (mp != null) {
            mp.setLooping(true);
            mp.setSurface(holder.getSurface());
            mp.start();
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        MediaPlayer mp = this.mediaPlayer;
        if (mp != null) {
            // Nulling the field after release keeps a later surfaceCreated from starting a
            // released player when the file has disappeared.
            mp.reset();
            mp.release();
            this.mediaPlayer = null;
        }
    }
}
