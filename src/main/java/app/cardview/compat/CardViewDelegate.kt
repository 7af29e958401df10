package app.cardview.compat

import android.app.Activity
import android.app.FragmentManager
import android.os.Build
import android.text.Spannable
import android.text.method.KeyListener
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.ads.BillingCallback
import java.lang.reflect.Field
import java.security.MessageDigest
/* Library parts left out of the build (nothing in the app reaches them): lifecycle ReportFragment
   injection, DataStore migrations, sqlite-framework open helper, CardView shadow padding, Glide key
   digest and the interfaces they serve; they need library internals no public API offers.
import androidx.lifecycle.O_2
import androidx.lifecycle.P_2
import app.binding.DataMigration
import app.binding.DataUpdater
import app.card.CardHelper
import app.cardview.CardViewHolder
import app.cardview.drawable.CardBackground
import app.cardview.drawable.RoundRect
import app.database.ConnectionConfig
import app.database.OpenHelperFactory
import app.database.SupportDatabase
import app.database.framework.DatabaseOpenHelper
import app.delegate.CardDelegate
import app.menu.AdState
import app.menu.CardItem
import app.view.ViewCallback
*/

/**
 * Billing callback that does nothing on success or failure (the purchase result itself is handled
 * by BillingOverlay's purchases listener).
 */
open class CardViewDelegate : BillingCallback {

    companion object {
        /**
         * Shared by all instances; stays null after a failed lookup, and then setViewFlags does
         * nothing.
         */
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var fieldLookupDone = false

        /* left out of the build: library internals (see the imports)
        @JvmStatic
        fun getCardBackground(cardViewHolder: CardViewHolder): CardBackground {
            // Throws ClassCastException if the holder's background is not a CardBackground.
            return cardViewHolder.background as CardBackground
        }

        @JvmStatic
        fun registerLifecycleDispatcher(activity: Activity) {
            // On API 29 and up, these callbacks are registered in addition to the report fragment.
            if (Build.VERSION.SDK_INT >= 29) {
                activity.registerActivityLifecycleCallbacks(O_2())
            }
            val manager: FragmentManager =
                activity.fragmentManager
            var report_fragment_tag = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag"
            val fragmentByTag = manager.findFragmentByTag(report_fragment_tag)
            // The report fragment is added only once per activity, keyed by its tag.
            if (fragmentByTag == null) {
                manager.beginTransaction().add(P_2(0), report_fragment_tag).commit()
                // commit() is asynchronous; running pending transactions now lets a repeated call
                // find the tag.
                manager.executePendingTransactions()
            }
        }
        */

        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, event: Lifecycle.Event) {
            // Events are silently dropped unless the activity owns a LifecycleRegistry.
            if (activity is LifecycleOwner) {
                val lifecycle = activity.lifecycle
                if (lifecycle is LifecycleRegistry) {
                    lifecycle.handleLifecycleEvent(event)
                }
            }
        }
    }

    /* left out of the build: library internals (see the imports)
    /**
     * Applies every migration through [stream], then runs all collected cleanups.
     * A cleanup failure does not stop the others; later failures are added as suppressed.
     */
    suspend fun collectAllSuspend(ds: List<DataMigration>, stream: DataUpdater) {
        val cleanups = ArrayList<suspend () -> Unit>()
        // Migrations run in list order, each seeing the previous one's output; a cleanup is queued
        // only for migrations that applied.
        stream.updateData { startingData ->
            var data = startingData
            for (migration in ds) {
                if (migration.shouldMigrate(data)) {
                    cleanups.add { migration.cleanUp() }
                    data = migration.migrate(data)
                }
            }
            data
        }
        var exception: Throwable? = null
        // Cleanups run only after updateData returns, in migration order; if updateData throws,
        // none of them run.
        for (cleanup in cleanups) {
            try {
                cleanup()
            } catch (e: Throwable) {
                if (exception == null) {
                    exception = e
                } else {
                    exception.addSuppressed(e)
                }
            }
        }
        if (exception != null) throw exception
    }

    override fun updateDigest(bArr: ByteArray?, k: Any?, messageDigest: MessageDigest?) {}

    override fun apply(request: Any?): Any? {
        return null
    }

    override fun onSelectionChanged(holder: CardItem?, isSelected: Boolean) {}
    */
    override fun onFailure() {}
    override fun onSuccess() {}
    /* left out of the build: library internals (see the imports)
    override fun create(config: ConnectionConfig): SupportDatabase {
        return DatabaseOpenHelper(
            config.context,
            config.name,
            config.callback,
            config.useNoBackupDirectory
        )
    }
    */

    open fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        return keyListener
    }

    open fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): InputConnection? {
        return inputConnection
    }

    open fun shouldHandleSpan(text: Spannable?): Boolean {
        return false
    }

    /* left out of the build: library internals (see the imports)
    override fun onClear() {}

    override fun onResult(type: Int, result: Any?) {
    }

    override fun canHandle(holder: CardItem?): Boolean {
        return false
    }

    open fun updateShadowPadding(cardViewHolder: CardViewHolder, f: Float) {
        val cardBackground: CardBackground = getCardBackground(cardViewHolder)
        val useCompatPadding: Boolean = (cardViewHolder.cardView as CardView).useCompatPadding
        val overlapPrevented: Boolean = cardViewHolder.isOverlapPrevented()
        // Bounds are recomputed and redrawn only when shadow size or one of the padding flags
        // changed.
        if (f != cardBackground.shadowSize || cardBackground.compatPadding != useCompatPadding || cardBackground.overlapPrevented != overlapPrevented) {
            cardBackground.shadowSize = f
            cardBackground.compatPadding = useCompatPadding
            cardBackground.overlapPrevented = overlapPrevented
            cardBackground.updateBounds(null)
            cardBackground.invalidateSelf()
        }
        // Without compat padding, the card gets zero padding on every side.
        if (!(cardViewHolder.cardView as CardView).getUseCompatPadding()) {
            cardViewHolder.updatePadding(0, 0, 0, 0)
            return
        }
        val cardBackground2: CardBackground = cardViewHolder.background as CardBackground
        val f2: Float = cardBackground2.shadowSize
        val f3: Float = cardBackground2.radius
        // Rounded up to whole pixels, so a computed 4.2 becomes 5; left and right share this
        // value, as do top and bottom.
        val ceil: Int = Math.ceil(
            RoundRect.horizontalPadding(
                f2,
                f3,
                cardViewHolder.isOverlapPrevented()
            ).toDouble()
        ).toInt()
        val ceil2: Int = Math.ceil(
            RoundRect.verticalPadding(
                f2,
                f3,
                cardViewHolder.isOverlapPrevented()
            ).toDouble()
        ).toInt()
        // left, top, right, bottom
        cardViewHolder.updatePadding(ceil, ceil2, ceil, ceil2)
    }
    */

    open fun onUpdate() {
    }

    open fun onFocusChanged(focused: Boolean) {
    }

    open fun onVisibilityChanged(visible: Boolean) {
    }

    // Replaces bits 2 and 3 of View.mViewFlags (the visibility bits) through reflection.
    open fun setViewFlags(view: View?, flags: Int) {
        if (!fieldLookupDone) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                (viewFlagsField as Field).isAccessible = true
            } catch (unused: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            // Set even when the lookup fails, so reflection is attempted only once and later calls
            // are no-ops.
            fieldLookupDone = true
        }
        val field: Field? = viewFlagsField
        if (field != null) {
            // An inaccessible field leaves the view unchanged without reporting anything.
            try {
                // Any bits of flags outside the cleared mask are ORed in as well, so flags must
                // carry only the replaced bits.
                field.setInt(view, (field.getInt(view) and -13) or flags)
            } catch (unused2: IllegalAccessException) {
            }
        }
    }

    open fun onPressedChanged(pressed: Boolean) {}
}
