/*
 * Holds the icon and overlay views of an AddEdgeAdapter row. A tap passes the tapped position and
 * that entry's Integer resource id to the adapter's listener through onColorChanged. The adapter's
 * selectedPosition is left unchanged.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

import com.example.musicedgelightproject.R;

/**
 * A Class for holding view elements in
 * {@link AddEdgeAdapter}
 */
public final class LightningHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	public final ImageView iconView;
	/**
	 * Kept so AddEdgeAdapter can hide it on each bind.
	 */
	public final ImageView overlayView;
	public final AddEdgeAdapter adapter;

	public LightningHolder(AddEdgeAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;
		iconView = view.findViewById(R.id.icon);
		ImageView badgeView = view.findViewById(R.id.badge);
		overlayView = view.findViewById(R.id.overlay);
		view.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onColorChanged(v, getPosition(), (Integer) adapter.items.get(getPosition()));
		}
	}
}
