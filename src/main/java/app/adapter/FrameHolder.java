/*
 * Plain holder for EdgeModelAdapter's null rows; the adapter sets frame right after constructing
 * it.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameHolder extends RecyclerView.ViewHolder {

    public FrameLayout frame;

    public FrameHolder(View v) {
        super(v);
    }
}
