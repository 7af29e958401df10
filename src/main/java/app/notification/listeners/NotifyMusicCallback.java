/*
 * Callback for the music-notification editor with two jobs. A segmented-button change switches the
 * listed colour source and rebuilds the list. A RESULT_OK activity result saves and restarts
 * through the activity; any other result is ignored.
 */
package app.notification.listeners;

import com.example.musicedgelightproject.activities.Notification.NotifyMusicEditActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import app.util.EdgePrefs;

public final class NotifyMusicCallback implements ActivityResultCallback, SegmentedButtonGroup.OnPositionChangedListener {
    public final NotifyMusicEditActivity activity;

    public NotifyMusicCallback(NotifyMusicEditActivity notifyMusicEditActivity) {
        this.activity = notifyMusicEditActivity;
    }

    @Override
    public void onPositionChanged(int index) {
        NotifyMusicEditActivity activity = this.activity;
        // Position 0 selects layoutType 1 with the explore colours. Any other position selects
        // layoutType 2 with the saved colour collection.
        if (index == 0) {
            activity.layoutType = 1;
            activity.musicList = EdgePrefs.getExploreColors(activity.activity);
            // setupList runs after musicList and layoutType are set, so the list is built from the
            // new source.
            activity.setupList();
        } else {
            activity.layoutType = 2;
            activity.musicList = EdgePrefs.getColorCollection(activity.activity);
            activity.setupList();
        }
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult resultData = (ActivityResult) result;
        int zero = NotifyMusicEditActivity.defaultValue;
        NotifyMusicEditActivity activity = this.activity;
        if (resultData.getResultCode() == -1) {
            activity.saveAndRestart();
        }
    }
}
