/*
 * Robolectric tests for start-up, the home screen, the permissions screen, the apply/edit preview,
 * the My Work pager and incoming push messages. Most tests build an activity, click one view and
 * check the next started intent together with what EdgePrefs or the shared preferences now hold.
 * nextStarted() polls for a started intent while advancing the main looper one second at a time,
 * so screens that navigate on timers are covered without real waiting. Preference keys such as
 * IS_FIRST_TIME are written directly to pick the branch under test.
 */
package com.example.musicedgelightproject.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.Utils.RemoteMessagingService;
import com.example.musicedgelightproject.activities.HomeActivity;
import com.example.musicedgelightproject.activities.InitialSplashActivity;
import com.example.musicedgelightproject.activities.MyWorkActivity;
import com.example.musicedgelightproject.activities.Notification.NotifMainActivity;
import com.example.musicedgelightproject.activities.PermissionsActivity;
import com.example.musicedgelightproject.activities.SetApplyEditWallpaperActivity;
import com.example.musicedgelightproject.activities.SplashActivity;
import com.example.musicedgelightproject.activities.settings.DemoActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.AnalyticsLogger;
import app.util.EdgePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** Jobs: start, home, permissions, apply/edit preview, My Work, push message. */
@RunWith(RobolectricTestRunner.class)
public class StartHomeJobsTest {

    /**
     * The action of the system live-wallpaper chooser; apply screens are expected to start it as
     * an implicit intent.
     */
    private static final String LIVE_WALLPAPER_CHOOSER = "android.service.wallpaper.CHANGE_LIVE_WALLPAPER";

    /**
     * Up to 30 polls, each followed by one second of looper time, so a timer of up to about 30
     * seconds can fire. If nothing starts, it returns null, and the caller's getComponent() then
     * throws and fails the test.
     */
    private static Intent nextStarted(Activity screen) {
        for (int s = 0; s < 30; s++) {
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) return started;
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        return null;
    }

    /** The launcher hands over to the splash, whose timers end on the intro on a first run and on Home later. */
    @Test
    public void start_launcherSplashThenIntroOnFirstRunAndHomeLater() {
        Application app = RuntimeEnvironment.getApplication();
        // The package's launch intent from the manifest must resolve to InitialSplashActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(InitialSplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity launcher = Robolectric.buildActivity(InitialSplashActivity.class, launch).setup().get();
        Intent toSplash = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), toSplash.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // The splash is built from the launcher's intent. On a first run its timers end on the
        // intro, and it finishes itself.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, toSplash).setup().get();
        assertEquals(DemoActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Writing IS_FIRST_TIME false to DATA_PREF_EDGE is what makes the next splash go to Home
        // instead of the intro.
        app.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putBoolean("IS_FIRST_TIME", false).commit();
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), nextStarted(later).getComponent().getClassName());
    }

    /** Home lists the presets, an option opens its screen, back shows the exit dialog whose Yes closes the app. */
    @Test
    public void home_presetsOptionAndExitDialog() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Window focus and a looper idle let deferred setup work run before the preset list is
        // inspected.
        controller.windowFocusChanged(true);
        HomeActivity home = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView presets = home.findViewById(R.id.presetList);
        // The list is expected to hold one item for each preset.
        assertEquals(AnalyticsLogger.getPresetsWallpapers().size(), presets.getAdapter().getItemCount());

        // The second option opens the notification screen with FLAG_ACTIVITY_CLEAR_TOP set.
        home.findViewById(R.id.secondOption).performClick();
        Intent notif = nextStarted(home);
        assertEquals(NotifMainActivity.class.getName(), notif.getComponent().getClassName());
        assertTrue((notif.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Back shows the exit dialog instead of closing at once; its Yes button finishes Home.
        home.onBackPressed();
        assertTrue(home.exitDialog.isShowing());
        home.exitDialog.findViewById(R.id.tv_buttonYes).performClick();
        assertTrue(home.isFinishing());
    }

    /** From the music screen the notification row is hidden; the screen closes with OK once overlay and audio are granted. */
    @Test
    public void permissions_musicRowsThenFinishesWhenGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // The "Music" value in "data" opens the screen for the music feature, where the
        // notification row is hidden.
        Intent intent = new Intent(app, PermissionsActivity.class).putExtra("data", "Music");
        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class, intent).setup();
        PermissionsActivity screen = controller.get();
        assertEquals(View.GONE, screen.getBinding().notificationLayout.getVisibility());
        assertEquals(app.getString(R.string.allow), screen.getBinding().audioStatus.getText().toString());

        // Tapping the audio row requests permissions with request code 200.
        screen.getBinding().audioLayout.performClick();
        assertEquals(200, shadowOf(screen).getLastRequestedPermission().requestCode);

        // Granting both audio permissions and overlay drawing, then pausing and resuming, makes
        // the screen check again: it shows granted, finishes and returns RESULT_OK.
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.MODIFY_AUDIO_SETTINGS");
        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        assertEquals(app.getString(R.string.granted), screen.getBinding().audioStatus.getText().toString());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** Apply on the preview saves the shown model and opens the live-wallpaper chooser. */
    @Test
    public void preview_applySavesModelAndOpensChooser() {
        Application app = RuntimeEnvironment.getApplication();
        // The third preset becomes the shown model; "data" true opens the preview screen.
        MyApplication.defaultModel = AnalyticsLogger.getPresetsWallpapers().get(2);
        Intent intent = new Intent(app, SetApplyEditWallpaperActivity.class).putExtra("data", true);
        SetApplyEditWallpaperActivity screen = Robolectric.buildActivity(SetApplyEditWallpaperActivity.class, intent).setup().get();

        // Apply saves the shown model, matched by file id below, and starts the wallpaper chooser.
        screen.findViewById(R.id.apply_title).performClick();

        assertEquals(LIVE_WALLPAPER_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
        assertEquals(MyApplication.defaultModel.getFileId(), EdgePrefs.getEdgeModel(app).getFileId());
        // opened to apply only, its back view closes it
        SetApplyEditWallpaperActivity applyOnly = Robolectric.buildActivity(SetApplyEditWallpaperActivity.class, new Intent(intent).putExtra("isOnlyApply", true)).setup().get();
        // With the "isOnlyApply" extra the back view finishes the screen.
        applyOnly.findViewById(R.id.back_title).performClick();
        assertTrue(applyOnly.isFinishing());
    }

    /** My Work pages the saved sets newest first; Apply makes the shown set the model and opens the chooser; Delete removes the shown set. */
    @Test
    public void myWork_newestFirstAndApply() {
        Application app = RuntimeEnvironment.getApplication();
        List<EdgeModel> presets = AnalyticsLogger.getPresetsWallpapers();
        // Presets 0, 1 and 3 are saved in that order. Shown newest first, the pages are 3, 1, 0.
        ArrayList<EdgeModel> saved = new ArrayList<>();
        saved.add(presets.get(0));
        saved.add(presets.get(1));
        saved.add(presets.get(3));
        EdgePrefs.saveEdgeModelList(app, saved);
        MyWorkActivity screen = Robolectric.buildActivity(MyWorkActivity.class).setup().get();
        ViewPager2 pager = screen.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getItemCount());

        // Page 0 holds the newest work, preset 3, so Apply saves it and also makes it
        // MyApplication.defaultModel.
        screen.findViewById(R.id.apply_title).performClick();

        assertEquals(LIVE_WALLPAPER_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
        assertEquals(presets.get(3).getFileId(), EdgePrefs.getEdgeModel(app).getFileId());
        assertEquals(presets.get(3).getFileId(), MyApplication.defaultModel.getFileId());

        // Delete on the last page (the oldest work) removes exactly that work
        pager.setCurrentItem(2, false);
        screen.findViewById(R.id.share_title).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_d).performClick();
        List<EdgeModel> stored = EdgePrefs.getEdgeModelList(app);
        assertEquals(2, stored.size());
        assertEquals(presets.get(1).getFileId(), stored.get(0).getFileId());
        assertEquals(presets.get(3).getFileId(), stored.get(1).getFileId());
        assertEquals(2, pager.getAdapter().getItemCount());
    }

    /** A data message becomes a local notification with its title and text. */
    @Test
    public void push_dataMessagePostsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        RemoteMessagingService service = Robolectric.buildService(RemoteMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("title", "New effects");
        data.putString("description", "Try the new borders");
        // The message carries only data keys. "title" becomes the notification title and
        // "description" its text.
        service.onMessageReceived(new RemoteMessage(data));
        // Idling the looper lets any posted work finish before the notification manager is read.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification is expected, and it must have a content intent so that tapping
        // it opens something.
        assertEquals(1, posted.size());
        assertNotNull(posted.get(0).contentIntent);
        assertEquals("New effects", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("Try the new borders", shadowOf(posted.get(0)).getContentText().toString());
    }
}
