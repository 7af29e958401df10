/*
 * Moves the round hole's left edge from a seekbar on one of three screens, picked by mode, and
 * then refreshes that screen. A new left value is accepted only while left plus the hole's width
 * is below limit; otherwise the old left is kept. The save or apply step runs either way. In mode
 * 1 the editor's status and hint views are made visible again when a drag ends.
 */
package app.edge.listeners;

import android.view.View;
import android.widget.SeekBar;

import base.BaseActivity;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.edge.DetailEdgeThemeActivity;
import com.example.musicedgelightproject.activities.edge.EditWallpaperActivity;
import com.example.musicedgelightproject.activities.edge.MNotchActivity;

/**
 * Moves the round hole horizontally while it stays within the given limit.
 */
public final class WallpaperSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private final int mode;
    /**
     * Must be an instance of the activity that the mode expects: DetailEdgeThemeActivity for 0,
     * EditWallpaperActivity for 1 and MNotchActivity for any other value; otherwise the cast
     * throws ClassCastException.
     */
    private final BaseActivity target;
    private final int limit;

    public WallpaperSeekBarListener(BaseActivity target, int limit, int mode) {
        this.mode = mode;
        this.target = target;
        this.limit = limit;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            // DetailEdgeThemeActivity: shared model
            case 0: {
                // With width 40 and limit 100, progress 50 gives 90 and is stored, while progress
                // 60 gives 100, which is not below the limit, so left keeps its last accepted
                // value; saveAndApply still runs after a rejected value.
                int val = seekBar.getProgress();
                // Only move the hole while its right edge stays below the limit
                if (MyApplication.defaultModel.getRoundHoleWidth() + val < limit) {
                    MyApplication.defaultModel.setRoundHoleLeft(seekBar.getProgress());
                }
                ((DetailEdgeThemeActivity) target).saveAndApply();
                break;
            }

            // EditWallpaperActivity: its own model
            case 1: {
                int val = seekBar.getProgress();
                EditWallpaperActivity wp = (EditWallpaperActivity) target;
                if (wp.edgeModel.getRoundHoleWidth() + val < limit) {
                    wp.edgeModel.setRoundHoleLeft(seekBar.getProgress());
                }
                // This mode writes only the activity's edgeModel, and MyApplication.defaultModel
                // is left untouched.
                wp.saveModel();
                break;
            }

            // MNotchActivity: shared model
            default: {
                int val = seekBar.getProgress();
                if (MyApplication.defaultModel.getRoundHoleWidth() + val < limit) {
                    MyApplication.defaultModel.setRoundHoleLeft(seekBar.getProgress());
                }
                ((MNotchActivity) target).applyModel();
                break;
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only the wallpaper editor shows its views again after dragging
        if (mode == 1) {
            EditWallpaperActivity wp = (EditWallpaperActivity) target;
            wp.statusView.setVisibility(View.VISIBLE);
            wp.hintView.setVisibility(View.VISIBLE);
        }
    }
}
