/*
 * Forwards a click on a WallpaperHolder button to the owning EdgeWallpaperAdapter's listener,
 * passing the holder's position as read at click time. The mode fixed at construction chooses
 * between onItemClick and onItemLongClick.
 */
package app.adapter;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
   public final int mode;
   public final WallpaperHolder owner;

   public ClickForwarder(WallpaperHolder owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onClick(View v) {
      // mode 0 comes from the apply button, any other mode from the delete button
      switch(this.mode) {
      case 0:
         // The listener is checked on each click, so an adapter built without one ignores taps.
         if (this.owner.adapter.listener != null) {
            this.owner.adapter.listener.onItemClick(v, this.owner.getPosition());
         }
         break;
      default:
         if (this.owner.adapter.listener != null) {
            this.owner.adapter.listener.onItemLongClick(v, this.owner.getPosition());
         }
      }

   }
}
