/*
 * Handles the two buttons of the analog clock colour screen, chosen by index. Index 0 copies the
 * three hand colours from the activity's model into the app-wide MyApplication.defaultModel,
 * applies the model and closes the screen with result code 1001. Any other index resets every hand
 * to colour 0, clears the stored list positions and the highlight in the three colour lists, and
 * redraws the preview. Both paths disable the clicked view while they run and enable it again
 * before returning.
 */
package app.edge.listeners;

import android.view.View;

import app.adapter.ColorAdapter;
import b2.ColorControls;

import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.edge.DetailAnalogClockActivity;

public final class AnalogClockClickListener implements View.OnClickListener {
    public final DetailAnalogClockActivity activity;
    public final int index;

    public AnalogClockClickListener(DetailAnalogClockActivity detailAnalogClockActivity, int i) {
        this.index = i;
        this.activity = detailAnalogClockActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        DetailAnalogClockActivity detailAnalogClockActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = DetailAnalogClockActivity.DEFAULT_CODE;
                view.setEnabled(false);
                // Only the hour, minute and second colours are copied. The *_pos values that
                // AnalogColorListener writes already live in defaultModel and are left as they
                // are.
                MyApplication.defaultModel.setAnalog_hour_color(detailAnalogClockActivity.getModel().getAnalog_hour_color());
                MyApplication.defaultModel.setAnalog_minute_color(detailAnalogClockActivity.getModel().getAnalog_minute_color());
                MyApplication.defaultModel.setAnalog_second_color(detailAnalogClockActivity.getModel().getAnalog_second_color());
                detailAnalogClockActivity.applyModel();
                // 1001 differs from the RESULT_OK value (-1) that the other listeners in this
                // package set.
                detailAnalogClockActivity.setResult(1001);
                detailAnalogClockActivity.finish();
                view.setEnabled(true);
                return;
            default:
                int i3 = DetailAnalogClockActivity.DEFAULT_CODE;
                view.setEnabled(false);
                // The reset writes 0 into the activity's model first and then copies those values
                // into defaultModel, so both end up holding 0 for every hand.
                detailAnalogClockActivity.getModel().setAnalog_hour_color(0);
                detailAnalogClockActivity.getModel().setAnalog_minute_color(0);
                detailAnalogClockActivity.getModel().setAnalog_second_color(0);
                MyApplication.defaultModel.setAnalog_hour_color(detailAnalogClockActivity.getModel().getAnalog_hour_color());
                MyApplication.defaultModel.setAnalog_minute_color(detailAnalogClockActivity.getModel().getAnalog_minute_color());
                MyApplication.defaultModel.setAnalog_second_color(detailAnalogClockActivity.getModel().getAnalog_second_color());
                // -1 is also the value written into each adapter's selectedPosition below, so the
                // stored positions and the list highlights agree that nothing is selected.
                MyApplication.defaultModel.setAnalog_hour_color_pos(-1);
                MyApplication.defaultModel.setAnalog_minute_color_pos(-1);
                MyApplication.defaultModel.setAnalog_second_color_pos(-1);
                ColorControls binding = detailAnalogClockActivity.getBinding();
                ColorAdapter colorAdapter = (ColorAdapter) binding.hourList.getAdapter();
                // A list with no adapter is skipped. The cast assumes that any attached adapter is
                // a ColorAdapter and throws ClassCastException otherwise.
                if (colorAdapter != null) {
                    colorAdapter.selectedPosition = -1;
                    colorAdapter.notifyDataSetChanged();
                }
                ColorAdapter colorAdapter2 = (ColorAdapter) binding.minuteList.getAdapter();
                if (colorAdapter2 != null) {
                    colorAdapter2.selectedPosition = -1;
                    colorAdapter2.notifyDataSetChanged();
                }
                ColorAdapter colorAdapter3 = (ColorAdapter) binding.secondList.getAdapter();
                if (colorAdapter3 != null) {
                    colorAdapter3.selectedPosition = -1;
                    colorAdapter3.notifyDataSetChanged();
                }
                // The preview is redrawn from the activity's model before applyModel, so the
                // on-screen clock shows the cleared colours.
                detailAnalogClockActivity.getBinding().preview.applyClockModel(detailAnalogClockActivity.getModel());
                detailAnalogClockActivity.applyModel();
                view.setEnabled(true);
                return;
        }
    }
}
