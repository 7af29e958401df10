package com.example.musicedgelightproject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of the start: resolves the launcher through the manifest's MAIN/LAUNCHER entry, starts it with
 * the manifest's Application, follows every screen the program starts, prints each one and the texts it shows, and
 * writes a PNG of the last one (Home) to target/home.png.  Run: mvn -B -ntp test -Dtest=StartProgram
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        for (int i = 0; i < 8 && intent != null; i++) {
            if (intent.getComponent() == null) {
                System.out.println("Leaves the app: " + intent);
                break;
            }
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Screen: " + type.getSimpleName());
            print(screen.getWindow().getDecorView(), "  ");
            intent = next(screen, type == com.example.musicedgelightproject.activities.settings.DemoActivity.class ? R.id.btnNext
                    : type == com.example.musicedgelightproject.activities.edge.MNotchActivity.class ? 2131362614 : 0);
        }
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of " + screen.getClass().getSimpleName() + ": " + png.getAbsolutePath());
    }

    /**
     * Lets the screen's own timers run (the splash waits a few seconds) until it starts the next screen; on the intro
     * pages and the notch setup the user taps the button that goes on (Next, and the notch screen's confirm).
     */
    private static Intent next(Activity screen, int goOn) {
        for (int s = 0; s < 30; s++) {
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) return started;
            if (goOn != 0) screen.findViewById(goOn).performClick();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        return null;
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(indent + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent);
    }
}
