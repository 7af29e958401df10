package app.lanteza.listeners;

import androidx.recyclerview.widget.RecyclerView;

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
        // A selectedIndex of -1 means no slot is selected. In that case the color list is left
        // unchanged.
        int position = activity.selectedIndex;
        // Store the picked color in the selected slot and refresh that row.
        if (position > -1) {
            activity.colors.set(position, color);
            RecyclerView.Adapter adapter = activity.paletteAdapter;
            if (adapter != null) {
                adapter.notifyItemChanged(activity.selectedIndex);
            }
        }
        // The hex label updates even when no slot is selected.
        activity.colorLabel.setText("#".concat(ColorPickerActivity.formatHex(color)));
    }
}
