package callbacks;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.musicedgelightproject.activities.PermissionsActivity;

import app.util.EdgePrefs;

/**
 * Rows of the permissions screen: 0 overlay settings, 1 notification-access settings (the app's
 * overlay is switched off meanwhile and switched back on when the user returns), 2 the audio
 * permissions (request 200), 3 next (leave the screen), 4 the vendor auto-start page.
 */
public final class PermissionsClickListener implements View.OnClickListener {
    public final PermissionsActivity activity;
    public final int kind;

    public PermissionsClickListener(PermissionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        PermissionsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                if (!Settings.canDrawOverlays(activity)) {
                    activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + activity.getPackageName())));
                }
                return;
            case 1:
                // The overlay would cover the system page: it is turned off for the visit, and
                // updateStatusViews / AppLifecycleObserver turn it back on (PREF_DISABLE_OVERLAY_TEMPORARY).
                if (EdgePrefs.isAppOverdrawEnabled(activity)) {
                    EdgePrefs.setAppOverdraw(activity, false);
                    EdgePrefs.setOverlayDisabledTemporarily(activity, true);
                    EdgePrefs.markOverlayUpdated(activity);
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("WallpaperUpdate"));
                }
                activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                return;
            case 2:
                if (!activity.hasAudioPermissions()) {
                    ActivityCompat.requestPermissions(activity, activity.requiredPermissions, 200);
                }
                return;
            case 3:
                activity.finish();
                return;
            default:
                PermissionsActivity.openAutoStartSettings(activity);
        }
    }
}
