/*
 * Handles the three buttons of the apply screen, chosen by file. The apply path checks the overlay
 * permission and the two runtime permissions in the host's permissions array. If any is missing,
 * it sets pendingApply and opens PermissionsActivity; otherwise it plays the ad loading animation
 * with an ApplyActivityResultListener that stores and applies the music edge. Each branch disables
 * the tapped view during its work and re-enables it before returning.
 */
package app.lanteza.listeners;

import app.ads.BillingOverlay;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.example.musicedgelightproject.activities.LanteZa.SetApplyEditMusicActivity;
import com.example.musicedgelightproject.activities.PermissionsActivity;

import androidx.core.content.ContextCompat;

/**
 * file 0 closes the screen, and 1 applies the edge. Any other value shows an interstitial and then
 * opens LanteZaEditActivity.
 */
public final class SetApplyClickListener implements View.OnClickListener {
    public final int file;
    public final SetApplyEditMusicActivity applyActivity;

    public SetApplyClickListener(SetApplyEditMusicActivity setApplyEditMusicActivity, int file) {
        this.file = file;
        this.applyActivity = setApplyEditMusicActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int file = this.file;
        SetApplyEditMusicActivity setApplyEditMusicActivity = this.applyActivity;

        switch (file) {
            case 0: {
                int defaultValue = SetApplyEditMusicActivity.DEFAULT;
                view.setEnabled(false);
                setApplyEditMusicActivity.finish();
                // Zero for both the enter and exit animations closes the screen without a
                // transition.
                setApplyEditMusicActivity.overridePendingTransition(0, 0);
                view.setEnabled(true);
                return;
            }
            case 1: {
                int defaultValue = SetApplyEditMusicActivity.DEFAULT;
                view.setEnabled(false);
                // Overlay and both runtime permissions are needed before applying
                if (!Settings.canDrawOverlays(setApplyEditMusicActivity.activity) ||
                        !((ContextCompat.checkSelfPermission(setApplyEditMusicActivity.getApplicationContext(), setApplyEditMusicActivity.permissions[0]) == 0 &&
                                ContextCompat.checkSelfPermission(setApplyEditMusicActivity.getApplicationContext(), setApplyEditMusicActivity.permissions[1]) == 0))) {

                    // On this path pendingApply is set, PermissionsActivity opens with the extra
                    // data set to "Music", and nothing is applied.
                    setApplyEditMusicActivity.pendingApply = true;
                    Intent permIntent = new Intent(setApplyEditMusicActivity.activity, PermissionsActivity.class);
                    permIntent.putExtra("data", "Music");
                    setApplyEditMusicActivity.startActivity(permIntent);
                    view.setEnabled(true);
                    return;
                }
                // Listener file 0 sends the ad's dismissal to the first branch of onComplete.
                setApplyEditMusicActivity.adLoader.startLoadingAnimation(
                        setApplyEditMusicActivity.activity,
                        ((BillingOverlay) setApplyEditMusicActivity.binding.second).getContainer(),
                        new ApplyActivityResultListener(setApplyEditMusicActivity, 0));
                // The button is re-enabled as soon as the animation starts, not when it finishes.
                view.setEnabled(true);
                return;
            }
            default: {
                int defaultValue = SetApplyEditMusicActivity.DEFAULT;
                view.setEnabled(false);
                // PermissionCallbackListener file 0 opens LanteZaEditActivity whatever result
                // the interstitial reports.
                setApplyEditMusicActivity.adLoader.showInterstitial(setApplyEditMusicActivity.activity, new PermissionCallbackListener(setApplyEditMusicActivity, 0));
                view.setEnabled(true);
                return;
            }
        }
    }
}
