/*
 * Holds the color card of a ColorAdapter row. A tap sends the position and its color int to the
 * listener, then moves the adapter's selection to this row. Both rows are redrawn, so the old
 * swatch shrinks back to 70% and this one grows to full size.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.example.musicedgelightproject.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A class for holding view elements in
 * Color Swatches for choosing colors
 */
public final class SwatchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
	public final MaterialCardView swatch;
	public final ColorAdapter adapter;

	public SwatchHolder(ColorAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;
		this.swatch = view.findViewById(R.id.icon);
		view.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onColorChanged(v, this.getPosition(), (Integer) adapter.items.get(this.getPosition()));
		}
		int sc = adapter.selectedPosition;
		adapter.selectedPosition = this.getPosition();
		adapter.notifyItemChanged(sc);
		adapter.notifyItemChanged(this.getPosition());
	}
}
