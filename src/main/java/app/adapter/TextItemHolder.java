/*
 * Wraps a row whose root view is itself the TextView, and turns a tap on it into onColorChanged on
 * the adapter's listener with the row position and 0.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import app.listeners.ItemClickListener2;

public final class TextItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextItemAdapter adapter;
    public final TextView textView;

    public TextItemHolder(TextItemAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        TextView textView = (TextView) v;
        this.textView = textView;
        textView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // With a null listener, taps are ignored.
        ItemClickListener2 listener = adapter.listener;
        if (listener != null) listener.onColorChanged(v, getAdapterPosition(), 0);
    }
}
