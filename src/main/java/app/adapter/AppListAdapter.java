/*
 * Lists applications for NotifListAppsActivity, one AppItemHolder per ApplicationInfo in apps.
 * Each bind fills in the label and package name, loads the icon through Glide, and sets the switch
 * from the activity's allowedApps collection, which ActionClickListener kind 0 edits and saves.
 * The context passed in must be that activity, because binding casts it.
 */
package app.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.example.musicedgelightproject.activities.Notification.NotifListAppsActivity;

import java.util.ArrayList;

import app.callbacks.MultiActionClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.listeners.ItemClickListener2;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

public final class AppListAdapter extends RecyclerView.Adapter {

    /**
     * Rows in display order; holder positions index into this list, so both binding and the click
     * toggle read the same entry.
     */
    public ArrayList apps;
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Receives row callbacks from the holders; it may be null, and every caller checks for that.
     */
    public final ItemClickListener2 listener;
    public final PackageManager packageManager;

    public AppListAdapter(Context context, ArrayList apps, MultiActionClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.apps = apps;
        this.listener = listener;
        this.packageManager = context.getPackageManager();
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppItemHolder h = (AppItemHolder) holder;
        ApplicationInfo app = (ApplicationInfo) this.apps.get(position);
        PackageManager pm = this.packageManager;
        h.appName.setText(app.loadLabel(pm));
        h.packageName.setText(app.packageName);
        RequestManager manager = Glide.with(this.inflater.getContext());
        // The icon drawable is loaded from PackageManager on each bind and then given to Glide.
        // Glide fits it into 100 by 100 pixels with no disk cache and no animation.
        Drawable drawable = app.loadIcon(pm);
        RequestBuilder builder = manager.as(Drawable.class).load(drawable);
        DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
        BaseRequestOptions options = builder.apply((RequestOptions) new RequestOptions().diskCacheStrategy(strategy));
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) options.transform(new FitCenter()))
                .override(100, 100)).diskCacheStrategy(DiskCacheStrategy.NONE)).dontAnimate()).into(h.icon);
        // The switch is checked only when the package is absent from allowedApps. A package that
        // has been toggled once is present and shows as off.
        boolean isEnabled = !((NotifListAppsActivity) this.context).allowedApps.contains(app.packageName);
        h.toggle.setChecked(isEnabled);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent for layout parameters but does not attach, because
        // RecyclerView adds the row itself.
        View itemView = this.inflater.inflate(2131558478, parent, false);
        return new AppItemHolder(this, itemView);
    }
}
