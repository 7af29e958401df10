package app.lanteza.listeners;

import recycler.BaseRecyclerAdapter;

import colorpicker.ColorListener;

import com.example.musicedgelightproject.activities.LanteZa.ColorPickerActivity;

public final class ColorSelectionListener implements ColorListener {
    public final ColorPickerActivity activity;

    public ColorSelectionListener(ColorPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorSelected(int color, boolean fromUser, boolean isFinal) {
        ColorPickerActivity activity = this.activity;
        // A selectedPosition of -1 means no slot is selected. In that case the color list is left
        // unchanged.
        int position = activity.selectedPosition;
        // Store the picked color in the selected slot and refresh that row.
        if (position > -1) {
            activity.colors.set(position, color);
            BaseRecyclerAdapter adapter = activity.colorAdapter;
            if (adapter != null) {
                adapter.notifyItemChanged(activity.selectedPosition);
            }
        }
        // The hex label updates even when no slot is selected.
        activity.hexText.setText("#".concat(ColorPickerActivity.toHex(color)));
    }
}
