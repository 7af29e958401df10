/*
 * Receives results from activities the main screen launches. file 0 calls enableLanteZa on
 * RESULT_OK. Any other value treats the result as a chosen preset position: it makes that list
 * entry the shared current model, fixes its speed and thickness by position and opens
 * SetApplyEditMusicActivity. onDismiss, as an ActionHandler, clears the activity's requesting
 * flag.
 */
package app.lanteza.listeners;

import android.content.Intent;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.Models.GradientConfig;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaMainActivity;
import com.example.musicedgelightproject.activities.LanteZa.SetApplyEditMusicActivity;

import app.ui.actions.ActionHandler;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MainActivityResultListener implements ActivityResultCallback, ActionHandler {
    public final LanteZaMainActivity mainActivity;
    public final int file;

    public MainActivityResultListener(LanteZaMainActivity lanteZaMainActivity, int file) {
        this.file = file;
        this.mainActivity = lanteZaMainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        GradientConfig gradientConfig;
        int file = this.file;
        LanteZaMainActivity lanteZaMainActivity = this.mainActivity;
        ActivityResult activityResultData = (ActivityResult) obj;

        switch (file) {
            case 0: {
                int noPosition = LanteZaMainActivity.NO_POSITION;
                // -1 is Activity.RESULT_OK. Other result codes are ignored.
                if (activityResultData.getResultCode() == -1) {
                    lanteZaMainActivity.enableLanteZa();
                    return;
                }
                return;
            }
            default: {
                int noPosition = LanteZaMainActivity.NO_POSITION;
                // A non-OK code or a missing Intent both return here, so nothing below runs
                // without result data.
                if (activityResultData.getResultCode() != -1 || activityResultData.getData() == null) {
                    return;
                }
                // A result Intent without a position extra selects entry 0.
                int intExtra = activityResultData.getData().getIntExtra("position", 0);
                if (lanteZaMainActivity.recyclerView.getAdapter() != null) {
                    lanteZaMainActivity.recyclerView.getAdapter().notifyItemChanged(intExtra);
                }
                // intExtra must index musicList, or get throws before currentModel changes. The
                // entry must also be a GradientConfig, or the cast throws.
                Object item = lanteZaMainActivity.musicList.get(intExtra);
                gradientConfig = (GradientConfig) item;
                // currentModel now refers to the list entry itself, so the speed and thickness set
                // below change both at once.
                MyApplication.currentModel = gradientConfig;
                // Each preset position has a fixed speed/thickness pair
                int presetNumber = intExtra + 1;
                // Speed rises every three presets. For example, position 4 gives preset 5, speed
                // 2, thickness 2. The first row sets thickness in the order 1, 3, 2, while the
                // other rows use 1, 2, 3.
                if (presetNumber == 1) {
                    gradientConfig.speed = 1;
                    gradientConfig.thickness = 1;
                } else if (presetNumber == 2) {
                    gradientConfig.speed = 1;
                    gradientConfig.thickness = 3;
                } else if (presetNumber == 3) {
                    gradientConfig.speed = 1;
                    gradientConfig.thickness = 2;
                } else if (presetNumber == 4) {
                    gradientConfig.speed = 2;
                    gradientConfig.thickness = 1;
                } else if (presetNumber == 5) {
                    gradientConfig.speed = 2;
                    gradientConfig.thickness = 2;
                } else if (presetNumber == 6) {
                    gradientConfig.speed = 2;
                    gradientConfig.thickness = 3;
                } else if (presetNumber == 7) {
                    gradientConfig.speed = 3;
                    gradientConfig.thickness = 1;
                } else if (presetNumber == 8) {
                    gradientConfig.speed = 3;
                    gradientConfig.thickness = 2;
                } else {
                    // Positions beyond 8 keep whatever speed and thickness the entry already had.
                    if (presetNumber == 9) {
                        gradientConfig.speed = 3;
                        gradientConfig.thickness = 3;
                    }
                }
                // musicSelectedPos carries the chosen position. ApplyActivityResultListener later saves it
                // as the selected position.
                MyApplication.musicSelectedPos = intExtra;
                lanteZaMainActivity.startActivity(new Intent(lanteZaMainActivity.activity, SetApplyEditMusicActivity.class));
                return;
            }
        }
    }

    @Override // app.ui.actions.ActionHandler
    public final void onDismiss() {
        this.mainActivity.requesting = false;
    }
}
