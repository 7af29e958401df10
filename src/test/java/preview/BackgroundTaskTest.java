package preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.example.musicedgelightproject.CustomViews.EdgeSurfaceView;
import com.example.musicedgelightproject.Models.EdgeModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live edge preview of the detail screens: shown over the window, fed the re-read model, removed on pause. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    @Test
    public void previewIsLaidOverTheWindowFollowsTheModelAndGoesAway() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int before = decor.getChildCount();
        BackgroundTask task = new BackgroundTask(activity, new EdgeModel(new int[]{Color.RED, Color.BLUE}));

        task.start();
        task.start(); // a second start (onResume twice) must not stack two previews
        assertEquals(before + 1, decor.getChildCount());
        EdgeSurfaceView view = (EdgeSurfaceView) decor.getChildAt(decor.getChildCount() - 1);
        assertSame(view, task.view);
        // the clock styles draw today's date
        view.updateTime();
        Calendar now = Calendar.getInstance();
        assertEquals(new SimpleDateFormat("EEEE").format(now.getTime()) + " " + now.get(Calendar.DAY_OF_MONTH) + "/" + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.YEAR),
                view.weekdayName + " " + view.dayOfMonth + "/" + view.month + "/" + view.year);

        // a save re-reads the model and pushes it: the surface is not created yet, so the view keeps it for later
        EdgeModel edited = new EdgeModel(new int[]{Color.GREEN, Color.YELLOW});
        task.update(edited);
        assertSame(edited, view.model);

        task.stop();
        assertEquals(before, decor.getChildCount());
        assertNull(view.getParent());
        assertNull(task.view);
        task.update(edited); // a save while paused only keeps the model
        assertNotNull(task.model);
    }
}
