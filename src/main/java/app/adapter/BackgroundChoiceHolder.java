/*
 * Row holder for BackgroundChoiceAdapter that finds the label and icon views and handles taps on
 * the whole row. A tap first notifies the adapter's listener. It then stores the new index in
 * MyApplication.instance.selectedIndex and moves the adapter's highlight, so the old row and the
 * new row are both redrawn.
 */
package app.adapter;

import app.listeners.ItemClickListener2;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;

public final class BackgroundChoiceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final BackgroundChoiceAdapter adapter;
    public final ImageView icon;
    public final TextView title;

    public BackgroundChoiceHolder(BackgroundChoiceAdapter adapter, View view) {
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
        ItemClickListener2 itemClickListener = this.adapter.clickListener;
        if (itemClickListener != null) {
            // The listener receives the row position, with 0 as the third argument.
            itemClickListener.onColorChanged(v, getPosition(), 0);
        }
        int pos = getPosition();
        MyApplication.instance.selectedIndex = pos;
        // getPosition() gives -1 when the holder has no adapter position; the shared index is
        // still written, but the highlight is left unchanged.
        if (pos > -1) {
            // Rebinding the old row first clears its selected background; the new row is rebound
            // only after selectedPosition changes, so it picks up item_sel.
            this.adapter.notifyItemChanged(this.adapter.selectedPosition);
            this.adapter.selectedPosition = pos;
            this.adapter.notifyItemChanged(this.adapter.selectedPosition);
        }
    }
}
