/*
 * Suspend lambda of two arguments that, once started in a coroutine scope, calls setupListeners on
 * the held AddEdgeLightning a single time and completes with Unit without ever suspending.
 */
package app.callbacks;

import com.example.musicedgelightproject.activities.AddEdgeLightning;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each run calls setupListeners on the held activity and yields Unit. Copies made by create keep the
 * same activity.
 */
public final class ApplyWallpaperCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddEdgeLightning activity;

    public ApplyWallpaperCoroutine(AddEdgeLightning addEdgeLightning, Continuation continuation) {
        super(2, continuation);
        this.activity = addEdgeLightning;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy bound to the given continuation through create and runs its
        // body at once; the scope argument is only cast and is not kept.
        ApplyWallpaperCoroutine coroutine = (ApplyWallpaperCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyWallpaperCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value carries a failure, so setupListeners is skipped if the
        // coroutine was resumed with an error.
        ResultKt.throwOnFailure(obj);
        this.activity.setupListeners();
        return Unit.INSTANCE;
    }
}
