/*
 * Shows EdgeEffectData presets and picks one of three renderings per row. An edgeModel is shown in
 * a NotificationPresetView with a wallpaper image behind it. A templateModel is shown in a new
 * JalneTorView3. When neither is set, a Lottie animation named by the item's name is played. Each
 * branch hides the views the others use, so a recycled row never shows two kinds at once. The
 * highlighted row comes from EdgePrefs at construction, and NotificationPresetHolder only forwards
 * taps, so the highlight changes only when the owner changes selectedPosition and rebinds.
 */
package app.adapter;

import app.listeners.ItemClickListener2;
import app.callbacks.MultiActionClickListener;
import app.notification.listeners.EdgeEffectData;
import app.util.AnalyticsLogger;
import app.util.EdgePrefs;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Models.GradientConfig;
import com.example.musicedgelightproject.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.jalnetor.JalneTorView3;

import java.util.List;

public final class NotificationPresetAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ItemClickListener2 clickListener;
    public final LayoutInflater inflater;
    public final List<EdgeEffectData> items;
    /**
     * -1 marks no row until the constructor replaces it with the saved position from EdgePrefs.
     */
    public int selectedPosition = -1;

    public NotificationPresetAdapter(Context context, List<EdgeEffectData> models, MultiActionClickListener clickListener) {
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
        // The holder expects edge_card, gradient_preview, edge_card_main,
        // temp_image_main_wallpaper and temp_animation_main inside this layout.
        View v = this.inflater.inflate(R.layout.one_of_main_preset_item, parent, false);
        return new NotificationPresetHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradientConfig itemModel;
        NotificationPresetHolder notificationPresetHolder = (NotificationPresetHolder) holder;
        // Branches are tried in order: edgeModel, then templateModel, then the animation name;
        // e.g. an item with both models shows the wallpaper preview.
        if (this.items.get(position).edgeModel != null) {
            notificationPresetHolder.preview.edgeModel = this.items.get(position).edgeModel;
            // edgeModel is a plain field, so invalidate is what makes the preview redraw with the
            // new model.
            notificationPresetHolder.preview.invalidate();
            notificationPresetHolder.preview.setVisibility(View.VISIBLE);
            notificationPresetHolder.card.setVisibility(View.GONE);
            notificationPresetHolder.animation.setVisibility(View.GONE);
            EdgeModel edgeModel = this.items.get(position).edgeModel;
            // getWallpaperImage supplies a drawable resource id for the image behind the preview.
            Drawable d = this.context.getDrawable(edgeModel.getWallpaperImage());
            notificationPresetHolder.wallpaperImage.setImageDrawable(d);
            notificationPresetHolder.wallpaperImage.setVisibility(View.VISIBLE);
        } else if (this.items.get(position).templateModel != null) {
            notificationPresetHolder.card.setVisibility(View.VISIBLE);
            notificationPresetHolder.preview.setVisibility(View.GONE);
            notificationPresetHolder.wallpaperImage.setVisibility(View.GONE);
            notificationPresetHolder.animation.setVisibility(View.GONE);
            // The card gets a new JalneTorView3 on every bind, so the old one is removed first.
            notificationPresetHolder.card.removeAllViews();
            itemModel = this.items.get(position).templateModel;
            JalneTorView3 jalneTorView = new JalneTorView3(this.context, itemModel);
            // -1 in both directions is MATCH_PARENT.
            jalneTorView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            notificationPresetHolder.card.addView(jalneTorView);

        } else {
            notificationPresetHolder.card.setVisibility(View.GONE);
            notificationPresetHolder.preview.setVisibility(View.GONE);
            notificationPresetHolder.wallpaperImage.setVisibility(View.GONE);
            // Shows the animation view again if an earlier bind of this recycled row hid it.
            if (notificationPresetHolder.animation.getVisibility() == View.GONE) {
                notificationPresetHolder.animation.setVisibility(View.VISIBLE);
            }
            try {
                // With a null or empty name, the animation view is hidden and binding continues to
                // the indicator below.
                if (this.items.get(position).name == null || this.items.get(position).name.equals("")) {
                    notificationPresetHolder.animation.setVisibility(View.GONE);
                } else {
                    notificationPresetHolder.animation.setAnimation(this.items.get(position).name);
                }

            } catch (Exception e) {

                // A failure in setAnimation is logged both as an analytics event named with the
                // position and to Crashlytics; the exception is not rethrown, so the indicator
                // below is still set.
                AnalyticsLogger.logEvent(FirebaseAnalytics.getInstance(this.context), ("ErrorOnLottieMainPresetNotificationAdapter" + position), "ErrorOnLottieMainPresetNotificationAdapter" + this.items.get(position).name);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Runs for every branch, so a recycled row never keeps an indicator from its earlier
        // position.
        if (this.selectedPosition == position) {
            notificationPresetHolder.indicator.setVisibility(View.VISIBLE);
        } else {
            notificationPresetHolder.indicator.setVisibility(View.GONE);
        }
    }
}
