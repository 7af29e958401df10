/*
 * Robolectric tests of EdgePrefs round trips. An edge model and the editor's WallpaperSettings are
 * saved and read back through shared preferences, and a corrupt stored model is replaced by a
 * default. A second test compares MyApplication's default model with the first preset.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Models.WallpaperSettings;
import com.example.musicedgelightproject.Utils.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What EdgePrefs keeps comes back as saved; the preset catalogue gives the app its default model. */
@RunWith(RobolectricTestRunner.class)
public class EdgePrefsTest {

    @Test
    public void savedModelAndEditorStateComeBack() {
        Context context = RuntimeEnvironment.getApplication();
        EdgeModel model = AnalyticsLogger.getPresetsWallpapers().get(2);
        // A border size of 17 is set so the read-back shows the saved value rather than the
        // preset's own.
        model.setBORDER_SIZE(17);
        EdgePrefs.saveEdgeModel(context, model);
        EdgeModel read = EdgePrefs.getEdgeModel(context);
        assertEquals(17, read.getBORDER_SIZE());
        // The preset at index 2 has file id 3, and the round trip keeps it.
        assertEquals(3, read.getFileId());
        assertArrayEquals(model.getColorsList(), read.getColorsList());

        WallpaperSettings settings = new WallpaperSettings();
        settings.presetIndex = 4;
        settings.clockType = "Digital";
        EdgePrefs.saveTempModel(context, settings);
        WallpaperSettings back = EdgePrefs.getTempModel(context);
        assertEquals(4, back.presetIndex);
        assertEquals("Digital", back.clockType);
        // backgroundPreset was never set, yet it reads back as -1.
        assertEquals(-1, back.backgroundPreset);

        // A broken stored model falls back to a default that keeps the saved corner radii.
        context.getSharedPreferences("DATA_PREF_EDGE", 0).edit().putString("DATA_PREF_EDGE_MODEL", "{broken").putInt("DATA_TOP_RADIUS", 9).apply();
        // apply() updates the in-memory preferences at once, so this read already sees the broken
        // JSON and the radius of 9.
        assertEquals(9, EdgePrefs.getEdgeModel(context).getBORDER_TOP_RADIUS());
    }

    @Test
    public void defaultModelIsTheFirstPreset() {
        EdgeModel first = AnalyticsLogger.getPresetsWallpapers().get(0);
        assertEquals(first.getFileId(), MyApplication.defaultModel.getFileId());
        assertArrayEquals(first.getColorsList(), MyApplication.defaultModel.getColorsList());
        // The preset list starts on its first tab.
        assertEquals(0, MyApplication.presetList.selectedTab);
    }
}
