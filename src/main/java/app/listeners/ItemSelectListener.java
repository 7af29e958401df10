package app.listeners;

import android.view.View;

/** Row callback of the preset/colour pickers: the row at position was chosen, with its value. */
public interface ItemSelectListener {
    void onItemSelected(View view, int position, int value);
}
