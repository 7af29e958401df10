/*
 * Robolectric test that binds one wallpaper row of WallpaperAdapter twice: first with the entry
 * locked and its progress at "42", then unlocked. Each time it checks which of the progress block
 * and the thumbnail is visible.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.example.musicedgelightproject.Models.EdgeEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** A wallpaper row shows the download progress that the "ImageWallpapers" receiver writes into its entry. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperAdapterTest {
    @Test
    public void rowShowsProgressWhileDownloadingAndTheThumbnailOtherwise() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<EdgeEntry> items = new ArrayList<>();
        // The file path is never created, so the row has no downloaded image to show.
        EdgeEntry entry = new EdgeEntry("wall_1", activity.getFilesDir() + "/Downloads/wall_1.jpg", "http://127.0.0.1:9/wall_1.jpg");
        items.add(entry);
        WallpaperAdapter adapter = new WallpaperAdapter(activity, items, null);
        // The holder is created with a bare FrameLayout as its parent and view type 0.
        EdgeModelHolder holder = (EdgeModelHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        // A locked entry with a progress string is the downloading state: "42" becomes bar value
        // 42 and the subtitle "42%".
        entry.locked = true;
        entry.progress = "42";
        adapter.onBindViewHolder(holder, 0);
        assertEquals(42, holder.progressBar.getProgress());
        assertEquals("42%", holder.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, holder.progressContainer.getVisibility());
        assertEquals(View.GONE, holder.thumbnail.getVisibility());

        entry.locked = false; // download finished (file still absent): the download thumbnail comes back
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.progressContainer.getVisibility());
        assertEquals(View.VISIBLE, holder.thumbnail.getVisibility());
    }
}
