/*
 * Holds the icon view of an IconAdapter row. Each tap on the row goes to the adapter's listener as
 * onColorChanged, with the tapped position and that entry's Integer resource id. The holder does
 * not move the adapter's selection itself.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

import com.example.musicedgelightproject.R;

/**
 * A class for holding the view elements of
 * {@link IconAdapter} items
 */
public final class IconHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public final ImageView iconView;
   public final IconAdapter adapter;

   public IconHolder(IconAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      this.iconView = view.findViewById(R.id.icon);
      ImageView badgeView = view.findViewById(R.id.badge);
      ImageView overlayView = view.findViewById(R.id.overlay);
      view.setOnClickListener(this);
   }

   @Override
   public void onClick(View v) {
      if (this.adapter.listener != null) {
         this.adapter.listener.onColorChanged(v, getPosition(), (Integer) adapter.items.get(getPosition()));
      }
   }
}
