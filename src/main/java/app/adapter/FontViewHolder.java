/*
 * Holds one font row's label and handles taps on it: it reports the tapped position to the
 * adapter's listener, with 0 as the last argument, and then asks the adapter to move the selection
 * there.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.R;

public final class FontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final FontAdapter adapter;
    public final TextView nameView;

    public FontViewHolder(FontAdapter fontAdapter, View view) {
        super(view);
        this.adapter = fontAdapter;
        this.nameView = (TextView) view.findViewById(R.id.tvFont);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        FontAdapter fontAdapter = this.adapter;
        if (fontAdapter.listener != null) {
            fontAdapter.listener.onColorChanged(view, getPosition(), 0);
        }
        // Runs after the listener, so the listener still sees the previous selectedPosition.
        this.adapter.selectFont(getPosition());
    }
}
