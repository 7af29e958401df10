/*
 * Keeps edge-lighting overlays alive from a foreground service whose state is a set of nullable
 * effect handles plus a few flags. onCreate registers a local receiver and a battery receiver,
 * reads the battery charge and either starts the edge renderer or tears everything down, then
 * posts a minimum-importance notification and goes foreground. startEdgeRenderer builds one
 * EdgeModelRenderer from the DATA_PREF_EDGE preferences. updateLightingMode picks one of three
 * overlays from the stored notification model. Every stop method closes its handle and sets it
 * back to null, and every start path checks for null first, so a handle is created only when none
 * is running and can be rebuilt after a stop.
 */
package com.example.musicedgelightproject.Services

import androidx.core.app.ServiceCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.renderer.EdgeModelRenderer
import app.render.EdgeRenderer
import app.ads.BillingOverlay
import app.edge.window.EdgeWindowHolder
import app.util.EdgePrefs
import app.wallpaper.ServiceReceiver
import app.wallpaper.ServiceRunnable
import app.wallpaper2.AppUtils
import com.example.musicedgelightproject.Models.EdgeModel
import com.example.musicedgelightproject.R
import com.example.musicedgelightproject.Utils.MyApplication
import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.audiofx.Visualizer
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.content.pm.ServiceInfo
import com.google.gson.Gson
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Random

class MainControlService : Service() {

    // --- Fields ---
    var brightness: Float = 100f
    var active: Boolean = false
    var running: Boolean = false
    var audioVisualizer: Visualizer? = null
    var audioLightTask: EdgeRenderer? = null
    var edgeRenderer: EdgeModelRenderer? = null
    var lightTask: EdgeRenderer? = null
    var secondaryEffect: BillingOverlay? = null
    var previewRenderer: EdgeWindowHolder? = null
    /**
     * Set in onCreate from AppUtils' threshold check; while false, updateLightingMode returns at
     * once and onCreate tears down every effect instead of starting the renderer.
     */
    var lightingEnabled: Boolean = true
    /**
     * True only while branch B of updateLightingMode owns lightTask; branch A and stopAllEffects
     * set it back to false.
     */
    var lightMode: Boolean = true
    var visualizerActive: Boolean = true
    var permissionsGranted: Boolean = true
    var notificationManager: NotificationManager? = null
    var notificationBuilder: NotificationCompat.Builder? = null
    var audioBuffer: ByteArray? = null

    /**
     * Both handlers run on the main looper, but removeCallbacks clears only its own handler's
     * queue, so each runnable must be cancelled where it was posted: previewUpdater on
     * mainHandler, permissionCheckRunnable on visualizerHandler.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    val visualizerHandler = Handler(Looper.getMainLooper())

    val random = Random()
    /**
     * Delay in milliseconds before previewUpdater runs, posted once each time branch B of
     * updateLightingMode shows a new lightTask.
     */
    val updateIntervalMs = 100
    val captureSize = 1024
    val maxSample = 127

    /**
     * Registered for ACTION_BATTERY_CHANGED in onCreate and unregistered in onDestroy.
     */
    val batteryReceiver = ServiceReceiver(this, 0)
    /**
     * Listens for the local broadcast action mainServiceupdate from onCreate until onDestroy.
     */
    val mainReceiver = ServiceReceiver(this, 1)
    val previewUpdater = ServiceRunnable(this, 1)
    val permissionCheckRunnable = ServiceRunnable(this, 0)
    val requiredPermissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
    val notificationId = 224

    // --- Lifecycle ---

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(mainReceiver, IntentFilter("mainServiceupdate"))

        // The battery and renderer setup runs only while MyApplication.isReady is false; otherwise
        // brightness keeps its initial 100 and lightingEnabled stays true.
        if (!MyApplication.isReady) {
            val bm = getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            // Despite its name, brightness receives the battery charge percentage, for example
            // 42f, and that value is what every EdgeModelRenderer built later is given.
            brightness = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toFloat()
            lightingEnabled = AppUtils.isLowBrightnessThresholdReached(this, brightness)
            // A failed check runs all three teardown methods; this early in the service's life
            // they find null handles and only reset flags and handler queues.
            if (!lightingEnabled) {
                stopAudioVisualizer()
                releaseEdgeRenderer()
                stopAllEffects()
            } else {
                startEdgeRenderer()
            }
        }

        // The registerReceiver overload that takes RECEIVER_NOT_EXPORTED exists from API 33, so
        // older releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED), RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        }

        // The channel must exist before the foreground notification refers to it, and its id
        // string has to match the one given to the builder below.
        val channel = NotificationChannel(
            "maincontrolchannel",
            "Main Control Channel",
            NotificationManager.IMPORTANCE_MIN
        )
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager?.createNotificationChannel(channel)

        val builder = NotificationCompat.Builder(this, "maincontrolchannel")
        notificationBuilder = builder
        builder.setOngoing(true)
        builder.setContentTitle(getString(R.string.foreground_service_label))
        builder.setContentText(getString(R.string.service_running_message))
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setPriority(1)
        builder.setCategory("service")

        val notification: Notification? = builder.build()
        // From API 34 the service type is passed explicitly through ServiceCompat; earlier
        // releases use the untyped startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            notification?.let {
                ServiceCompat.startForeground(this, notificationId, it, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            }
        } else {
            startForeground(notificationId, notification)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return 1
    }

    /**
     * Both receivers are registered unconditionally in onCreate, so these calls always find a
     * registered receiver; the effects are torn down only after no further broadcast can arrive.
     */
    override fun onDestroy() {
        unregisterReceiver(batteryReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mainReceiver)
        // The overlay windows belong to the process, not to the service: close them with it.
        stopAudioVisualizer()
        releaseEdgeRenderer()
        stopAllEffects()
        super.onDestroy()
    }

    // --- Effect management ---

    fun releaseEdgeRenderer() {
        // Clearing the field lets startEdgeRenderer build a new renderer later, since it returns
        // early while edgeRenderer is set.
        edgeRenderer?.let {
            it.release()
            edgeRenderer = null
        }
    }

    fun stopAudioVisualizer() {
        // A permission check still queued by checkAudioPermissions is cancelled first, so it
        // cannot run after the stop.
        visualizerHandler.removeCallbacks(permissionCheckRunnable)
        audioLightTask?.let {
            it.close()
            audioLightTask = null
        }
        visualizerActive = false
        audioVisualizer?.release()
    }

    fun stopAllEffects() {
        // Undoes each branch of updateLightingMode: branch A's preview window, branch B's pending
        // previewUpdater and lightTask, and branch C's secondaryEffect, nulling each so the next
        // call can recreate it.
        previewRenderer?.apply {
            close()
            previewRenderer = null
        }
        lightMode = false
        mainHandler.removeCallbacks(previewUpdater)

        lightTask?.let {
            it.close()
            lightTask = null
        }
        secondaryEffect?.let {
            it.dismiss()
            secondaryEffect = null
        }
    }

    fun startEdgeRenderer() {
        if (!Settings.canDrawOverlays(this) && !lightingEnabled) return
        // Repeated calls never stack renderers; the overdraw preference and the wallpaper-service
        // check must also pass before one is built.
        if (edgeRenderer != null) return
        if (!EdgePrefs.isAppOverdrawEnabled(this)) return
        if (!AppUtils.isWallpaperServiceActive(this)) return

        // Determine effect type
        val modelType = getSharedPreferences("DATA_PREF_EDGE", 0)
            .getString("DATA_PREF_MAIN_ADD_EDGE_MODEL_TYPE", "MainWallpaper")
        // The stored type is parsed as an integer: the default MainWallpaper, any other
        // non-numeric text or a null value throws and yields -1, taking the standard branch, while
        // the text 3 selects the custom model.
        val typeCode = try {
            modelType!!.toInt()
        } catch (e: Exception) {
            -1
        }

        if (typeCode == 3) {
            // Custom model effect
            val converter = Gson()
            // The fallback model carries only the two stored corner radii; it is serialized as the
            // default JSON and kept whenever the stored JSON fails to parse.
            var customModel = EdgeModel()
            customModel.BORDER_TOP_RADIUS = getSharedPreferences("DATA_PREF_EDGE", 0).getInt("DATA_TOP_RADIUS", 0)
            customModel.BORDER_BOTTOM_RADIUS = getSharedPreferences("DATA_PREF_EDGE", 0).getInt("DATA_BOTTOM_RADIUS", 0)
            val savedJson = getSharedPreferences("DATA_PREF_EDGE", 0).getString(
                "DATA_PREF_MAIN_ADD_EDGE_MODEL_WORK",
                converter.toJson(customModel)
            )
            customModel = try {
                converter.fromJson(savedJson, EdgeModel::class.java)
            } catch (e: Exception) {
                customModel
            }
            // The renderer built here is never in preview mode, whatever the saved JSON holds.
            customModel.isPreview = false
            edgeRenderer = EdgeModelRenderer(this, customModel, brightness)
        } else {
            // Standard effect
            edgeRenderer = EdgeModelRenderer(
                this,
                EdgePrefs.getMainAddEdgeModel(this),
                brightness
            )
        }

        edgeRenderer?.start()
    }

    /**
     * Both checkSelfPermission results must equal 0 (granted); only then is the flag set and
     * permissionCheckRunnable queued for one second later. A disabled music service, a missing
     * overlay permission or either denied permission leaves permissionsGranted false.
     */
    fun checkAudioPermissions() {
        if (EdgePrefs.isMusicServiceEnabled(this) && Settings.canDrawOverlays(this)) {
            val ctx: Context = applicationContext
            val recordResult = ContextCompat.checkSelfPermission(ctx, requiredPermissions[0])
            val modifyResult = ContextCompat.checkSelfPermission(applicationContext, requiredPermissions[1])
            if (recordResult == 0 && modifyResult == 0) {
                permissionsGranted = true
                visualizerHandler.postDelayed(permissionCheckRunnable, 1000L)
                return
            }
        }
        permissionsGranted = false
    }

    // --- Mode updates ---

    fun updateLightingMode() {
        // Branches are tried in order: a model with an edgeModel opens a preview window, one with
        // a templateModel shows lightTask, and anything else, including no model, shows
        // secondaryEffect; each creates its overlay only when the field is null.
        if (!lightingEnabled) return

        val mainMod = EdgePrefs.getNotificationEdgeModel(this)
        val updateRunnable = previewUpdater
        val handler = mainHandler

        // A: edge model preview
        val edgeModel = mainMod?.edgeModel
        if (mainMod != null && edgeModel != null) {
            // Branch A marks the model as a preview and shuts down branch B's task and pending
            // update before opening its window.
            edgeModel.isPreview = true
            lightMode = false
            handler.removeCallbacks(updateRunnable)
            lightTask?.let {
                it.close()
                lightTask = null
            }
            if (previewRenderer == null) {
                val renderer = EdgeWindowHolder(this, mainMod, mainMod.name)
                previewRenderer = renderer
                renderer.open()
            }
            return
        }

        // B: main model active
        val mainModel = mainMod?.templateModel
        if (mainMod != null && mainModel != null) {
            // Branch B closes branch A's window; the update is posted only when a new task is
            // created, not on every call.
            previewRenderer?.let {
                it.close()
                previewRenderer = null
            }
            lightMode = true
            if (lightTask == null) {
                val task = EdgeRenderer(this, mainModel, 2038)
                lightTask = task
                task.show()
                handler.postDelayed(updateRunnable, updateIntervalMs.toLong())
            }
            return
        }

        // C: default secondary effect
        if (secondaryEffect == null) {
            // mainMod may be null here and is passed on unchanged.
            val overlay = BillingOverlay(this, mainMod, 2038)
            secondaryEffect = overlay
            overlay.show()
        }
    }

    companion object {
        const val ZERO_CODE = 0
    }
}
