/*
 * Robolectric test of AppUtils.startServices and stopServices. With every feature switch off, a
 * start launches nothing; with the music switch on, it starts MainControlService; a stop stops the
 * service only once the switch is off again. A counter checks that each of the four calls runs the
 * callback.
 */
package app.wallpaper2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import app.util.EdgePrefs;
import com.example.musicedgelightproject.Services.MainControlService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** MainControlService runs only while one of the edge features is switched on; the caller's callback runs either way. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void serviceStartsAndStopsWithTheFeatureSwitches() {
        Application app = RuntimeEnvironment.getApplication();
        final int[] called = {0};
        // A one-element int array lets the lambda count its calls.
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = () -> { called[0]++; return kotlin.Unit.INSTANCE; };

        AppUtils.startServices(app, callback);
        // Looper time is advanced 600 ms so that any delayed start work has run before the check.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(1, called[0]);

        EdgePrefs.setMusicServiceEnabled(app, Boolean.TRUE);
        AppUtils.startServices(app, callback);
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(MainControlService.class.getName(), started.getComponent().getClassName());

        AppUtils.stopServices(app, callback);
        ShadowLooper.idleMainLooper();
        // A stop while music is still enabled leaves the service running.
        assertNull(shadowOf(app).getNextStoppedService());
        EdgePrefs.setMusicServiceEnabled(app, Boolean.FALSE);
        AppUtils.stopServices(app, callback);
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(app).getNextStoppedService());
        // Four calls give four callback runs, whether or not a service was started or stopped.
        assertEquals(4, called[0]);
    }
}
