/*
 * Completes a clock choice in DetailBothClockActivity once the interstitial started by
 * BothClockClickListener reports back. Kind 0 picks an analog clock and kind 1 a digital clock at
 * the clicked position. Either kind clears the highlight in the other type's list and records the
 * choice in MyApplication.presetList and the shared defaultModel. It then saves that model through
 * EdgePrefs, pushes the model read back to the live clock, and opens the detail screen for the
 * chosen type.
 */
package app.edge.listeners;

import android.content.Intent;
import android.view.View;

import app.adapter.IconAdapter;
import app.ads.BooleanCallback;
import preview.BackgroundTask;
import app.listeners.ItemClickListener2;
import app.util.EdgePrefs;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Models.WallpaperSettings;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.edge.DetailAnalogClockActivity;
import com.example.musicedgelightproject.activities.edge.DetailBothClockActivity;
import com.example.musicedgelightproject.activities.edge.DetailDigitalClockActivity;

import java.util.Objects;

/**
 * This class works only with a BothClockClickListener as its callback; any other
 * ItemClickListener2 makes the cast in onResult throw ClassCastException.
 */
public final class ClockSelectCallback implements BooleanCallback {
    public final int index;
    public final ItemClickListener2 callback;
    public final int position;
    public final View view;

    public ClockSelectCallback(ItemClickListener2 clickListener, int i, View view, int i2) {
        // The constructor's second parameter becomes position and its fourth becomes index, the
        // kind, so the stored order differs from the argument order.
        this.index = i2;
        this.callback = clickListener;
        this.position = i;
        this.view = view;
    }

    @Override
    public final void onResult(boolean z) {
        int i = this.index;
        View view = this.view;
        int i2 = this.position;
        BothClockClickListener bothClockClickListener = (BothClockClickListener) this.callback;
        switch (i) {
            case 0:
                DetailBothClockActivity detailBothClockActivity = bothClockClickListener.activity;
                RecyclerView.Adapter adapter = detailBothClockActivity.digitalList.getAdapter();
                // requireNonNull throws NullPointerException when the digital list has no adapter,
                // before any state is changed.
                Objects.requireNonNull(adapter);
                IconAdapter iconAdapter = (IconAdapter) adapter;
                // The old selection is saved before it is cleared, so notifyItemChanged can redraw
                // the row that loses its highlight.
                int i3 = iconAdapter.selectedPosition;
                iconAdapter.selectedPosition = -1;
                iconAdapter.notifyItemChanged(i3);
                WallpaperSettings wallpaperSettings = MyApplication.presetList;
                // selectedClock encodes type and position together: analog positions 0 and 1 give
                // 0 and 1, digital positions 0 and 1 give 2 and 3. It is reset to -1 first, so any
                // other position leaves it at -1.
                wallpaperSettings.selectedClock = -1;
                if (i2 != 0) {
                    if (i2 == 1) {
                        wallpaperSettings.clockPosition = 1;
                        wallpaperSettings.clockType = "Analog";
                        wallpaperSettings.selectedClock = 1;
                    }
                } else {
                    wallpaperSettings.clockPosition = 0;
                    wallpaperSettings.clockType = "Analog";
                    wallpaperSettings.selectedClock = 0;
                }
                // clockPosition and clockType are set again here for every position, so only
                // selectedClock depends on the branch above. For example, position 5 gives
                // clockPosition 5, clockType "Analog" and selectedClock -1.
                wallpaperSettings.clockPosition = i2;
                wallpaperSettings.clockType = "Analog";
                MyApplication.defaultModel.setClockTypeMain("Analog");
                MyApplication.defaultModel.setClockPosition(i2);
                // The model is saved before it is read back, so liveClock is updated from what
                // getEdgeModel returns after the save. A null liveClock just skips the update.
                EdgePrefs.saveEdgeModel(detailBothClockActivity.activity, MyApplication.defaultModel);
                EdgeModel edgeModel = EdgePrefs.getEdgeModel(detailBothClockActivity.activity);
                BackgroundTask backgroundTask = detailBothClockActivity.liveClock;
                if (backgroundTask != null) {
                    backgroundTask.update(edgeModel);
                }
                detailBothClockActivity.permissionLauncher.launch(new Intent(detailBothClockActivity.activity, DetailAnalogClockActivity.class));
                // setResult(-1) marks this screen's outcome as RESULT_OK; the detail screen is
                // opened through permissionLauncher, not startActivity.
                detailBothClockActivity.setResult(-1);
                view.setEnabled(true);
                return;
            default:
                DetailBothClockActivity detailBothClockActivity2 = bothClockClickListener.activity;
                RecyclerView.Adapter adapter2 = detailBothClockActivity2.analogList.getAdapter();
                Objects.requireNonNull(adapter2);
                IconAdapter iconAdapter2 = (IconAdapter) adapter2;
                int i4 = iconAdapter2.selectedPosition;
                iconAdapter2.selectedPosition = -1;
                // The digital kind clears the analog list's highlight, the mirror of kind 0.
                iconAdapter2.notifyItemChanged(i4);
                WallpaperSettings wallpaperSettings2 = MyApplication.presetList;
                wallpaperSettings2.selectedClock = -1;
                if (i2 != 0) {
                    if (i2 == 1) {
                        wallpaperSettings2.clockPosition = 1;
                        wallpaperSettings2.clockType = "Digital";
                        // Digital example: position 1 gives selectedClock 3, clockPosition 1 and
                        // clockType "Digital", and the model's main clock type becomes "Digital".
                        wallpaperSettings2.selectedClock = 3;
                    }
                } else {
                    wallpaperSettings2.clockPosition = 0;
                    wallpaperSettings2.clockType = "Digital";
                    wallpaperSettings2.selectedClock = 2;
                }
                wallpaperSettings2.clockType = "Digital";
                wallpaperSettings2.clockPosition = i2;
                MyApplication.defaultModel.setClockTypeMain("Digital");
                MyApplication.defaultModel.setClockPosition(i2);
                EdgePrefs.saveEdgeModel(detailBothClockActivity2.activity, MyApplication.defaultModel);
                EdgeModel edgeModel2 = EdgePrefs.getEdgeModel(detailBothClockActivity2.activity);
                BackgroundTask backgroundTask2 = detailBothClockActivity2.liveClock;
                if (backgroundTask2 != null) {
                    backgroundTask2.update(edgeModel2);
                }
                detailBothClockActivity2.permissionLauncher.launch(new Intent(detailBothClockActivity2.activity, DetailDigitalClockActivity.class));
                detailBothClockActivity2.setResult(-1);
                view.setEnabled(true);
                return;
        }
    }
}
