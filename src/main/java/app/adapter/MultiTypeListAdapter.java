/*
 * Backs two different RecyclerView lists, and the constructor used chooses between them. Mode 1
 * shows a list of strings as choice rows and gives positions 0 to 5 fixed icons. Mode 0 shows
 * language entries, where positions 0 and 2 are header labels and the other positions are
 * selectable language rows. The context field holds a LayoutInflater in mode 1 and a Context in
 * mode 0, so every cast of it depends on mode. selectedIndex marks the highlighted choice or the
 * flagged language, and in mode 0 LanguageItemClickListener keeps it in step with the entries'
 * flags.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.Models.EdgeSettingsParcel;
import com.example.musicedgelightproject.R;
import com.google.android.material.imageview.ShapeableImageView;


import app.binding.ContextHolder;
import androidx.core.content.res.ResourcesCompat;
import app.edge.listeners.EditWallpaperPresetListener;
import com.bumptech.glide.Glide;
import app.listeners.LanguageAdListener;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AnalyticsLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiTypeListAdapter extends RecyclerView.Adapter {

    /**
     * Typed as Object because what it holds depends on the mode; see the two constructors.
     */
    public final Object context;
    public final List items;
    public final Object listener;
    public final int mode;
    /**
     * Mode 1 starts at 0; mode 0 starts at the last flagged entry, or -1 if none is flagged.
     */
    public int selectedIndex;

    public MultiTypeListAdapter(Context c, List items, EditWallpaperPresetListener listener) {
        // Mode 1 keeps the inflater rather than the Context, and binding reaches the Context
        // through getContext().
        this.mode = 1;
        LayoutInflater inflater = LayoutInflater.from(c);
        this.context = inflater;
        this.items = items;
        this.listener = listener;

        this.selectedIndex = 0;
    }

    public MultiTypeListAdapter(ArrayList mDataList, Context mContext, LanguageAdListener onItemClick) {
        this.mode = 0;
        this.items = mDataList;
        this.context = mContext;
        this.listener = onItemClick;
        this.selectedIndex = -1;

        // IntRange is inclusive, so this covers 0 to size-1, and an empty list gives an empty
        // range. When several entries are flagged the last one wins; for example, flags at 1 and 4
        // leave selectedIndex at 4.
        Iterator it = new IntRange(0, ((ArrayList) mDataList).size() - 1).iterator();
        while (((IntIterator) it).hasNext()) {
            final int i = ((IntIterator) it).nextInt();


            if (((EdgeSettingsParcel) ((ArrayList) this.items).get(i)).enabledFlag) {
                this.selectedIndex = i;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Both branches return the size of the same list.
        int mode = this.mode;
        List items = this.items;
        switch (mode) {
            case 0:
                int intValue = ((ArrayList) items).size();
                return intValue;
            default:
                return items.size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                // Mode 0: positions 0 and 2 are headers (type 0) and every other position is a
                // language row (type 1); mode 1 uses a single type.
                if (i == 0 || i == 2) {
                    return 0;
                } else {
                    return 1;
                }
            default:

                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder p0, int p1) {
        int mode = this.mode;
        final RecyclerView.ViewHolder viewHolder = p0;
        final int i = p1;
        final Object mContext = this.context;
        final List items = this.items;
        switch (mode) {
            case 0:
                Object job = null;
                job = ((ArrayList) items).get(p1);
                final EdgeSettingsParcel entry = (EdgeSettingsParcel) job;
                // Any exception from the casts or setters below is printed and the row is left
                // partly bound.
                try {
                    int viewType = viewHolder.getItemViewType();
                    final String name = entry.name;

                    if (viewType == 0) {
                        ((TextView) ((HeaderViewHolder) viewHolder).binding.text).setText(name);

                    } else {
                        final LanguageViewHolder LanguageViewHolder = ((LanguageViewHolder) viewHolder);
                        final LanguageRowBinding binding2 = LanguageViewHolder.binding;

                        ((AppCompatTextView) binding2.params).setText(name);
                        ((ShapeableImageView) binding2.content).setImageDrawable(entry.icon);
                        ((ConstraintLayout) binding2.client).setBackground(null);
                        ((View) binding2.state).setVisibility(View.VISIBLE);

                        // A row at position 0, or one whose entry is flagged, is drawn as
                        // selected, with the selector hidden and the item background applied.
                        if (i == 0 || ((EdgeSettingsParcel) entry).enabledFlag == true) {

                            ((View) binding2.state).setVisibility(View.GONE);
                            Resources resources = ((Context) mContext).getResources();
                            ((ConstraintLayout) binding2.client).setBackground(ResourcesCompat.getDrawable(resources, R.drawable.bg_item_wallpaper, null));

                        }
                        // Only rows after position 2 are enabled and given a click listener; for
                        // example, with headers at 0 and 2, row 1 is disabled and rows 3 onward
                        // can be picked.
                        if (i > 2) {
                            ((ConstraintLayout) binding2.client).setEnabled(true);
                            // A new listener is created on each bind so that it captures this
                            // position, holder and entry.
                            final LanguageItemClickListener imp = new LanguageItemClickListener(this, i, LanguageViewHolder, entry);
                            ((ConstraintLayout) binding2.client).setOnClickListener(imp);


                        } else {
                            ((ConstraintLayout) binding2.client).setEnabled(false);

                        }
                    }
                } catch (Exception ex) {

                    ex.printStackTrace();
                }
                return;
            default:
                final ChoiceHolder choiceHolder = (ChoiceHolder) viewHolder;
                final String text = (String) items.get(i);
                final int selectedIndex = this.selectedIndex;
                // Only the row equal to selectedIndex gets the first drawable; any other row, or
                // every row when the index is -1, gets the second.
                if (selectedIndex > -1 && selectedIndex == i) {
                    choiceHolder.itemView.setBackground(((LayoutInflater) mContext).getContext().getDrawable(2131231511));
                } else {
                    choiceHolder.itemView.setBackground(((LayoutInflater) mContext).getContext().getDrawable(2131231113));
                }
                choiceHolder.title.setText(text);
                final ImageView icon = choiceHolder.icon;

                // Positions 0 to 5 each load a fixed icon; any later position gets no icon set
                // here.
                switch (i) {
                    case 0: {
                        Glide.with(((LayoutInflater) mContext).getContext()).load(2131231044).into((ImageView) icon);
                        return;
                    }
                    case 1: {
                        Glide.with(((LayoutInflater) mContext).getContext()).load(2131231045).into((ImageView) icon);
                        return;
                    }
                    case 2: {
                        Glide.with(((LayoutInflater) mContext).getContext()).load(2131231046).into((ImageView) icon);
                        return;
                    }
                    case 3: {
                        Glide.with(((LayoutInflater) mContext).getContext()).load(2131231047).into((ImageView) icon);
                        return;
                    }
                    case 4: {

                        Glide.with(((LayoutInflater) mContext).getContext()).load(2131231049).into((ImageView) icon);
                        return;
                    }
                    case 5: {
                        Glide.with(((LayoutInflater) mContext).getContext()).load(2131231050).into((ImageView) icon);
                        return;
                    }
                    default: {
                        return;
                    }
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int p1) {
        final int mMode = this.mode;
        final int mViewType = p1;
        switch (mMode) {
            // Mode 1 inflates a choice row whatever the view type is.
            case 1: {
                final View inflate = ((LayoutInflater) this.context).inflate(R.layout.list_item_choice, p0, false);
                return new ChoiceHolder(this, inflate);
            }
            default:
                if (mViewType != 0) {
                    // Each required child is looked up in turn, and id tracks the one being
                    // checked, so the exception below names the first missing view.
                    View inflate = LayoutInflater.from(p0.getContext()).inflate(R.layout.list_item_language_tab, p0, false);
                    // id of the child view checked last, reported if it is missing
                    int id = R.id.icon;

                    final View viewById = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.icon);
                    if (viewById != null) {
                        final ShapeableImageView mImageView = (ShapeableImageView) viewById;
                        final ConstraintLayout mLayoutContainer = (ConstraintLayout) inflate;
                        id = R.id.name;
                        final AppCompatTextView mNameTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.name);
                        if (mNameTextView != null) {
                            id = R.id.selector;
                            final View mSelectorView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.selector);
                            if (mSelectorView != null) {
                                LanguageRowBinding billingOverlay = new LanguageRowBinding(mLayoutContainer, mImageView, mNameTextView, mSelectorView);
                                LanguageViewHolder holder = new LanguageViewHolder(billingOverlay.getRoot());
                                holder.binding = billingOverlay;
                                RecyclerView.ViewHolder viewHolder = holder;
                                return viewHolder;
                            }
                        }
                    }
                    // Reached only when one of the child lookups returned null.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
                }
                // The header layout is a bare TextView, which serves as both the root and the
                // label in its binding.
                final TextView mTvLabel = (TextView) LayoutInflater.from(p0.getContext()).inflate(R.layout.list_item_label, p0, false);
                if (mTvLabel != null) {
                    ContextHolder c = new ContextHolder(3, (TextView) mTvLabel, (TextView) mTvLabel);
                    HeaderViewHolder holder = new HeaderViewHolder((TextView) c.root);
                    holder.binding = c;
                    RecyclerView.ViewHolder viewHolder = holder;
                    ((TextView) c.text).setBackground(null);
                    return viewHolder;
                }
                throw new NullPointerException("rootView");

        }
    }
}
