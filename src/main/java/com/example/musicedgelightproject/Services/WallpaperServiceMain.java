/*
 * Live wallpaper service that returns a new EdgeWallpaperEngine each time the system asks for an
 * engine.
 */
package com.example.musicedgelightproject.Services;

import app.wallpaper.EdgeWallpaperEngine;

import android.service.wallpaper.WallpaperService;

public final class WallpaperServiceMain extends WallpaperService  {

    @Override
    public Engine onCreateEngine() {
        return new EdgeWallpaperEngine(this);
    }
}
