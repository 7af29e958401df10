/*
 * Holds one row of the notification app list, looking up its icon, switch and two text views once
 * so that each bind only sets their contents.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.listeners.ItemClickListener2;

public final class AppItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final AppListAdapter owner;
    public final ImageView icon;
    public final SwitchCompat toggle;
    public final TextView appName;
    public final TextView packageName;

    public AppItemHolder(AppListAdapter adapter, View v) {
        super(v);
        this.owner = adapter;
        this.icon = (ImageView) v.findViewById(2131362167);
        this.toggle = (SwitchCompat) v.findViewById(2131362668);
        this.appName = (TextView) v.findViewById(2131362591);
        this.packageName = (TextView) v.findViewById(2131362595);
        // Only the switch gets a listener here: ActionClickListener kind 0 toggles this row's
        // package and redraws the row.
        this.toggle.setOnClickListener(new ActionClickListener(this, 0));
    }

    @Override
    public final void onClick(View v) {
        // Forwards a click to the adapter's listener as onColorChanged with this row's position
        // and 0; a null listener ignores it.
        ItemClickListener2 listener = this.owner.listener;
        if (listener != null) listener.onColorChanged(v, getAdapterPosition(), 0);
    }
}
