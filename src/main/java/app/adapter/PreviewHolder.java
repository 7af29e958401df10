/*
 * Holds the EdgeSurfaceView of one EdgeModelAdapter preview row, found once so that each bind only
 * calls setModel on it.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.example.musicedgelightproject.CustomViews.EdgeSurfaceView;

public final class PreviewHolder extends RecyclerView.ViewHolder {

    public final EdgeSurfaceView preview;

    public PreviewHolder(View v) {
        super(v);
        this.preview = (EdgeSurfaceView) v.findViewById(2131362667);
    }
}
