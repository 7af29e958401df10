/*
 * Handles activity results for SetApplyEditMagicalActivity. The kind field picks the behaviour:
 * kind 0 updates the apply button after the live-wallpaper chooser returns, and any other kind
 * ignores the result.
 */
package magical;

import android.app.Activity;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.activities.MagicalWallpapers.SetApplyEditMagicalActivity;

/** Result callbacks of SetApplyEditMagicalActivity: kind 0 = back from the live-wallpaper chooser (set: the apply button reads "started"); kind 1 has no launch. */
public final class ApplyCallback implements ActivityResultCallback<ActivityResult> {
    public final SetApplyEditMagicalActivity activity;
    public final int kind;

    public ApplyCallback(SetApplyEditMagicalActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // One class serves several launchers. kind, fixed at construction, decides which branch
        // handles the result.
        switch (this.kind) {
            case 0:
                // Only RESULT_OK changes the button; a cancelled chooser leaves it enabled and
                // unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    TextView applyButton = (TextView) this.activity.findViewById(R.id.apply_btn);
                    applyButton.setText(this.activity.getString(R.string.started));
                    // The button shows the started text and is disabled, so applying again needs
                    // the screen to be recreated.
                    applyButton.setEnabled(false);
                }
                return;
            // Any kind other than 0 returns without reading the result.
            default:
                return;
        }
    }
}
