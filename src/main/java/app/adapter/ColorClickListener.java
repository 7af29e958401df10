package app.adapter;

import android.view.View;

import app.listeners.ItemClickListener2;

/**
 * Dispatches clicks on a {@link ColorItemHolder}.
 *
 * <p>{@code kind} 0 handles a click on the whole row, any other value a click
 * on the row's icon.</p>
 */
public final class ColorClickListener implements View.OnClickListener {

    public final int kind;
    public final ColorItemHolder owner;

    public ColorClickListener(ColorItemHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ColorItemHolder holder = owner;
        switch (kind) {
            case 0:
                // Row tap: reports onItemClick. During removal the position can be
                // RecyclerView.NO_POSITION (-1).
                ItemClickListener2 listener = holder.owner.listener;
                if (listener != null) {
                    listener.onItemClick(view, holder.getAdapterPosition());
                }
                break;
            default:
                // Icon tap: reported as onItemLongClick, even though it is a plain click.
                ItemClickListener2 l = holder.owner.listener;
                if (l != null) {
                    l.onItemLongClick(view, holder.getAdapterPosition());
                }
                break;
        }
    }
}
