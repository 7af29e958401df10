/*
 * Shows color swatches from a list of color ints, tinting one card per entry, and sends taps
 * through SwatchHolder to a listener. The selected swatch is drawn at full size and every other
 * one at 70% scale. SwatchHolder moves the selection and asks for both affected rows to be
 * redrawn.
 */
package app.adapter;

import app.callbacks.MultiActionClickListener;
import app.listeners.ItemClickListener2;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.R;

import java.util.List;

/**
 * An adapter for displaying solid colors to
 * choose from.
 */
public final class ColorAdapter extends RecyclerView.Adapter {

   public final List items;
   public final ItemClickListener2 listener;
   public final LayoutInflater inflater;
   public final int layoutId;
   /**
    * Defaults to 0, so the first swatch starts selected when the second constructor is used. -1
    * selects none.
    */
   public int selectedPosition = 0;

   public ColorAdapter(int i, Context context, ItemClickListener2 listener, List swatches) {
      inflater = LayoutInflater.from(context);
      this.items = swatches;
      this.listener = listener;
      layoutId = R.layout.color_item_layout;
      selectedPosition = i;
   }

   /**
    * Uses a different item layout and keeps the default selection of 0.
    */
   public ColorAdapter(Context context, MultiActionClickListener listener, List swatches) {
      inflater = LayoutInflater.from(context);
      this.items = swatches;
      this.listener = listener;
      layoutId = R.layout.my_color_item_layout;
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      SwatchHolder holder = (SwatchHolder) viewHolder;
      holder.swatch.setCardBackgroundColor((Integer) items.get(position));

      if(selectedPosition > -1 && selectedPosition == position){
         // Scale is set in both branches because holders are recycled and would otherwise keep a
         // previous row's scale.
         holder.swatch.setScaleX(1.0f);
         holder.swatch.setScaleY(1.0f);
      }else{
         holder.swatch.setScaleX(.7f);
         holder.swatch.setScaleY(.7f);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
      View view = inflater.inflate(layoutId, parent, false);
      return new SwatchHolder(this, view);
   }
}
