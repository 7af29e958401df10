/*
 * Handles the two buttons of the preset wallpaper screen, chosen by mode. Mode 0 logs an analytics
 * event, saves the default edge model and applies the wallpaper. Any other mode logs its own event
 * and shows an interstitial through the activity's AdManager, whose NavigationCallback then opens
 * the edge-lighting editor.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.view.KeyEvent;
import android.view.View;

import app.ads.AdManager;
import app.util.AnalyticsLogger;
import app.util.EdgePrefs;
import app.wallpaper2.AppUtils;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.SetApplyEditWallpaperActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class WallpaperButtonClickListener implements View.OnClickListener {

    public final int mode;

    public final SetApplyEditWallpaperActivity activity;

    public WallpaperButtonClickListener(SetApplyEditWallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SetApplyEditWallpaperActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int i = SetApplyEditWallpaperActivity.NO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The button is disabled while the click is handled and enabled again at the end
                // of the method.
                view.setEnabled(false);
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(this)");
                AnalyticsLogger.logEvent(analytics, "PresetApply", "PresetApply");
                EdgePrefs.saveEdgeModel(activity.selfActivity, MyApplication.defaultModel);

                // APPLY WALLPAPER INSTANTLY
                if (AppUtils.isWallpaperServiceRunning(activity)) {
                    // A progress dialog is shown only when the wallpaper service is already
                    // running. It is handed to a WorkerThread in mode 1, which starts before
                    // applyWallpaper runs.
                    ProgressDialog dialog = ProgressDialog.show(activity, "", activity.getString(R.string.progress_message));
                    Thread checkThread = new WorkerThread(1, activity, dialog);
                    checkThread.start();
                    activity.applyWallpaper();
                } else {
                    activity.applyWallpaper();
                }
                view.setEnabled(true);
                break;
            }
            default: {
                int i = SetApplyEditWallpaperActivity.NO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                view.setEnabled(false);
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(this)");
                AnalyticsLogger.logEvent(analytics, "PresetEditScreen", "PresetEditScreen");
                AdManager handler = activity.adHelper;
                // With no AdManager the click does nothing beyond the analytics event, since the
                // editor is only opened from the ad's NavigationCallback.
                if (handler != null) {
                    KeyEvent.Callback caller = view;

                    // NavigationCallback mode 0 gets the clicked view as the target to re-enable
                    // and the activity as the payload to start the editor from.
                    handler.showInterstitial(activity.selfActivity, new NavigationCallback(0,caller,activity));



                }
                view.setEnabled(true);
                break;
            }
        }
    }
}
