package app.settings.tasks

import com.example.musicedgelightproject.activities.settings.SettingActivity
import kotlinx.coroutines.yield

/**
 * Yields once, then clears the [SettingActivity.pendingUiRefresh] flag.
 */
suspend fun SettingActivity.clearSettingFlagCoroutine() {
    // Lets queued work run first; if cancelled, this throws and the flag stays set.
    yield()
    pendingUiRefresh = false
}
