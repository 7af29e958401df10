/*
 * Holds one PresetAdapter row's views and handles taps on it. The listener first receives the
 * tapped position and its Integer resource id through onItemSelected. The adapter then stores and
 * redraws the new selection. The text label is looked up only for the text icons layout and stays
 * null otherwise.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.musicedgelightproject.R;

/**
 * A Class for holding view elements in <b>PresetAdapter</b>
 */
public final class PresetHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	public TextView textLabel;
	public final ImageView iconView;
	public final ImageView badgeView;
	public final PresetAdapter adapter;

	public PresetHolder(PresetAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;
		this.iconView = view.findViewById(R.id.icon);
		this.badgeView = view.findViewById(R.id.badge);
		ImageView overlayView = view.findViewById(R.id.overlay);
		if (adapter.layoutId == R.layout.text_icons_layout) {
			textLabel = view.findViewById(R.id.text);
			textLabel.setSelected(true);
		}
		view.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onItemSelected(v, getPosition(), ((Integer) adapter.items.get(getPosition())));
		}
		// Runs after the listener, so the listener still sees the previous selectedPosition.
		adapter.setSelectedPosition(getPosition());
	}
}
