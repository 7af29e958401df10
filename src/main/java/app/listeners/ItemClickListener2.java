package app.listeners;

import android.view.View;

/** Row callback of the adapters: a tap that carries a value (colour, id...), a plain tap and a long press. */
public interface ItemClickListener2 {
    void onColorChanged(View view, int position, int value);

    default void onItemClick(View view, int position) {
    }

    default void onItemLongClick(View view, int position) {
    }
}
