/*
 * Rewrites the saved disabled-package list from the all-apps checkbox and refreshes the app list
 * to match; the kind field plays no part in the click.
 */
package actions;

import android.content.pm.ApplicationInfo;
import android.view.View;

import com.example.musicedgelightproject.activities.Notification.NotifListAppsActivity;

import java.util.ArrayList;

import app.util.EdgePrefs;

/** Click on the "all apps" checkbox of NotifListAppsActivity (kind 2): ticked enables every app, unticked disables every listed app. */
public final class ClickListener implements View.OnClickListener {
    public final NotifListAppsActivity activity;
    public final int kind;

    public ClickListener(NotifListAppsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NotifListAppsActivity activity = this.activity;
        ArrayList disabled = new ArrayList();
        // When unchecked, every listed app's package name is disabled; when checked, the list
        // stays empty, so saving it clears every disabled package.
        if (!activity.allowAllCheck.isChecked()) {
            for (Object item : activity.appList) {
                disabled.add(((ApplicationInfo) item).packageName);
            }
        }
        EdgePrefs.saveDisabledPackages(activity.activity, disabled);
        // Reread from the preferences rather than taken from the local list, so the rows redrawn
        // next show what was actually stored.
        activity.allowedApps = EdgePrefs.getDisabledPackages(activity.activity);
        activity.adapter.notifyDataSetChanged();
    }
}
