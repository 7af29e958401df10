/*
 * Row holder for GradientPresetAdapter. It finds the card that receives each new preview view and
 * the indicator image, and passes taps on the row to the adapter's listener with the row position
 * and 0. It does not change the adapter's selectedPosition, so a tap alone does not move the
 * indicator.
 */
package app.adapter;

import app.listeners.ItemClickListener2;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.example.musicedgelightproject.R;

public final class GradientPresetHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final GradientPresetAdapter adapter;
    public final CardView card;
    public final ImageView preview;

    public GradientPresetHolder(GradientPresetAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.edge_card);
        this.card = (CardView) findViewById;
        View findViewById2 = view.findViewById(R.id.gradient_preview);
        this.preview = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.gradient);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ItemClickListener2 itemClickListener = this.adapter.clickListener;
        if (itemClickListener != null) {
            // The third argument is always 0 from this holder.
            itemClickListener.onColorChanged(v, getPosition(), 0);
        }
    }
}
