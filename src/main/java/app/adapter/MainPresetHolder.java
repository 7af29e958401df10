/*
 * Row holder for MainPresetAdapter. It finds four alternative preview views: the
 * NotificationPresetView, the CardView that receives a JalneTorView3, the Lottie animation and the
 * wallpaper image. It also finds the selection indicator. The adapter shows one of the preview
 * views per row and hides the rest. Taps anywhere on the row reach the adapter's listener as
 * onColorChanged with the row position and 0; the holder never changes the selection itself.
 */
package app.adapter;

import app.listeners.ItemClickListener2;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.musicedgelightproject.CustomViews.NotificationPresetView;
import com.example.musicedgelightproject.R;

public final class MainPresetHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MainPresetAdapter adapter;
    public final CardView card;
    public final LottieAnimationView animation;
    public final ImageView image;
    public final ImageView indicator;
    public final NotificationPresetView preview;

    public MainPresetHolder(MainPresetAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.edge_card_preset1);
        // The view with id edge_card_preset1 must be a NotificationPresetView; any other view type
        // makes this cast throw ClassCastException.
        this.preview = (NotificationPresetView) findViewById;
        View findViewById2 = view.findViewById(R.id.gradient_preview);
        this.indicator = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.gradient);
        View findViewById4 = view.findViewById(R.id.edge_card_main);
        // Card that the adapter clears and refills with a JalneTorView3 for template items.
        this.card = (CardView) findViewById4;
        View findViewById5 = view.findViewById(R.id.temp_animation_main);
        this.animation = (LottieAnimationView) findViewById5;
        View findViewById6 = view.findViewById(R.id.temp_image_main);
        this.image = (ImageView) findViewById6;
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ItemClickListener2 itemClickListener = adapter.clickListener;
        if (itemClickListener != null) {
            itemClickListener.onColorChanged(v, getPosition(), 0);
        }
    }
}
