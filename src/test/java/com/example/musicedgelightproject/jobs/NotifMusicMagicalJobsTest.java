/*
 * Drives the notification-edge, music-edge and magical-wallpaper screens through their own buttons
 * and checks what each leaves in EdgePrefs, SharedPreferences and the started intents. Shared
 * statics on MyApplication and MagicalMainActivity are set before each screen is built, because
 * the screens read their model from them. Two tests serve files from a local HttpServer and poll
 * the main looper until the download lands.
 */
package com.example.musicedgelightproject.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.robolectric.RuntimeEnvironment;

import app.main.GradientType;
import app.notification.listeners.EdgeEffectData;
import app.util.EdgePrefs;

import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.Models.GradientConfig;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Services.MagicalWallpaperService;
import com.example.musicedgelightproject.Services.NotificationServices.NotificationService;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaMainActivity;
import com.example.musicedgelightproject.activities.LanteZa.SetApplyEditMusicActivity;
import com.example.musicedgelightproject.activities.MagicalWallpapers.MagicalMainActivity;
import com.example.musicedgelightproject.activities.MagicalWallpapers.SetApplyEditMagicalActivity;
import com.example.musicedgelightproject.activities.Notification.EdgeEffectEditActivity;
import com.example.musicedgelightproject.activities.Notification.NotifMainActivity;
import com.example.musicedgelightproject.activities.Notification.SetApplyEditNotificationActivity;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** Jobs: notification edge, music edge, magical wallpapers. */
@RunWith(RobolectricTestRunner.class)
public class NotifMusicMagicalJobsTest {
    /**
     * Assigned in grantAccess before each test, so every test method can use it.
     */
    private Application app;

    /**
     * Runs before each test, so every screen starts with overlay drawing, this app's notification
     * listener and the two audio permissions already granted.
     */
    @Before
    public void grantAccess() {
        app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // The value uses the flattened ComponentName form "package/class" that the system uses for
        // enabled notification listeners.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NotificationService.class.getName());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    /** A preset chosen on the notification page is applied: model and selection saved, edge on, back to the main page. */
    @Test
    public void notificationEdge_applyPreset_savesAndReturnsToMain() {
        // Preset index 3 matches notifySelectedPos below, and 3 is what the selected-position
        // assertion expects.
        List presets = EdgePrefs.createDefaultAnimations();
        MyApplication.appData = (EdgeEffectData) presets.get(3);
        MyApplication.notifySelectedPos = 3;
        SetApplyEditNotificationActivity screen = Robolectric.buildActivity(SetApplyEditNotificationActivity.class).setup().get();

        screen.findViewById(R.id.text_message).performClick();
        // Advances the main-looper clock by 12 seconds, so work the apply click posts with a delay
        // runs before the assertions.
        ShadowLooper.idleMainLooper(12, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(3, EdgePrefs.getSelectedNotifyPos(app));
        assertTrue(EdgePrefs.getNotificationSettings(app).active);
        assertNotNull(EdgePrefs.getNotificationEdgeModel(app));
        // Other activities may be started first, so this loop drains the started-activity queue
        // until NotifMainActivity appears. It ends at null when the queue is empty, and an intent
        // without a component compares as null.
        Intent next = shadowOf(screen).getNextStartedActivity();
        while (next != null && !NotifMainActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull("NotifMainActivity started after apply", next);
    }

    /** On the notification page the mode radios and the on/off switch are saved (screen-on mode, edge on). */
    @Test
    public void notificationEdge_modeAndSwitch_areSaved() {
        NotifMainActivity screen = Robolectric.buildActivity(NotifMainActivity.class).setup().get();

        // The default radio is expected to save mode value 1, and the switch turns the edge on.
        screen.findViewById(R.id.radio_default).performClick();
        screen.findViewById(R.id.notif_switch).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, EdgePrefs.getNotificationSettings(app).value);
        assertTrue(EdgePrefs.getNotificationSettings(app).active);
    }

    /** The chosen music gradient is applied: model, switch and selected position saved, back to the music page. */
    @Test
    public void musicEdge_applyGradient_savesAndReturnsToMain() {
        // The first constructor argument, 5, is the value read back as the saved model's offset
        // below.
        MyApplication.currentModel = new GradientConfig(5, 2, 2);
        MyApplication.musicSelectedPos = 4;
        SetApplyEditMusicActivity screen = Robolectric.buildActivity(SetApplyEditMusicActivity.class).setup().get();

        screen.findViewById(R.id.purchase_all_button).performClick();
        ShadowLooper.idleMainLooper(12, java.util.concurrent.TimeUnit.SECONDS);

        assertTrue(EdgePrefs.isMusicServiceEnabled(app));
        assertEquals(5, EdgePrefs.getMusicModel(app).offset);
        // Defaults to -1, so a position that was never saved fails against the expected 4.
        assertEquals(4, app.getSharedPreferences("DATA_PREF_EDGE", 0).getInt("SELECTEDTMUSICYPOS", -1));
        Intent next = shadowOf(screen).getNextStartedActivity();
        while (next != null && !LanteZaMainActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull("LanteZaMainActivity started after apply", next);
    }

    /** Applying a downloaded video saves its path and opens the live-wallpaper chooser on MagicalWallpaperService. */
    @Test
    public void magicalWallpaper_apply_savesPathAndOpensChooser() {
        String path = new File(app.getFilesDir(), "magic_wall_1.mp4").getPath();
        // The entry points at a path under the files directory. Apply only has to save that path,
        // not read the file.
        MagicalMainActivity.selectedWallpaper = new EdgeEntry("Magical1", "magic_wall_1", path, "https://wallpapers.example/magic/1v.mp4", 0);
        SetApplyEditMagicalActivity screen = Robolectric.buildActivity(SetApplyEditMagicalActivity.class).setup().get();

        screen.findViewById(R.id.apply_btn).performClick();

        SharedPreferences prefs = app.getSharedPreferences("DATA_PREF_EDGE", 0);
        assertEquals(path, prefs.getString("DATA_PREF_MAGICAL", ""));
        // The chooser must be started for a result, so it is read from the for-result queue.
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        // This extra key is the standard live-wallpaper component extra of the platform's
        // wallpaper chooser intent.
        android.content.ComponentName component = chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(MagicalWallpaperService.class.getName(), component.getClassName());
    }

    /** Tapping a wallpaper that is not on disk downloads it (local server) into the downloads directory and shows the progress. */
    @Test
    public void magicalWallpaper_tapMissingVideo_downloadsIt() throws Exception {
        // Only the length is checked, so 20000 zero bytes are enough.
        byte[] video = new byte[20000];
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/1v.mp4", exchange -> {
            exchange.sendResponseHeaders(200, video.length);
            exchange.getResponseBody().write(video);
            exchange.close();
        });
        server.start();
        try {
            MagicalMainActivity screen = Robolectric.buildActivity(MagicalMainActivity.class).setup().get();
            String dir = EdgePrefs.getDownloadsDirectory(screen);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/1v.mp4";
            // Replaces the first list item so that tapping it downloads from the local server into
            // the downloads directory.
            screen.wallpaperItems.set(0, new EdgeEntry("Magical1", "magic_wall_1", dir + "/magic_wall_1.mp4", url, 0));
            androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.magicalWallpaperRecycler);
            // Measuring and laying out the list creates its view holders; without this,
            // findViewHolderForAdapterPosition finds no holder for row 0.
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();

            File file = new File(dir, "magic_wall_1.mp4");
            // Polls for at most 100 × 20 ms = 2 seconds. It idles the main looper on each pass so
            // callbacks posted from the download reach the main thread.
            for (int i = 0; i < 100 && !file.exists(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // One more idle delivers the last progress update after the file has appeared.
            ShadowLooper.idleMainLooper();
            // Compares the full length, not just existence, so the test fails if fewer than all
            // 20000 bytes arrive.
            assertEquals(video.length, file.length());
            // Progress is kept as a string, and a finished download shows "100".
            assertEquals("100", ((EdgeEntry) screen.wallpaperItems.get(0)).progress);
        } finally {
            server.stop(0);
        }
    }

    /** Rule: each plus/minus button of the edge-effect editor moves the seek bar of its own row (and only that one). */
    @Test
    public void edgeEffectEditor_stepButtonsMoveTheirOwnBar() {
        MyApplication.appData = (EdgeEffectData) EdgePrefs.createDefaultAnimations().get(0);
        // The opening values 10 and 20 differ from every value the bars are later stepped to. That
        // lets the restore check after recreate tell them apart.
        MyApplication.appData.edgeModel.setSpeed(10);
        MyApplication.appData.edgeModel.setBORDER_TOP_RADIUS(20);
        MyApplication.appData.edgeModel.setANIM(GradientType.Sweep); // the host never draws the preview window, so it has no size for a radial gradient
        org.robolectric.android.controller.ActivityController<EdgeEffectEditActivity> run = Robolectric.buildActivity(EdgeEffectEditActivity.class).setup();
        EdgeEffectEditActivity screen = run.get();
        // The five rows under test: three seekbars and two radius bars, each between its own minus
        // and plus buttons.
        int[] bars = {R.id.seekbar1, R.id.seekbar2, R.id.seekbar3, R.id.radius1, R.id.radius2};
        for (int id : bars) {
            SeekBar bar = screen.findViewById(id);
            // Every bar starts at 5, so any move made by another row's button shows up against a
            // known value.
            bar.setProgress(5);
        }
        // Tracks the expected value of each bar; rows already stepped settle at 4, untouched ones
        // stay at 5.
        int[] expected = {5, 5, 5, 5, 5};
        for (int i = 0; i < bars.length; i++) {
            SeekBar bar = screen.findViewById(bars[i]);
            ((ViewGroup) bar.getParent()).getChildAt(2).performClick();
            assertEquals("plus moves its own bar", 6, bar.getProgress());
            ((ViewGroup) bar.getParent()).getChildAt(0).performClick();
            ((ViewGroup) bar.getParent()).getChildAt(0).performClick();
            // Row i went 5 → 6 with plus, then 6 → 5 → 4 with two minus taps.
            expected[i] = 4;
            // Checks all five bars after each row's buttons, so a button that moved a different
            // row's bar fails here.
            for (int j = 0; j < bars.length; j++) {
                assertEquals("bar " + j + " after the buttons of row " + i, expected[j], ((SeekBar) screen.findViewById(bars[j])).getProgress());
            }
        }
        // The final values of 4 must reach the shared model, both the speed and the top border
        // radius.
        assertEquals(4, MyApplication.appData.edgeModel.getSpeed());
        assertEquals(4, MyApplication.appData.edgeModel.BORDER_TOP_RADIUS);
        // after a rotation, the restore point is still the values the screen opened with
        run.recreate();
        // After recreate, the restore point still holds the opening speed 10, not the edited 4.
        assertEquals(10, EdgePrefs.getEdgeModelRestoreNotify(run.get()).edgeModel.getSpeed());
    }
}
