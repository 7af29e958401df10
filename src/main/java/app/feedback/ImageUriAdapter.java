package app.feedback;

import app.recycler.BaseRecyclerAdapter;
import app.recycler.ViewHolderBase;

import app.callback.Mapper;
import app.feedback2.ImageRemovalContinuation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows the picked image URIs. The raw list is expected to hold only Uri values, since each
 * element is cast to Uri on bind.
 */
public final class ImageUriAdapter extends BaseRecyclerAdapter {
    public final Context context;
    public final Mapper listener;
    public ArrayList uris;

    public ImageUriAdapter(Context context, ImageRemovalContinuation imageRemovalContinuation) {
        super();
        this.context = context;
        this.listener = imageRemovalContinuation;
        this.uris = new ArrayList<>();
    }

    @Override // app.recycler.BaseRecyclerAdapter
    public final int getItemCount() {
        return this.uris.size();
    }

    @Override // app.recycler.BaseRecyclerAdapter
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        ViewHolderBase viewHolderBase2 = viewHolderBase;
        ImageUriAdapter imageUriAdapter = ((ImageViewHolder) viewHolderBase2).adapter;
        // The holder's adapter is this adapter, since onCreateViewHolder passes this. Glide loads
        // the URI at i, and the remove listener captures the same i.
        Glide.with(imageUriAdapter.context).as(Drawable.class).load((Uri) imageUriAdapter.uris.get(i)).into(((ImageViewHolder) viewHolderBase2).imageView);
        ((ImageViewHolder) viewHolderBase2).removeButton.setOnClickListener(new AdapterItemClickListener(imageUriAdapter, i));
    }

    @Override // app.recycler.BaseRecyclerAdapter
    public final ViewHolderBase onCreateViewHolder(RecyclerView recyclerView, int i) {
        // attachToRoot is false because RecyclerView adds item views itself. The parent is still
        // passed so the row gets its layout params.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131558631, recyclerView, false);
        return new ImageViewHolder(this, inflate);
    }
}
