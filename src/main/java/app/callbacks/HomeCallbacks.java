/*
 * Links HomeActivity to several results it waits for, sharing state only through fields on the
 * activity. onNativeAdLoaded stores the ad, and the Boolean observer later places it in
 * adContainer. For the ad to appear, the ad must arrive before a true value; a true value with no
 * ad only hides the placeholder text. The activity result picks a preset and opens the editor, and
 * update info may open a confirm dialog.
 */
package app.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.example.musicedgelightproject.Models.WallpaperSettings;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.HomeActivity;
import com.example.musicedgelightproject.activities.SetApplyEditWallpaperActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import app.util.EdgePrefs;

/**
 * A single object serving several HomeActivity callbacks: a Boolean observer (onChanged), an
 * activity result (onActivityResult), native ad loading, and update info (onSuccess).
 */
public final class HomeCallbacks implements ActivityResultCallback<ActivityResult>, NativeAd.OnNativeAdLoadedListener, Observer<Boolean>, OnSuccessListener<AppUpdateInfo> {
    public final HomeActivity activity;

    public HomeCallbacks(HomeActivity context) {
        this.activity = context;
    }

    @Override
    public final void onChanged(Boolean obj) {
        Boolean boolValue = obj;
        // Does nothing while either view is null, so those values are lost rather than replayed.
        if (activity.adContainer != null && activity.placeholderText != null) {
            // Unboxing means a null Boolean throws NullPointerException here.
            if (boolValue) {
                if (activity.nativeAd != null) {
                    // Inflates a fresh view of a fixed layout for each true value; removeAllViews
                    // keeps a single ad in the container.
                    NativeAdView v = (NativeAdView) activity.getLayoutInflater()
                            .inflate(2131558593, null);
                    HomeActivity.populateNativeAdView(activity.nativeAd, v);
                    activity.adContainer.removeAllViews();
                    activity.adContainer.addView(v);
                    activity.adContainer.setVisibility(View.VISIBLE);
                    activity.placeholderText.setVisibility(View.GONE);
                } else {
                    // With no ad yet, only the text is hidden and the container's visibility is
                    // left unchanged.
                    activity.placeholderText.setVisibility(View.GONE);
                }
            } else {
                // False hides the container but leaves the placeholder text as it was.
                activity.adContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ActivityResult it = obj;
        int i = HomeActivity.ZERO;
        // Cancelled results and results without an Intent are ignored.
        if (it.getResultCode() == Activity.RESULT_OK) {
            Intent data = it.getData();
            if (data != null) {
                // Defaults to 0 when the extra is absent; it indexes activity.items, so it must be
                // within that list's range.
                int position = data.getIntExtra("position", 0);
                WallpaperSettings demodel = EdgePrefs.getTempModel(activity.homeActivity);
                // A new object replaces the shared presetList, with presetIndex offset by 2
                // (position 3 gives 5) and value copied from the stored temp model.
                WallpaperSettings settings = new WallpaperSettings();
                MyApplication.presetList = settings;
                settings.mode = -1;
                settings.presetIndex = position + 2;
                settings.value = demodel.value;
                // The chosen item becomes the shared defaultModel before applyEdgeModel, so the
                // apply uses the new preset.
                MyApplication.defaultModel = activity.items.get(position);
                activity.applyEdgeModel();
                activity.reviewPending = true;
                activity.startActivity(
                        new Intent(activity.homeActivity, SetApplyEditWallpaperActivity.class).
                                putExtra("data", true)
                );
            }
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        activity.nativeAd = nativeAd;
    }

    @Override
    public final void onSuccess(AppUpdateInfo obj) {
        AppUpdateInfo it = obj;
        int i = HomeActivity.ZERO;
        // Nothing happens unless an update is available (2). When the flexible flow is allowed the
        // user is asked first; otherwise handleUpdateInfo runs straight away.
        if (it.updateAvailability() == 2) {
            if (it.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                // The positive button hands the info to UpdateConfirmListener, and the negative
                // one only dismisses.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle((CharSequence) "An update is available!")
                        .setMessage((CharSequence) "Would you like to update the app now? It will include new features and improvements.")
                        .setPositiveButton((CharSequence) "Update", new UpdateConfirmListener(activity, it))
                        .setNegativeButton((CharSequence) "Not Now", new DismissDialogListener());
                builder.create().show();
            } else {
                activity.handleUpdateInfo(it);
            }
        }
    }
}
