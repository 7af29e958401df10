package app.settings.tasks

import android.view.View
import kotlinx.coroutines.yield

/**
 * Yields once, then enables this view.
 */
suspend fun View.enableViewCoroutine() {
    // Lets queued work run first; if cancelled, this throws and the view stays disabled.
    yield()
    isEnabled = true
}
