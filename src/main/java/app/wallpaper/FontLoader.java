package app.wallpaper;

import F4.p_2;

import O4.y_2;

import android.graphics.Typeface;

import com.example.musicedgelightproject.Services.WallpaperServiceMain;

import v4.h_2;

import x4.e_2;

import z4.g_2;

import m3.c_2;

/**
 * This coroutine block loads a typeface from the app's assets. f builds a fresh copy through l for
 * each run.
 */
public final class FontLoader extends g_2 implements p_2 {
    public final WallpaperServiceMain main;
    public final String fontPath;

    public FontLoader(WallpaperServiceMain wallpaperServiceMain, String fontPath, e_2 continuation) {
        super(2, continuation);
        this.main = wallpaperServiceMain;
        this.fontPath = fontPath;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((FontLoader) l((y_2) scope, (e_2) continuation)).o(h_2.a);
    }

    @Override
    public final e_2 l(Object obj, e_2 continuation) {
        return new FontLoader(this.main, this.fontPath, continuation);
    }

    @Override
    public final Object o(Object obj) {
        c_2.N(obj);
        try {
            // Any failure, such as a missing asset, is logged and turns into a null result, so
            // callers must handle a null typeface.
            return Typeface.createFromAsset(this.main.getAssets(), this.fontPath);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
