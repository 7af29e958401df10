/*
 * Filters NotifListAppsActivity's app list as the user types. After each edit it rebuilds
 * activity.appList from a snapshot of all apps, keeping those whose label or package name contains
 * the query, and then tells the adapter to redraw. The snapshot must be taken before the first
 * clear, because appList is the list on screen and is emptied on every pass.
 */
package search;

import android.content.pm.ApplicationInfo;
import android.text.Editable;
import android.text.TextWatcher;

import com.example.musicedgelightproject.activities.Notification.NotifListAppsActivity;

import java.util.ArrayList;
import java.util.Locale;

/** Search box watcher of NotifListAppsActivity (kind 1): filters the shown apps by label or package name. */
public final class SearchTextWatcher implements TextWatcher {
    public final NotifListAppsActivity activity;
    public final int kind;
    /** Every loaded app; taken from activity.appList the first time it holds any. */
    public ArrayList allApps = new ArrayList();

    public SearchTextWatcher(NotifListAppsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        NotifListAppsActivity activity = this.activity;
        // If the snapshot is still empty (for example, the apps were not loaded yet), the next
        // edit takes it again.
        if (this.allApps.isEmpty()) {
            this.allApps = new ArrayList(activity.appList);
        }
        String query = editable.toString().trim().toLowerCase(Locale.ROOT);
        activity.appList.clear();
        for (Object item : this.allApps) {
            ApplicationInfo app = (ApplicationInfo) item;
            String label = String.valueOf(app.loadLabel(activity.packageManager)).toLowerCase(Locale.ROOT);
            // An empty query keeps every app; the query "cam" keeps an app labelled "Camera" as
            // well as one whose package name contains "camera".
            if (query.isEmpty() || label.contains(query) || app.packageName.toLowerCase(Locale.ROOT).contains(query)) {
                activity.appList.add(app);
            }
        }
        activity.adapter.notifyDataSetChanged();
    }
}
