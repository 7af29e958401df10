/*
 * Full-screen screen that runs a live preview of MyApplication.appData while it is in front. Its
 * notice button, message text and home button are handled by ApplyClickListener tags 0, 1 and 2.
 * The message becomes the "applied" text when the position picked in this session equals the saved
 * one. When pendingPermissionCheck is true and a resume finds both overlay permission and
 * notification-listener access granted, it clears the flag and runs the ad helper's loading
 * animation with ApplyResultCallback tag 0.
 */
package com.example.musicedgelightproject.activities.Notification;

import app.ads2.AdConfig;
import app.ads.AdManager;
import app.wallpaper2.AppUtils;
import app.notification.listeners.ApplyClickListener;
import app.notification.listeners.ApplyResultCallback;
import app.util.EdgePrefs;

import base.BaseActivity;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.result.contract.ActivityResultContracts;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Services.MainPreviewService;
import com.example.musicedgelightproject.Utils.MyApplication;

public class SetApplyEditNotificationActivity extends BaseActivity {
    public AdManager adHelper;
    public MainPreviewService previewService;
    public TextView messageView;
    public SetApplyEditNotificationActivity activity;
    /**
     * Cleared in onResume before the loading animation starts, so the animation runs at most once
     * each time the flag is set to true.
     */
    public boolean pendingPermissionCheck = false;

    public static final int defaultValue = 0;

    public SetApplyEditNotificationActivity() {
        // Registered for its callback only; the returned launcher is not stored.
        registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ApplyResultCallback(this, 1)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Window features must be requested before setContentView, which follows below.
        requestWindowFeature( Window.FEATURE_NO_TITLE);
        getWindow().setFlags(1024, 1024);
        getWindow().getDecorView().setSystemUiVisibility(7942);
        setContentView(R.layout.activity_set_apply_edit_notification);
        messageView = (TextView) findViewById(R.id.text_message);
        // If the values differ, the layout's own text for text_message is left as it is.
        if(MyApplication.notifySelectedPos == EdgePrefs.getSelectedNotifyPos(this)){
            messageView.setText(getString(R.string.applied_notif));
        }
        findViewById(R.id.notice_btn).setOnClickListener(new ApplyClickListener(this,0));
        messageView.setOnClickListener(new ApplyClickListener(this,1));
        findViewById(R.id.home_btn).setOnClickListener(new ApplyClickListener(this,2));
        // The home button is hidden only when appData exists but has neither an edge model nor a
        // template model; a null appData leaves it visible.
        if(MyApplication.appData != null && MyApplication.appData.edgeModel == null && MyApplication.appData.templateModel == null){
            findViewById(R.id.home_btn).setVisibility(View.GONE);
        }
        adHelper = new AdManager();
        adHelper.adIds.nativeId = AdConfig.getStringPref(this,"ADMOB_NATIVE_NOTIFICATION_DIALOG");
        adHelper.adIds.interstitialId = AdConfig.getStringPref(this,"INTERSTITIAL_APPLY_NOTIFICATION_MAIN");
        adHelper.loadInterstitial(activity);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only on API 28 and above, on each focus gain. The margin is set, not added to, so
        // repeated calls do not move the button further.
        if (hasFocus && Build.VERSION.SDK_INT >= 28) {
            final int backButtonPadding = getResources().getDimensionPixelSize(R.dimen._16sdp);
            final int statusBarHeight = AppUtils.getStatusBarHeight(activity);
            // The button's layout params must be a ConstraintLayout.LayoutParams, or this cast throws.
            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) findViewById(R.id.notice_btn).getLayoutParams();
            // Top margin is the status bar height plus the 16sdp dimension; for example, 63 px
            // plus 42 px gives 105 px.
            params.setMargins(0, statusBarHeight + backButtonPadding, 0, 0);
            findViewById(R.id.notice_btn).setLayoutParams(params);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        if(previewService == null) previewService = new MainPreviewService(activity);
        if (!previewService.previewing) {
            previewService.startPreview(MyApplication.appData);
        } else {
            previewService.updatePreview(MyApplication.appData);
        }
        // Both grants must hold on this resume; otherwise the pending flag stays set for a later
        // resume.
        if(Settings.canDrawOverlays(activity) && AppUtils.isNotificationListenerEnabled(activity)){
            if(pendingPermissionCheck) {
                pendingPermissionCheck = false;
                adHelper.startLoadingAnimation(activity, findViewById(R.id.loading_view_container), new ApplyResultCallback(this, 0));
            }
        }
    }

    @Override
    public final void onPause() {
        // Same shutdown as in the editor: the previewing flag is cleared, the preview is stopped,
        // any fallback preview is dismissed and dropped, and then the main preview is stopped.
        MainPreviewService mainPreviewService = previewService;
        boolean isPreviewing = mainPreviewService.previewing;
        if (isPreviewing) {
            mainPreviewService.previewing = false;
            mainPreviewService.stopPreview();
            if (mainPreviewService.fallbackPreview != null) {
                mainPreviewService.fallbackPreview.dismiss();
                mainPreviewService.fallbackPreview = null;
            }
            mainPreviewService.stopMainPreview();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
