/*
 * Holds one row of the list owned by WallpaperAdapter and handles its click. Below API 33, the
 * first row casts the listener to BackgroundPickListener and, depending on its mode, asks
 * AddEdgeLightning or DetailBackgroundActivity to apply the image at that position. Every other
 * click reports the EdgeEntry list to onBackgroundSelected when a listener is set, and then marks
 * the row as selected in the adapter.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.musicedgelightproject.Models.EdgeEntry;
import com.example.musicedgelightproject.activities.AddEdgeLightning;
import com.example.musicedgelightproject.activities.edge.DetailBackgroundActivity;

import base.BaseActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.ItemClickListener;

import app.callbacks.BackgroundPickListener;

import java.util.List;

public final class EdgeModelHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ImageView badge;
    public final ImageView icon;
    public final WallpaperAdapter owner;
    public final ProgressBar progressBar;
    public final FrameLayout progressContainer;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView overlay;

    public EdgeModelHolder(WallpaperAdapter adapter, View v) {
        super(v);
        this.owner = adapter;
        this.icon = (ImageView) v.findViewById(2131362171);
        this.overlay = (ImageView) v.findViewById(2131362598);
        this.progressContainer = (FrameLayout) v.findViewById(2131362107);
        this.progressBar = (ProgressBar) v.findViewById(2131362285);
        this.titleText = (TextView) v.findViewById(2131362631);
        this.thumbnail = (ImageView) v.findViewById(2131362036);
        this.subtitleText = (TextView) v.findViewById(2131361924);
        this.badge = (ImageView) v.findViewById(2131362617);
        // The whole row is the click target; the child views have no listeners of their own.
        v.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        int apiLevel = Build.VERSION.SDK_INT;
        WallpaperAdapter adapter;
        // Position 0 is treated specially only below API 33; from API 33 on it takes the normal
        // path like any other entry.
        if (apiLevel < 33 && getAdapterPosition() == 0) {
            adapter = this.owner;
            ItemClickListener l = adapter.listener;
            if (l != null) {
                int position = getAdapterPosition();
                // The listener must be a BackgroundPickListener; its target is the activity and
                // its mode decides which activity class that is.
                BackgroundPickListener listener = (BackgroundPickListener) l;
                BaseActivity target = listener.target;
                switch (listener.mode) {
                    case 0:
                        // Mode 0 hands the position to AddEdgeLightning, disabling the view during
                        // the call when the view is not null.
                        AddEdgeLightning act = (AddEdgeLightning) target;
                        if (view != null) {
                            view.setEnabled(false);
                        }
                        if (apiLevel >= 33) {
                            act.applyWithMediaPermission(position);
                        } else {
                            act.applyWithStoragePermission(position);
                        }
                        if (view != null) {
                            view.setEnabled(true);
                        }
                        break;
                    case 1:
                        view.setEnabled(false);
                        if (apiLevel >= 33) {
                            DetailBackgroundActivity act2 = (DetailBackgroundActivity) target;
                            // A result of -1 (PERMISSION_DENIED) requests the permission with
                            // request code 1122; otherwise the wallpaper at this position is
                            // applied at once.
                            if (ContextCompat.checkSelfPermission(act2.activity, "android.permission.READ_MEDIA_IMAGES") == -1) {
                                ActivityCompat.requestPermissions(act2, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 1122);
                            } else {
                                act2.applyWallpaper(position);
                            }
                        } else {
                            DetailBackgroundActivity act3 = (DetailBackgroundActivity) target;
                            if (ContextCompat.checkSelfPermission(act3.activity, "android.permission.READ_EXTERNAL_STORAGE") == -1) {
                                ActivityCompat.requestPermissions(act3.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1122);
                            } else {
                                act3.applyWallpaper(position);
                            }
                        }
                        view.setEnabled(true);
                        break;
                    // Any other mode ignores the click.
                    default:
                        break;
                }
            }
        } else {
            adapter = this.owner;
            // Built-in entries pass their own position field as the background index, and others
            // pass 0. For example, a built-in entry at row 3 whose position is 7 reports row 3 and
            // index 7.
            if (((EdgeEntry) adapter.items.get(getAdapterPosition())).builtIn) {
                ItemClickListener l2 = adapter.listener;
                if (l2 != null) {
                    int position2 = getAdapterPosition();
                    int backgroundIndex = ((EdgeEntry) adapter.items.get(getAdapterPosition())).position;
                    List list = adapter.items;
                    ((BackgroundPickListener) l2).onBackgroundSelected(view, position2, backgroundIndex, list);
                }
            } else {
                ItemClickListener l3 = adapter.listener;
                if (l3 != null) {
                    int position3 = getAdapterPosition();
                    List list2 = adapter.items;
                    ((BackgroundPickListener) l3).onBackgroundSelected(view, position3, 0, list2);
                }
            }
            // Selection moves to this row even when no listener is set.
            adapter.setSelectedPosition(getAdapterPosition());
        }
    }
}
