/*
 * Handles the buttons of the saved-designs screen, with the action code choosing one behaviour:
 * close, apply the page the pager shows, open the editor on that page, open the editor on saved
 * draft state, or confirm deletion. Apply and edit read the pager's current index into items and
 * write the shared MyApplication models before any dialog or launch. Each branch disables the
 * clicked view, and it is re-enabled after the switch.
 */
package app.callbacks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Models.WallpaperSettings;
import com.example.musicedgelightproject.Utils.MyApplication;
import com.example.musicedgelightproject.activities.AddEdgeLightning;
import com.example.musicedgelightproject.activities.MyWorkActivity;

import app.lanteza.listeners.DialogClickListener;
import app.tasks.TaskDispatcher;
import app.util.EdgePrefs;
import app.wallpaper2.AppUtils;

import java.io.Serializable;

public final class MyWorkClickListener implements View.OnClickListener {
    /**
     * 0 closes, 1 applies, 2 edits the current page, 3 opens the editor from stored draft models,
     * and any other value asks to delete.
     */
    public final int action;
    public final MyWorkActivity activity;

    public MyWorkClickListener(MyWorkActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int act = this.action;
        final MyWorkActivity activity = this.activity;
        switch (act) {
            case 0:
                v.setEnabled(false);
                activity.finish();
                break;
            case 1:
                v.setEnabled(false);
                // The pager index doubles as the index into items, so the two must stay in step.
                EdgeModel model = (EdgeModel) activity.items.get(activity.pager.getCurrentItem());
                MyApplication.defaultModel = model;
                EdgePrefs.saveEdgeModel(activity.selfActivity, model);
                // A running service gets a wait dialog with TaskDispatcher code 10 on a new
                // thread; applyWallpaper runs on both paths.
                if (AppUtils.isWallpaperServiceRunning(activity.selfActivity)) {
                    ProgressDialog dialog3 = ProgressDialog.show(activity, "", activity.getString(2131886554));
                    new Thread(new TaskDispatcher(10, activity, dialog3)).start();
                    activity.applyWallpaper();
                } else {
                    activity.applyWallpaper();
                }
                break;
            case 2:
                v.setEnabled(false);
                // The editor opens only with overlay permission; it then gets a fresh
                // WallpaperSettings and the current item as the "data" extra, which must be
                // Serializable or the cast throws.
                if (Settings.canDrawOverlays(activity.selfActivity)) {
                    MyApplication.presetList = new WallpaperSettings();
                    MyApplication.isVisible = false;
                    Intent intent = new Intent(activity.selfActivity, AddEdgeLightning.class);
                    intent.putExtra("data", (Serializable) activity.items.get(activity.pager.getCurrentItem()));
                    activity.pickerLauncher.launch(intent);
                    break;
                }

                // Without the permission, the user is sent to the system overlay-permission
                // settings.
                if (!Settings.canDrawOverlays(activity)) {
                    activity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"));
                }
                break;
            case 3:
                v.setEnabled(false);
                MyApplication.isVisible = false;
                // Reloads both draft models from preferences and flags the launch with
                // "dataMyWork" instead of passing an item.
                MyApplication.presetList = EdgePrefs.getTempModel(activity.selfActivity);
                MyApplication.defaultModel = EdgePrefs.getMainAddEdgeModel(activity.selfActivity);
                Intent intent3 = new Intent(activity.selfActivity, AddEdgeLightning.class);
                intent3.putExtra("dataMyWork", true);
                activity.pickerLauncher.launch(intent3);
                break;
            default:
                v.setEnabled(false);
                // The confirm button goes to DialogClickListener with code 2 and cancel to
                // DialogDismissClickListener with code 5; window sizing is skipped when there is
                // no window.
                Dialog dialog = new Dialog(activity.selfActivity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_delete_effect);
                TextView mainDesc = (TextView) dialog.findViewById(R.id.tv_main_desc);
                mainDesc.setText(activity.getString(R.string.delete_item));
                TextView subDesc = (TextView) dialog.findViewById(R.id.tv_sub_desc);
                subDesc.setText(activity.getString(R.string.confirm_delete_effect));
                dialog.findViewById(R.id.exit_d).setOnClickListener(new DialogClickListener(2, activity, dialog));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissClickListener(dialog, 5));
                dialog.show();
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setLayout(-1, -2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                break;
        }

        // Runs after every branch, including case 0 where the activity is already finishing.
        v.setEnabled(true);
    }
}
