/*
 * Shows icon choices for one kind of preset, picked by a key string, and keeps the choice in the
 * shared MyApplication.presetList so it outlives the adapter. The constructor reads the stored
 * index for the key into selectedPosition. A tap in PresetHolder first informs the listener and
 * then calls setSelectedPosition, which writes the index back and redraws the old and new rows.
 * How the mark is drawn depends on the item layout passed in.
 */
package app.adapter;

import app.listeners.ItemSelectListener;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.Models.WallpaperSettings;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;

import java.util.List;

/**
 * An Adapter class for displaying Icons
 * To choose from in any of the preset activities
 * while creating the respective preset.
 */
public final class PresetAdapter extends RecyclerView.Adapter {

	public final List items;
	public final ItemSelectListener listener;
	public final LayoutInflater inflater;
	public final int layoutId;
	/**
	 * One of Digital, Analog, Background, Edge, or Emoji1 to Emoji5. Any other key leaves
	 * presetList untouched and the selection at its default of 0.
	 */
	public String presetKey = "";
	public final Context context;
	public int selectedPosition = 0;

	/**
	 * layoutId decides both the item view and how the selection is drawn. PresetHolder also looks
	 * up a text label only for the text icons layout.
	 */
	public PresetAdapter(Context context, List is, int layoutId, ItemSelectListener listener, String presetKey) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		items = is;
		this.listener = listener;
		this.layoutId = layoutId;
		this.presetKey = presetKey;
		WallpaperSettings presetList = MyApplication.presetList;
		// When presetList is null, the first item stays selected.
		if (presetList != null) {
			switch (presetKey) {
				case "Digital":
					this.selectedPosition = presetList.digitalPreset;
					break;
				case "Analog":
					this.selectedPosition = presetList.analogPreset;
					break;
				case "Background":
					this.selectedPosition = presetList.backgroundPreset;
					break;
				case "Edge":
					this.selectedPosition = presetList.edgePreset;
					break;
				case "Emoji1":
					this.selectedPosition = presetList.emoji1Preset;
					break;
				case "Emoji2":
					this.selectedPosition = presetList.emoji2Preset;
					break;
				case "Emoji3":
					this.selectedPosition = presetList.emoji3Preset;
					break;
				case "Emoji4":
					this.selectedPosition = presetList.emoji4Preset;
					break;
				case "Emoji5":
					this.selectedPosition = presetList.emoji5Preset;
					break;
				default:
					break;
			}
		}
	}

	/**
	 * The index is stored even when it is -1, but only a non-negative index moves the on-screen
	 * mark. For example, going from 1 to 3 rebinds row 1 unmarked and then row 3 marked.
	 */
	public void setSelectedPosition(int position) {
		switch (this.presetKey) {
			case "Digital":
				MyApplication.presetList.digitalPreset = position;
				break;
			case "Analog":
				MyApplication.presetList.analogPreset = position;
				break;
			case "Background":
				MyApplication.presetList.backgroundPreset = position;
				break;
			case "Edge":
				MyApplication.presetList.edgePreset = position;
				break;
			case "Emoji1":
				MyApplication.presetList.emoji1Preset = position;
				break;
			case "Emoji2":
				MyApplication.presetList.emoji2Preset = position;
				break;
			case "Emoji3":
				MyApplication.presetList.emoji3Preset = position;
				break;
			case "Emoji4":
				MyApplication.presetList.emoji4Preset = position;
				break;
			case "Emoji5":
				MyApplication.presetList.emoji5Preset = position;
				break;
			default:
				break;
		}
		if (position > -1) {
			// The old row is notified before selectedPosition is overwritten, because its index
			// would be lost afterwards.
			notifyItemChanged(selectedPosition);
			selectedPosition = position;
			notifyItemChanged(position);
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
		PresetHolder holder = (PresetHolder) viewHolder;
		// Each entry must be an Integer drawable resource id.
		int resId = (Integer) items.get(position);
		Glide.with(inflater.getContext()).load(
				resId).into(holder.iconView);
		// The icons, analog, and text layouts mark the whole item background. The clock layout
		// marks the icon view itself, using a different unselected drawable. Any other layout
		// swaps a check badge image, but only if it has a badge view.
		if (!(layoutId == R.layout.icons_layout || layoutId == R.layout.analog_item_layout)) {
			if (layoutId == R.layout.stclock_icons_layout) {
				if (selectedPosition > -1 && selectedPosition == position)
					holder.iconView.setBackground(inflater.getContext().getDrawable(R.drawable.circle_filled_correct_mark_icon));
				else
					holder.iconView.setBackground(inflater.getContext().getDrawable(R.drawable.ic_check_circle));
			} else if (layoutId == R.layout.text_icons_layout) {
				if (selectedPosition > -1 && selectedPosition == position)
					holder.itemView.setBackground(inflater.getContext().getDrawable(R.drawable.circle_filled_correct_mark_icon));
				else
					holder.itemView.setBackground(inflater.getContext().getDrawable(R.drawable.circle_correct_mark_icon));

				String text = "";

				// Positions 0 to 5 get fixed style names, and any later position gets an empty
				// label.
				switch (position){
					case 0:
						text = context.getString(R.string.none);
						break;
					case 1:
						text = context.getString(R.string.rounded_two_line);
						break;
					case 2:
						text = context.getString(R.string.flat_two_line);
						break;
					case 3:
						text = context.getString(R.string.flat_one_line);
						break;
					case 4:
						text = context.getString(R.string.elegant);
						break;
					case 5:
						text = context.getString(R.string.fancy);
						break;
				}
				holder.textLabel.setText(text);
			} else if (holder.badgeView != null) {
				if (selectedPosition > -1 && selectedPosition == position)
					Glide.with(inflater.getContext()).load(R.drawable.ic_check_circle_filled).into(holder.badgeView);
				else
					Glide.with(inflater.getContext()).load(R.drawable.ic_check_circle).into(holder.badgeView);
			}
		} else {
			if (selectedPosition > -1 && selectedPosition == position) {
				holder.itemView.setBackground(inflater.getContext().getDrawable(R.drawable.circle_filled_correct_mark_icon));
			} else {
				holder.itemView.setBackground(inflater.getContext().getDrawable(R.drawable.circle_correct_mark_icon));
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
		View view = inflater.inflate(layoutId, parent, false);
		return new PresetHolder(this, view);
	}
}
