/*
 * Receives results of activities launched from the preset wallpaper screen, and mode tells which
 * launch it was. In mode 0 a successful result leads to applying the preset: it saves the default
 * edge model, applies the wallpaper, removes the drawables from two colour labels and reports
 * success to the caller. Any other mode records whether the preset wallpaper was set.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util.EdgePrefs;
import app.wallpaper2.AppUtils;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.SetApplyEditWallpaperActivity;

public final class WallpaperResultListener implements ActivityResultCallback<ActivityResult> {

    public final int mode;

    public final SetApplyEditWallpaperActivity activity;

    public WallpaperResultListener(SetApplyEditWallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        int mode = this.mode;
        SetApplyEditWallpaperActivity activity = this.activity;
        ActivityResult activityResult = result;
            switch (mode) {
            case 0: {
                int i = SetApplyEditWallpaperActivity.NO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
                // A result code of -1 is Activity.RESULT_OK, and any other code, including a
                // cancel, leaves everything unchanged.
                if (activityResult.getResultCode() == -1) {
                    EdgePrefs.saveEdgeModel(activity.selfActivity, MyApplication.defaultModel);
                    // As with the apply button, a running wallpaper service gets a progress dialog
                    // and a mode 1 WorkerThread before applyWallpaper.
                    if (AppUtils.isWallpaperServiceRunning(activity)) {
                        ProgressDialog dialog = ProgressDialog.show(activity, "", activity.getString(R.string.progress_message));
                        Thread checkThread = new WorkerThread(1, activity, dialog);
                        checkThread.start();
                        activity.applyWallpaper();
                    } else {
                        activity.applyWallpaper();
                    }
                    TextView colorsText1 = (TextView) activity.findViewById(R.id.txtWallpaperEditColors1);
                    colorsText1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    TextView colorsText2 = (TextView) activity.findViewById(R.id.txtWallpaperEditColors2);
                    colorsText2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // Passes RESULT_OK back to whichever screen started this activity.
                    activity.setResult(-1);
                }
                break;
                }
            default: {
                int i = SetApplyEditWallpaperActivity.NO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activityResult.getResultCode() == -1) {

                    // On success the preset flag is set, the main edge model type is stored as 2
                    // and the screen closes. On any other result only the flag is cleared and the
                    // screen stays open.
                    EdgePrefs.setPresetWallEnabled(activity.selfActivity, Boolean.TRUE);
                    EdgePrefs.saveMainAddEdgeModelType(activity.selfActivity, 2);
                    activity.finish();
                } else {
                    EdgePrefs.setPresetWallEnabled(activity.selfActivity, Boolean.FALSE);
                }

                break;
            }
        }
    }
}
