/*
 * RecyclerView adapter that shows a list of image Uris as thumbnails, each with a remove button.
 * onCreateViewHolder inflates a row layout and wraps it in an ImageViewHolder. onBindViewHolder
 * loads the Uri at that position with Glide and attaches an AdapterItemClickListener that passes
 * the position to the listener function. The item count follows the size of the public uris list,
 * which callers edit or replace.
 */
package app.feedback;

import app.feedback2.ImageRemovalContinuation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ImageUriAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Function1 listener;
    /**
     * Callers change this list from outside; RecyclerView only redraws rows after it is notified
     * of the change.
     */
    public ArrayList uris;

    public ImageUriAdapter(Context context, ImageRemovalContinuation imageRemovalContinuation) {
        super();
        this.context = context;
        // The removal continuation is stored as a one-argument function and is invoked with the
        // tapped row's position.
        this.listener = imageRemovalContinuation;
        this.uris = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.uris.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int i) {
        RecyclerView.ViewHolder viewHolderBase2 = viewHolderBase;
        ImageUriAdapter imageUriAdapter = ((ImageViewHolder) viewHolderBase2).adapter;
        // Glide uses the adapter's context, decodes the Uri to a Drawable and puts it straight
        // into the row's image view.
        Glide.with(imageUriAdapter.context).as(Drawable.class).load((Uri) imageUriAdapter.uris.get(i)).into(((ImageViewHolder) viewHolderBase2).imageView);
        ((ImageViewHolder) viewHolderBase2).removeButton.setOnClickListener(new AdapterItemClickListener(imageUriAdapter, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131558631, recyclerView, false);
        return new ImageViewHolder(this, inflate);
    }
}
