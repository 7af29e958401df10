package app.wallpaper;

import F4.p_2;

import O4.y_2;

import android.graphics.Paint;
import android.graphics.Typeface;

import v4.h_2;

import x4.e_2;

import z4.g_2;

import m3.c_2;

/**
 * This coroutine block applies typeface to the owner's paint. f builds a fresh copy through l for
 * each run.
 */
public final class TypefaceApplier extends g_2 implements p_2 {
    public final EdgeWallpaperEngine owner;
    public final Typeface typeface;

    public TypefaceApplier(EdgeWallpaperEngine edgeWallpaperEngine, Typeface typeface, e_2 continuation) {
        super(2, continuation);
        this.owner = edgeWallpaperEngine;
        this.typeface = typeface;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((TypefaceApplier) l((y_2) scope, (e_2) continuation)).o(h_2.a);
    }

    @Override
    public final e_2 l(Object obj, e_2 continuation) {
        return new TypefaceApplier(this.owner, this.typeface, continuation);
    }

    @Override
    public final Object o(Object obj) {
        c_2.N(obj);
        Paint paint = this.owner.paint;
        // With no paint yet, the typeface is not applied and the block yields null.
        if (paint != null) {
            return paint.setTypeface(this.typeface);
        }
        return null;
    }
}
