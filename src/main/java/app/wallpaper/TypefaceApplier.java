/*
 * Coroutine body that puts a given typeface on an EdgeWallpaperEngine's paint, doing nothing while
 * the engine has no paint.
 */
package app.wallpaper;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Paint;
import android.graphics.Typeface;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

/**
 * This coroutine block applies typeface to the owner's paint. invoke builds a fresh copy through
 * create for each run.
 */
public final class TypefaceApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EdgeWallpaperEngine owner;
    public final Typeface typeface;

    public TypefaceApplier(EdgeWallpaperEngine edgeWallpaperEngine, Typeface typeface, Continuation continuation) {
        super(2, continuation);
        this.owner = edgeWallpaperEngine;
        this.typeface = typeface;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies owner and typeface into the new instance, so each run works on the same
        // engine and typeface as the original.
        return ((TypefaceApplier) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TypefaceApplier(this.owner, this.typeface, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, before the paint is touched.
        ResultKt.throwOnFailure(obj);
        Paint paint = this.owner.paint;
        // With no paint yet the typeface is not applied and null is returned. Otherwise the result
        // is what Paint.setTypeface returns, which is the typeface now set on that paint.
        if (paint != null) {
            return paint.setTypeface(this.typeface);
        }
        return null;
    }
}
