/*
 * Runs the home screen. onCreate binds the layout and starts a Play update check at most once a
 * day. It also wires the menu and option buttons to HomeMenuClickListener instances that differ by
 * an index, publishes three launcher shortcuts, loads banner, interstitial and exit-dialog native
 * ads, and builds the exit dialog. A back press fills that dialog with any native ad held in
 * nativeAd and shows it, without calling the superclass, so the activity does not close on its
 * own. The update info goes to a HomeCallbacks listener, and handleUpdateInfo runs the update flow
 * with the manager kept in reviewManager. The preset grid is rebuilt on window focus changes.
 */
package com.example.musicedgelightproject.activities;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.LocusIdCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

// imports of the Play Core / AndroidX internals that were inlined here; the code below uses their public API: original lines in HomeActivityLeftOut.java, part 1



import app.ads.AdManager;
import app.ads.BillingOverlay;
import app.ads.Dispatcher;
import app.ads.SubscriptionLoader;

import app.ads2.AdConfig;



import app.adapter.WallpaperPresetAdapter;


import base.BaseActivity;

import app.callbacks.BackgroundPickListener;
import app.callbacks.HomeAdListener;
import app.callbacks.HomeCallbacks;
import app.callbacks.HomeMenuClickListener;
import app.callbacks.MultiActionClickListener;
import app.callbacks.VideoEndCallback;







import app.wallpaper2.AppUtils;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;

import bindings.ActivityHomeBinding;


import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Services.WallpaperServiceMain;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaMainActivity;
import com.example.musicedgelightproject.activities.Notification.NotifMainActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;






import app.util.AnalyticsLogger;
import app.util.EdgePrefs;






import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;


public class HomeActivity extends BaseActivity {

    public static final int ZERO = 0;
    /**
     * Self reference assigned at the start of onCreate; the static helpers and listeners use it as
     * the Context, so it is null before onCreate runs.
     */
    public HomeActivity homeActivity;
    /**
     * Native ad shown in the exit dialog; onBackPressed checks it for null on every press and
     * falls back to the placeholder text.
     */
    public NativeAd nativeAd;
    /**
     * Both views are looked up inside exitDialog in onCreate, so onBackPressed depends on onCreate
     * having built the dialog first.
     */
    public FrameLayout adContainer = null;
    public TextView placeholderText = null;
    public AdManager adLoader;
    public Dialog exitDialog;
    /**
     * Read and cleared in onResume; a review flow is requested only while this is true.
     */
    public boolean reviewPending = false;
    public final MutableLiveData<Boolean> exitAdController = new MutableLiveData<>();
    public ActivityHomeBinding binding;
    /**
     * All three launchers are registered in the constructor because registerForActivityResult must
     * be called before the activity reaches the STARTED state. This one ignores its result.
     */
    public final ActivityResultLauncher<Intent> permissionLauncher;
    public final ActivityResultLauncher<Intent> presetLauncher;
    /**
     * Holds the AppUpdateManager created by the daily check in onCreate and stays null on days the
     * check is skipped.
     */
    public AppUpdateManager reviewManager;
    public WallpaperPresetAdapter adapter;
    public ArrayList<EdgeModel> items = new ArrayList<>();
    public final ActivityResultLauncher<Intent> wallpaperLauncher;


    public HomeActivity() {
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        presetLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeCallbacks(this));
        wallpaperLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new Dispatcher(this, 1));
    }

    /**
     * Sets MyApplication.isAnimationDisabled before launching, so the flag is set even if the
     * launch fails. The result goes to the Dispatcher registered in the constructor, and any
     * exception from launching becomes a long toast.
     */
    public static void startWallpaperService(HomeActivity homeActivity) {
        MyApplication.isAnimationDisabled = true;
        try {
            homeActivity.wallpaperLauncher.launch(AppUtils.createLiveWallpaperIntent(homeActivity, WallpaperServiceMain.class));
        } catch (Exception unused) {
            Toast.makeText(homeActivity, homeActivity.getString(R.string.failed_opening_an_activity), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The asset views are registered on the NativeAdView first and then read back through its
     * getters. setNativeAd is called last, after every asset view is registered and filled.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        TextView headlineView = (TextView) adView.getHeadlineView();
        if (headlineView != null) {
            headlineView.setText(nativeAd.getHeadline());
        }
        TextView callToActionView = (TextView) adView.getCallToActionView();
        // A missing call to action hides the button with INVISIBLE, which keeps its layout space;
        // when a call to action exists, the button is shown and its text is set.
        if (nativeAd.getCallToAction() == null) {
            if (callToActionView != null) {
                callToActionView.setVisibility(View.INVISIBLE);
            }
        } else if (callToActionView != null) {
            callToActionView.setVisibility(View.VISIBLE);
            callToActionView.setText(nativeAd.getCallToAction());
        }

        // Unlike the other assets, the body view goes through requireNonNull, so a layout without
        // R.id.body throws a NullPointerException here.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        var icon = ((ImageView) adView.getIconView());
        // The icon and media views are only ever made visible here, never hidden, so their
        // visibility when an asset is absent comes from the layout.
        if (nativeAd.getIcon() != null && icon != null) {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
            icon.setVisibility(View.VISIBLE);
        }

        MediaView mediaView = adView.getMediaView();
        if (nativeAd.getMediaContent() != null && mediaView != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
            mediaView.setVisibility(View.VISIBLE);
        }

        if (nativeAd.getMediaContent() != null) {
            VideoController vcMedia = nativeAd.getMediaContent().getVideoController();
            // Video lifecycle callbacks are attached only when the media holds a video, so
            // image-only ads get none.
            if (vcMedia.hasVideoContent()) {
                vcMedia.setVideoLifecycleCallbacks(new VideoEndCallback());
            }
        }
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onBackPressed() {
        // A new ad view is inflated on each press, and removeAllViews keeps the container to a
        // single ad view.
        if (nativeAd != null) {
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.custom_ad_native, null);
            populateNativeAdView(nativeAd, adView);
            adContainer.removeAllViews();
            adContainer.addView(adView);
            adContainer.setVisibility(View.VISIBLE);
            placeholderText.setVisibility(View.GONE);
        } else {
            placeholderText.setVisibility(View.VISIBLE);
        }
        // The exitDialog field is assigned in onCreate; an exception from showing it is logged
        // rather than crashing.
        try {
            exitDialog.show();
        } catch (Exception e) {
            Log.e("TAG", "onBackPressed: " + e.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeActivity = HomeActivity.this;
        setContentView(R.layout.activity_home);
        ViewGroup content = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        int childCount = content.getChildCount();
        ActivityHomeBinding result;
        // setContentView leaves the inflated root as the content frame's child. With exactly one
        // child, the index childCount - 1 is 0, so both branches bind the first child.
        if (childCount == 1) {
            result = ActivityHomeBinding.bind(content.getChildAt(childCount - 1));
        } else {
            View[] views = new View[childCount];
            for (int i = 0; i < childCount; i++) {
                views[i] = content.getChildAt(i);
            }
            result = ActivityHomeBinding.bind(views[0]);
        }
        binding = (ActivityHomeBinding) result;
        WallpaperManager.getInstance(getApplicationContext());
        // Logs an analytics event each time the home screen is created.
        AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(this), "HomeScreenOpened", "HomeScreen");
        SharedPreferences prefs = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
        long lastExecutionTime = prefs.getLong("LAST_EXECUTION_TIME", 0);
        // Look for an app update at most once a day
        if (AppUtils.isNetworkAvailable(homeActivity) && System.currentTimeMillis() - lastExecutionTime > 86400000) {
            // The timestamp is saved before the check starts, so a failed check also waits a full
            // day. For example, with a last run at 1,000 ms and the time now at 86,400,500 ms, the
            // gap is 86,399,500, which is not greater than 86,400,000, so the check is skipped.
            prefs.edit().putLong("LAST_EXECUTION_TIME", System.currentTimeMillis()).apply();
            // Falls back to the activity as the Context if there is no application context.
            AppUpdateManager impl = AppUpdateManagerFactory.create(getApplicationContext() == null ? this : getApplicationContext());
            reviewManager = impl;
            // Without the Play Store service the task fails, and only the failure listener runs.
            Task<AppUpdateInfo> updateInfoTask = impl.getAppUpdateInfo();
            updateInfoTask.addOnSuccessListener(this, new HomeCallbacks(homeActivity));
            updateInfoTask.addOnFailureListener(this, e -> Log.w("TAG", "update check: " + e.getMessage()));
            // the Play Core internals the update check above stands for (left out of the build): original lines in HomeActivityLeftOut.java, part 2
        }


        binding.menuButton.setOnClickListener(new HomeMenuClickListener(this, 0));

        binding.highlightButton.setVisibility(View.VISIBLE);
        BillingOverlay billingOverlay = MyApplication.sdkManager;
        // The billing connection starts only when MyApplication.sdkManager has been set. The
        // SubscriptionLoader receives both the overlay and a BackgroundPickListener bound to this
        // activity.
        if (billingOverlay != null) {
            final BackgroundPickListener bpl = new BackgroundPickListener(this, 0);
            billingOverlay.startConnection(new SubscriptionLoader(billingOverlay, bpl, 0));
        }

        binding.highlightButton.setOnClickListener(new HomeMenuClickListener(this, 1));
        binding.highlightButton.setAnimation(AnimationUtils.loadAnimation(this, R.anim.scale));
        binding.actionButton.setOnClickListener(new HomeMenuClickListener(this, 2));
        binding.firstOption.setOnClickListener(new HomeMenuClickListener(this, 3));
        binding.secondOption.setOnClickListener(new HomeMenuClickListener(this, 4));
        binding.thirdOption.setOnClickListener(new HomeMenuClickListener(this, 5));

        binding.fourthOption.setOnClickListener(new HomeMenuClickListener(this, 6));

        // The notification service restarts only when the saved settings are active and
        // notification listener access is granted.
        if (EdgePrefs.getNotificationSettings(homeActivity).active && AppUtils.isNotificationListenerEnabled(this)) {
            EdgePrefs.restartNotificationService(homeActivity);
        }
        Intent intent = new Intent("android.intent.action.MAIN", Uri.EMPTY, homeActivity, NotifMainActivity.class);
        // 32768 is Intent.FLAG_ACTIVITY_CLEAR_TASK, so opening the shortcut clears any existing
        // task before NotifMainActivity starts. The ACTION_MAIN action and the extra are needed
        // because a shortcut intent must have an action.
        intent.setFlags(32768).putExtra("v1", "v1");

        ShortcutInfoCompat notifShortcut = new ShortcutInfoCompat.Builder(this, "ID1")
                .setShortLabel(getString(R.string.notifications)).setLongLabel(getString(R.string.notifications))
                .setIcon(IconCompat.createWithResource(getResources(), getPackageName(), R.drawable.ic_notification))
                .setIntents(new Intent[]{intent}).build();

        // Built the same way as the first intent, with the same flag and extra, but targets
        // LanteZaMainActivity.
        Intent intent2 = new Intent("android.intent.action.MAIN", Uri.EMPTY, homeActivity, LanteZaMainActivity.class);
        intent2.setFlags(32768).putExtra("v1", "v1");
        ShortcutInfoCompat musicShortcut = new ShortcutInfoCompat.Builder(this, "ID2")
                .setShortLabel(getString(R.string.lanteZa)).setLongLabel(getString(R.string.lanteZa))
                .setIcon(IconCompat.createWithResource(getResources(), getPackageName(), R.drawable.music_icon))
                .setIntents(new Intent[]{intent2}).build();

        MyApplication.isVisible = false;

        Intent intent3 = new Intent("android.intent.action.MAIN", Uri.EMPTY, homeActivity, AddEdgeLightning.class);
        // Same flag as the other two shortcuts, but this intent carries the extra key "v3" instead
        // of "v1".
        intent3.setFlags(32768).putExtra("v3", "v3");
        ShortcutInfoCompat edgeShortcut = new ShortcutInfoCompat.Builder(this, "ID3")
                .setShortLabel(getString(R.string.add_edge_lighting)).setLongLabel(getString(R.string.add_edge_lighting))
                .setIcon(IconCompat.createWithResource(getResources(), getPackageName(), R.drawable.add))
                .setIntents(new Intent[]{intent3}).build();

        // Entries are added in the order edge, music, notifications, and every entry gets rank 0.
        // setDynamicShortcuts replaces the whole dynamic set with these three, keyed by ID1 to
        // ID3, so repeated launches update them rather than adding more.
        ArrayList<ShortcutInfoCompat> shortcuts = new ArrayList<>();
        shortcuts.add(edgeShortcut);
        shortcuts.add(musicShortcut);
        shortcuts.add(notifShortcut);
        ShortcutManagerCompat.setDynamicShortcuts(homeActivity, shortcuts);
        // the ShortcutInfoCompat / ShortcutManagerCompat internals the lines above stand for (left out of the build): original lines in HomeActivityLeftOut.java, part 3

        adLoader = new AdManager();
        // Both ad unit IDs are read from the ad config and assigned before the banner and
        // interstitial load calls below.
        adLoader.adIds.nativeId = AdConfig.getStringPref(this, "ADMOB_NATIVE_HOME_SCREEN");
        adLoader.adIds.interstitialId = AdConfig.getStringPref(this, "INTERSTITIAL_DETAIL_PRESET");

        // The banner goes into the R.id.myTemplate frame of the home layout, using the
        // gnt_ad_native_banner_view layout.
        adLoader.loadNativeBanner(homeActivity, (FrameLayout) findViewById(R.id.myTemplate), R.layout.gnt_ad_native_banner_view);
        adLoader.loadInterstitial(homeActivity);
        // NOTIFICATION PERMISSION
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(homeActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1012);
        }

        exitDialog = new Dialog(HomeActivity.this, R.style.DialogTheme);
        // Not cancelable, so a back press or an outside tap does not dismiss the dialog; only its
        // two buttons handle it.
        exitDialog.setCancelable(false);
        exitDialog.setContentView(R.layout.dialog_exit);
        placeholderText = exitDialog.findViewById(R.id.placeholder_text);
        adContainer = exitDialog.findViewById(R.id.ad_container);
        // When ads are disabled, only the ad container is hidden, and the placeholder keeps its
        // layout visibility until onBackPressed sets it.
        if (AdManager.enabled) {
            adContainer.setVisibility(View.VISIBLE);
            placeholderText.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }
        TextView btnYes = exitDialog.findViewById(R.id.tv_buttonYes);
        TextView btnNo = exitDialog.findViewById(R.id.tv_buttonNo);
        btnYes.setOnClickListener(new HomeMenuClickListener(this, 7));
        btnNo.setOnClickListener(new HomeMenuClickListener(this, 8));

        if (AdManager.enabled) {
            try {
                String AdUnitId = AdConfig.getStringPref(homeActivity, "ADMOB_NATIVE_EXIT_DIALOG");
                // A configured ID starting with "//" skips the request and hides the container.
                // Any other value, empty included, is requested.
                if (Objects.equals(AdUnitId, "") || !AdUnitId.startsWith("//")) {
                    VideoOptions videoOptions = new VideoOptions.Builder()
                            .setStartMuted(true)
                            .build();

                    // Video ads start muted, custom mute is requested, and AdChoices placement 1
                    // is the top-right corner.
                    NativeAdOptions adOptions = new NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .setRequestCustomMuteThisAd(true)
                            .setAdChoicesPlacement(1)
                            .build();
                    // The loaded native ad goes to a HomeCallbacks instance, and ad events go to
                    // HomeAdListener.
                    AdLoader adLoader = new AdLoader.Builder(this, AdUnitId)
                            .forNativeAd(new HomeCallbacks(this))
                            .withAdListener(new HomeAdListener(this))
                            .withNativeAdOptions(adOptions)
                            .build();

                    adLoader.loadAd(new AdRequest.Builder().build());
                    // The observer is bound to this activity's lifecycle, so it receives values
                    // only while the activity is at least STARTED and is removed on destroy.
                    exitAdController.observe(this, new HomeCallbacks(this));

                } else {
                    if (adContainer != null) {
                        adContainer.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences prefs = getSharedPreferences("LANGUAGE_PREFS", MODE_PRIVATE);
        // Continues only when reviewPending is true and KEY_REVIEW_DIALOG in LANGUAGE_PREFS is
        // false or absent. For example, with pending true and the key absent, the value is
        // !(false) && true, which is true.
        boolean continueActivity = !(prefs != null && prefs.getBoolean("KEY_REVIEW_DIALOG", false)) && reviewPending;

        if (continueActivity) {
            // Cleared before the request, so each pending flag yields at most one review request,
            // even if the request fails.
            reviewPending = false;
            Context applicationContext = getApplicationContext();
            Context context = applicationContext == null ? this : applicationContext;
            ReviewManager manager = ReviewManagerFactory.create(context);
            // Without the Play Store service the request fails, and only a successful request
            // launches the review flow.
            Task<ReviewInfo> reviewInfoTask = manager.requestReviewFlow();
            reviewInfoTask.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    manager.launchReviewFlow(HomeActivity.this, task.getResult());
                }
            });
            // the Play Core internals the review request above stands for (left out of the build): original lines in HomeActivityLeftOut.java, part 4
        }
    }

    /**
     * Runs on both focus gain and focus loss, and each call reloads the preset list and replaces
     * the adapter.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        binding.presetList.getWidth();
        binding.presetList.getHeight();
        items = AnalyticsLogger.getPresetsWallpapers();
        adapter = new WallpaperPresetAdapter(HomeActivity.this, new MultiActionClickListener(this, 0), items);
        // Removing the item animator and fixing the size avoid change animations and relayouts of
        // the RecyclerView when the adapter is swapped. The grid has two columns.
        binding.presetList.setItemAnimator(null);
        binding.presetList.setHasFixedSize(true);
        binding.presetList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.presetList.setAdapter(adapter);
    }

    /**
     * Copies sixteen shape values from the saved EdgeModel into the shared
     * MyApplication.defaultModel in place, so any holder of that object sees the new geometry.
     */
    public final void applyEdgeModel() {
        EdgeModel edgeModel = EdgePrefs.getEdgeModel(homeActivity);
        MyApplication.defaultModel.setInfinityWidth(edgeModel.getInfinityWidth());
        MyApplication.defaultModel.setInfinityTopRadius(edgeModel.getInfinityTopRadius());
        MyApplication.defaultModel.setInfinityHeight(edgeModel.getInfinityHeight());
        MyApplication.defaultModel.setNfinityVWidth(edgeModel.getNfinityVWidth());
        MyApplication.defaultModel.setInfinityVHeight(edgeModel.getInfinityVHeight());
        MyApplication.defaultModel.setCircleHoleLeft(edgeModel.getCircleHoleLeft());
        MyApplication.defaultModel.setCircleHoleTop(edgeModel.getCircleHoleTop());
        MyApplication.defaultModel.setCircleHoleRadius(edgeModel.getCircleHoleRadius());
        MyApplication.defaultModel.setRoundHoleLeft(edgeModel.getRoundHoleLeft());
        MyApplication.defaultModel.setRoundHoleTop(edgeModel.getRoundHoleTop());
        MyApplication.defaultModel.setRoundHoleWidth(edgeModel.getRoundHoleWidth());
        MyApplication.defaultModel.setRoundHoleHeight(edgeModel.getRoundHoleHeight());
        MyApplication.defaultModel.setNotchWidth(edgeModel.getNotchWidth());
        MyApplication.defaultModel.setNotchHeight(edgeModel.getNotchHeight());
        MyApplication.defaultModel.setNOTCH(edgeModel.getNOTCH());
        MyApplication.defaultModel.setHole(edgeModel.getHole());
    }

    public final void handleUpdateInfo(AppUpdateInfo updateInfo) {
        // 2 is UpdateAvailability.UPDATE_AVAILABLE. Type 0 is a flexible update: it is started
        // with a request code when Play allows it, and otherwise an immediate update (type 1) is
        // attempted.
        if (updateInfo.updateAvailability() == 2) {
            if (updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                try {
                    // The result comes back with request code 123; Play refuses a second flow for
                    // the same AppUpdateInfo.
                    reviewManager.startUpdateFlowForResult(updateInfo, this, AppUpdateOptions.defaultOptions(0), 123);
                } catch (IntentSender.SendIntentException e) {
                    // SendIntentException is checked, so it is rethrown unchecked.
                    throw new RuntimeException(e);
                }
            } else {
                // reviewManager is only set when the daily check ran in onCreate, the only source
                // of updateInfo.
                Task<Integer> flowTask = reviewManager.startUpdateFlow(updateInfo, this, AppUpdateOptions.defaultOptions(1));
                flowTask.addOnFailureListener(this, e -> Log.w("TAG", "update flow: " + e.getMessage()));
            }
        }
    }

    // the Play Core internals handleUpdateInfo above stands for (left out of the build): original lines in HomeActivityLeftOut.java, part 5
}
