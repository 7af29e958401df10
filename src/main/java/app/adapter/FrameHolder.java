package app.adapter;

import recycler.ViewHolderBase;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameHolder extends ViewHolderBase {

    /**
     * Not set by the constructor. EdgeModelAdapter assigns it right after creating the holder.
     */
    public FrameLayout frame;

    public FrameHolder(View v) {
        super(v);
    }
}
