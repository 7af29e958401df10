/*
 * Loads a font file off the main thread, caches it and applies it to the wallpaper engine as one
 * resumable coroutine. The label field records how far it got, so each resume after a suspension
 * continues at the right step. Step 0 runs FontLoader on the IO dispatcher, step 1 receives its
 * Typeface, and step 2 receives the end of TypefaceApplier on the main dispatcher.
 */
package app.wallpaper;

import android.graphics.Typeface;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine block of the wallpaper's text border: loads the BORDER_TEXT_FONT asset on the IO
 * dispatcher (FontLoader), caches it in engine.typefaceCache and applies it to the engine's paint
 * on the main thread (TypefaceApplier).
 */
public final class TypefaceLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EdgeWallpaperEngine engine;
    public final String fontPath;
    public int label;

    public TypefaceLoadTask(EdgeWallpaperEngine engine, String fontPath, Continuation continuation) {
        super(2, continuation);
        this.engine = engine;
        this.fontPath = fontPath;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create builds a fresh instance with the given continuation, so each launch starts at
        // label 0 instead of reusing this one's state.
        return ((TypefaceLoadTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TypefaceLoadTask(this.engine, this.fontPath, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // throwOnFailure rethrows an exception carried by the resumed result, so a failed
                // load or apply ends the coroutine with that exception.
                ResultKt.throwOnFailure(obj);
                // label is set before the call so that, if withContext suspends, the resumed
                // invokeSuspend lands in case 1 with the loaded font as obj.
                this.label = 1;
                obj = BuildersKt.withContext(Dispatchers.getIO(), new FontLoader(this.engine.service, this.fontPath, null), this);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Typeface typeface = (Typeface) obj;
        // A font that failed to load is not cached, so a later frame tries again.
        if (typeface != null) {
            this.engine.typefaceCache.put(this.fontPath, typeface);
            this.label = 2;
            if (BuildersKt.withContext(Dispatchers.getMain(), new TypefaceApplier(this.engine, typeface, null), this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
