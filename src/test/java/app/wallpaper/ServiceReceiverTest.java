/*
 * Robolectric test of MainControlService's battery handling. The service is created with a stored
 * charging setting, and then local "mainServiceupdate" broadcasts and system battery broadcasts
 * drive it. After each step the test checks the preview renderer, the lighting flag and the latest
 * toast.
 */
package app.wallpaper;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.main.ServiceAction;
import com.example.musicedgelightproject.Services.MainControlService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The battery rule of MainControlService: below the saved threshold every overlay goes and the low-battery message shows. */
@RunWith(RobolectricTestRunner.class)
public class ServiceReceiverTest {
    @Test
    public void lowBatteryStopsOverlaysAndTellsWhy() {
        Application app = RuntimeEnvironment.getApplication();
        // The stored charging rule is enabled with count 30: the later level of 10 out of 100
        // falls below it, and a level of 30 does not.
        app.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putString("DATA_PREF_CHARGING", "{\"enabled\":true,\"count\":30}").apply();
        ShadowSettings.setCanDrawOverlays(true);
        MainControlService service = Robolectric.buildService(MainControlService.class).create().get();
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(app);
        Intent message = new Intent("mainServiceupdate").putExtra("data", ServiceAction.ShowMessage).putExtra("data2", "Animation disable due to battery low");

        // With the battery at a normal level, a notification update creates the preview renderer
        // and the ShowMessage request shows no toast.
        lbm.sendBroadcast(new Intent("mainServiceupdate").putExtra("data", ServiceAction.NotificationUpdate));
        lbm.sendBroadcast(message);
        ShadowLooper.idleMainLooper();
        assertNotNull(service.getPreviewRenderer());
        assertNull(ShadowToast.getTextOfLatestToast());

        // A level of 10 on a scale of 100 is 10%, under the threshold, so lighting is switched off
        // and the renderer is dropped.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 10).putExtra("scale", 100));
        ShadowLooper.idleMainLooper();
        assertFalse(service.getLightingEnabled());
        assertNull(service.getPreviewRenderer());
        // The same two broadcasts now create no renderer, and the message is shown as a toast.
        lbm.sendBroadcast(new Intent("mainServiceupdate").putExtra("data", ServiceAction.NotificationUpdate));
        lbm.sendBroadcast(message);
        ShadowLooper.idleMainLooper();
        assertNull(service.getPreviewRenderer());
        assertEquals("Animation disable due to battery low", ShadowToast.getTextOfLatestToast());

        // Back at level 30, the lighting flag turns on again.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 30).putExtra("scale", 100));
        ShadowLooper.idleMainLooper();
        assertTrue(service.getLightingEnabled());
    }
}
