/*
 * Handles clicks for many unrelated screens through one listener class. The constructor stores a
 * target and an integer kind, and onClick casts the target to the class that kind expects and runs
 * that screen's action. Kinds 0 and 1 are created by list rows (AppItemHolder and AddItemHolder)
 * that pass themselves as the target, and kinds 2 to 11 expect an activity instance. The kind must
 * match the target's real class, or the cast throws ClassCastException on the first click.
 */
package app.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaEditActivity;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaMainActivity;
import com.example.musicedgelightproject.activities.Notification.LockScreenActivity;
import com.example.musicedgelightproject.activities.Notification.NotifListAppsActivity;
import com.example.musicedgelightproject.activities.PermissionsActivity;
import com.example.musicedgelightproject.activities.edge.DetailBackgroundActivity;
import com.example.musicedgelightproject.activities.edge.DetailBothClockActivity;
import com.example.musicedgelightproject.activities.edge.EditWallpaperActivity;
import com.example.musicedgelightproject.activities.edge.MNotchActivity;
import com.example.musicedgelightproject.activities.edge.SetMagicalWallActivity;
import com.example.musicedgelightproject.activities.edge.SetPreviewWallpaperActivity;
import com.example.musicedgelightproject.activities.edge.SetWallpaperActivity;
import com.example.musicedgelightproject.activities.settings.DemoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.callbacks.WorkerThread;
import app.jalnetor.JalneTorView2;
import app.lanteza.listeners.PermissionCallbackListener;
import app.lanteza.listeners.ViewActionCallback;
import app.util.AnalyticsLogger;
import app.util.EdgePrefs;
import app.wallpaper2.AppUtils;

import androidx.core.content.ContextCompat;

import app.listeners.ItemClickListener2;

import b2.FramePairHolder;
import b2.WallpaperHolder;

/**
 * Click listener shared by several views and activities.
 *
 * {@code kind} selects the action and {@code target} is the object it acts on.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; values 0 to 11 are handled, and any other value makes a click
     * do nothing because the switch has no default.
     */
    public final int kind;
    /**
     * Object the action works on, e.g. kind 0 needs an AppItemHolder and kind 3 needs a
     * LanteZaMainActivity.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong target and kind pair only fails when the view is
     * clicked.
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object root = target;
        switch (kind) {
            case 0:
                AppItemHolder app = (AppItemHolder) root;
                view.setEnabled(false);
                // The adapter's context must be a NotifListAppsActivity, because every step below
                // casts it to reach allowedApps.
                Context context = app.owner.context;
                // Toggles this row's package name in allowedApps: added if absent, removed if
                // present. AppListAdapter shows a row checked only when its package is absent, so
                // a member of this collection is an app shown as switched off.
                if (!((NotifListAppsActivity) context).allowedApps.contains(((ApplicationInfo) app.owner.apps.get(app.getAdapterPosition())).packageName)) {
                    ((NotifListAppsActivity) context).allowedApps.add(((ApplicationInfo) app.owner.apps.get(app.getAdapterPosition())).packageName);
                } else {
                    ((NotifListAppsActivity) context).allowedApps.remove(((ApplicationInfo) app.owner.apps.get(app.getAdapterPosition())).packageName);
                }

                // Saves the updated collection on every toggle rather than when the screen closes.
                EdgePrefs.saveDisabledPackages(context, ((NotifListAppsActivity) context).allowedApps);
                // Redraws the row so onBindViewHolder sets the switch again from the changed
                // collection.
                app.owner.notifyItemChanged(app.getAdapterPosition());
                // Also reports the toggle to the adapter's listener as onItemLongClick with the
                // row position; with a null listener this step is skipped.
                if (app.owner.listener != null)
                    app.owner.listener.onItemLongClick(view, app.getAdapterPosition());

                view.setEnabled(true);
                break;
            case 1:
                AddItemHolder holder = (AddItemHolder) root;
                ItemClickListener2 listener = holder.owner.listener;
                // The add row reports a click as onColorChanged with its position and a third
                // argument of 0.
                if (listener != null) listener.onColorChanged(view, holder.getAdapterPosition(), 0);
                break;
            case 2:
                LanteZaEditActivity lanteZaEditActivity = (LanteZaEditActivity) root;
                view.setEnabled(false);
                // Replaces the shared current model with the stored one before the views are
                // rebound and the settings pushed, then hides both buttons and closes the screen.
                MyApplication.currentModel = EdgePrefs.getMusicModelRestore(lanteZaEditActivity.activity);
                lanteZaEditActivity.bindViews();
                lanteZaEditActivity.pushSettingsToService();
                lanteZaEditActivity.applyButton.setVisibility(View.GONE);
                lanteZaEditActivity.restoreButton.setVisibility(View.GONE);
                lanteZaEditActivity.finish();
                view.setEnabled(true);
                break;
            case 3:
                LanteZaMainActivity lanteZaMainActivity = (LanteZaMainActivity) root;

                // The service toggle runs only when overlay drawing is allowed and both entries of
                // the permissions array return 0 (PERMISSION_GRANTED). In every other case control
                // drops to the permission flow below.
                if (Settings.canDrawOverlays(lanteZaMainActivity.activity)) {

                    int permissionCheckNotification = ContextCompat.checkSelfPermission(lanteZaMainActivity.getApplicationContext(), lanteZaMainActivity.permissions[0]);
                    int permissionCheckNotification2 = ContextCompat.checkSelfPermission(lanteZaMainActivity.getApplicationContext(), lanteZaMainActivity.permissions[1]);
                    // The break below sits inside this block, so only the fully permitted path
                    // skips the permission screen.
                    if (permissionCheckNotification == 0 && permissionCheckNotification2 == 0) {

                        // Flips the stored service flag and starts or stops the services to match.
                        // The view is left disabled here and handed to a ViewActionCallback with
                        // code 1 for stop or 2 for start.
                        if (EdgePrefs.isMusicServiceEnabled(lanteZaMainActivity.activity)) {
                            view.setEnabled(false);
                            EdgePrefs.setMusicServiceEnabled(lanteZaMainActivity.activity, Boolean.FALSE);
                            AppUtils.stopServices(lanteZaMainActivity.getApplication(), new ViewActionCallback(view, 1));
                        } else {
                            view.setEnabled(false);
                            EdgePrefs.setMusicServiceEnabled(lanteZaMainActivity.activity, Boolean.TRUE);
                            AppUtils.startServices(lanteZaMainActivity.getApplication(), new ViewActionCallback(view, 2));
                            lanteZaMainActivity.showInterstitialAd(lanteZaMainActivity.getString(2131886482));

                        }
                        break;
                    }

                }
                // Without permission the switch is unchecked and PermissionsActivity opens with
                // extra data set to "Music". It is launched through the activity's
                // permissionLauncher, so the result returns to that activity.
                lanteZaMainActivity.musicSwitch.setChecked(false);
                Intent intent = new Intent(lanteZaMainActivity.activity, PermissionsActivity.class);
                intent.putExtra("data", "Music");
                lanteZaMainActivity.permissionLauncher.launch(intent);
                break;
            case 4:
                LockScreenActivity lockScreenActivity = (LockScreenActivity) root;
                view.setEnabled(false);
                // Closes the lock screen activity with the view disabled for the call.
                lockScreenActivity.finish();
                view.setEnabled(true);
                break;
            case 5:
                DetailBackgroundActivity detailBackgroundActivity = (DetailBackgroundActivity) root;
                view.setEnabled(false);
                // Opens the wallpaper preview screen from the background detail screen.
                detailBackgroundActivity.startActivity(new Intent(detailBackgroundActivity.activity, SetPreviewWallpaperActivity.class));
                view.setEnabled(true);
                break;
            case 6:
                DetailBothClockActivity detailBothClockActivity = (DetailBothClockActivity) root;
                view.setEnabled(false);
                // Same preview launch as kind 5, but from the clock detail screen.
                detailBothClockActivity.startActivity(new Intent(detailBothClockActivity.activity, SetPreviewWallpaperActivity.class));
                view.setEnabled(true);
                break;
            case 7:
                EditWallpaperActivity editWallpaperActivity = (EditWallpaperActivity) root;
                view.setEnabled(false);
                // Saves the edited model first. If the wallpaper service is already active, a
                // progress dialog is shown and handed to WorkerThread code 2 before the live
                // wallpaper screen opens. Otherwise that screen opens directly, and in both cases
                // the status and hint views are hidden.
                EdgePrefs.saveEdgeModel(editWallpaperActivity.activity, editWallpaperActivity.edgeModel);
                if (AppUtils.isWallpaperServiceActive(editWallpaperActivity.activity)) {
                    ProgressDialog showProgress = ProgressDialog.show(editWallpaperActivity, "", editWallpaperActivity.getString(2131886554));
                    new WorkerThread(2, editWallpaperActivity, showProgress).start();
                    editWallpaperActivity.openLiveWallpaper();
                } else {
                    editWallpaperActivity.openLiveWallpaper();
                }
                editWallpaperActivity.statusView.setVisibility(View.GONE);
                editWallpaperActivity.hintView.setVisibility(View.GONE);
                view.setEnabled(true);
                break;
            case 8:
                SetMagicalWallActivity setMagicalWallActivity = (SetMagicalWallActivity) root;
                // makes sure the lazily created binding exists
                setMagicalWallActivity.bindingLazy.getValue();
                // Records that the wall changed, then closes the screen.
                EdgePrefs.markWallUpdated(setMagicalWallActivity);
                setMagicalWallActivity.finish();
                break;
            case 9:
                SetPreviewWallpaperActivity previewActivity = (SetPreviewWallpaperActivity) root;
                view.setEnabled(false);
                FramePairHolder b = (FramePairHolder) previewActivity.binding.getValue();
                // Removes the JalneTorView2 preview from the right frame before finishing;
                // overridePendingTransition(0, 0) turns off the exit animation.
                b.rightFrame.removeView((JalneTorView2) previewActivity.previewView.getValue());
                previewActivity.finish();
                previewActivity.overridePendingTransition(0, 0);
                view.setEnabled(true);
                break;
            case 10:
                SetWallpaperActivity setWallpaperActivity = (SetWallpaperActivity) root;
                // The result is set before finish, so the calling screen receives RESULT_OK. The
                // wallpaper view's pendingApply flag is then set and the wall marked updated.
                setWallpaperActivity.setResult(Activity.RESULT_OK);
                WallpaperHolder wb = (WallpaperHolder) setWallpaperActivity.binding.getValue();
                wb.wallpaperView.pendingApply = true;
                EdgePrefs.markWallUpdated(setWallpaperActivity);
                setWallpaperActivity.finish();
                break;
            case 11:
                DemoActivity demoActivity = (DemoActivity) root;
                // current is the index of the next page. With 3 titles on page 1, next is 2 < 3,
                // so the pager advances. On page 2, next is 3, which fails the test, so the
                // finishing path runs.
                int current = demoActivity.viewPager.getCurrentItem() + 1;
                if (current < demoActivity.pageTitles.length) {
                    demoActivity.viewPager.setCurrentItem(current);
                } else if (((MyApplication) demoActivity.getApplication()).isRegistered) {
                    Intent intent2 = new Intent(demoActivity.demoActivity, MNotchActivity.class);
                    demoActivity.startActivity(intent2);
                    demoActivity.finish();
                } else {
                    AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(demoActivity), "HelpDoneButtonClick", "HelpDoneButtonClick");
                    demoActivity.adManager.showInterstitial(demoActivity.demoActivity, new PermissionCallbackListener(demoActivity, 2));
                }
                break;
        }
    }
}
