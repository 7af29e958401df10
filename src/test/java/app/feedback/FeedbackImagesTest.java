/*
 * Robolectric test of the feedback screen's image picking. A picker result holding seven URIs is
 * fed to FeedbackResultHandler, and then the adapter's remove listener is called for the first
 * image.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.activities.settings.feedback.SuggestionOrFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The feedback screen's picked images: at most five are kept (with a warning), and removing one updates the list. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackImagesTest {

    @Test
    public void pickedImages_capAtFive_andRemove() {
        SuggestionOrFeedbackActivity feedback = Robolectric.buildActivity(SuggestionOrFeedbackActivity.class).setup().get();
        ClipData clip = ClipData.newRawUri("images", Uri.parse("content://media/1"));
        // Items 2 to 7 join the first, giving seven picked URIs, two more than the limit.
        for (int i = 2; i <= 7; i++) clip.addItem(new ClipData.Item(Uri.parse("content://media/" + i)));
        Intent picked = new Intent();
        picked.setClipData(clip);
        new FeedbackResultHandler(feedback, 0).onActivityResult(new ActivityResult(Activity.RESULT_OK, picked));
        // Only the first five are kept, in both the activity's list and the adapter, and the cap
        // shows the max-images toast.
        assertEquals(5, feedback.attachments.size());
        assertEquals(5, feedback.binding().imageList.getAdapter().getItemCount());
        assertEquals(feedback.getString(R.string.feedback_max_images), ShadowToast.getTextOfLatestToast());

        ((ImageUriAdapter) feedback.binding().imageList.getAdapter()).listener.invoke(0);
        assertEquals(4, feedback.binding().imageList.getAdapter().getItemCount());
        assertEquals(Uri.parse("content://media/2"), feedback.attachments.get(0));
    }
}
