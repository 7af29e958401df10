/*
 * Coroutine body that reads a font file from the service's assets and returns the resulting
 * Typeface, or null if loading throws.
 */
package app.wallpaper;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Typeface;

import com.example.musicedgelightproject.Services.WallpaperServiceMain;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

/**
 * This coroutine block loads a typeface from the app's assets. invoke builds a fresh copy through
 * create for each run.
 */
public final class FontLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperServiceMain main;
    public final String fontPath;

    public FontLoader(WallpaperServiceMain wallpaperServiceMain, String fontPath, Continuation continuation) {
        super(2, continuation);
        this.main = wallpaperServiceMain;
        this.fontPath = fontPath;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The new copy runs at once with Unit as its resume value, and invokeSuspend's result is
        // returned straight back.
        return ((FontLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FontLoader(this.main, this.fontPath, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumes with is a failure result, before any asset is touched.
        ResultKt.throwOnFailure(obj);
        try {
            return Typeface.createFromAsset(this.main.getAssets(), this.fontPath);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
