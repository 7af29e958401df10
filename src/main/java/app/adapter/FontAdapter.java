/*
 * Lists font asset paths in a RecyclerView, drawing each row's name in its own typeface and giving
 * the selected row a different background. The selection starts from the shared preset's font
 * index. A tap handled by FontViewHolder calls selectFont, which writes the index back to that
 * preset and redraws the old and new rows.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener2;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;

import java.util.List;

public final class FontAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public final List items;
    public final ItemClickListener2 listener;
    /**
     * Read from the shared preset, so the list opens with the font stored there already marked.
     */
    public int selectedPosition = MyApplication.presetList.fontIndex;

    public FontAdapter(Context context, ItemClickListener2 fontItemClickListener, List items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = fontItemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int i) {
        FontViewHolder fontViewHolder = (FontViewHolder) viewHolderBase;
        String str = (String) this.items.get(i);
        String substring = str;

        LayoutInflater from = this.inflater;
        // The list item itself is the asset path, so each entry must name a font file inside the
        // app's assets; the typeface is loaded again on every bind.
        Typeface font = Typeface.createFromAsset(from.getContext().getAssets(), str);
        // Example label: "TextFonts/Roboto.ttf" is shown as "Roboto".
        fontViewHolder.nameView.setText(substring.replace("TextFonts/", "").replace(".otf", "").replace(".ttf", ""));
        fontViewHolder.nameView.setTypeface(font);

        int i2 = this.selectedPosition;
        // Only the row equal to selectedPosition gets the highlight drawable; -1 matches no row.
        if (i2 <= -1 || i2 != i) {
            TextView textView = fontViewHolder.nameView;
            textView.setBackground(from.getContext().getDrawable(R.drawable.bg_transparent));
        } else {
            TextView textView2 = fontViewHolder.nameView;
            textView2.setBackground(from.getContext().getDrawable(2131231511));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        return new FontViewHolder(this, this.inflater.inflate(R.layout.list_item_font_tab, recyclerView, false));
    }

    /**
     * The preset index is written even for a negative value, but the highlight only moves when i
     * is above -1; the old row is notified first, while selectedPosition still names it, and then
     * the new row.
     */
    public final void selectFont(int i) {
        MyApplication.presetList.fontIndex = i;
        if (i > -1) {
            notifyItemChanged(this.selectedPosition);
            this.selectedPosition = i;
            notifyItemChanged(i);
        }
    }

}
