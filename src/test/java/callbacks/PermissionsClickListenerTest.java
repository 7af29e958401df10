/*
 * Checks one round trip through the permissions screen's notification row, reading the result from
 * two flags in the DATA_PREF_EDGE preferences. With the overlay flag on, a click must start the
 * notification-listener settings page and swap the two flags. Resuming the screen must swap them
 * back. A click with the overlay already off must leave the temporary flag unset.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.example.musicedgelightproject.activities.PermissionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The notification-access row turns the app's overlay off while the user is in the system page (it would cover
 * it) and the screen turns it back on when the user returns; with the overlay off nothing is changed.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsClickListenerTest {
    @Test
    public void notificationRow_overlayOffDuringVisitAndBackOnReturn() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("DATA_PREF_EDGE", 0);
        // commit() writes synchronously, so the flag is stored before the activity is built and
        // clicked.
        prefs.edit().putBoolean("DATA_PREF_APPOVERDRAW", true).commit();
        Intent intent = new Intent(app, PermissionsActivity.class).putExtra("data", "Notification");
        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class, intent).setup();

        controller.get().getBinding().notificationLayout.performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(controller.get()).getNextStartedActivity().getAction());
        // Each getBoolean default is the opposite of the expected value, so a key that was never
        // written fails the assertion.
        assertFalse(prefs.getBoolean("DATA_PREF_APPOVERDRAW", true));
        assertTrue(prefs.getBoolean("PREF_DISABLE_OVERLAY_TEMPORARY", false));

        // Pausing then resuming stands for the user coming back from the system settings page.
        controller.pause().resume();
        assertTrue(prefs.getBoolean("DATA_PREF_APPOVERDRAW", false));
        assertFalse(prefs.getBoolean("PREF_DISABLE_OVERLAY_TEMPORARY", true));

        // The overlay is now off, so the row has nothing to hide and must not set the temporary
        // flag.
        prefs.edit().putBoolean("DATA_PREF_APPOVERDRAW", false).commit();
        controller.get().getBinding().notificationLayout.performClick();
        assertFalse(prefs.getBoolean("PREF_DISABLE_OVERLAY_TEMPORARY", false));
    }
}
