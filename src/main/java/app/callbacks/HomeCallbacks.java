package app.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.example.musicedgelightproject.Models.WallpaperSettings;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.HomeActivity;
import com.example.musicedgelightproject.activities.SetApplyEditWallpaperActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.util.EdgePrefs;

/**
 * A single object serving several HomeActivity callbacks: a Boolean observer (b), an activity
 * result (h), native ad loading, and update info (onSuccess).
 */
public final class HomeCallbacks implements e.c_2, NativeAd.OnNativeAdLoadedListener, androidx.lifecycle.G_2, C2.g_2 {
    public final HomeActivity activity;

    public HomeCallbacks(HomeActivity context) {
        this.activity = context;
    }

    @Override
    public final void b(Object obj) {
        Boolean boolValue = (Boolean) obj;
        // Does nothing until both views exist. On true with a loaded ad, a freshly inflated ad
        // view replaces the container's contents. On true without an ad, only the placeholder is
        // hidden. On false, the container is hidden and the placeholder is left as it is.
        if (activity.adContainer != null && activity.placeholderText != null) {
            if (boolValue) {
                if (activity.nativeAd != null) {
                    NativeAdView v = (NativeAdView) activity.getLayoutInflater()
                            .inflate(2131558593, null);
                    HomeActivity.populateNativeAdView(activity.nativeAd, v);
                    activity.adContainer.removeAllViews();
                    activity.adContainer.addView(v);
                    activity.adContainer.setVisibility(View.VISIBLE);
                    activity.placeholderText.setVisibility(View.GONE);
                } else {
                    activity.placeholderText.setVisibility(View.GONE);
                }
            } else {
                activity.adContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void h(Object obj) {
        e.b_2 it = (e.b_2) obj;
        int i = HomeActivity.ZERO;
        // Only RESULT_OK with non-null data applies a choice. Every other result is ignored.
        if (it.k == Activity.RESULT_OK) {
            Intent data = it.l;
            if (data != null) {
                // Defaults to 0 when the extra is absent. It must be a valid index into
                // activity.items, or get throws.
                int position = data.getIntExtra("position", 0);
                WallpaperSettings demodel = EdgePrefs.getTempModel(activity.homeActivity);
                WallpaperSettings settings = new WallpaperSettings();
                MyApplication.presetList = settings;
                settings.mode = -1;
                // The stored position is the list index plus 2, e.g. index 0 is saved as 2.
                settings.position = position + 2;
                settings.value = demodel.value;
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
    public final void onSuccess(Object obj) {
        e3.a_2 it = (e3.a_2) obj;
        int i = HomeActivity.ZERO;
        // Nothing happens unless it.a is 2. A non-null result from it.a(...) asks the user first;
        // otherwise handleAppUpdate runs straight away.
        if (it.a == 2) {
            if (it.a(e3.k_2.a(0)) != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle((CharSequence) "An update is available!")
                        .setMessage((CharSequence) "Would you like to update the app now? It will include new features and improvements.")
                        .setPositiveButton((CharSequence) "Update", new UpdateConfirmListener(activity, it))
                        .setNegativeButton((CharSequence) "Not Now", new DismissDialogListener());
                builder.create().show();
            } else {
                activity.handleAppUpdate(it);
            }
        }
    }
}
