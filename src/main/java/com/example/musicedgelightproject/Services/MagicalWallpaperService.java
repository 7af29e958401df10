package com.example.musicedgelightproject.Services;

import app.wallpaper.MagicalWallpaperEngine;

import android.service.wallpaper.WallpaperService;

public class MagicalWallpaperService extends WallpaperService {

    public static final int DEFAULT_ENGINE_ID;
    /**
     * Playback position of the video, read by MagicalWallpaperEngine when its surface goes.
     */
    public static int lastPosition;

    static {
        DEFAULT_ENGINE_ID = 0;
    }

    /**
     * Called for each wallpaper instance, previews included, so each one gets its own engine.
     */
    @Override
    public Engine onCreateEngine() {
        return new MagicalWallpaperEngine(this);
    }
}
