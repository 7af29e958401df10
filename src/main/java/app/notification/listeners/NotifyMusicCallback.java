package app.notification.listeners;

import com.example.musicedgelightproject.activities.Notification.NotifyMusicEditActivity;

import app.result.ActivityResultData;
import app.result.ResultCallback;
import app.ui.ModeSelectCallback;
import app.util.EdgePrefs;

public final class NotifyMusicCallback implements ResultCallback, ModeSelectCallback {
    public final NotifyMusicEditActivity activity;

    public NotifyMusicCallback(NotifyMusicEditActivity notifyMusicEditActivity) {
        this.activity = notifyMusicEditActivity;
    }

    @Override
    public void onModeSelected(int index) {
        NotifyMusicEditActivity activity = this.activity;
        if (index == 0) {
            activity.layoutType = 1;
            activity.musicList = EdgePrefs.getExploreColors(activity.activity);
            activity.setupList();
        } else {
            activity.layoutType = 2;
            activity.musicList = EdgePrefs.getColorCollection(activity.activity);
            activity.setupList();
        }
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResultData resultData = (ActivityResultData) result;
        int zero = NotifyMusicEditActivity.defaultValue;
        NotifyMusicEditActivity activity = this.activity;
        // Only RESULT_OK (-1) saves and restarts. Any other result changes nothing.
        if (resultData.resultCode == -1) {
            activity.saveAndRestart();
        }
    }
}
