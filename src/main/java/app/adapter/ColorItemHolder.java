package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * ViewHolder for one row of the colour-swatch list.
 *
 * <p>Each row shows three colour swatches and an icon. The row itself and
 * the icon are individually clickable.</p>
 */
public final class ColorItemHolder extends RecyclerView.ViewHolder {

    public final ColorItemAdapter owner;
    public final ImageView swatch1;
    public final ImageView swatch2;
    public final ImageView swatch3;

    public ColorItemHolder(ColorItemAdapter adapter, View v) {
        super(v);
        this.owner = adapter;
        this.swatch1 = (ImageView) v.findViewById(2131362097);
        this.swatch2 = (ImageView) v.findViewById(2131362098);
        this.swatch3 = (ImageView) v.findViewById(2131362099);

        ImageView icon = (ImageView) v.findViewById(2131362162);
        // mode 1 picks one icon and any other mode picks the other. The choice is made only when
        // the holder is created, so changing mode later leaves existing rows unchanged.
        if (adapter.mode == 1) {
            Glide.with(adapter.inflater.getContext()).load(2131231340).into(icon);
        } else {
            Glide.with(adapter.inflater.getContext()).load(2131231342).into(icon);
        }

        // Kind 0 handles the row and kind 1 handles the icon. See ColorClickListener.
        v.setOnClickListener(new ColorClickListener(this, 0));
        icon.setOnClickListener(new ColorClickListener(this, 1));
    }
}
