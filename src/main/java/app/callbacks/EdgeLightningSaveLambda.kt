package app.callbacks

import com.bumptech.glide.d_2
import com.example.musicedgelightproject.activities.AddEdgeLightning
import dispatch.MainDispatcherHolder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs the save step for [activity] on the main dispatcher. */
suspend fun saveEdgeLightning(activity: AddEdgeLightning) {
    // Returning COROUTINE_SUSPENDED suspends the caller until continuation resumes. Any other
    // value returns immediately.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        d_2.C(continuation, MainDispatcherHolder.dispatcher, ApplyWallpaperCoroutine(activity, null))
    }
}
