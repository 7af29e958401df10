/*
 * Runs after an interstitial finishes, and mode picks the next screen. Mode 0 opens the
 * edge-lighting editor from the wallpaper screen. Any other mode applies a chosen language and
 * restarts the app at the splash screen. The boolean result only matters on that second path.
 */
package app.callbacks;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import app.ads.BooleanCallback;
import com.example.musicedgelightproject.Models.EdgeSettingsParcel;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.AddEdgeLightning;
import com.example.musicedgelightproject.activities.SetApplyEditWallpaperActivity;
import com.example.musicedgelightproject.activities.SplashActivity;
import com.example.musicedgelightproject.activities.settings.LanguageActivity;

public final class NavigationCallback implements BooleanCallback {

    public final int mode;

    public final Object payload;

    /**
     * Target is cast to View in mode 0 and to LanguageActivity otherwise, and payload to
     * SetApplyEditWallpaperActivity or EdgeSettingsParcel, so a pair that does not match its mode
     * throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public NavigationCallback(int i, KeyEvent.Callback callback, Object obj) {
        mode = i;
        payload = obj;
        target = callback;
    }

    @Override
    public final void onResult(boolean z) {
        int i = mode;
        KeyEvent.Callback callback = target;
        Object obj = payload;
        switch (i) {
            case 0: {
                MyApplication.isVisible = false;
                SetApplyEditWallpaperActivity context = (SetApplyEditWallpaperActivity) obj;

                // Carries the current screen's "data" boolean extra over to the editor, and it
                // defaults to false when absent.
                Intent intent = new Intent(context.selfActivity, AddEdgeLightning.class).putExtra("data", context.getIntent().getBooleanExtra("data", false));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, AddEdgeL…                        )");
                context.startActivity(intent);
                View view = (View) callback;

                // Re-enables the button that the click listener disabled before the ad was shown.
                view.setEnabled(true);

                break;
            }
            default:
                if (z) {
                    MyApplication.isFirstRun = false;
                }

                EdgeSettingsParcel settings = (EdgeSettingsParcel) obj;
                String language = settings.language;
                // A null language skips applying it, but the restart below still happens.
                if (language != null) {
                    LanguageActivity activity = (LanguageActivity) callback;


                    activity.applyLanguage(language);
                }

                LanguageActivity activity = (LanguageActivity) callback;
                int i4 = LanguageActivity.UNSET;
                activity.getClass();
                Intent intent = new Intent(activity, SplashActivity.class);
                intent.addFlags(872415232);
                activity.startActivity(intent);
                activity.finish();

                break;
        }
    }
}
