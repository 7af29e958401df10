/*
 * Shows a list of text labels in a RecyclerView, each row inflated from the layout id given to the
 * constructor and bound through BackgroundChoiceHolder. The row at selectedPosition gets the
 * selected background drawable and every other row gets the unselected one. The holder updates
 * selectedPosition on a tap and asks the adapter to rebind both the old row and the new one. The
 * first selection is read from MyApplication.instance.selectedIndex when the field is initialized,
 * so that shared instance must already exist. Icons are chosen by row position, not by label text.
 */
package app.adapter;

import app.listeners.ItemClickListener2;
import com.bumptech.glide.Glide;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;

import java.util.List;

public final class BackgroundChoiceAdapter extends RecyclerView.Adapter {

    public final ItemClickListener2 clickListener;
    public final LayoutInflater inflater;
    public final List<String> items;
    public final int layoutId;
    /**
     * Index of the highlighted row, shared with BackgroundChoiceHolder, which writes it after a
     * tap; -1 or lower means no row is highlighted.
     */
    public int selectedPosition = MyApplication.instance.selectedIndex;

    public BackgroundChoiceAdapter(int layoutId, Context context, ItemClickListener2 clickListener, List<String> models) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.items = models;
        this.clickListener = clickListener;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(this.layoutId, parent, false);

        return new BackgroundChoiceHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BackgroundChoiceHolder backgroundChoiceHolder = (BackgroundChoiceHolder) holder;
        String item = this.items.get(position);
        // A negative selection and every non-matching row fall to item_uns; e.g. with
        // selectedPosition 2, only row 2 gets item_sel.
        if (this.selectedPosition <= -1 || this.selectedPosition != position) {
            backgroundChoiceHolder.itemView.setBackground(this.inflater.getContext().getDrawable(R.drawable.item_uns));
        } else {
            backgroundChoiceHolder.itemView.setBackground(this.inflater.getContext().getDrawable(R.drawable.item_sel));
        }

        backgroundChoiceHolder.title.setText(item);
        ImageView imageView = backgroundChoiceHolder.icon;

        // Icons are tied to positions 0 to 5; a row at position 6 or later gets no Glide load
        // here, so its recycled ImageView is left as it was.
        switch (position) {
            case 0: {
                Glide.with(inflater.getContext()).load(R.drawable.gradient_ic).into(imageView);
                break;
            }
            case 1: {
                Glide.with(inflater.getContext()).load(R.drawable.wallpaper_ic).into(imageView);
                break;
            }
            case 2: {
                Glide.with(inflater.getContext()).load(R.drawable.design_ic).into(imageView);

                break;
            }
            case 3: {
                Glide.with(inflater.getContext()).load(R.drawable.custom_ic).into(imageView);
                break;
            }
            case 4: {
                Glide.with(inflater.getContext()).load(R.drawable.lights_ic).into(imageView);
                break;
            }
            case 5: {
                Glide.with(inflater.getContext()).load(R.drawable.bg_edge_effect_ic).into(imageView);
                break;
            }
        }
    }
}
