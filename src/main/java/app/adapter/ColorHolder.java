/*
 * Binds one color card of ColorAdapter2 and handles taps on it. The tapped position and its color
 * int go to the adapter's listener. The adapter's selection then moves to this row, and both the
 * old and the new row are redrawn.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.example.musicedgelightproject.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A class for holding view elements in <b>ColorAdapter2</b>
 */
public final class ColorHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public final MaterialCardView swatch;
   public final ColorAdapter2 adapter;

   public ColorHolder(ColorAdapter2 adapter, View view) {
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
      // The old index is saved before it is overwritten, so its row can still be redrawn as
      // unselected.
      int sc = adapter.selectedPosition;
      adapter.selectedPosition = this.getPosition();
      adapter.notifyItemChanged(sc);
      adapter.notifyItemChanged(this.getPosition());
   }
}
