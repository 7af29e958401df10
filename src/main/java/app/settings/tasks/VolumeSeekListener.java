/*
 * Handles the seek bar that sets the charging battery level. The label changes on every move, but
 * the level is saved only when the user lets go, so one drag writes once. The saved charging model
 * is read back, its count is changed, and it is written again as JSON before both update markers
 * are set.
 */
package app.settings.tasks;

import android.content.Context;
import android.widget.SeekBar;

import b2.SettingBinding;

import com.example.musicedgelightproject.Models.ToggleState;
import com.example.musicedgelightproject.activities.settings.SettingActivity;
import com.google.gson.Gson;

import app.util.EdgePrefs;

/**
 * Battery level bar of the settings screen: the level goes to the charging model's count, saved as
 * JSON under DATA_PREF_CHARGING, and to the "N %" label.
 */
public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingActivity activity;
    public final SettingBinding binding;

    public VolumeSeekListener(SettingActivity activity, SettingBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The label follows every change, including changes made in code, and shows the value as
        // "N %".
        binding.txtBatty.setText(progress + " %");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The stored charging model is loaded first so its other fields are written back unchanged
        // and only count changes.
        ToggleState toggleState = EdgePrefs.getChargingModel(activity);
        toggleState.count = seekBar.getProgress();
        // apply() queues the write without blocking the UI thread.
        activity.getSharedPreferences("DATA_PREF_EDGE", Context.MODE_PRIVATE).edit().putString("DATA_PREF_CHARGING", new Gson().toJson(toggleState)).apply();
        EdgePrefs.markWallUpdated(activity);
        EdgePrefs.markOverlayUpdated(activity);
    }
}
