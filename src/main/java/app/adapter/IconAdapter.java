/*
 * Shows drawable icons, one per Integer resource id in the list. The icon at selectedPosition gets
 * a filled check-mark background and the rest get an outlined one. IconHolder reports taps to the
 * listener. The mark moves only when setSelectedPosition is called, which redraws the new and the
 * previous row.
 */
package app.adapter;

import app.edge.listeners.BothClockClickListener;
import app.listeners.ItemClickListener2;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.R;

import java.util.List;

/**
 * An Adapter class for displaying icons to choose from
 */
public final class IconAdapter extends RecyclerView.Adapter {

   public final List items;
   public final ItemClickListener2 listener;
   public final LayoutInflater inflater;
   public final int layoutId;
   public int selectedPosition = -1;

   public IconAdapter(Context context, List is, BothClockClickListener listener, int i) {
      inflater = LayoutInflater.from(context);
      items = is;
      this.listener = listener;
      layoutId = R.layout.icons_layout;
      selectedPosition = i;
   }

   /**
    * The old index is saved first so both rows can be redrawn. For example, moving from 2 to 5
    * rebinds row 5 marked and row 2 unmarked.
    */
   public void setSelectedPosition(int position) {
      int i = selectedPosition;
      selectedPosition = position;
      notifyItemChanged(selectedPosition);
      notifyItemChanged(i);
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      IconHolder holder = (IconHolder) viewHolder;
      int resId = (Integer) items.get(position);
      Glide.with(inflater.getContext()).load(resId).into(holder.iconView);
      // -1 marks nothing, since no position equals it.
      if (selectedPosition > -1 && selectedPosition == position) {
         holder.itemView.setBackground(inflater.getContext().getDrawable(R.drawable.circle_filled_correct_mark_icon));
      } else {
         holder.itemView.setBackground(inflater.getContext().getDrawable(R.drawable.circle_correct_mark_icon));
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
      View view = inflater.inflate(layoutId, parent, false);
      return new IconHolder(this, view);
   }
}
