package app.tasks

import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.profileinstaller.ProfileInstaller
/* imports of the library part left out of the build (step 0)
import app.executors.DirectExecutor
import app.locale.LocaleApi
import app.locale.LocaleListWrapper
import app.locale.LocaleSet
import app.support.ProfileWriter
*/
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
                /*
                // This block runs once on API 33 and above. Enabling the holder service afterwards
                // makes later runs skip it.
                if (Build.VERSION.SDK_INT >= 33) {
                    val name = ComponentName(
                        context, "androidx.appcompat.app.AppLocalesMetadataHolderService"
                    )
                    if (context.getPackageManager().getComponentEnabledSetting(name) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        // the locales of the first live delegate, else the requested ones
                        val locales: LocaleSet = run lookup@{
                            if (LocaleApi.isSupported()) {
                                val iterator = LocaleDelegate.activeDelegates.iterator()
                                while (iterator.hasNext()) {
                                    val delegate = (iterator.next() as WeakReference<*>).get() as LocaleDelegate?
                                        ?: continue
                                    val delegateContext = (delegate as LocaleDelegateImpl).context ?: continue
                                    val localeService = delegateContext.getSystemService("locale")
                                    if (localeService != null) {
                                        val list = LocaleManagerAccess.getLocales(localeService)
                                        return@lookup LocaleSet(LocaleListWrapper(list))
                                    }
                                    break
                                }
                                LocaleSet.EMPTY
                            } else {
                                LocaleDelegate.requestedLocales ?: LocaleSet.EMPTY
                            }
                        }
                        // Stored tags are applied only when no locales were found, so an existing
                        // setting is kept.
                        if ((locales.impl as LocaleListWrapper).locales.isEmpty()) {
                            val storedTags = com.bumptech.glide.c_2.r(context)
                            val localeService = context.getSystemService("locale")
                            if (localeService != null) {
                                LocaleManagerAccess.setLocales(localeService, LocaleParser.forLanguageTags(storedTags))
                            }
                        }
                        // DONT_KILL_APP keeps the process running through the component state
                        // change.
                        context.getPackageManager().setComponentEnabledSetting(
                            name,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
                // The flag is set on every API level, including when the migration was skipped.
                LocaleDelegate.localesSynced = true
                */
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
