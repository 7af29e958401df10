/*
 * Holds one image row's views, the thumbnail and the remove button, looked up by resource id once
 * when the row is created, plus the adapter that bind uses.
 */
package app.feedback;


import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageUriAdapter adapter;
    public final ImageView imageView;
    public final ImageView removeButton;

    public ImageViewHolder(ImageUriAdapter imageUriAdapter, View view) {
        super(view);
        this.adapter = imageUriAdapter;
        this.imageView = (ImageView) view.findViewById(2131362148);
        this.removeButton = (ImageView) view.findViewById(2131362018);
    }
}
