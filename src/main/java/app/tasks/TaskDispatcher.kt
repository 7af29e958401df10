package app.tasks

import androidx.core.os.HandlerCompat
import androidx.core.content.res.ResourcesCompat
import app.wallpaper2.AppUtils
import com.android.billingclient.api.ProductDetails
// imports of the library parts left out of the build (see the kinds below): original lines in TaskDispatcherLeftOut.java, part 1
import android.app.Application
import android.app.ProgressDialog
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.graphics.Typeface
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import androidx.profileinstaller.ProfileInstallerInitializer
import app.edge.window.EdgeWindowHolder
import app.jalnetor.EdgeGlowView
import app.jalnetor.JalneTorView
import app.ads.BillingOverlay
import app.callbacks.BackgroundPickListener
import app.notification.listeners.EdgeEffectData
import app.util.AnalyticsLogger
import app.wallpaper.EdgeWallpaperEngine
import app.wallpaper.MagicalWallpaperEngine
import com.airbnb.lottie.LottieAnimationView
import com.example.musicedgelightproject.Models.EdgeModel
import com.example.musicedgelightproject.Services.MagicalWallpaperService
import com.example.musicedgelightproject.Services.WallpaperServiceMain
import com.example.musicedgelightproject.activities.HomeActivity
import com.example.musicedgelightproject.activities.MagicalWallpapers.SetApplyEditMagicalActivity
import com.example.musicedgelightproject.activities.MyWorkActivity
import com.example.musicedgelightproject.activities.settings.PremiumActivity
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.IOException
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

// Runs the piece of work selected by kind on the given target and argument.
class TaskDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    /**
     * Each kind expects a fixed target and argument type, and a mismatched pair throws
     * ClassCastException. Any kind without its own branch, 15 included, runs the else branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // library part left out of the build (ReleasableLock: needs library internals no public API offers; no job reaches it)
                // original lines in TaskDispatcherLeftOut.java, part 2
            }
            1 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            2 -> {
                val context = argument as Context
                // Both handlers are built on the main looper, so StartupTask step 1 is posted to
                // the main thread.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    HandlerCompat.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Math.max(1000, 1) is 1000, so delay is 0..999 and the post fires 5000..5999 ms
                // later.
                val delay = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(StartupTask(context, 1), (delay + 5000).toLong())
            }
            3 -> {
                val service = target as MagicalWallpaperService
                val engine = argument as MagicalWallpaperEngine
                val batteryManager = service.getSystemService("batterymanager") as BatteryManager
                // Capacity is the battery percentage, 0..100. The player is paused only while
                // playing and started only while stopped, so repeated calls leave it unchanged.
                val animate = AppUtils.isLowBrightnessThresholdReached(
                    service,
                    batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toFloat()
                )
                val player = engine.mediaPlayer
                if (!animate) {
                    Log.e("TAG", "updateBatteryLevelAsync: stop animation")
                    if (player != null && player.isPlaying) {
                        player.pause()
                    }
                } else {
                    Log.e("TAG", "updateBatteryLevelAsync: start animation")
                    if (player != null && !player.isPlaying) {
                        player.start()
                    }
                }
            }
            4 -> {
                val service = target as WallpaperServiceMain
                val engine = argument as EdgeWallpaperEngine
                val batteryManager = service.getSystemService("batterymanager") as BatteryManager
                val level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                // The level is read on this thread, and the update is posted so the engine's
                // handler thread applies it.
                engine.mainHandler.post { engine.showBorder = AppUtils.isLowBrightnessThresholdReached(service, level.toFloat()) }
            }
            // The started service has to call startForeground soon after starting, or the system
            // stops the app.
            5 -> (target as Application).startForegroundService(argument as Intent)
            6 -> {
                val holder = target as EdgeWindowHolder
                val data = argument as EdgeEffectData
                val animation = data.name
                // An empty file name skips only the animation; the edge views below are still
                // updated. A failed load is reported as an analytics event named after the file.
                if (animation != "") {
                    val view = holder.lottieView as LottieAnimationView?
                    if (view != null) {
                        try {
                            view.setAnimation(animation)
                            (holder.lottieView as LottieAnimationView).playAnimation()
                        } catch (e: Exception) {
                            AnalyticsLogger.logEvent(
                                FirebaseAnalytics.getInstance(holder.context as Context),
                                "ErrorOnLottieWindowEdgeNotification" + animation,
                                "ErrorOnLottieWindowEdgeNotification" + animation
                            )
                        }
                    }
                }
                // API 33 and above draws with the glow view. Lower levels use the light view and
                // its notification template.
                if (Build.VERSION.SDK_INT >= 33) {
                    val glowView = holder.settings as EdgeGlowView
                    val model = holder.data as EdgeModel
                    Log.d("ASASASSSZZZZZZZZZZZ", "UpdateValues: ")
                    glowView.model = model
                    glowView.applyModelSettings()
                    glowView.buildPath()
                    glowView.invalidate()
                } else {
                    val lightView = holder.edgeView as JalneTorView
                    val model = holder.data as EdgeModel
                    Log.d("ASASASSSZZZZZZZZZZZ", "UpdateValues: ")
                    lightView.model = model
                    lightView.initFromModel()
                    lightView.buildEdgePath()
                    // Templates 1 and 4 both draw the gradient edge. Any other value draws
                    // nothing.
                    when (lightView.model.notificationTemplate) {
                        1 -> lightView.drawGradientEdge()
                        2 -> lightView.drawRedEdge()
                        3 -> lightView.drawCyanEdge()
                        4 -> lightView.drawGradientEdge()
                    }
                }
            }
            7 -> {
                val overlay = target as BillingOverlay
                // A null data argument makes this kind do nothing.
                val data = argument as EdgeEffectData?
                if (data != null) {
                    val animation = data.name
                    if (!animation.isEmpty()) {
                        try {
                            (overlay.second as LottieAnimationView).clearAnimation()
                            (overlay.second as LottieAnimationView).setAnimation(animation)
                            (overlay.second as LottieAnimationView).playAnimation()
                        } catch (e: Exception) {
                            AnalyticsLogger.logEvent(
                                FirebaseAnalytics.getInstance(overlay.first as Context),
                                "WindowLottieErrorON" + animation,
                                "WindowLottie2ErrorON" + animation
                            )
                        }
                    }
                }
            }
            8 -> {
                val activity = target as HomeActivity
                val dialog = argument as ProgressDialog?
                try {
                    // A failed clear is printed and not rethrown, so the dialog is still
                    // dismissed.
                    WallpaperManager.getInstance(activity.applicationContext).clear()
                } catch (e: IOException) {
                    println(e.message)
                }
                // A null dialog, or one already hidden, is skipped.
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            9 -> {
                val activity = target as SetApplyEditMagicalActivity
                val dialog = argument as ProgressDialog?
                try {
                    WallpaperManager.getInstance(activity.applicationContext).clear()
                } catch (e: IOException) {
                    println(e.message)
                }
                // Unlike kind 8, this needs a non-null dialog; null throws NullPointerException.
                dialog!!.dismiss()
            }
            10 -> {
                val activity = target as MyWorkActivity
                val dialog = argument as ProgressDialog?
                try {
                    WallpaperManager.getInstance(activity.applicationContext).clear()
                } catch (e: IOException) {
                    println(e.message)
                }
                // The dialog must be non-null, as in kind 9.
                dialog!!.dismiss()
            }
            11 -> {
                val listener = target as BackgroundPickListener
                val product = argument as ProductDetails
                // An unknown product id maps to -1, and no price text changes.
                val index = when (product.productId) {
                    "edge_lighting_one_year_subscription" -> 0
                    "edge_lighting_one_month_subscription" -> 1
                    "lanteza_1week_subscription" -> 2
                    else -> -1
                }
                // The price comes from the first phase of the first offer, so an empty offer or
                // phase list throws IndexOutOfBoundsException.
                val offers = product.subscriptionOfferDetails!!
                val display = listener.target
                when (index) {
                    0 -> (display as PremiumActivity).yearlyPriceText.setText(
                        offers[0].pricingPhases.pricingPhaseList[0].formattedPrice
                    )
                    1 -> (display as PremiumActivity).monthlyPriceText.setText(
                        offers[0].pricingPhases.pricingPhaseList[0].formattedPrice
                    )
                    2 -> (display as PremiumActivity).weeklyPriceText.setText(
                        offers[0].pricingPhases.pricingPhaseList[0].formattedPrice
                    )
                }
            }
            // Passing false to jobFinished tells the scheduler not to reschedule this job.
            // library part left out of the build (datatransport JobInfoSchedulerService; no job reaches it)
            12 -> {}
            // original lines in TaskDispatcherLeftOut.java, part 3
            13 -> {
                // library part left out of the build (Firebase components LazyProvider: needs library internals no public API offers; no job reaches it)
                // original lines in TaskDispatcherLeftOut.java, part 4
            }
            14 -> {
                // library part left out of the build (Firebase components PendingQueue: needs library internals no public API offers; no job reaches it)
                // original lines in TaskDispatcherLeftOut.java, part 5
            }
            16 -> {
                // library part left out of the build (Firebase executors PriorityRunner: needs library internals no public API offers; no job reaches it)
                // original lines in TaskDispatcherLeftOut.java, part 6
            }
            17 -> {
                // library part left out of the build (TaskFuture of TaggedDelegate: needs library internals no public API offers; no job reaches it)
                // original lines in TaskDispatcherLeftOut.java, part 7
            }
            18 -> {
                // library part left out of the build (datatransport ForcedSender: needs library internals no public API offers; no job reaches it)
                // original lines in TaskDispatcherLeftOut.java, part 8
            }
            else -> {
                // library part left out of the build (CallbackToFutureAdapter CompletableTask: needs library internals no public API offers; no job reaches it)
                // original lines in TaskDispatcherLeftOut.java, part 9
            }
        }
    }
}
