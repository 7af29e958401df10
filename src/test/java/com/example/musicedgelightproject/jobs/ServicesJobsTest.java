/*
 * Robolectric tests that drive the app's background services through their entry points and check
 * what they draw, show, post and schedule. The nested shadows stand in for platform pieces the
 * services need off-device: the static Visualizer range queries, the wallpaper engine's preview
 * check, and surface holders whose canvas paints into a readable bitmap. All tests share one
 * application and its LocalBroadcastManager. send() posts a ServiceAction under the
 * "mainServiceupdate" action and then idles the main looper, so receivers have run before the next
 * assertion. Each test saves its preferences through EdgePrefs before building the service, so the
 * state under test is stored when the service starts.
 */
package com.example.musicedgelightproject.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.audiofx.Visualizer;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.jalnetor.BorderClockView;
import app.main.GradientType;
import app.main.ServiceAction;
import app.notification.listeners.EdgeEffectData;
import app.util.EdgePrefs;
import app.wallpaper.EdgeWallpaperEngine;

import com.android.internal.view.BaseSurfaceHolder;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Models.SliderState;
import com.example.musicedgelightproject.Services.*;
import com.example.musicedgelightproject.Services.NotificationServices.EdgeNotificationService;
import com.example.musicedgelightproject.Services.NotificationServices.NotificationService;
import com.example.musicedgelightproject.activities.Notification.LockScreenActivity;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowVisualizer;

/** Jobs: edge live wallpaper, MainControlService, notification listener, the services nothing in the app starts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ServicesJobsTest.VisualizerRanges.class)
public class ServicesJobsTest {

    /** Robolectric's Visualizer shadow lacks the two static range queries the services call. */
    @Implements(Visualizer.class)
    public static class VisualizerRanges extends ShadowVisualizer {
        /**
         * Fixed minimum and maximum capture sizes, so code that sizes a Visualizer from the static
         * range gets a usable pair under the test runtime.
         */
        @Implementation
        protected static int[] getCaptureSizeRange() { return new int[]{128, 1024}; }
        /**
         * A fixed upper capture rate for the same reason; it lets a service pick a rate without
         * real audio hardware.
         */
        @Implementation
        protected static int getMaxCaptureRate() { return 20000; }
    }

    /** An engine outside a real wallpaper attach has no IWallpaperEngine: it is not a preview. */
    @Implements(WallpaperService.Engine.class)
    public static class DetachedEngine {
        /**
         * Reporting false makes the engine take its non-preview path during the wallpaper test.
         */
        @Implementation
        protected boolean isPreview() { return false; }
    }

    /** A surface holder whose canvas is a bitmap, for the engine's getSurfaceHolder().lockCanvas(). */
    static final class BitmapHolder extends BaseSurfaceHolder {
        /**
         * The 400 x 800 ARGB bitmap that every lockCanvas() wraps; tests read pixels from it after
         * a frame, and the notification test lays its view out to the same size.
         */
        final Bitmap bitmap = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
        @Override public void onUpdateSurface() {}
        @Override public void onRelayoutContainer() {}
        @Override public boolean onAllowLockCanvas() { return true; }
        @Override public boolean isCreating() { return false; }
        @Override public void setFixedSize(int w, int h) {}
        @Override public void setKeepScreenOn(boolean b) {}
        /**
         * Each call wraps the same bitmap in a new Canvas, so frames drawn one after another land
         * in one image.
         */
        @Override public Canvas lockCanvas() { return new Canvas(bitmap); }
        /**
         * Nothing is posted anywhere; the drawn pixels are already in the bitmap.
         */
        @Override public void unlockCanvasAndPost(Canvas canvas) {}
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());

    /**
     * The action travels as the "data" extra. LocalBroadcastManager.sendBroadcast delivers through
     * the main looper, so without the idle the receiver would not yet have run when the caller
     * asserts.
     */
    private void send(ServiceAction action) {
        lbm.sendBroadcast(new Intent("mainServiceupdate").putExtra("data", action));
        ShadowLooper.idleMainLooper();
    }

    /**
     * DetachedEngine is added on top of the class-level shadow because this test creates the
     * engine without a real wallpaper attach.
     */
    @Test
    @Config(shadows = {ServicesJobsTest.VisualizerRanges.class, ServicesJobsTest.DetachedEngine.class})
    public void edgeWallpaperDrawsTheSavedModelAndReloadsOnUpdate() throws Exception {
        // The model is saved before the service is set up, so its border size of 20 is what the
        // engine loads.
        EdgeModel model = new EdgeModel();
        model.setBORDER_SIZE(20);
        EdgePrefs.saveEdgeModel(app, model);
        WallpaperServiceMain service = Robolectric.setupService(WallpaperServiceMain.class);
        EdgeWallpaperEngine engine = (EdgeWallpaperEngine) service.onCreateEngine();
        BitmapHolder holder = new BitmapHolder();
        // Engine.getSurfaceHolder() returns this private field, so replacing it by reflection
        // makes drawFrame() paint into the test bitmap instead of a real surface.
        Field f = WallpaperService.Engine.class.getDeclaredField("mSurfaceHolder");
        f.setAccessible(true);
        f.set(engine, holder);

        engine.onSurfaceCreated(holder);
        // The expected width is the saved size plus 5: 20 gives 25 here, and 40 gives 45 after the
        // reload below.
        assertEquals(25, engine.borderWidth);
        assertFalse(engine.borderPath.isEmpty());
        engine.drawFrame();
        // the border is stroked along the left edge of the frame
        assertNotEquals(0, holder.bitmap.getPixel(6, 400));

        // a saved change: the next frame reloads the model
        model.setBORDER_SIZE(40);
        EdgePrefs.saveEdgeModel(app, model);
        // Flagging the update before running the ticker once on this thread is what makes that
        // frame reload the model rather than reuse the loaded one.
        EdgePrefs.markWallUpdated(app);
        engine.frameTicker.run();
        assertEquals(45, engine.borderWidth);

        // a text border whose text is empty draws nothing and the frame ends
        model.setBORDER_SHAPE("text");
        model.setBORDER_TEXT("");
        EdgePrefs.saveEdgeModel(app, model);
        EdgePrefs.markWallUpdated(app);
        // The frame runs on its own daemon thread with a ten-second join, so a frame that never
        // returns fails the isAlive check instead of hanging the test run. The daemon flag means a
        // stuck thread does not keep the JVM alive.
        Thread frame = new Thread(engine.frameTicker);
        frame.setDaemon(true);
        frame.start();
        frame.join(10000);
        assertFalse(frame.isAlive());

        EdgePrefs.setAppOverdraw(app, true);
        // sendBroadcastSync delivers on the calling thread before returning, so no looper idle is
        // needed before checking powerConnected.
        lbm.sendBroadcastSync(new Intent("WallpaperUpdate"));
        assertTrue(engine.powerConnected);
        // Tearing the surface down ends the engine's frame work before the test finishes.
        engine.onSurfaceDestroyed(holder);
    }

    @Test
    public void mainControlServiceShowsItsOverlays() {
        // Overlay and audio permissions, both enabled switches and a running-service list that
        // contains the wallpaper service are all set up before create, so the service starts in
        // that state.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.MODIFY_AUDIO_SETTINGS");
        EdgePrefs.setMusicServiceEnabled(app, true);
        EdgePrefs.setAppOverdraw(app, true);
        ActivityManager.RunningServiceInfo wallpaper = new ActivityManager.RunningServiceInfo();
        wallpaper.service = new ComponentName(app, WallpaperServiceMain.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(wallpaper));

        // Only create() is run, with no start command; the foreground notification checked below
        // is therefore posted during create.
        ServiceController<MainControlService> controller = Robolectric.buildService(MainControlService.class).create();
        MainControlService service = controller.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(224, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("maincontrolchannel", notification.getChannelId());

        // the app goes to the background: app-wide edge and music edge (fed by the Visualizer)
        send(ServiceAction.MainServiceShow);
        // A non-null parent means the overlay's root view was added to a window.
        assertNotNull(service.getEdgeRenderer().rootView.getParent());
        assertNotNull(service.getAudioLightTask().rootView.getParent());
        assertTrue(service.getVisualizerActive());
        // The border view is kept now because Hide clears the renderer, and the view is still
        // checked afterwards.
        BorderClockView border = service.getEdgeRenderer().borderView;

        // the app comes back: both go
        send(ServiceAction.MainServiceHide);
        assertNull(service.getEdgeRenderer());
        assertNull(service.getAudioLightTask());
        // the edge's draw loop ends with its surface, and its clock shows today's date
        border.surfaceCreated(border.getHolder());
        border.surfaceDestroyed(border.getHolder());
        assertFalse(border.handler.hasCallbacks(border.redrawTask));
        border.updateTime();
        // Calendar.MONTH is zero-based, hence the +1: in March the expected text is day/3/year.
        // Neither part is zero-padded.
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.DAY_OF_MONTH) + "/" + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR), border.dayOfMonth + "/" + border.month + "/" + border.year);

        // a notification: the saved notification edge opens
        send(ServiceAction.NotificationUpdate);
        assertNotNull(service.getPreviewRenderer());
        controller.destroy();
        assertNull(service.getPreviewRenderer());
    }

    /** A surface view whose holder draws into a bitmap. */
    @Implements(SurfaceView.class)
    public static class BitmapSurface extends ShadowSurfaceView {
        /**
         * One holder per shadowed view, so a test can reach the drawn bitmap through
         * Shadow.extract on that view.
         */
        final BitmapHolder holder = new BitmapHolder();
        @Implementation @Override
        protected SurfaceHolder getHolder() { return holder; }
    }

    /**
     * Native graphics mode makes Canvas calls rasterize real pixels into the bitmap, which the
     * colour counting below depends on.
     */
    @Test
    @Config(shadows = {ServicesJobsTest.VisualizerRanges.class, ServicesJobsTest.BitmapSurface.class})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void postedNotificationLightsTheEdgeOrOpensTheLockScreen() {
        // The saved notification edge gets a green-to-blue sweep gradient, which the pixel check
        // at the end looks for instead of red.
        EdgeEffectData effect = EdgePrefs.getNotificationEdgeModel(app);
        effect.edgeModel.setANIM(GradientType.Sweep);
        effect.edgeModel.setColorsList(new int[]{Color.GREEN, Color.BLUE});
        EdgePrefs.saveNotificationModel(app, effect);
        // Notification settings are saved as active with a value of 3 before the listener is
        // created.
        SliderState settings = new SliderState();
        settings.active = true;
        settings.value = 3;
        EdgePrefs.saveNotificationSettings(app, settings);
        ShadowSettings.setCanDrawOverlays(true);
        MainControlService main = Robolectric.buildService(MainControlService.class).create().get();
        NotificationService listener = Robolectric.setupService(NotificationService.class);
        Notification n = new Notification();
        n.tickerText = "New message";
        // The notification comes from another package, with post time 1000 and the current user,
        // so the listener treats it as a normal third-party post.
        StatusBarNotification posted = new StatusBarNotification("com.other.app", "com.other.app", 1, null, 1000, 1000, 0, n, Process.myUserHandle(), 0L);

        // With the keyguard not restricting input, a post opens the preview renderer inside the
        // main service.
        listener.onNotificationPosted(posted);
        ShadowLooper.idleMainLooper();
        assertNotNull(main.getPreviewRenderer());

        // Restricted input mode stands for a locked device; the second post is then expected to
        // start the lock-screen activity within 500 ms of looper time.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        listener.onNotificationPosted(posted);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());

        // the lock screen's edge is stroked with the saved sweep gradient, not plain red
        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class, started).setup().get();
        // The edge view is the container's first child. It is laid out at 400 x 800 so that its
        // drawing fills the shadow bitmap of the same size.
        View edgeView = lock.effectContainer.getChildAt(0);
        edgeView.layout(0, 0, 400, 800);
        ((SurfaceHolder.Callback) edgeView).surfaceCreated(null);
        // The BitmapSurface shadow of this view owns the holder, so its bitmap is where the edge
        // was drawn.
        Bitmap frame = ((BitmapSurface) Shadow.extract(edgeView)).holder.bitmap;
        int red = 0, gradient = 0;
        // Every second pixel is sampled on both axes, 200 x 200 columns by 400 rows, which gives
        // 80,000 samples.
        for (int x = 0; x < 400; x += 2) for (int y = 0; y < 800; y += 2) {
            int p = frame.getPixel(x, y);
            // Strong red with little green and blue counts as red; low red with strong green or
            // blue counts as gradient. For example, pure GREEN (0, 255, 0) counts only as
            // gradient.
            if (Color.red(p) > 200 && Color.green(p) < 60 && Color.blue(p) < 60) red++;
            if (Color.red(p) < 100 && (Color.green(p) > 150 || Color.blue(p) > 150)) gradient++;
        }
        assertEquals(0, red);
        assertTrue(gradient > 0);
    }

    /**
     * Each listed service must be declared in the manifest; getServiceInfo throws
     * NameNotFoundException for a component that is not declared, which fails the test.
     */
    @Test
    public void servicesNothingStartsAreRegisteredAndRun() throws Exception {
        for (Class<?> c : new Class<?>[]{EdgeAppOverDrawServiceLive.class, LanteZaServiceLive.class, EdgeNotificationService.class, EdgePreviewService.class, CheckOnService.class}) {
            assertNotNull(app.getPackageManager().getServiceInfo(new ComponentName(app, c), 0));
        }
        ShadowSettings.setCanDrawOverlays(true);
        // The service is created and then given one start with flags 0 and start id 1, carrying a
        // default EdgeModel in "data".
        org.robolectric.android.controller.ServiceController<EdgeAppOverDrawServiceLive> overDrawRun = Robolectric.buildService(EdgeAppOverDrawServiceLive.class,
                new Intent().putExtra("data", new EdgeModel())).create().startCommand(0, 1);
        EdgeAppOverDrawServiceLive overDraw = overDrawRun.get();
        assertEquals(215, shadowOf(overDraw).getLastForegroundNotificationId());
        assertNotNull(overDraw.runningEffect.rootView.getParent());
        // a second start replaces the running effect: the first one's overlay goes
        android.view.View first = overDraw.runningEffect.rootView;
        overDrawRun.startCommand(0, 2);
        assertNull(first.getParent());

        // Only create() is run; the foreground notification and the attached overlay are expected
        // from that alone.
        LanteZaServiceLive music = Robolectric.buildService(LanteZaServiceLive.class).create().get();
        assertEquals(217, shadowOf(music).getLastForegroundNotificationId());
        assertNotNull(music.effectRenderer.rootView.getParent());

        // An EdgeEffectData with a default model and an empty string is passed; the test only
        // requires that a light effect exists afterwards.
        EdgeNotificationService edge = Robolectric.buildService(EdgeNotificationService.class,
                new Intent().putExtra("data", new EdgeEffectData(new EdgeModel(), ""))).create().startCommand(0, 1).get();
        assertNotNull(edge.lightEffect);

        assertNotNull(Robolectric.buildService(EdgePreviewService.class).create().get().onBind(new Intent()));
        // Creating the service alone must schedule its next check.
        Robolectric.buildService(CheckOnService.class).create();
        // the next check is five seconds from now, not at a past instant
        assertEquals(android.os.SystemClock.elapsedRealtime() + 5000, shadowOf((android.app.AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().triggerAtTime);
    }
}
