package app.adapter;

import app.click.ItemClickListener2;
import app.icon.IconLoader;
import app.recycler.BaseRecyclerAdapter;
import app.recycler.ViewHolderBase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;

import java.util.List;

public final class BackgroundChoiceAdapter extends BaseRecyclerAdapter {

    public final ItemClickListener2 clickListener;
    public final LayoutInflater inflater;
    public final List<String> items;
    public final int layoutId;
    /**
     * The initial selection comes from app-wide state at construction. Later changes arrive only
     * through BackgroundChoiceHolder clicks.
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
    public ViewHolderBase onCreateViewHolder(RecyclerView parent, int viewType) {
        // The caller's layout must contain a label_tv TextView and an icon_iv ImageView.
        View v = inflater.inflate(this.layoutId, parent, false);

        return new BackgroundChoiceHolder(this, v);
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        BackgroundChoiceHolder backgroundChoiceHolder = (BackgroundChoiceHolder) holder;
        String item = this.items.get(position);
        // Any negative selection counts as no selection, so every row gets the unselected
        // background.
        if (this.selectedPosition <= -1 || this.selectedPosition != position) {
            backgroundChoiceHolder.itemView.setBackground(this.inflater.getContext().getDrawable(R.drawable.item_uns));
        } else {
            backgroundChoiceHolder.itemView.setBackground(this.inflater.getContext().getDrawable(R.drawable.item_sel));
        }

        backgroundChoiceHolder.title.setText(item);
        ImageView imageView = backgroundChoiceHolder.icon;

        // The icon depends on the row position, not the item text. There is no default case, so
        // rows past 5 keep whatever icon a recycled holder already had.
        switch (position) {
            case 0: {
                IconLoader.setIcon(inflater, R.drawable.gradient_ic, imageView);
                break;
            }
            case 1: {
                IconLoader.setIcon(inflater, R.drawable.wallpaper_ic, imageView);
                break;
            }
            case 2: {
                IconLoader.setIcon(inflater, R.drawable.design_ic, imageView);

                break;
            }
            case 3: {
                IconLoader.setIcon(inflater, R.drawable.custom_ic, imageView);
                break;
            }
            case 4: {
                IconLoader.setIcon(inflater, R.drawable.lights_ic, imageView);
                break;
            }
            case 5: {
                IconLoader.setIcon(inflater, R.drawable.bg_edge_effect_ic, imageView);
                break;
            }
        }
    }
}
