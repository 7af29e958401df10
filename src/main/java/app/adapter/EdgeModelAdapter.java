/*
 * Shows EdgeModel previews where null entries stand for a plain frame row. getItemViewType maps
 * null to nullViewType and other entries to 0, and onCreateViewHolder builds a FrameHolder or a
 * PreviewHolder from that type.
 */
package app.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.Models.EdgeModel;

import java.util.List;

public final class EdgeModelAdapter extends RecyclerView.Adapter {

    /**
     * Entries are either null or EdgeModel instances; null entries become frame rows.
     */
    public List items;
    public int nullViewType;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A null entry gets nullViewType, anything else 0; the two values must differ for both row
        // kinds to appear.
        return this.items.get(position) == null ? this.nullViewType : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PreviewHolder) {
            PreviewHolder holder2 = (PreviewHolder) holder;
            List list = this.items;
            ((EdgeModel) list.get(position)).setPreview(true);
            EdgeModel edgeModel = (EdgeModel) list.get(position);
            holder2.preview.setModel(edgeModel);
        } else {
            // the frame row has nothing to bind
            FrameHolder frameHolder = (FrameHolder) holder;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == this.nullViewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View v = inflater.inflate(2131558429, parent, false);
            FrameHolder fh = new FrameHolder(v);
            // The frame is looked up here, after construction, because FrameHolder's constructor
            // leaves it unset.
            fh.frame = (FrameLayout) v.findViewById(2131362247);
            return fh;
        }
        LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
        View v2 = inflater2.inflate(2131558625, parent, false);
        PreviewHolder ph = new PreviewHolder(v2);
        return ph;
    }
}
