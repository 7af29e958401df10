/*
 * Shows EdgeEffectData presets and picks one of three renderings per row. An edgeModel is shown in
 * a NotificationPresetView with a wallpaper image. A templateModel is shown in a JalneTorView3
 * built for it. When neither is set, a Lottie animation named by the item's name is played. Each
 * branch hides the views the other branches use, since a recycled row may have shown a different
 * kind. The indicator marks the position saved in EdgePrefs, read once at construction;
 * MainPresetHolder only forwards taps.
 */
package app.adapter;

import app.listeners.ItemClickListener2;
import app.callbacks.MultiActionClickListener;
import app.notification.listeners.EdgeEffectData;
import app.util.AnalyticsLogger;
import app.util.EdgePrefs;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Models.GradientConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.jalnetor.JalneTorView3;

import java.util.List;

public final class MainPresetAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ItemClickListener2 clickListener;
    public final LayoutInflater inflater;
    public final List<EdgeEffectData> items;
    /**
     * Replaced in the constructor by the saved position from EdgePrefs.getSelectedNotifyPos.
     */
    public int selectedPosition = 0;

    public MainPresetAdapter(Context context, List<EdgeEffectData> models, MultiActionClickListener clickListener) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = models;
        this.clickListener = clickListener;
        this.selectedPosition = EdgePrefs.getSelectedNotifyPos(this.context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = this.inflater.inflate(2131558537, parent, false);
        return new MainPresetHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradientConfig itemModel;
        MainPresetHolder mainPresetHolder = (MainPresetHolder) holder;
        // edgeModel is checked first, so it wins when an item has both models.
        if (this.items.get(position).edgeModel != null) {
            mainPresetHolder.preview.edgeModel = this.items.get(position).edgeModel;
            // The preview's edgeModel is a plain field, so setting it runs no code; invalidate is
            // needed to schedule a redraw with the new model.
            mainPresetHolder.preview.invalidate();
            mainPresetHolder.preview.setVisibility(View.VISIBLE);
            mainPresetHolder.card.setVisibility(View.GONE);
            mainPresetHolder.animation.setVisibility(View.GONE);
            EdgeModel edgeModel = this.items.get(position).edgeModel;
            // getWallpaperImage supplies the drawable resource id for the image shown with this
            // preview.
            Drawable d = this.context.getDrawable(edgeModel.getWallpaperImage());
            mainPresetHolder.image.setImageDrawable(d);
            mainPresetHolder.image.setVisibility(View.VISIBLE);
        } else if (this.items.get(position).templateModel != null) {
            mainPresetHolder.card.setVisibility(View.VISIBLE);
            mainPresetHolder.preview.setVisibility(View.GONE);
            mainPresetHolder.image.setVisibility(View.GONE);
            mainPresetHolder.animation.setVisibility(View.GONE);
            // A new JalneTorView3 is created on every bind, so the previous one is removed first.
            mainPresetHolder.card.removeAllViews();
            itemModel = this.items.get(position).templateModel;
            JalneTorView3 jalneTorView = new JalneTorView3(this.context, itemModel);
            // -1 in both directions is MATCH_PARENT.
            jalneTorView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            mainPresetHolder.card.addView(jalneTorView);

        } else {
            mainPresetHolder.card.setVisibility(View.GONE);
            mainPresetHolder.preview.setVisibility(View.GONE);
            mainPresetHolder.image.setVisibility(View.GONE);
            // Makes the animation view visible again if an earlier bind of this recycled row hid
            // it.
            if (mainPresetHolder.animation.getVisibility() == View.GONE) {
                mainPresetHolder.animation.setVisibility(View.VISIBLE);
            }
            try {

                // With a null or empty name, the animation view is hidden, and the indicator
                // below is still set for this row.
                if (this.items.get(position).name == null || this.items.get(position).name.equals("")) {
                    mainPresetHolder.animation.setVisibility(View.GONE);
                } else {
                    mainPresetHolder.animation.setAnimation(this.items.get(position).name);
                }

            } catch (Exception e) {
                // If setAnimation throws for this name, an analytics event keyed by the position
                // is logged, and binding goes on to the indicator.
                AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(this.context), ("MainPresetNotificationAdapterDum" + position), "MainPresetNotificationAdapterDum" + this.items.get(position).name);
            }
        }

        // Checked after every branch, so the indicator is reset on each bind whatever kind of row
        // this is.
        if (this.selectedPosition == position) {
            mainPresetHolder.indicator.setVisibility(View.VISIBLE);
        } else {
            mainPresetHolder.indicator.setVisibility(View.GONE);
        }
    }
}
