/*
 * Dispatches a click to one of several handlers chosen by a type code, casting owner and argument
 * to the types that handler expects. Types 0 to 5 and the default take a Dialog as argument and
 * act on their owning screen. They apply the music edge, delete a saved work, restart a
 * notification edit, reset the digital clock, or open this app's system settings page. Type 6
 * instead takes a RewardListAdapter and a RewardViewHolder and moves the single selected row. The
 * dialog branches disable the clicked view while they work and enable it again before returning.
 */
package app.lanteza.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.musicedgelightproject.AnalogClocks.AnalogLiveClock;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaEditActivity;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaMainActivity;
import com.example.musicedgelightproject.activities.MyWorkActivity;
import com.example.musicedgelightproject.activities.Notification.NotifyMusicEditActivity;
import com.example.musicedgelightproject.activities.PermissionsActivity;
import com.example.musicedgelightproject.activities.edge.DetailBackgroundActivity;
import com.example.musicedgelightproject.activities.edge.DetailDigitalClockActivity;
import com.example.musicedgelightproject.activities.settings.feedback.SuggestionOrFeedbackActivity;

import app.adapter.ColorAdapter;
import app.adapter.PresetAdapter;
import app.edge.listeners.DigitalClockColorListener;
import app.settings.tasks.RewardListAdapter;
import app.settings.tasks.RewardViewHolder;
import app.wallpaper2.AppUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.BackgroundTask;

import androidx.core.content.PermissionChecker;

import app.util.EdgePrefs;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * type picks the branch in onClick. owner and argument are held as Object and cast only there, so
 * a mismatched pair throws ClassCastException at click time, not at construction.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object argument;

    public DialogClickListener(int type, Object owner, Object argument) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * The arguments come in the opposite order to the three-argument constructor. Type 7 has no
     * case of its own, so it runs the default branch, which opens the app settings for the
     * feedback screen.
     */
    public DialogClickListener(Dialog argument, SuggestionOrFeedbackActivity owner) {
        type = 7;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object owner = this.owner;
        Object argument = this.argument;
        switch (type) {
            case 0:
                {
                    LanteZaEditActivity activity = (LanteZaEditActivity) owner;
                    Dialog dialog = (Dialog) argument;
                    // On the success path the button is also handed to ViewActionCallback type 0,
                    // to be enabled again when AppUtils.startServices invokes that callback.
                    view.setEnabled(false);
                    // Applies directly when overlay and both runtime permissions are granted.
                    if (Settings.canDrawOverlays(activity.activity)) {
                        Context applicationContext = activity.getApplicationContext();
                        String[] permissions = activity.audioPermissions;
                        int firstPermission = PermissionChecker.checkSelfPermission(applicationContext, permissions[0]);
                        int secondPermission = PermissionChecker.checkSelfPermission(activity.getApplicationContext(), permissions[1]);
                        if (firstPermission == 0 && secondPermission == 0) {
                            // Saves the current model, marks the music service enabled, starts the
                            // services and saves the selected position. It then hides the apply
                            // and restore buttons and returns to LanteZaMainActivity with the same
                            // intent flags that LanteZaEditCallbacks uses after a successful
                            // permission result.
                            EdgePrefs.saveMusicModel(activity.activity, MyApplication.currentModel);
                            EdgePrefs.setMusicServiceEnabled(activity.activity, Boolean.TRUE);
                            AppUtils.startServices(activity.getApplication(), new ViewActionCallback(view, 0));
                            EdgePrefs.saveMusicSelectedPos(activity.activity, MyApplication.musicSelectedPos);
                            activity.applyButton.setVisibility(View.GONE);
                            activity.restoreButton.setVisibility(View.GONE);
                            dialog.dismiss();
                            Intent intent = new Intent(activity.activity, LanteZaMainActivity.class);
                            intent.setFlags(67108864);
                            activity.startActivity(intent);
                            view.setEnabled(true);
                            return;
                        }
                    }
                    // This branch is reached when the overlay permission or either audio
                    // permission is missing. The dialog stays open, and PermissionsActivity
                    // receives the "Music" extra.
                    Intent intent = new Intent(activity.activity, PermissionsActivity.class);
                    intent.putExtra("data", "Music");
                    activity.startActivity(intent);
                    view.setEnabled(true);
                    return;
                }
            case 1:
                {
                    LanteZaMainActivity activity = (LanteZaMainActivity) owner;
                    Dialog dialog = (Dialog) argument;
                    view.setEnabled(false);
                    dialog.dismiss();
                    // Sets pendingState to 2 before the system app details page for this package
                    // opens. The page's URI is built from the package name.
                    activity.pendingState = 2;
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                    view.setEnabled(true);
                    return;
                }
            case 2:
                {
                    MyWorkActivity activity = (MyWorkActivity) owner;
                    Dialog dialog = (Dialog) argument;
                    view.setEnabled(false);
                    // items is the stored list reversed (newest first), so page i is stored entry
                    // size - 1 - i.
                    int currentItem = activity.pager.getCurrentItem();
                    List list = EdgePrefs.getEdgeModelList(activity.selfActivity);
                    // Example: with 5 stored entries and page 1 showing, stored index 3 is
                    // removed. The stored list is saved before the in-memory page list shrinks.
                    list.remove(list.size() - 1 - currentItem);
                    EdgePrefs.saveEdgeModelList(activity.selfActivity, list);
                    activity.items.remove(currentItem);
                    if (activity.pager.getAdapter() != null) {
                        activity.pager.getAdapter().notifyItemRemoved(currentItem);
                    }
                    // If the page list is now empty, it is reloaded from storage before the label
                    // check runs.
                    if (activity.items.isEmpty()) {
                        activity.loadItems();
                    }
                    // The label depends on three things: the wallpaper service is running, the
                    // active model has a non-empty work file id, and that id equals the id of the
                    // page now shown. Math.min keeps the index in range after the last page is
                    // removed. For example, deleting page 4 of 5 leaves 4 items, so page 3 is
                    // compared.
                    if (AppUtils.isWallpaperServiceRunning(activity.selfActivity) && !EdgePrefs.getEdgeModel(activity.selfActivity).getMyWorkFileId().equals("") && !activity.items.isEmpty()
                            && Objects.equals(EdgePrefs.getEdgeModel(activity.selfActivity).getMyWorkFileId(),
                            ((EdgeModel) activity.items.get(Math.min(currentItem, activity.items.size() - 1))).getMyWorkFileId())) {
                        activity.actionText.setText(activity.getString(2131886132));
                    } else {
                        activity.actionText.setText(activity.getString(2131886133));
                    }
                    // If reloading found nothing, the pager's adapter is detached.
                    if (activity.items.isEmpty()) {
                        activity.pager.setAdapter(null);
                    }
                    dialog.dismiss();
                    view.setEnabled(true);
                    return;
                }
            case 3:
                {
                    NotifyMusicEditActivity activity = (NotifyMusicEditActivity) owner;
                    Dialog dialog = (Dialog) argument;
                    view.setEnabled(false);
                    dialog.dismiss();
                    // The dialog is dismissed before saveAndRestart runs.
                    activity.saveAndRestart();
                    view.setEnabled(true);
                    return;
                }
            case 4:
                {
                    DetailBackgroundActivity activity = (DetailBackgroundActivity) owner;
                    Dialog dialog = (Dialog) argument;
                    view.setEnabled(false);
                    dialog.dismiss();
                    // Opens the same settings page as type 1, with the marker stored in
                    // permissionRequestState instead.
                    activity.permissionRequestState = 2;
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                    view.setEnabled(true);
                    return;
                }
            case 5:
                {
                    DetailDigitalClockActivity activity = (DetailDigitalClockActivity) owner;
                    Dialog dialog = (Dialog) argument;
                    view.setEnabled(false);
                    // Resets the digital clock to its default look and refreshes every control.
                    activity.model.setDigital_clock_position(4);
                    activity.model.setDigital_clock_color(0);
                    activity.model.setDigital_character_color(0);
                    activity.model.setDigital_clock_size(25);
                    // The defaults are copied into the shared MyApplication.defaultModel, so both
                    // models hold the same values.
                    MyApplication.defaultModel.setDigital_clock_position(activity.model.getDigital_clock_position());
                    MyApplication.defaultModel.setDigital_clock_color(activity.model.getDigital_clock_color());
                    MyApplication.defaultModel.setDigital_clock_size(activity.model.getDigital_clock_size());
                    MyApplication.defaultModel.setDigital_character_color(activity.model.getDigital_character_color());
                    // A color position of -1 leaves no color swatch chosen, which matches the
                    // ColorAdapter selection cleared below.
                    MyApplication.defaultModel.setDigital_clock_color_pos(-1);
                    AnalogLiveClock clock = activity.previewClock;
                    clock.edgeModel = activity.model;
                    // The clock gets the reset model and configured before invalidate schedules
                    // the redraw.
                    clock.configured = true;
                    clock.invalidate();
                    // applyModel runs after the preview redraw has been scheduled. The seek bar,
                    // style list and color list then take their values from
                    // MyApplication.defaultModel.
                    activity.applyModel();
                    activity.sizeSeekBar.setProgress(MyApplication.defaultModel.getDigital_clock_size());
                    RecyclerView.Adapter adapter = activity.styleList.getAdapter();
                    // requireNonNull throws NullPointerException before the cast if the list has
                    // no adapter.
                    Objects.requireNonNull(adapter);
                    ((PresetAdapter) adapter).selectedPosition = MyApplication.defaultModel.getDigital_clock_position();
                    activity.styleList.getAdapter().notifyItemChanged(MyApplication.defaultModel.getDigital_clock_position());
                    RecyclerView.Adapter adapter1 = activity.colorList.getAdapter();
                    Objects.requireNonNull(adapter1);
                    ColorAdapter colorAdapter = (ColorAdapter) adapter1;
                    colorAdapter.selectedPosition = -1;
                    colorAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                    // A new PresetAdapter replaces the one updated above. Its selectedPosition
                    // therefore has to be set again, or the reset position would not be marked.
                    activity.styleList.setAdapter(new PresetAdapter(activity.activity,
                            Arrays.asList(new Integer[]{2131231234, 2131231235, 2131231236, 2131231231, 2131231232,
                            2131231233}), 2131558520, new DigitalClockColorListener(activity, 0), "Setting_Digital"));
                    ((PresetAdapter) activity.styleList.getAdapter()).selectedPosition = MyApplication.defaultModel.getDigital_clock_position();
                    activity.styleList.getAdapter().notifyItemChanged(MyApplication.defaultModel.getDigital_clock_position());
                    view.setEnabled(true);
                    return;
                }
            case 6:
                {
                    RewardListAdapter adapter = (RewardListAdapter) owner;
                    RewardViewHolder holder = (RewardViewHolder) argument;
                    // Tapping the selected row clears the selection, otherwise it moves to this row.
                    if (adapter.selectedPosition == holder.getAdapterPosition()) {
                        adapter.previousPosition = -1;
                        adapter.selectedPosition = -1;
                        BackgroundTask binding = holder.binding;
                        ((TextView) binding.subtitle).setVisibility(View.GONE);
                        ((ImageView) binding.icon).setImageResource(2131231322);
                        adapter.notifyItemChanged(holder.getAdapterPosition());
                        return;
                    } else {
                        int position = holder.getAdapterPosition();
                        adapter.selectedPosition = position;
                        int previous = adapter.previousPosition;
                        // On the first selection previousPosition is -1, so no old row is
                        // refreshed and only the tapped position is recorded.
                        if (previous != -1) {
                            adapter.notifyItemChanged(previous);
                            position = adapter.selectedPosition;
                        }
                        adapter.previousPosition = position;
                    }
                    adapter.notifyItemChanged(adapter.selectedPosition);
                    return;
                }
            default:
                {
                    // The default branch covers type 7 and any other unmatched type. Its owner
                    // must be a SuggestionOrFeedbackActivity, whose package name builds the
                    // settings URI.
                    Dialog dialog = (Dialog) argument;
                    Context context = (SuggestionOrFeedbackActivity) owner;
                    view.setEnabled(false);
                    dialog.dismiss();
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                    view.setEnabled(true);
                    return;
                }
        }
    }
}
