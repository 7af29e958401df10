package app.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.example.musicedgelightproject.activities.AddEdgeLightning

/** Runs the save step for [activity] on the main dispatcher. */
suspend fun saveEdgeLightning(activity: AddEdgeLightning) {
    // The caller is suspended until the step has run on the main thread.
    withContext(Dispatchers.Main, ApplyWallpaperCoroutine(activity, null) as suspend CoroutineScope.() -> Any?)
}
