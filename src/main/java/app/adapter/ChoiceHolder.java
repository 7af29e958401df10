/*
 * Row holder used with MultiTypeListAdapter. It caches the label and icon views and, on a tap,
 * reports the row to the adapter's listener, cast to ItemClickListener2. It then moves the
 * adapter's selectedIndex to this row and refreshes both the previous row and the new one, so the
 * adapter can redraw their selection state.
 */
package app.adapter;

import app.listeners.ItemClickListener2;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.musicedgelightproject.R;

public final class ChoiceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MultiTypeListAdapter adapter;
    public final ImageView icon;
    public final TextView title;

    public ChoiceHolder(MultiTypeListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.label_tv);
        this.title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.icon_iv);
        this.icon = (ImageView) findViewById2;
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ItemClickListener2 itemClickListener = (ItemClickListener2) this.adapter.listener;
        if (itemClickListener != null) {
            itemClickListener.onColorChanged(v, getPosition(), 0);
        }
        // The old index is saved before it is overwritten, so its row can still be refreshed after
        // the new index is set.
        int lastSelection = this.adapter.selectedIndex;
        this.adapter.selectedIndex = getPosition();
        this.adapter.notifyItemChanged(lastSelection);
        this.adapter.notifyItemChanged(getPosition());
    }
}
