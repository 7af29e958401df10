/*
 * Starts the edge editor once with each form of its "data" extra. A passed EdgeModel must become
 * the model stored in EdgePrefs and shown by the speed bar. A boolean true must hide the edge and
 * wallpaper sections.
 */
package com.example.musicedgelightproject.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import app.util.EdgePrefs;

import com.example.musicedgelightproject.Models.EdgeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "data" extra of the editor: My Work's edit sends the model to edit; a true boolean hides the edge and wallpaper sections. */
@RunWith(RobolectricTestRunner.class)
public class AddEdgeLightningTest {
    @Test
    public void dataExtra() {
        EdgeModel m = new EdgeModel();
        m.setSpeed(42);
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddEdgeLightning.class).putExtra("data", m);
        AddEdgeLightning a = Robolectric.buildActivity(AddEdgeLightning.class, edit).setup().get();
        // The speed 42 is read back from storage and from the seek bar, so the passed model
        // reached both.
        assertEquals(42, EdgePrefs.getEdgeModel(a).getSpeed());
        assertEquals(42, a.getBinding().speed.getProgress());
        // The visible edge options here are the baseline for the GONE checks on the second screen.
        assertEquals(View.VISIBLE, a.getBinding().layoutEdgeOptions.getVisibility());

        Intent hide = new Intent(RuntimeEnvironment.getApplication(), AddEdgeLightning.class).putExtra("data", true);
        AddEdgeLightning b = Robolectric.buildActivity(AddEdgeLightning.class, hide).setup().get();
        assertEquals(View.GONE, b.getBinding().layoutEdgeOptions.getVisibility());
        assertEquals(View.GONE, b.getBinding().layoutWallpaperOptions.getVisibility());
    }
}
