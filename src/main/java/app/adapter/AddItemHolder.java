package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

/** ViewHolder for the trailing extra row of the colour list. */
public final class AddItemHolder extends RecyclerView.ViewHolder {

    public final ColorItemAdapter owner;

    public AddItemHolder(ColorItemAdapter adapter, View view) {
        super(view);
        this.owner = adapter;
        // Kind 1 reports the tap through onColorChanged with this row's position and 0.
        view.setOnClickListener(new ActionClickListener(this, 1));
    }
}
