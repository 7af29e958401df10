package app.tasks

import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.profileinstaller.ProfileInstaller
// imports of the library part left out of the build (step 0): original lines in StartupTaskLeftOut.java, part 1
import java.lang.ref.WeakReference
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The step value picks one startup action. Step 1 schedules step 2, and unknown steps only log the
 * keyguard state.
 */
class StartupTask(val context: Context, val step: Int) : Runnable {
    override fun run() {
        when (step) {
            0 -> {
                // library part left out of the build (AppCompat app-locale sync: needs AppCompatDelegate internals no public API offers; no job reaches it)
                // original lines in StartupTaskLeftOut.java, part 2
            }
            1 -> {
                // With zero core threads and an unbounded queue, one worker still starts. Its
                // keep-alive of 0 ms lets it exit as soon as step 2 finishes.
                ThreadPoolExecutor(
                    0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue()
                ).execute(StartupTask(context, 2))
            }
            2 -> ProfileInstaller.writeProfile(context)
            else -> {
                val keyguardManager = context.getSystemService("keyguard") as KeyguardManager
                // isKeyguardSecure reports whether a PIN, pattern or password is set, not whether
                // the screen is locked right now.
                if (keyguardManager.isKeyguardSecure) {
                    Log.d("ASASASASASSASASA", "Phone locked:1")
                } else {
                    Log.d("ASASASASASSASASA", "Phone locked:2")
                }
            }
        }
    }
}
