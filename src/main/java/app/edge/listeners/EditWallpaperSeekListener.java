/*
 * Binds one seek bar of EditWallpaperActivity to one dimension of its edgeModel, chosen by
 * sliderIndex. Each progress change writes the bar's current value into that field and calls
 * saveModel at once, so a drag saves the model once per step. fromUser is not checked, so progress
 * set from code is saved the same way as a drag. Releasing the bar shows statusView and hintView
 * for any index, and pressing it does nothing.
 */
package app.edge.listeners;

import android.view.View;
import android.widget.SeekBar;

import com.example.musicedgelightproject.activities.edge.EditWallpaperActivity;

public final class EditWallpaperSeekListener
        implements android.widget.SeekBar.OnSeekBarChangeListener {
    /**
     * Indices 0 to 15 each pick one field and any other value drives the circle hole radius; this
     * numbering differs from MNotchSeekListener's, where 0 is the round hole width.
     */
    public final int sliderIndex;
    /**
     * Its edgeModel, saveModel and the two views must exist before the bar first moves, or the
     * callbacks throw NullPointerException.
     */
    public final EditWallpaperActivity activity;

    public EditWallpaperSeekListener(EditWallpaperActivity activity, int sliderIndex) {
        this.sliderIndex = sliderIndex;
        this.activity = activity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress argument is not used; each branch reads seekBar.getProgress() instead.
        switch (sliderIndex) {
            // 0 to 2 size the rounded hole: top, width and height.
            case 0:
                activity.edgeModel.setRoundHoleTop(seekBar.getProgress());
                activity.saveModel();
                return;
            case 1:
                activity.edgeModel.setRoundHoleWidth(seekBar.getProgress());
                activity.saveModel();
                return;
            case 2:
                activity.edgeModel.setRoundHoleHeight(seekBar.getProgress());
                activity.saveModel();
                return;
            // 3 and 4 set the notch width and height.
            case 3:
                activity.edgeModel.setNotchWidth(seekBar.getProgress());
                activity.saveModel();
                return;
            case 4:
                activity.edgeModel.setNotchHeight(seekBar.getProgress());
                activity.saveModel();
                return;
            // 5 to 8 set border size, top radius, bottom radius and speed, in that order.
            case 5:
                activity.edgeModel.setBORDER_SIZE(seekBar.getProgress());
                activity.saveModel();
                return;
            case 6:
                activity.edgeModel.setBORDER_TOP_RADIUS(seekBar.getProgress());
                activity.saveModel();
                return;
            case 7:
                activity.edgeModel.setBORDER_BOTTOM_RADIUS(seekBar.getProgress());
                activity.saveModel();
                return;
            case 8:
                activity.edgeModel.setSpeed(seekBar.getProgress());
                activity.saveModel();
                return;
            // 9 to 13 set the infinity width, height, top radius, V width and V height.
            case 9:
                activity.edgeModel.setInfinityWidth(seekBar.getProgress());
                activity.saveModel();
                return;
            case 10:
                activity.edgeModel.setInfinityHeight(seekBar.getProgress());
                activity.saveModel();
                return;
            case 11:
                activity.edgeModel.setInfinityTopRadius(seekBar.getProgress());
                activity.saveModel();
                return;
            case 12:
                activity.edgeModel.setNfinityVWidth(seekBar.getProgress());
                activity.saveModel();
                return;
            case 13:
                activity.edgeModel.setInfinityVHeight(seekBar.getProgress());
                activity.saveModel();
                return;
            // 14 and 15 place the circle hole: top, then left.
            case 14:
                activity.edgeModel.setCircleHoleTop(seekBar.getProgress());
                activity.saveModel();
                return;
            case 15:
                activity.edgeModel.setCircleHoleLeft(seekBar.getProgress());
                activity.saveModel();
                return;
            // Catches 16 and every unlisted index, negatives included; e.g. index 16 with the bar
            // at 42 sets the circle hole radius to 42.
            default:
                activity.edgeModel.setCircleHoleRadius(seekBar.getProgress());
                activity.saveModel();
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Every branch does the same work, so releasing any bar, whatever its index, makes
        // statusView and hintView visible.
        switch (sliderIndex) {
            case 0:
                activity.statusView.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.VISIBLE);
                return;
            case 1:
                activity.statusView.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.VISIBLE);
                return;
            case 2:
                activity.statusView.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.VISIBLE);
                return;
            case 3:
                activity.statusView.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.VISIBLE);
                return;
            case 4:
                activity.statusView.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.VISIBLE);
                return;
            case 5:
                activity.statusView.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.VISIBLE);
                return;
            case 6:
                activity.statusView.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.VISIBLE);
                return;
            case 7:
                activity.statusView.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.VISIBLE);
                return;
            case 8:
                activity.statusView.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.VISIBLE);
                return;
            case 9:
                activity.statusView.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.VISIBLE);
                return;
            case 10:
                activity.statusView.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.VISIBLE);
                return;
            case 11:
                activity.statusView.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.VISIBLE);
                return;
            case 12:
                activity.statusView.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.VISIBLE);
                return;
            case 13:
                activity.statusView.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.VISIBLE);
                return;
            case 14:
                activity.statusView.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.VISIBLE);
                return;
            case 15:
                activity.statusView.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.VISIBLE);
                return;
            default:
                activity.statusView.setVisibility(View.VISIBLE);
                activity.hintView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
