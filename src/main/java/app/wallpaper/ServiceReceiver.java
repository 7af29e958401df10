/*
 * Reacts to battery changes and to service commands for MainControlService. The battery level
 * decides whether edge lighting may run, and commands show, hide or update the overlays or show a
 * message. Showing always goes through showOverlays, which starts the edge renderer and
 * reschedules the permission-check runnable that sets up the music edge.
 */
package app.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.main.ServiceAction;
import app.wallpaper2.AppUtils;

import com.example.musicedgelightproject.Services.MainControlService;
import com.example.musicedgelightproject.Utils.MyApplication;

/**
 * Receivers of MainControlService: 0 = BATTERY_CHANGED (battery rule), 1 = local
 * "mainServiceupdate" with a ServiceAction in "data".
 */
public final class ServiceReceiver extends BroadcastReceiver {
    public final MainControlService service;
    public final int mode;

    public ServiceReceiver(MainControlService service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    /**
     * Shows the app-wide edge and starts the music edge (through the permission check loop).
     */
    public final void showOverlays() {
        MainControlService s = this.service;
        s.startEdgeRenderer();
        // Removing before posting leaves a single pending run of the check, so repeated show
        // events do not queue extra copies.
        s.getVisualizerHandler().removeCallbacks(s.getPermissionCheckRunnable());
        s.getVisualizerHandler().post(s.getPermissionCheckRunnable());
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        MainControlService s = this.service;
        switch (this.mode) {
            case 0:
                int level = intent.getIntExtra("level", -1);
                int scale = intent.getIntExtra("scale", -1);
                // The cast makes the division floating-point: level 45 with scale 100 gives 45.0,
                // and level 1 with scale 3 gives about 33.33.
                s.setBrightness((float) (level * 100) / scale);
                s.setLightingEnabled(AppUtils.isLowBrightnessThresholdReached(s, s.getBrightness()));
                // When the battery rule disables lighting, everything stops. Otherwise overlays
                // are started only while the app is not in the foreground.
                if (!s.getLightingEnabled()) {
                    s.stopAudioVisualizer();
                    s.releaseEdgeRenderer();
                    s.stopAllEffects();
                } else if (!MyApplication.isForeground) {
                    showOverlays();
                }
                return;
            default:
                Object action = intent.getSerializableExtra("data");
                // Actions are compared by identity, and any other or missing value does nothing.
                if (action == ServiceAction.NotificationUpdate) {
                    s.updateLightingMode();
                } else if (action == ServiceAction.MainServiceShow) {
                    // A show command is ignored while the battery rule has lighting disabled.
                    if (s.getLightingEnabled()) {
                        showOverlays();
                    }
                } else if (action == ServiceAction.MainServiceHide) {
                    s.releaseEdgeRenderer();
                    s.stopAudioVisualizer();
                    s.stopAllEffects();
                } else if (action == ServiceAction.ShowMessage) {
                    // The message tells that the animation is off for low battery.
                    if (!s.getLightingEnabled()) {
                        Toast.makeText(s, intent.getStringExtra("data2"), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }
}
