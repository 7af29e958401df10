/*
 * Shows a list of integer colors as round-cornered swatches in a RecyclerView, drawing the swatch
 * at selectedPosition at full size and every other swatch at 70 percent. Each holder is built from
 * one fixed layout and is given this adapter, so it can reach the adapter's listener and
 * selection.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiActionClickListener;
import app.listeners.ItemClickListener2;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.R;

import java.util.List;

public final class ColorAdapter2 extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    /**
     * Each element must be an Integer color, because onBindViewHolder casts it without checking.
     */
    public final List items;
    public final int layoutId;
    public final ItemClickListener2 listener;
    /**
     * A value of -1 means no swatch is enlarged; rows only pick up a change here when the adapter
     * is notified.
     */
    public int selectedPosition = -1;

    public ColorAdapter2(Context context, MultiActionClickListener multiActionClickListener, List items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = multiActionClickListener;
        this.layoutId = R.layout.list_item_color_frame_swatch;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int i) {
        ColorHolder colorHolder = (ColorHolder) viewHolderBase;
        int intValue = ((Integer) this.items.get(i)).intValue();
        colorHolder.swatch.setCardBackgroundColor(intValue);

        int i2 = this.selectedPosition;
        // Example: with selectedPosition 3, row 3 keeps scale 1.0 and rows 0 to 2 shrink to 0.7;
        // with -1 every row shrinks.
        if (i2 <= -1 || i2 != i) {
            colorHolder.swatch.setScaleX(0.7f);
            colorHolder.swatch.setScaleY(0.7f);
            return;
        }
        colorHolder.swatch.setScaleX(1.0f);
        colorHolder.swatch.setScaleY(1.0f);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {

        View inflate = this.inflater.inflate(this.layoutId, recyclerView, false);
        ColorHolder colorHolder = new ColorHolder(this, inflate);
        return colorHolder;
    }
}
