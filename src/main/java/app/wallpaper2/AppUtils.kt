/*
 * Static helpers shared across the app: starting or stopping MainControlService from stored edge
 * settings, lazily resolving and caching a context class loader taken from a named worker thread,
 * typed Bundle access, checks for wallpaper services, the notification listener and network
 * reachability, and view, resource and tint utilities for TextInputLayout icon buttons. The
 * companion fields dynamiteThread and dynamiteClassLoader are the only state the methods share;
 * getDynamiteClassLoader fills them and returns the cache on later calls. Subclasses supply the
 * abstract suspend process step, which emits into a coroutine producer scope.
 */
package app.wallpaper2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.app.Application
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.example.musicedgelightproject.Services.MagicalWallpaperService
import com.example.musicedgelightproject.Services.MainControlService
import com.example.musicedgelightproject.Services.WallpaperServiceMain
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.content.res.AppCompatResources as ContextResources
import kotlinx.coroutines.Dispatchers
import androidx.appcompat.content.res.AppCompatResources as DrawableResources
import kotlinx.coroutines.channels.ProducerScope
import androidx.core.graphics.drawable.DrawableCompat as TintCompat
import kotlinx.coroutines.CoroutineScope
import app.util.EdgePrefs
import androidx.core.content.res.ResourcesCompat as ResourcesCompatHelper
import kotlinx.coroutines.launch
import app.main.ConnectivityChecker
import androidx.appcompat.app.AppCompatActivity as AppCompatBase
import androidx.appcompat.widget.TintTypedArray as BillingService
import app.tasks.TaskDispatcher
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** The coroutine producer scope the abstract process step emits into. */
typealias CallbackEmitter = ProducerScope<Any?>

abstract class AppUtils {
    companion object {
        /**
         * Filled by getDynamiteClassLoader. Once non-null it is returned directly; while it is
         * null, every call repeats the thread lookup.
         */
        @JvmField
        var dynamiteClassLoader: ClassLoader? = null

        /**
         * Thread found or started by getDynamiteClassLoader, kept so later lookups skip the
         * thread-group search.
         */
        @JvmField
        var dynamiteThread: Thread? = null

        @JvmField
        var locale: Locale? = null

        @JvmField
        var edgeConfig: Any? = null

        /**
         * Starts MainControlService only if at least one of three flags is on: app overdraw, the
         * music service, or DATA_PREF_NOTIF_SERVICE_ENABLED in the DATA_PREF_EDGE preferences
         * (default false). The start is posted 500 ms later on the main looper, so this call
         * returns before it happens, and the callback does not wait for it.
         */
        @JvmStatic
        fun startServices(application: Application, callback: () -> Unit) = with(application) {
            if (EdgePrefs.isAppOverdrawEnabled(this) || EdgePrefs.isMusicServiceEnabled(this) ||
                getSharedPreferences("DATA_PREF_EDGE", 0).getBoolean("DATA_PREF_NOTIF_SERVICE_ENABLED", false)
            ) {
                val intent = Intent(this, MainControlService::class.java)
                Handler(Looper.getMainLooper()).postDelayed(TaskDispatcher(5, this, intent), 500L)
            }
            // A new scope is created on each call and is not kept, so the launched callback cannot
            // be cancelled from here.
            CoroutineScope(Dispatchers.Main).launch { callback() }
        }

        /**
         * Stops MainControlService only when the music and notification flags are both off and
         * either overdraw is off or the wallpaper service is running. Example: overdraw on and
         * wallpaper service not running leaves the service alone. The callback is launched in
         * either case.
         */
        @JvmStatic
        fun stopServices(application: Application, callback: () -> Unit) = with(application) {
            if ((!EdgePrefs.isAppOverdrawEnabled(this) || isWallpaperServiceRunning()) && !EdgePrefs.isMusicServiceEnabled(this) &&
                !getSharedPreferences("DATA_PREF_EDGE", 0).getBoolean("DATA_PREF_NOTIF_SERVICE_ENABLED", false)
            ) {
                stopService(Intent(this, MainControlService::class.java))
            }
            CoroutineScope(Dispatchers.Main).launch { callback() }
        }

        @JvmStatic
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            // A null result is stored below as null, so a failed lookup is retried on the next
            // call rather than cached.
            if (dynamiteClassLoader == null) {
                var thread: Thread? = dynamiteThread
                var classLoader: ClassLoader? = null
                // A cached thread skips the thread-group search and goes straight to reading its
                // class loader.
                if (thread == null) {
                    val threadGroup: ThreadGroup? = Looper.getMainLooper().getThread().getThreadGroup()
                    if (threadGroup != null) {
                        // Locks on the Void class object, a process-wide monitor shared with any
                        // other code that synchronizes on the same class.
                        synchronized(Void::class.java) {
                            try {
                                // Child groups of the main thread's group are counted first, and
                                // the array is sized to that count before enumerate fills it.
                                val activeGroupCount: Int = threadGroup.activeGroupCount()
                                val enumerate: Array<ThreadGroup?> = arrayOfNulls<ThreadGroup>(activeGroupCount)
                                threadGroup.enumerate(enumerate)
                                var threadGroup3: ThreadGroup? = null
                                var i: Int = 0
                                while (i < activeGroupCount) {
                                    val threadGroup2: ThreadGroup? = enumerate[i]
                                    // The first child group whose name equals dynamiteLoader is
                                    // used.
                                    if (Companion.dynamiteLoader == threadGroup2!!.getName()) {
                                        threadGroup3 = threadGroup2
                                        break
                                    }
                                    i = i + 1
                                }
                                if (threadGroup3 == null) {
                                    // With no matching group, a new one is created under the main
                                    // thread's group.
                                    threadGroup3 = ThreadGroup(threadGroup, Companion.dynamiteLoader)
                                }
                                val activeCount: Int = threadGroup3.activeCount()
                                val threadArr: Array<Thread?> = arrayOfNulls<Thread>(activeCount)
                                threadGroup3.enumerate(threadArr)
                                var i2: Int = 0
                                while (i2 < activeCount) {
                                    val thread2: Thread? = threadArr[i2]
                                    // Inside the chosen group, the first thread named GmsDynamite
                                    // is reused.
                                    if (Companion.dynamiteThreadname == thread2!!.getName()) {
                                        thread = thread2
                                        break
                                    }
                                    i2 = i2 + 1
                                }
                                if (thread == null) {
                                    // The new thread has no Runnable, so it ends right after
                                    // start. Its context class loader is set to null first, so the
                                    // read below returns null for a thread made here.
                                    val dynamiteThread2: Thread = Thread(threadGroup3, Companion.dynamiteThreadname)
                                    thread = dynamiteThread2
                                    dynamiteThread2.setContextClassLoader(null)
                                    dynamiteThread2.start()
                                }
                            } catch (e: SecurityException) {
                                // A SecurityException during enumeration is only logged; thread
                                // may then still be null and no loader is read.
                                Log.w(Companion.dynamiteThreadclassloader, "Failed to enumerate thread/threadgroup " + e.message)
                            }
                        }
                    }
                    // Stored even when null, so a failed search is retried on the next call.
                    dynamiteThread = thread
                }
                val lockThread: Thread? = thread
                if (lockThread != null) {
                    // Locks on the thread object itself while reading its context class loader.
                    synchronized(lockThread) {
                        try {
                            classLoader = dynamiteThread!!.getContextClassLoader()
                        } catch (e2: SecurityException) {
                            Log.w(Companion.dynamiteThreadclassloader, "Failed to get thread context classloader " + e2.message)
                        }
                    }
                }
                dynamiteClassLoader = classLoader
            }
            return dynamiteClassLoader
        }

        /**
         * Computed getters: each access returns the same literal.
         */
        private val dynamiteLoader: String get() = "dynamiteLoader"

        private val dynamiteThreadclassloader: String get() = "DynamiteLoaderV2CL"

        private val dynamiteThreadname: String get() = "GmsDynamite"

        /**
         * Returns the default `any` when the key is missing or maps to null, and returns the
         * stored value when cls accepts its runtime class. Any other type throws
         * IllegalStateException naming both types. Example: an Integer stored under str with cls
         * Number is returned; the same Integer with cls String throws.
         */
        @JvmStatic
        fun getBundleValue(bundle: Bundle, str: String, cls: Class<*>, any: Any?): Any? {
            val obj2: Any = bundle.get(str) ?: return any
            if (cls.isAssignableFrom(obj2.javaClass)) {
                return obj2
            }
            val canonicalName: String? = cls.getCanonicalName()
            val canonicalName2: String? = obj2.javaClass.getCanonicalName()
            throw IllegalStateException("Invalid conditional user property field type. '" + str + "' expected [" + canonicalName + "] but was [" + canonicalName2 + "]")
        }

        /**
         * Always writes under the key "value". Only Double and Long keep their type; anything
         * else, Int and Float included, is stored as its toString text, so Int 5 becomes "5".
         */
        @JvmStatic
        fun putValueInBundle(bundle: Bundle, any: Any) {
            if (any is Double) {
                bundle.putDouble("value", any)
            } else if (any is Long) {
                bundle.putLong("value", any)
            } else {
                bundle.putString("value", any.toString())
            }
        }

        /**
         * Builds the system live-wallpaper chooser intent with cls in this app's package
         * preselected; the caller must start it.
         */
        @JvmStatic
        fun Context.createLiveWallpaperIntent(cls: Class<*>): Intent {
            val intent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", ComponentName(this, cls))
            return intent
        }

        /**
         * Reads activeNetworkInfo a second time and checks it again for null. Returns true only
         * when that info exists and reports isAvailable.
         */
        @JvmStatic
        fun Context.isNetworkAvailable(): Boolean {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectivityManager.activeNetworkInfo != null) {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    return true
                }
            }
            return false
        }

        /**
         * On API 33 and above, the answer comes from the running-services scan. Below that, it
         * compares the current live wallpaper's component with WallpaperServiceMain in this
         * package, and a static wallpaper (null wallpaperInfo) gives false.
         */
        @JvmStatic
        fun isWallpaperServiceActive(context: Context): Boolean { with(context) {
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                return isWallpaperServiceRunning()
            } else {
                val componentName = getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager
                val wallpaperInfo2 = componentName.wallpaperInfo
                if (wallpaperInfo2 != null) {
                    val wallpaperInfoComponent = wallpaperInfo2.component
                    val wallpaperServiceComponent = ComponentName(this, WallpaperServiceMain::class.java)
                    return wallpaperInfoComponent == wallpaperServiceComponent
                } else {
                    return false
                }
            }
        } }

        /**
         * Matches running services by class name alone; the first match returns true.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun Context.isWallpaperServiceRunning(): Boolean {
            val activityManager =
                getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in activityManager.getRunningServices(Int.MAX_VALUE)) {
                if (WallpaperServiceMain::class.java.name == service.service.className) {
                    return true
                }
            }
            return false
        }

        /**
         * Same running-services scan as isWallpaperServiceRunning, matching
         * MagicalWallpaperService instead.
         */
        @JvmStatic
        fun isMagicalWallpaperServiceRunning(context: Context): Boolean { with(context) {
            val activityManager =
                getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in activityManager.getRunningServices(Int.MAX_VALUE)) {
                if (MagicalWallpaperService::class.java.name == service.service.className) {
                    return true
                }
            }
            return false
        } }

        /**
         * Splits the colon-separated enabled_notification_listeners setting and returns true if
         * any entry belongs to this app's package, whatever its class. A null or empty setting
         * gives false, and entries that fail to unflatten are skipped.
         */
        @JvmStatic
        fun isNotificationListenerEnabled(context: Context): Boolean { with(context) {
            val packageName: String = packageName
            val flat: String? = Settings.Secure.getString(
                getContentResolver(),
                "enabled_notification_listeners"
            )
            if (!TextUtils.isEmpty(flat)) {
                for (s in flat!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                    val unflattenFromString: ComponentName? =
                        ComponentName.unflattenFromString(s)
                    if (unflattenFromString != null && TextUtils.equals(
                            packageName,
                            unflattenFromString.getPackageName()
                        )
                    ) {
                        return true
                    }
                }
            }
            return false
        } }

        /**
         * Needs an active network with cellular, Wi-Fi or VPN transport (NetworkCapabilities
         * constants 0, 1 and 4), then runs ConnectivityChecker on a one-off executor. This blocks
         * the caller for up to 2000 ms.
         */
        @JvmStatic
        fun Context.hasInternetConnection(): Boolean {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (connectivityManager == null) {
                return false
            }
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())
            if (networkCapabilities == null) {
                return false
            }
            if (!networkCapabilities.hasTransport(0) && !networkCapabilities.hasTransport(1) && !networkCapabilities.hasTransport(
                    4
                )
            ) {
                return false
            }
            val newSingleThreadExecutor = Executors.newSingleThreadExecutor()
            try {
                val submit = newSingleThreadExecutor.submit(ConnectivityChecker())
                // Timeout, a failure in the checker or interruption all return false. On success
                // the result must be non-null and its toString non-empty.
                val inetAddressForName = submit[2000, TimeUnit.MILLISECONDS]
                submit.cancel(true)
                return inetAddressForName != null && inetAddressForName.toString() != ""
            } catch (e: TimeoutException) {
                return false
            } catch (e2: ExecutionException) {
                return false
            } catch (e3: InterruptedException) {
                return false
            } finally {
                // Runs on every path, including timeout, interrupting the worker if it is still
                // running.
                newSingleThreadExecutor.shutdownNow()
            }
        }

        /**
         * With the charging model disabled the threshold counts as reached. Otherwise f is
         * truncated and compared with count, so f = 49.9 with count 50 gives 49 >= 50, which is
         * false.
         */
        @JvmStatic
        fun isLowBrightnessThresholdReached(context: Context, f: Float): Boolean { with(context) {
            if (!EdgePrefs.getChargingModel(this).enabled) {
                return true
            }
            val settings = EdgePrefs.getChargingModel(this)
            return f.toInt() >= settings.count
        } }

        /**
         * Codes 0 to 6 map in order. Code 4 and every unknown code both give CENTER.
         */
        @JvmStatic
        fun toScaleType(i: Int): ImageView.ScaleType {
            return when (i) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                4 -> ImageView.ScaleType.CENTER
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        /**
         * The button is focusable if it has a click listener or a long-click listener is given;
         * the listener is only tested for null, not set. importantForAccessibility becomes 1 (yes)
         * when focusable and 2 (no) otherwise.
         */
        @JvmStatic
        fun updateClickableState(checkableImageButton: CheckableImageButton, onLongClickListener: View.OnLongClickListener?) {
            val hasOnClick: Boolean = checkableImageButton.hasOnClickListeners()
            val isLongClickable: Boolean = onLongClickListener != null
            val shouldBeFocusable: Boolean = (hasOnClick || isLongClickable)
            checkableImageButton.isFocusable = shouldBeFocusable
            checkableImageButton.isClickable = hasOnClick
            checkableImageButton.isPressable = hasOnClick
            checkableImageButton.isLongClickable = isLongClickable
            checkableImageButton.importantForAccessibility = if (!shouldBeFocusable) 2 else 1
        }

        /**
         * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 16 at display density 2.0 gives 32f.
         */
        @JvmStatic
        fun dipToPx(context: Context, i: Int): Float {
            return TypedValue.applyDimension(1, i.toFloat(), context.resources.displayMetrics)
        }

        /**
         * Only 3, 5, 9, 14, 15 and 16 map to a mode. Any other code returns the passed fallback,
         * which may be null.
         */
        @JvmStatic
        fun toPorterDuffMode(i: Int, mode: PorterDuff.Mode?): PorterDuff.Mode? {
            if (i == 3) {
                return PorterDuff.Mode.SRC_OVER
            }
            if (i == 5) {
                return PorterDuff.Mode.SRC_IN
            }
            if (i == 9) {
                return PorterDuff.Mode.SRC_ATOP
            }
            return when (i) {
                14 -> PorterDuff.Mode.MULTIPLY
                15 -> PorterDuff.Mode.SCREEN
                16 -> PorterDuff.Mode.ADD
                else -> mode
            }
        }

        /**
         * Resolves the resource with the context's theme, so theme attributes inside the drawable
         * resolve.
         */
        @JvmStatic
        fun getVectorDrawable(context: Context, i: Int): Drawable? {
            return ResourcesCompatHelper.getDrawable(context.resources, i, context.theme)
        }

        /**
         * Looks up the framework's status_bar_height dimension by name and returns 0 when the
         * identifier is missing.
         */
        @JvmStatic
        fun getStatusBarHeight(appCompatActivity: AppCompatBase): Int {
            val resources = appCompatActivity.resources
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (identifier > 0) {
                return resources.getDimensionPixelSize(identifier)
            }
            return 0
        }

        /**
         * The bound is inclusive: a font scale of exactly 1.3 counts as large.
         */
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            return context.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun checkNotNull(any: Any?) {
            // Delegates with a fixed message, so every null passed here reports the same text.
            checkNotNull(any, "Argument must not be null")
        }

        @JvmStatic
        fun checkNotNull(any: Any?, str: String) {
            if (any == null) {
                throw NullPointerException(str)
            }
        }

        /**
         * The message comes first and the condition second; the message is used only when z is
         * false.
         */
        @JvmStatic
        fun checkArgument(str: String, z: Boolean) {
            if (!z) {
                throw IllegalArgumentException(str)
            }
        }

        @JvmStatic
        fun isRtl(view: View): Boolean {
            // 1 is View.LAYOUT_DIRECTION_RTL; any other resolved direction gives false.
            return view.layoutDirection == 1
        }

        /**
         * A resource reference is resolved through AppCompatResources first. The array's own
         * getColorStateList is the fallback when there is no value, the id is 0 or resolution
         * returns null.
         */
        @JvmStatic
        fun getColorStateListFrom(context: Context, billingService: BillingService, i: Int): ColorStateList? {
            if (billingService.hasValue(i)) {
                val res: Int = billingService.getResourceId(i, 0)
                if (res != 0) {
                    val colorStateList = ContextResources.getColorStateList(context, res)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return billingService.getColorStateList(i)
        }

        /**
         * Same resolution order as getColorStateListFrom, for a plain TypedArray.
         */
        @JvmStatic
        fun getColorStateList(context: Context, typedArray: TypedArray, i: Int): ColorStateList? {
            if (typedArray.hasValue(i)) {
                val resourceId: Int = typedArray.getResourceId(i, 0)
                if (resourceId != 0) {
                    val colorStateList = ContextResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return typedArray.getColorStateList(i)
        }

        /**
         * Same order for drawables: a referenced resource through AppCompatResources, else the
         * array's own getDrawable.
         */
        @JvmStatic
        fun getDrawableFrom(context: Context, typedArray: TypedArray, i: Int): Drawable? {
            if (typedArray.hasValue(i)) {
                val resourceId: Int = typedArray.getResourceId(i, 0)
                if (resourceId != 0) {
                    val drawable = DrawableResources.getDrawable(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return typedArray.getDrawable(i)
        }

        /**
         * Tints the button's icon after mutate, so drawables sharing its constant state are not
         * changed. A null or non-stateful list is applied as is, and null clears the tint. A
         * stateful list is reduced to the single colour for the current combined state, so the
         * call must be repeated when that state changes.
         */
        @JvmStatic
        fun applyIconTint(textInputLayout: TextInputLayout, checkableImageButton: CheckableImageButton, colorStateList: ColorStateList?, mode: PorterDuff.Mode?) {
            var drawable: Drawable? = checkableImageButton.drawable
            if (drawable != null) {
                drawable = drawable.mutate()
                if (colorStateList == null || !colorStateList.isStateful()) {
                    TintCompat.setTintList(drawable, colorStateList)
                } else {
                    val drawableState = textInputLayout.drawableState
                    val drawableState2 = checkableImageButton.drawableState
                    val length = drawableState.size
                    // The layout's states come first and the button's follow; 2 and 3 entries give
                    // a 5-entry array.
                    val drawableState3 = IntArray(drawableState.size + drawableState2.size)
                    System.arraycopy(drawableState, 0, drawableState3, 0, drawableState.size)
                    System.arraycopy(drawableState2, 0, drawableState3, length, drawableState2.size)
                    TintCompat.setTintList(
                        drawable,
                        ColorStateList.valueOf(colorStateList.getColorForState(drawableState3, colorStateList.defaultColor))
                    )
                }
                // A null mode leaves the drawable's current tint mode in place.
                if (mode != null) {
                    TintCompat.setTintMode(drawable, mode)
                }
            }
            // The drawable is reset only when mutate returned a new instance, so the button shows
            // the tinted copy.
            if (checkableImageButton.drawable !== drawable) {
                checkableImageButton.setImageDrawable(drawable)
            }
        }

        /**
         * Refreshes the tint for the current combined state. It does nothing unless a drawable
         * exists and the list is stateful, and it always resets the image to the mutated drawable.
         */
        @JvmStatic
        fun applyTintToDrawable(textInputLayout: TextInputLayout, checkableImageButton: CheckableImageButton, colorStateList: ColorStateList?) {
            val drawable: Drawable? = checkableImageButton.drawable
            if (checkableImageButton.drawable == null || colorStateList == null || !colorStateList.isStateful()) {
                return
            }
            val drawableState = textInputLayout.drawableState
            val drawableState2 = checkableImageButton.drawableState
            val length = drawableState.size
            val drawableState3 = IntArray(drawableState.size + drawableState2.size)
            System.arraycopy(drawableState, 0, drawableState3, 0, drawableState.size)
            System.arraycopy(drawableState2, 0, drawableState3, length, drawableState2.size)
            val colorForState = colorStateList.getColorForState(drawableState3, colorStateList.defaultColor)
            val mutate: Drawable = drawable!!.mutate()
            TintCompat.setTintList(mutate, ColorStateList.valueOf(colorForState))
            checkableImageButton.setImageDrawable(mutate)
        }

        /**
         * Finds the latest end time (startDelay + duration) across the animators, then inserts at
         * index 0 an empty ValueAnimator of that length. Example: (0, 300) and (100, 400) give
         * 500. The caller's list is changed in place and grows by one on each call.
         */
        @JvmStatic
        fun playAnimatorsTogether(animatorSet: AnimatorSet, list: ArrayList<Animator>) {
            var j: Long = 0
            val size = list.size
            var i: Int = 0
            while (i < size) {
                val animator = list[i]
                j = Math.max(j, animator.startDelay + animator.duration)
                i++
            }
            val valueAnimatorOfInt = ValueAnimator.ofInt(0, 0)
            valueAnimatorOfInt!!.duration = j
            list.add(0, valueAnimatorOfInt)
            animatorSet.playTogether(list)
        }
    }

    // Subclasses implement this step; it suspends, emits values into the given producer scope and
    // returns a result of any type.
    abstract suspend fun process(callbackEmitter: CallbackEmitter): Any
}
