package colorpicker;

/** Receives the colours picked on a ColorWheel.ColorPickerView. */
public interface ColorListener {
    void onColorSelected(int color, boolean fromUser, boolean isFinal);
}
