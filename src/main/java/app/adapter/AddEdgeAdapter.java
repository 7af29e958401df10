/*
 * Shows a grid of drawable icons, one per list entry, for picking in the AddEdgeLightning screen.
 * Each row is inflated from the icons layout into a LightningHolder, which sends taps to the
 * adapter's listener. The entry at selectedPosition gets a filled check-mark background and every
 * other entry gets an outlined one.
 */
package app.adapter;

import app.callbacks.EdgeLightningClickListener;
import app.listeners.ItemClickListener2;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.activities.AddEdgeLightning;

import java.util.List;

/**
 * An Adapter class for Displaying Icons to choose from in the {@link AddEdgeLightning}
 */
public final class AddEdgeAdapter extends RecyclerView.Adapter {

	public final List items;
	public final ItemClickListener2 listener;
	public final LayoutInflater inflater;
	public final int layoutId;
	/**
	 * Index of the marked entry. -1 or any index outside the list marks nothing. Neither this
	 * adapter nor LightningHolder changes it after construction.
	 */
	public int selectedPosition = -1;

	public AddEdgeAdapter(AddEdgeLightning addEdgeLightning, List is,
						  EdgeLightningClickListener listener, int i) {
		inflater = LayoutInflater.from(addEdgeLightning);
		items = is;
		this.listener = listener;
		layoutId = R.layout.icons_layout;
		selectedPosition = i;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		LightningHolder holder = (LightningHolder) viewHolder;
		// Each entry must be an Integer drawable resource id, which Glide loads into the icon
		// view.
		int resId = (Integer) items.get(position);
		Glide.with(inflater.getContext()).load(resId).into(holder.iconView);
		if (selectedPosition > -1 && selectedPosition == position) {
			holder.itemView.setBackground(inflater.getContext().getDrawable(R.drawable.circle_filled_correct_mark_icon));
		} else {
			holder.itemView.setBackground(inflater.getContext().getDrawable(R.drawable.circle_correct_mark_icon));
		}
		// The overlay is hidden on every bind, so a recycled row never keeps it visible.
		holder.overlayView.setVisibility(View.GONE);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
		View view = inflater.inflate(layoutId, parent, false);
		return new LightningHolder(this, view);
	}
}
