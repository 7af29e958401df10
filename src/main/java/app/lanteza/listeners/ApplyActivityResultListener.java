/*
 * Applies the chosen music edge when an ad or activity result completes on the apply screen. It
 * marks music as applied, stores the current model and the service flag in EdgePrefs, starts
 * services, stores the selected position, shows a toast and returns to LanteZaMainActivity.
 * onActivityResult with RESULT_OK starts the loading animation with a new listener whose
 * onComplete then does the same work. Both paths read the shared MyApplication.currentModel and
 * musicSelectedPos.
 */
package app.lanteza.listeners;

import app.ads.BillingOverlay;
import app.ads.SplashCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.content.Intent;
import android.widget.Toast;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaMainActivity;
import com.example.musicedgelightproject.activities.LanteZa.SetApplyEditMusicActivity;

import app.util.EdgePrefs;
import app.wallpaper2.AppUtils;

/**
 * file 0 takes the first branch of onComplete and every other value takes the default branch. The
 * two branches differ only in passing 4 or 5 to ActivityInitCallback.
 */
public final class ApplyActivityResultListener implements SplashCallback, ActivityResultCallback {
    public final int file;
    public final SetApplyEditMusicActivity applyActivity;

    public ApplyActivityResultListener(SetApplyEditMusicActivity setApplyEditMusicActivity, int file) {
        this.file = file;
        this.applyActivity = setApplyEditMusicActivity;
    }

    @Override // app.ads.SplashCallback
    public final void onComplete() {
        switch (this.file) {
            case 0: {
                int defaultValue = SetApplyEditMusicActivity.DEFAULT;
                MyApplication.isMusicApplied = true;
                // currentModel and musicSelectedPos must be set before this callback fires.
                // MainActivityResultListener sets both before it opens this screen.
                EdgePrefs.saveMusicModel(this.applyActivity.activity, MyApplication.currentModel);
                EdgePrefs.setMusicServiceEnabled(this.applyActivity.activity, Boolean.TRUE);
                AppUtils.startServices(this.applyActivity.getApplication(), new ActivityInitCallback(4));
                EdgePrefs.saveMusicSelectedPos(this.applyActivity.activity, MyApplication.musicSelectedPos);
                Toast.makeText(this.applyActivity.activity, this.applyActivity.getString(R.string.selected), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this.applyActivity.activity, LanteZaMainActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing LanteZaMainActivity
                // is reused and the screens above it are dropped.
                intent.setFlags(67108864);
                this.applyActivity.startActivity(intent);
                return;
            }
            default: {
                int defaultValue = SetApplyEditMusicActivity.DEFAULT;
                MyApplication.isMusicApplied = true;
                EdgePrefs.saveMusicModel(this.applyActivity.activity, MyApplication.currentModel);
                EdgePrefs.setMusicServiceEnabled(this.applyActivity.activity, Boolean.TRUE);
                AppUtils.startServices(this.applyActivity.getApplication(), new ActivityInitCallback(5));
                EdgePrefs.saveMusicSelectedPos(this.applyActivity.activity, MyApplication.musicSelectedPos);
                Toast.makeText(this.applyActivity.activity, this.applyActivity.getString(R.string.selected), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this.applyActivity.activity, LanteZaMainActivity.class);
                intent.setFlags(67108864);
                this.applyActivity.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResultData = (ActivityResult) obj;
        int defaultValue = SetApplyEditMusicActivity.DEFAULT;

        // -1 is Activity.RESULT_OK. Any other result code, such as a cancel, does nothing.
        if (activityResultData.getResultCode() == -1) {
            // A fresh listener with file 2 is created, so when the loading animation completes,
            // onComplete runs its default branch for this activity.
            this.applyActivity.adLoader.startLoadingAnimation(this.applyActivity.activity, ((BillingOverlay) this.applyActivity.binding.second).getContainer(), new ApplyActivityResultListener(this.applyActivity, 2));
        }
    }
}
