/*
 * Builds one object on demand from an integer kind and an untyped source: a preferences file, the
 * window manager, or the view binding for one app screen. invoke switches on kind. Kinds 0 and 1
 * go to resolveFile, which switches on kind again. Kind 3 asks a Context for a system service.
 * Kinds 4 to 14, and any value outside 0 to 14, inflate one activity's layout and look up its
 * child views by id in a fixed order. They either return a holder built from the views found or
 * throw, naming the first id that was missing. The instance keeps only its two constructor values,
 * so each binding call inflates a new view tree.
 */
package app.binding

import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads.BillingOverlay
import com.example.musicedgelightproject.R
import com.example.musicedgelightproject.AnalogClocks.AnalogLiveClock
import com.example.musicedgelightproject.CustomViews.MainMagicalWallpaperView
import com.example.musicedgelightproject.CustomViews.MainWallpaperView
import com.example.musicedgelightproject.CustomViews.TextViewDrawable
import com.example.musicedgelightproject.activities.AddEdgeLightning
import com.example.musicedgelightproject.activities.MagicalWallpapers.MagicalMainActivity
import com.example.musicedgelightproject.activities.Notification.EdgeEffectEditActivity
import com.example.musicedgelightproject.activities.PermissionsActivity
import com.example.musicedgelightproject.activities.edge.AnimDetailActivity
import com.example.musicedgelightproject.activities.edge.DetailAnalogClockActivity
import com.example.musicedgelightproject.activities.edge.SetMagicalWallActivity
import com.example.musicedgelightproject.activities.edge.SetWallpaperActivity
import com.example.musicedgelightproject.activities.settings.FAQsActivity
import com.example.musicedgelightproject.activities.settings.LanguageActivity
import com.example.musicedgelightproject.activities.settings.SettingActivity
import com.example.musicedgelightproject.activities.settings.feedback.SuggestionOrFeedbackActivity
import b2.ActivityBinding
import databinding.AddEdgeLightningBinding
import b2.ColorControls
import databinding.EdgeEffectEditBinding
import b2.FrameRecyclerHolder
import b2.LanguageBinding
import b2.MagicalWallpaperHolder
import databinding.PermissionsBinding
import b2.RootRecyclerHolder
import b2.SettingBinding
import databinding.SuggestionBinding
import b2.WallpaperHolder
import java.io.File
import kotlin.jvm.internal.Lambda
// imports of the library parts left out of the build (kinds 0-3): original lines in ViewBindingFactoryLeftOut.java, part 1

/**
 * Lazy initializer that, depending on [kind], resolves a DataStore file, the saved-state view model,
 * the window manager or inflates the view binding of one of the app's screens.
 */
class ViewBindingFactory(
    val source: Any,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {

    /**
     * Runs when the instance is called as a () -> Any. The declared result is Any, so the caller
     * must cast it to the type its kind produces; for example, kind 6 yields an
     * EdgeEffectEditBinding. Each branch casts source to the class that branch expects, so a
     * source of the wrong class throws ClassCastException before any layout is inflated.
     */
    override fun invoke(): Any {
        // The kind fixes both the class source must have and the type returned. Values 4 through
        // 14 each pair with one activity class. Any value not listed, including negatives and
        // anything above 14, falls into the final else branch and is treated as a
        // SuggestionOrFeedbackActivity.
        when (kind) {
            // Kinds 0 and 1 make the same call. resolveFile reads kind a second time to choose its
            // own path, so its when and these two entries must be kept in step.
            0 -> return resolveFile()
            1 -> return resolveFile()
            // The key is a fixed string, so repeated calls with the same source pass the same key.
            // The returned object is cast to X_2, and that cast throws if it is anything else.
            // library part left out of the build (SavedStateHandlesVM lookup: lifecycle internals no public API offers; no job reaches it)
            2 -> throw UnsupportedOperationException("androidx.lifecycle.internal.SavedStateHandlesVM")
            // original lines in ViewBindingFactoryLeftOut.java, part 2
            3 -> {
                // For kind 3, source must be an android Context, such as an Activity or the
                // Application. Anything else fails this cast.
                val context = source as android.content.Context
                // "window" is the value of Context.WINDOW_SERVICE. The cast to the non-null
                // WindowManager type throws, rather than returning null, if the service lookup
                // gives back null or some other object.
                return context.getSystemService("window") as WindowManager
            }
            // For kind 4, source must be an AddEdgeLightning activity. Its layoutInflater, bound
            // to that activity's context and theme, builds the view tree.
            4 -> {
                // A null parent with attachToRoot false yields a standalone tree that is not
                // attached to any window. Nothing in this branch attaches it, so the returned
                // binding's root is still detached when it reaches the caller.
                val root = (source as AddEdgeLightning).layoutInflater.inflate(
                    R.layout.add_edge_lightning_normal,
                    null,
                    false,
                )
                // id always holds the id about to be searched. It is reassigned just before each
                // lookup, so whenever a lookup breaks out, id names exactly the view that was not
                // found. Keeping this assign-then-look order is what makes the error message
                // correct.
                var id = R.id.ad_container
                // The do … while (false) body runs once. The loop exists so that break@missing can
                // skip the return and fall through to the error path below. Leaving the block by
                // return means every required view was found; falling out of it means one lookup
                // failed.
                missing@ do {
                    // findChildViewById searches the descendants of root for the id and gives null
                    // when none matches. The elvis operator turns that null into break@missing.
                    // For example, if the layout had no ad_container, the loop ends here with id
                    // still equal to R.id.ad_container.
                    val adContainer = ViewBindings.findChildViewById<FrameLayout>(root, id) ?: break@missing
                    id = R.id.wallpaperAlphaBar
                    val alphaSeekbar = ViewBindings.findChildViewById<SeekBar>(root, id) ?: break@missing
                    id = R.id.animationSpeedBar
                    val animationSpeedBar = ViewBindings.findChildViewById<SeekBar>(root, id) ?: break@missing
                    id = R.id.ast_market_logo
                    val astMarketLogo = ViewBindings.findChildViewById<View>(root, id) ?: break@missing
                    // BillingOverlay.bind is applied to the logo view as soon as it is found,
                    // before the remaining lookups. It has therefore already run on this tree even
                    // when a later view is missing and the branch ends by throwing.
                    BillingOverlay.bind(astMarketLogo)
                    id = R.id.devicesRecycler
                    val devicesRecycler = ViewBindings.findChildViewById<RecyclerView>(root, id) ?: break@missing
                    id = R.id.firstRecycler
                    val firstRecycler = ViewBindings.findChildViewById<RecyclerView>(root, id) ?: break@missing
                    id = R.id.fourRecycler
                    val fourRecycler = ViewBindings.findChildViewById<RecyclerView>(root, id) ?: break@missing
                    id = R.id.fourRecycler2
                    val fourRecycler2 = ViewBindings.findChildViewById<RecyclerView>(root, id) ?: break@missing
                    id = R.id.firstTitle
                    val firstTitle = ViewBindings.findChildViewById<TextView>(root, id) ?: break@missing
                    id = R.id.textEffectLabel
                    val textEffectLabel = ViewBindings.findChildViewById<TextView>(root, id) ?: break@missing
                    id = R.id.wallpaperAlphaTitle
                    val wallpaperAlphaTitle = ViewBindings.findChildViewById<TextView>(root, id) ?: break@missing
                    id = R.id.animationSpeedTitle
                    val animationSpeedTitle = ViewBindings.findChildViewById<TextView>(root, id) ?: break@missing
                    id = R.id.customTime
                    val customTime = ViewBindings.findChildViewById<TextView>(root, id) ?: break@missing
                    id = R.id.fourRecyclerRootTest
                    val fourRecyclerRootTest = ViewBindings.findChildViewById<RecyclerView>(root, id) ?: break@missing
                    id = R.id.glRootView
                    val glRootView = ViewBindings.findChildViewById<FrameLayout>(root, id) ?: break@missing
                    id = R.id.glSurfaceView
                    // A lookup whose result is thrown away still makes the view mandatory: if it
                    // is absent, the branch throws exactly as for a kept view. The view itself is
                    // not passed on to the binding.
                    ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: break@missing
                    id = R.id.InlineNativeAdContainer
                    val inlineNativeAdContainer = ViewBindings.findChildViewById<FrameLayout>(root, id) ?: break@missing
                    id = R.id.largeNativeAdContainer
                    val largeNativeAdContainer = ViewBindings.findChildViewById<FrameLayout>(root, id) ?: break@missing
                    id = R.id.miniNativeAdContainer
                    val miniNativeAdContainer = ViewBindings.findChildViewById<FrameLayout>(root, id) ?: break@missing
                    id = R.id.nativeAdContainer
                    val nativeAdContainer = ViewBindings.findChildViewById<FrameLayout>(root, id) ?: break@missing
                    id = R.id.InlineNativeLayout
                    val inlineNativeLayout = ViewBindings.findChildViewById<FrameLayout>(root, id) ?: break@missing
                    id = R.id.icClose
                    ViewBindings.findChildViewById<ImageView>(root, id) ?: break@missing
                    id = R.id.imgBanner
                    ViewBindings.findChildViewById<ImageView>(root, id) ?: break@missing
                    id = R.id.superTitle
                    ViewBindings.findChildViewById<TextView>(root, id) ?: break@missing
                    id = R.id.colorPickerLayout
                    val colorPickerLayout = ViewBindings.findChildViewById<LinearLayout>(root, id) ?: break@missing
                    id = R.id.colorLayoutFirst
                    ViewBindings.findChildViewById<LinearLayout>(root, id) ?: break@missing
                    id = R.id.colorLayoutSecond
                    ViewBindings.findChildViewById<LinearLayout>(root, id) ?: break@missing
                    id = R.id.colorDialog
                    val colorDialog = ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: break@missing
                    // The root is cast to ConstraintLayout here, partway through the lookups. If
                    // the layout's root were another type, this line would throw
                    // ClassCastException and the lookups after it would never run, so a missing
                    // view further down would not be reported.
                    val contentLayout2 = root as ConstraintLayout
                    id = R.id.contentScrollView
                    ViewBindings.findChildViewById<ScrollView>(root, id) ?: break@missing
                    id = R.id.previewImg
                    ViewBindings.findChildViewById<ImageView>(root, id) ?: break@missing
                    id = R.id.rootLayout
                    ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: break@missing
                    id = R.id.videoText
                    ViewBindings.findChildViewById<TextView>(root, id) ?: break@missing
                    id = R.id.videoTitle
                    ViewBindings.findChildViewById<TextView>(root, id) ?: break@missing
                    id = R.id.videoMessage
                    val videoMessage = ViewBindings.findChildViewById<TextView>(root, id) ?: break@missing
                    id = R.id.videoSubtitle
                    val videoSubtitle = ViewBindings.findChildViewById<TextView>(root, id) ?: break@missing
                    id = R.id.videoTryButton
                    val videoTryButton = ViewBindings.findChildViewById<TextViewDrawable>(root, id) ?: break@missing
                    id = R.id.actionButton
                    // The view with id actionButton is stored as videoWatchButton and becomes the
                    // last constructor argument. Only its existence and use site tie it to that
                    // parameter.
                    val videoWatchButton = ViewBindings.findChildViewById<TextViewDrawable>(root, id) ?: break@missing
                    // Arguments are positional and must follow the AddEdgeLightningBinding
                    // constructor's parameter order. Several neighbours share a type, such as the
                    // four native-ad FrameLayouts, the two SeekBars and the run of TextViews.
                    // Swapping two of them would still compile and would quietly wire the wrong
                    // view.
                    return AddEdgeLightningBinding(contentLayout2, adContainer, alphaSeekbar, animationSpeedBar, devicesRecycler, firstRecycler, fourRecycler, fourRecycler2, firstTitle, textEffectLabel, wallpaperAlphaTitle, animationSpeedTitle, customTime, fourRecyclerRootTest, glRootView, inlineNativeAdContainer, largeNativeAdContainer, miniNativeAdContainer, nativeAdContainer, inlineNativeLayout, colorPickerLayout, colorDialog, videoMessage, videoSubtitle, videoTryButton, videoWatchButton)
                } while (false)
                // getResourceName gives the full package:type/entry form. If fourRecycler was the
                // first view missing, the result reads like <package>:id/fourRecycler, which
                // points straight to the entry to add or rename in the layout.
                val name = root.resources.getResourceName(id)
                // The failure is reported as a NullPointerException whose message is the fixed
                // prefix plus that resource name. No binding is returned and the inflated tree is
                // discarded with the exception.
                throw NullPointerException("Missing required view with ID: ".plus(name))
            }
            // For kind 5, source must be a MagicalMainActivity. It follows the same inflate, look
            // up and return-or-throw pattern as kind 4, with its own layout and id list.
            5 -> {
                val root2 = (source as MagicalMainActivity).layoutInflater.inflate(
                    R.layout.activity_magical_main,
                    null,
                    false,
                )
                // The first lookup is ad_container, so that is the id reported if the tree has
                // none of the required views.
                var id2 = R.id.ad_container
                missing@ do {
                    val adContainer2 = ViewBindings.findChildViewById<FrameLayout>(root2, id2) ?: break@missing
                    id2 = R.id.adDialog
                    ViewBindings.findChildViewById<ConstraintLayout>(root2, id2) ?: break@missing
                    id2 = R.id.dialogTitle
                    ViewBindings.findChildViewById<TextView>(root2, id2) ?: break@missing
                    id2 = R.id.magicalWallpaperRecycler
                    // The recycler is one of only two child views this branch keeps. The dialog,
                    // title, reward button, toolbar title and switch lookups only check that those
                    // views exist.
                    val magicalWallpaperRecycler = ViewBindings.findChildViewById<RecyclerView>(root2, id2) ?: break@missing
                    id2 = R.id.rootLayout
                    ViewBindings.findChildViewById<ConstraintLayout>(root2, id2) ?: break@missing
                    id2 = R.id.rewardBtn
                    ViewBindings.findChildViewById<LinearLayout>(root2, id2) ?: break@missing
                    id2 = R.id.toolbarTitle
                    ViewBindings.findChildViewById<TextView>(root2, id2) ?: break@missing
                    id2 = R.id.actionButton
                    ViewBindings.findChildViewById<SwitchCompat>(root2, id2) ?: break@missing
                    // FrameRecyclerHolder receives the root, cast to ConstraintLayout, plus the ad
                    // container and the wallpaper recycler. The cast throws ClassCastException if
                    // the layout's root is a different type.
                    return FrameRecyclerHolder(
                        root2 as ConstraintLayout,
                        adContainer2,
                        magicalWallpaperRecycler,
                    )
                } while (false)
                val name = root2.resources.getResourceName(id2)
                throw NullPointerException("Missing required view with ID: ".plus(name))
            }
            // For kind 6, source must be an EdgeEffectEditActivity. The layout inflated is the
            // edge-effect edit screen, and the id sequence begins at ad_container.
            6 -> {
                val root3 = (source as EdgeEffectEditActivity).layoutInflater.inflate(
                    R.layout.activity_edge_effect_edit_normal,
                    null,
                    false,
                )
                var id3 = R.id.ad_container
                missing@ do {
                    val adContainer3 = ViewBindings.findChildViewById<FrameLayout>(root3, id3) ?: break@missing
                    id3 = R.id.alphaSeekBar
                    val alphaSeekBar = ViewBindings.findChildViewById<SeekBar>(root3, id3) ?: break@missing
                    id3 = R.id.animationSeekBar
                    // The id searched is animationSeekBar. The local name animationSpeedBar2 only
                    // separates it from other branches' variables and has no effect on the lookup.
                    val animationSpeedBar2 = ViewBindings.findChildViewById<SeekBar>(root3, id3) ?: break@missing
                    id3 = R.id.colorPickerBar
                    val colorPickerBar = ViewBindings.findChildViewById<SeekBar>(root3, id3) ?: break@missing
                    id3 = R.id.colorSpeedBar
                    val colorSpeedBar = ViewBindings.findChildViewById<SeekBar>(root3, id3) ?: break@missing
                    id3 = R.id.backBtn
                    // Here backBtn and resetBtn are looked up as TextViewDrawable. Kind 13 looks
                    // up a backBtn as a plain TextView in its own layout, so each branch's type
                    // must match the view declared in that branch's layout.
                    val backBtn = ViewBindings.findChildViewById<TextViewDrawable>(root3, id3) ?: break@missing
                    id3 = R.id.resetBtn
                    val resetBtn = ViewBindings.findChildViewById<TextViewDrawable>(root3, id3) ?: break@missing
                    id3 = R.id.speedSeekBar
                    val speedSeekBar = ViewBindings.findChildViewById<SeekBar>(root3, id3) ?: break@missing
                    id3 = R.id.contentScrollView
                    ViewBindings.findChildViewById<ScrollView>(root3, id3) ?: break@missing
                    id3 = R.id.effectRecycler
                    val effectRecycler = ViewBindings.findChildViewById<RecyclerView>(root3, id3) ?: break@missing
                    id3 = R.id.rootLayout
                    ViewBindings.findChildViewById<ConstraintLayout>(root3, id3) ?: break@missing
                    // Ten positional arguments: the root, then each kept view in lookup order. The
                    // five SeekBars sit next to each other, so their order must match the
                    // EdgeEffectEditBinding parameters one for one.
                    return EdgeEffectEditBinding(
                        root3 as ConstraintLayout,
                        adContainer3,
                        alphaSeekBar,
                        animationSpeedBar2,
                        colorPickerBar,
                        colorSpeedBar,
                        backBtn,
                        resetBtn,
                        speedSeekBar,
                        effectRecycler,
                    )
                } while (false)
                val name = root3.resources.getResourceName(id3)
                throw NullPointerException("Missing required view with ID: ".plus(name))
            }
            7 -> {
                val root4 = (source as PermissionsActivity).layoutInflater.inflate(
                    R.layout.activity_permissions,
                    null,
                    false,
                )
                // For kind 7 the sequence starts with askAccessibilityPermission. That view is
                // required but not kept, so a layout missing it fails at once with that id in the
                // message.
                var id4 = R.id.askAccessibilityPermission
                missing@ do {
                    ViewBindings.findChildViewById<TextView>(root4, id4) ?: break@missing
                    id4 = R.id.askNotificationPermission
                    // Of the fifteen lookups in this branch, six results are kept. Each kept value
                    // is passed to PermissionsBinding in the order it was found.
                    val askNotificationPermission = ViewBindings.findChildViewById<TextView>(root4, id4) ?: break@missing
                    id4 = R.id.askPostNotificationPermission
                    ViewBindings.findChildViewById<TextView>(root4, id4) ?: break@missing
                    id4 = R.id.askPromotionNotificationPermission
                    val askPromotionNotificationPermission = ViewBindings.findChildViewById<TextView>(root4, id4) ?: break@missing
                    id4 = R.id.askOverlayPermission
                    val askOverlayPermission = ViewBindings.findChildViewById<TextView>(root4, id4) ?: break@missing
                    id4 = R.id.askPermissionLayout
                    ViewBindings.findChildViewById<ConstraintLayout>(root4, id4) ?: break@missing
                    id4 = R.id.letStartFinish
                    val letStartFinish = ViewBindings.findChildViewById<ConstraintLayout>(root4, id4) ?: break@missing
                    id4 = R.id.linearLayout
                    ViewBindings.findChildViewById<LinearLayout>(root4, id4) ?: break@missing
                    id4 = R.id.permissionLayout
                    val permissionLayout = ViewBindings.findChildViewById<ConstraintLayout>(root4, id4) ?: break@missing
                    id4 = R.id.permissionNotificationLayout
                    val permissionNotificationLayout = ViewBindings.findChildViewById<ConstraintLayout>(root4, id4) ?: break@missing
                    id4 = R.id.rootLayout
                    ViewBindings.findChildViewById<ConstraintLayout>(root4, id4) ?: break@missing
                    id4 = R.id.txtAccessibilityTitle
                    ViewBindings.findChildViewById<TextView>(root4, id4) ?: break@missing
                    id4 = R.id.txtNotificationTitle
                    ViewBindings.findChildViewById<TextView>(root4, id4) ?: break@missing
                    id4 = R.id.txtPermission
                    ViewBindings.findChildViewById<TextView>(root4, id4) ?: break@missing
                    id4 = R.id.txtSkip
                    ViewBindings.findChildViewById<TextView>(root4, id4) ?: break@missing
                    // PermissionsBinding takes the root and the three permission TextViews first,
                    // then the three ConstraintLayouts: letStartFinish, permissionLayout and
                    // permissionNotificationLayout.
                    return PermissionsBinding(
                        root4 as ConstraintLayout,
                        askNotificationPermission,
                        askPromotionNotificationPermission,
                        askOverlayPermission,
                        letStartFinish,
                        permissionLayout,
                        permissionNotificationLayout,
                    )
                } while (false)
                val name = root4.resources.getResourceName(id4)
                throw NullPointerException("Missing required view with ID: ".plus(name))
            }
            8 -> {
                // For kind 8, source must be an AnimDetailActivity. The inflated layout is the
                // animation-detail screen.
                val root5 = (source as AnimDetailActivity).layoutInflater.inflate(
                    R.layout.activity_anim_detail_normal,
                    null,
                    false,
                )
                // This branch starts at ad_container_top, not ad_container as kinds 4, 6, 9 and 14
                // do. A missing container is therefore reported under that name.
                var id5 = R.id.ad_container_top
                missing@ do {
                    val adContainer4 = ViewBindings.findChildViewById<FrameLayout>(root5, id5) ?: break@missing
                    id5 = R.id.sizeSeekBar
                    val sizeSeekBar = ViewBindings.findChildViewById<SeekBar>(root5, id5) ?: break@missing
                    id5 = R.id.animationSpeedBar
                    val animationSpeedBar3 = ViewBindings.findChildViewById<SeekBar>(root5, id5) ?: break@missing
                    id5 = R.id.borderSizeBar
                    val borderSizeBar = ViewBindings.findChildViewById<SeekBar>(root5, id5) ?: break@missing
                    id5 = R.id.vertical1Radio
                    // The radio rows vertical1Radio through horizontal3Radio are looked up as
                    // LinearLayout, not RadioButton, and six of them are kept. horizontal4Radio
                    // and the three middle rows below are only checked for existence.
                    val vertical1Radio = ViewBindings.findChildViewById<LinearLayout>(root5, id5) ?: break@missing
                    id5 = R.id.vertical2Radio
                    val vertical2Radio = ViewBindings.findChildViewById<LinearLayout>(root5, id5) ?: break@missing
                    id5 = R.id.vertical3Radio
                    val vertical3Radio = ViewBindings.findChildViewById<LinearLayout>(root5, id5) ?: break@missing
                    id5 = R.id.horizontal1Radio
                    val horizontal1Radio = ViewBindings.findChildViewById<LinearLayout>(root5, id5) ?: break@missing
                    id5 = R.id.horizontal2Radio
                    val horizontal2Radio = ViewBindings.findChildViewById<LinearLayout>(root5, id5) ?: break@missing
                    id5 = R.id.horizontal3Radio
                    val horizontal3Radio = ViewBindings.findChildViewById<LinearLayout>(root5, id5) ?: break@missing
                    id5 = R.id.horizontal4Radio
                    ViewBindings.findChildViewById<LinearLayout>(root5, id5) ?: break@missing
                    id5 = R.id.middle1Radio
                    ViewBindings.findChildViewById<LinearLayout>(root5, id5) ?: break@missing
                    id5 = R.id.middle2Radio
                    ViewBindings.findChildViewById<LinearLayout>(root5, id5) ?: break@missing
                    id5 = R.id.middle3Radio
                    ViewBindings.findChildViewById<LinearLayout>(root5, id5) ?: break@missing
                    id5 = R.id.contentScrollView
                    ViewBindings.findChildViewById<ScrollView>(root5, id5) ?: break@missing
                    id5 = R.id.previewImg
                    // The view with id previewImg is stored under the name lineDrawClock and
                    // handed to the binding as an ImageView.
                    val lineDrawClock = ViewBindings.findChildViewById<ImageView>(root5, id5) ?: break@missing
                    id5 = R.id.ultraEdgeRb
                    // The five edge RadioButtons and versLine1Rb through versLine7Rb are all kept.
                    // Together they make the twelve RadioButton arguments, in this lookup order.
                    val ultraEdgeRb = ViewBindings.findChildViewById<RadioButton>(root5, id5) ?: break@missing
                    id5 = R.id.oldUltraEdgeRb
                    val oldUltraEdgeRb = ViewBindings.findChildViewById<RadioButton>(root5, id5) ?: break@missing
                    id5 = R.id.hardEdgeRb
                    val hardEdgeRb = ViewBindings.findChildViewById<RadioButton>(root5, id5) ?: break@missing
                    id5 = R.id.burstEdgeRb
                    val burstEdgeRb = ViewBindings.findChildViewById<RadioButton>(root5, id5) ?: break@missing
                    id5 = R.id.ghostEdgeRb
                    val ghostEdgeRb = ViewBindings.findChildViewById<RadioButton>(root5, id5) ?: break@missing
                    id5 = R.id.versLine1Rb
                    val versLine1Rb = ViewBindings.findChildViewById<RadioButton>(root5, id5) ?: break@missing
                    id5 = R.id.versLine2Rb
                    val versLine2Rb = ViewBindings.findChildViewById<RadioButton>(root5, id5) ?: break@missing
                    id5 = R.id.versLine3Rb
                    val versLine3Rb = ViewBindings.findChildViewById<RadioButton>(root5, id5) ?: break@missing
                    id5 = R.id.versLine4Rb
                    val versLine4Rb = ViewBindings.findChildViewById<RadioButton>(root5, id5) ?: break@missing
                    id5 = R.id.versLine5Rb
                    val versLine5Rb = ViewBindings.findChildViewById<RadioButton>(root5, id5) ?: break@missing
                    id5 = R.id.versLine6Rb
                    val versLine6Rb = ViewBindings.findChildViewById<RadioButton>(root5, id5) ?: break@missing
                    id5 = R.id.versLine7Rb
                    val versLine7Rb = ViewBindings.findChildViewById<RadioButton>(root5, id5) ?: break@missing
                    id5 = R.id.edgeEffectSpeedBar
                    val edgeEffectSpeedBar = ViewBindings.findChildViewById<SeekBar>(root5, id5) ?: break@missing
                    id5 = R.id.seekBar1
                    // seekBar1 through seekBar4 must exist in the layout but are not passed on.
                    // Removing them from the XML would make this branch throw, even though no
                    // binding field refers to them.
                    ViewBindings.findChildViewById<SeekBar>(root5, id5) ?: break@missing
                    id5 = R.id.seekBar2
                    ViewBindings.findChildViewById<SeekBar>(root5, id5) ?: break@missing
                    id5 = R.id.seekBar3
                    ViewBindings.findChildViewById<SeekBar>(root5, id5) ?: break@missing
                    id5 = R.id.seekBar4
                    ViewBindings.findChildViewById<SeekBar>(root5, id5) ?: break@missing
                    id5 = R.id.rootLayout
                    ViewBindings.findChildViewById<ConstraintLayout>(root5, id5) ?: break@missing
                    id5 = R.id.clockTitle
                    val clockTitle = ViewBindings.findChildViewById<TextView>(root5, id5) ?: break@missing
                    // ActivityBinding takes twenty-six positional arguments. The long runs of
                    // LinearLayouts, RadioButtons and SeekBars share types, so the order here must
                    // match its constructor exactly or views are silently crossed.
                    return ActivityBinding(
                        root5 as ConstraintLayout,
                        adContainer4,
                        sizeSeekBar,
                        animationSpeedBar3,
                        borderSizeBar,
                        vertical1Radio,
                        vertical2Radio,
                        vertical3Radio,
                        horizontal1Radio,
                        horizontal2Radio,
                        horizontal3Radio,
                        lineDrawClock,
                        ultraEdgeRb,
                        oldUltraEdgeRb,
                        hardEdgeRb,
                        burstEdgeRb,
                        ghostEdgeRb,
                        versLine1Rb,
                        versLine2Rb,
                        versLine3Rb,
                        versLine4Rb,
                        versLine5Rb,
                        versLine6Rb,
                        versLine7Rb,
                        edgeEffectSpeedBar,
                        clockTitle,
                    )
                } while (false)
                val name = root5.resources.getResourceName(id5)
                throw NullPointerException("Missing required view with ID: ".plus(name))
            }
            9 -> {
                // For kind 9, source must be a DetailAnalogClockActivity. The analog clock preview
                // is looked up as the custom AnalogLiveClock view class.
                val root6 = (source as DetailAnalogClockActivity).layoutInflater.inflate(
                    R.layout.activity_detail_analog_clock_normal,
                    null,
                    false,
                )
                var id6 = R.id.ad_container
                missing@ do {
                    val adContainer5 = ViewBindings.findChildViewById<FrameLayout>(root6, id6) ?: break@missing
                    id6 = R.id.analogClockSample
                    // The type argument names the custom clock class. The value given to
                    // ColorControls is typed as AnalogLiveClock, so the layout must declare that
                    // view class under this id.
                    val analogClockSample = ViewBindings.findChildViewById<AnalogLiveClock>(root6, id6) ?: break@missing
                    id6 = R.id.mainScroll
                    ViewBindings.findChildViewById<ScrollView>(root6, id6) ?: break@missing
                    id6 = R.id.analogSecondRecyclerView
                    val analogSecondRecyclerView = ViewBindings.findChildViewById<RecyclerView>(root6, id6) ?: break@missing
                    id6 = R.id.hourHandRecyclerView
                    val hourHandRecyclerView = ViewBindings.findChildViewById<RecyclerView>(root6, id6) ?: break@missing
                    id6 = R.id.minuteHandRecyclerView
                    val minuteHandRecyclerView = ViewBindings.findChildViewById<RecyclerView>(root6, id6) ?: break@missing
                    id6 = R.id.rootLayout
                    ViewBindings.findChildViewById<ConstraintLayout>(root6, id6) ?: break@missing
                    id6 = R.id.rubber_txt
                    val rubberTxt = ViewBindings.findChildViewById<TextView>(root6, id6) ?: break@missing
                    id6 = R.id.rubberTxtTitle
                    val rubberTxtTitle = ViewBindings.findChildViewById<TextViewDrawable>(root6, id6) ?: break@missing
                    // ColorControls gets the root, the ad container, the clock, the three
                    // hand-style recyclers and the two rubber texts. The mainScroll and rootLayout
                    // lookups only require those views to be present.
                    return ColorControls(
                        root6 as ConstraintLayout,
                        adContainer5,
                        analogClockSample,
                        analogSecondRecyclerView,
                        hourHandRecyclerView,
                        minuteHandRecyclerView,
                        rubberTxt,
                        rubberTxtTitle,
                    )
                } while (false)
                val name = root6.resources.getResourceName(id6)
                throw NullPointerException("Missing required view with ID: ".plus(name))
            }
            10 -> {
                // For kind 10, source must be a SetMagicalWallActivity. This branch and kind 11
                // differ only in source class, layout, wallpaper view type and holder type.
                val root7 = (source as SetMagicalWallActivity).layoutInflater.inflate(
                    R.layout.activity_set_magical_wall,
                    null,
                    false,
                )
                // The sequence starts at adBanner, not ad_container. Only two views are searched,
                // so the error can only ever name adBanner or mainWallpaper.
                var id7 = R.id.adBanner
                missing@ do {
                    val adBanner = ViewBindings.findChildViewById<FrameLayout>(root7, id7) ?: break@missing
                    id7 = R.id.mainWallpaper
                    val mainWallpaper = ViewBindings.findChildViewById<MainMagicalWallpaperView>(root7, id7) ?: break@missing
                    // MagicalWallpaperHolder receives the root as ConstraintLayout plus the banner
                    // frame and the MainMagicalWallpaperView found under mainWallpaper.
                    return MagicalWallpaperHolder(root7 as ConstraintLayout, adBanner, mainWallpaper)
                } while (false)
                val name = root7.resources.getResourceName(id7)
                throw NullPointerException("Missing required view with ID: ".plus(name))
            }
            11 -> {
                // For kind 11, source must be a SetWallpaperActivity. Its layout is expected to
                // hold a MainWallpaperView under the same mainWallpaper id that kind 10 uses for a
                // different class.
                val root8 = (source as SetWallpaperActivity).layoutInflater.inflate(
                    R.layout.activity_set_wallpaper,
                    null,
                    false,
                )
                var id8 = R.id.adBanner
                missing@ do {
                    val adBanner2 = ViewBindings.findChildViewById<FrameLayout>(root8, id8) ?: break@missing
                    id8 = R.id.mainWallpaper
                    val mainWallpaper2 = ViewBindings.findChildViewById<MainWallpaperView>(root8, id8) ?: break@missing
                    // WallpaperHolder is built in the same shape as kind 10's holder: root, banner
                    // frame, wallpaper view.
                    return WallpaperHolder(root8 as ConstraintLayout, adBanner2, mainWallpaper2)
                } while (false)
                val name = root8.resources.getResourceName(id8)
                throw NullPointerException("Missing required view with ID: ".plus(name))
            }
            12 -> {
                // For kind 12, source must be a FAQsActivity. Of the four lookups in this branch,
                // only faqRecycler is kept.
                val root9 = (source as FAQsActivity).layoutInflater.inflate(
                    R.layout.activity_faqs,
                    null,
                    false,
                )
                var id9 = R.id.faqRecycler
                missing@ do {
                    val faqRecycler = ViewBindings.findChildViewById<RecyclerView>(root9, id9) ?: break@missing
                    id9 = R.id.retryBtn
                    ViewBindings.findChildViewById<ConstraintLayout>(root9, id9) ?: break@missing
                    id9 = R.id.txtRetry
                    ViewBindings.findChildViewById<TextView>(root9, id9) ?: break@missing
                    id9 = R.id.txtNoData
                    ViewBindings.findChildViewById<TextView>(root9, id9) ?: break@missing
                    // RootRecyclerHolder receives just the root and faqRecycler. retryBtn,
                    // txtRetry and txtNoData are still mandatory, since their lookups can end the
                    // branch with an exception.
                    return RootRecyclerHolder(root9 as ConstraintLayout, faqRecycler)
                } while (false)
                val name = root9.resources.getResourceName(id9)
                throw NullPointerException("Missing required view with ID: ".plus(name))
            }
            13 -> {
                // For kind 13, source must be a LanguageActivity. The sequence starts at backBtn,
                // here typed as TextView.
                val root10 = (source as LanguageActivity).layoutInflater.inflate(
                    R.layout.activity_language,
                    null,
                    false,
                )
                var id10 = R.id.backBtn
                missing@ do {
                    val backBtn = ViewBindings.findChildViewById<TextView>(root10, id10) ?: break@missing
                    id10 = R.id.bannerAd
                    val bannerAd = ViewBindings.findChildViewById<FrameLayout>(root10, id10) ?: break@missing
                    id10 = R.id.checkRB
                    // checkRB is looked up as an ImageView and kept for the binding along with the
                    // banner frame and the language recycler.
                    val checkRB = ViewBindings.findChildViewById<ImageView>(root10, id10) ?: break@missing
                    id10 = R.id.languageRecycler
                    val languageRecycler = ViewBindings.findChildViewById<RecyclerView>(root10, id10) ?: break@missing
                    id10 = R.id.retryBtn
                    ViewBindings.findChildViewById<ConstraintLayout>(root10, id10) ?: break@missing
                    id10 = R.id.txtNoData
                    ViewBindings.findChildViewById<TextView>(root10, id10) ?: break@missing
                    id10 = R.id.txtLanguageTitle
                    ViewBindings.findChildViewById<TextView>(root10, id10) ?: break@missing
                    // LanguageBinding takes root, backBtn, bannerAd, checkRB and languageRecycler
                    // in that order. retryBtn, txtNoData and txtLanguageTitle are only checked for
                    // existence.
                    return LanguageBinding(root10 as ConstraintLayout, backBtn, bannerAd, checkRB, languageRecycler)
                } while (false)
                val name = root10.resources.getResourceName(id10)
                throw NullPointerException("Missing required view with ID: ".plus(name))
            }
            14 -> {
                // For kind 14, source must be a SettingActivity. This branch checks the longest id
                // list of the file, and any one missing view aborts it.
                val root11 = (source as SettingActivity).layoutInflater.inflate(
                    R.layout.activity_setting_normal,
                    null,
                    false,
                )
                var id11 = R.id.ad_container
                missing@ do {
                    val adContainer6 = ViewBindings.findChildViewById<FrameLayout>(root11, id11) ?: break@missing
                    id11 = R.id.askAccessibilityPermission
                    val askAccessibilityPermission2 = ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.askPostNotificationPermission
                    ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.accessibilityLayout
                    val accessibilityLayout = ViewBindings.findChildViewById<ConstraintLayout>(root11, id11) ?: break@missing
                    id11 = R.id.askPermissionLayout
                    ViewBindings.findChildViewById<ConstraintLayout>(root11, id11) ?: break@missing
                    id11 = R.id.autoStartLayout
                    ViewBindings.findChildViewById<ConstraintLayout>(root11, id11) ?: break@missing
                    id11 = R.id.faqIcon
                    ViewBindings.findChildViewById<ImageView>(root11, id11) ?: break@missing
                    id11 = R.id.icLanguage
                    ViewBindings.findChildViewById<ImageView>(root11, id11) ?: break@missing
                    id11 = R.id.icPrivacy
                    ViewBindings.findChildViewById<ImageView>(root11, id11) ?: break@missing
                    id11 = R.id.icRate
                    ViewBindings.findChildViewById<ImageView>(root11, id11) ?: break@missing
                    id11 = R.id.icShare
                    ViewBindings.findChildViewById<ImageView>(root11, id11) ?: break@missing
                    id11 = R.id.imgStar
                    ViewBindings.findChildViewById<ImageView>(root11, id11) ?: break@missing
                    id11 = R.id.imgSuggestion
                    ViewBindings.findChildViewById<ImageView>(root11, id11) ?: break@missing
                    id11 = R.id.imgUpdate
                    ViewBindings.findChildViewById<ImageView>(root11, id11) ?: break@missing
                    id11 = R.id.imgVersion
                    ViewBindings.findChildViewById<ImageView>(root11, id11) ?: break@missing
                    id11 = R.id.optionsLayout
                    ViewBindings.findChildViewById<LinearLayout>(root11, id11) ?: break@missing
                    id11 = R.id.layoutHeader
                    ViewBindings.findChildViewById<ConstraintLayout>(root11, id11) ?: break@missing
                    id11 = R.id.linearLayout
                    // The id linearLayout is shared with kind 7's layout, but each branch searches
                    // only its own inflated tree, so the two never collide.
                    val linearLayout2 = ViewBindings.findChildViewById<LinearLayout>(root11, id11) ?: break@missing
                    id11 = R.id.faqLayout
                    val faqLayout = ViewBindings.findChildViewById<ConstraintLayout>(root11, id11) ?: break@missing
                    id11 = R.id.languageSettingLayout
                    val languageSettingLayout = ViewBindings.findChildViewById<ConstraintLayout>(root11, id11) ?: break@missing
                    id11 = R.id.privacyLayout
                    val privacyLayout = ViewBindings.findChildViewById<ConstraintLayout>(root11, id11) ?: break@missing
                    id11 = R.id.rateLayout
                    val rateLayout = ViewBindings.findChildViewById<ConstraintLayout>(root11, id11) ?: break@missing
                    id11 = R.id.shareLayout
                    val shareLayout = ViewBindings.findChildViewById<ConstraintLayout>(root11, id11) ?: break@missing
                    id11 = R.id.contentScrollView
                    ViewBindings.findChildViewById<ScrollView>(root11, id11) ?: break@missing
                    id11 = R.id.settingSpeedBar
                    val settingSpeedBar = ViewBindings.findChildViewById<SeekBar>(root11, id11) ?: break@missing
                    id11 = R.id.dontShowSwitch
                    val dontShowSwitch = ViewBindings.findChildViewById<SwitchCompat>(root11, id11) ?: break@missing
                    id11 = R.id.fullAdSwitch
                    val fullAdSwitch = ViewBindings.findChildViewById<SwitchCompat>(root11, id11) ?: break@missing
                    id11 = R.id.fullAdTxt
                    ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.fullAdTxtMessage
                    ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.doNotShowAgainTxt
                    ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.llDone
                    ViewBindings.findChildViewById<LinearLayout>(root11, id11) ?: break@missing
                    id11 = R.id.rootLayout
                    ViewBindings.findChildViewById<ConstraintLayout>(root11, id11) ?: break@missing
                    id11 = R.id.toolbarTitle
                    ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.someThingWrongTxt
                    ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.txtClearCache
                    val txtClearCache = ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.txtFaq
                    ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.txtLanguage
                    ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.txtPrivacy
                    ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.txtRate
                    ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.txtCacheSize
                    val txtCacheSize = ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.txtShare
                    ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.txtVersion
                    val txtVersion = ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.txtPermission
                    ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.txtPostNotificationTitle
                    ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.txtPromotionTitle
                    ViewBindings.findChildViewById<TextView>(root11, id11) ?: break@missing
                    id11 = R.id.actionButton
                    // Here actionButton is looked up as a SwitchCompat and kept as actionSwitch,
                    // whereas kind 4 types the same id as TextViewDrawable. The type argument has
                    // to follow what each layout declares.
                    val actionSwitch = ViewBindings.findChildViewById<SwitchCompat>(root11, id11) ?: break@missing
                    // SettingBinding takes seventeen positional arguments, with the root first and
                    // actionSwitch last. The six ConstraintLayout rows and the three switches
                    // share types, so their order must match the constructor.
                    return SettingBinding(
                        root11 as ConstraintLayout,
                        adContainer6,
                        askAccessibilityPermission2,
                        accessibilityLayout,
                        linearLayout2,
                        faqLayout,
                        languageSettingLayout,
                        privacyLayout,
                        rateLayout,
                        shareLayout,
                        settingSpeedBar,
                        dontShowSwitch,
                        fullAdSwitch,
                        txtClearCache,
                        txtCacheSize,
                        txtVersion,
                        actionSwitch,
                    )
                } while (false)
                val name = root11.resources.getResourceName(id11)
                throw NullPointerException("Missing required view with ID: ".plus(name))
            }
            else -> {
                // Reached for every kind not matched above, negatives and values over 14 included.
                // Source must then be a SuggestionOrFeedbackActivity, or the cast throws.
                val root12 = (source as SuggestionOrFeedbackActivity).layoutInflater.inflate(
                    R.layout.activity_suggestion_or_feedback,
                    null,
                    false,
                )
                // The sequence begins at feedBackET, typed as EditText, so a layout without it
                // fails with that name.
                var id12 = R.id.feedBackET
                missing@ do {
                    val feedBackET = ViewBindings.findChildViewById<EditText>(root12, id12) ?: break@missing
                    id12 = R.id.feedbackTxtMessage
                    ViewBindings.findChildViewById<TextView>(root12, id12) ?: break@missing
                    id12 = R.id.glMessage
                    val glMessage = ViewBindings.findChildViewById<ImageView>(root12, id12) ?: break@missing
                    id12 = R.id.glStickers
                    val glStickers = ViewBindings.findChildViewById<LinearLayout>(root12, id12) ?: break@missing
                    id12 = R.id.bottomLayout
                    // The view under id bottomLayout is looked up as a RecyclerView, not a layout
                    // class. The binding field receives it with that type.
                    val bottomLayout = ViewBindings.findChildViewById<RecyclerView>(root12, id12) ?: break@missing
                    id12 = R.id.suggestionMsgTxt
                    ViewBindings.findChildViewById<TextView>(root12, id12) ?: break@missing
                    id12 = R.id.txtDone
                    val txtDone2 = ViewBindings.findChildViewById<TextView>(root12, id12) ?: break@missing
                    id12 = R.id.txtGlitchOption
                    val txtGlitchOption = ViewBindings.findChildViewById<TextView>(root12, id12) ?: break@missing
                    // SuggestionBinding receives root, feedBackET, glMessage, glStickers,
                    // bottomLayout, txtDone2 and txtGlitchOption. feedbackTxtMessage and
                    // suggestionMsgTxt are required but not kept.
                    return SuggestionBinding(root12 as ConstraintLayout, feedBackET, glMessage, glStickers, bottomLayout, txtDone2, txtGlitchOption)
                } while (false)
                val name = root12.resources.getResourceName(id12)
                throw NullPointerException("Missing required view with ID: ".plus(name))
            }
        }
    }

    /**
     * invoke calls this only for kinds 0 and 1, and the when below chooses between them again by
     * kind. Any kind other than 0 takes the else path.
     */
    fun resolveFile(): File {
        when (kind) {
            0 -> {
                // library part left out of the build (DataStore active-file registry: datastore internals no public API offers; no job reaches it)
                throw UnsupportedOperationException("DataStore file registry")
                // original lines in ViewBindingFactoryLeftOut.java, part 3
            }
            else -> {
                // Source must be a zero-argument function returning a File. It is invoked on every
                // resolveFile call, so the producer runs once per call and nothing is cached here.
                // A non-File result fails the cast.
                val file = (source as Function0<*>).invoke() as File
                // substringAfterLast('.', "") takes the text after the last dot.
                // "user.preferences_pb" passes; "user.prefs.pb" gives "pb" and fails; a name with
                // no dot also fails. check throws IllegalStateException carrying the message that
                // names the file.
                check(file.name.substringAfterLast('.', "") == "preferences_pb") { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" }
                // The File from the producer is returned unchanged once its extension has passed
                // the check.
                return file
            }
        }
    }
}
