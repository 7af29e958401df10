/*
 * Builds the list of installed apps shown by NotifListAppsActivity. The scan runs on a background
 * thread and the result is handed to the activity on the UI thread. Only apps with a launch intent
 * are kept, and this app's own package, taken from the activity's packageName, is left out. The
 * result replaces appList, notifies the adapter and closes the progress dialog.
 */
package app.notification.listeners;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.example.musicedgelightproject.activities.Notification.NotifListAppsActivity;

import java.util.ArrayList;
import java.util.List;

public final class LoadInstalledAppsTask extends AsyncTask {

    public final PackageManager packageManager;

    public final NotifListAppsActivity activity;

    public List installedApps;

    public LoadInstalledAppsTask(NotifListAppsActivity notifListAppsActivity, ArrayList arrayList, PackageManager packageManager) {
        this.activity = notifListAppsActivity;
        this.packageManager = packageManager;
    }

    // Collects launchable apps other than this one
    @Override
    public final Object doInBackground(Object[] voidArr) {
        PackageManager packageManager = this.packageManager;
        List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(128);
        ArrayList arrayList = new ArrayList();
        // An exception while checking one app is printed and that app is skipped, so the scan
        // continues with the rest.
        for (ApplicationInfo applicationInfo : installedApplications) {
            try {
                if (packageManager.getLaunchIntentForPackage(applicationInfo.packageName) != null && !applicationInfo.packageName.equals(this.activity.packageName)) {
                    arrayList.add(applicationInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    @Override
    public final void onPostExecute(Object obj) {
        // The list comes from doInBackground. The activity's adapter and progressDialog must
        // already be set up before the task finishes.
        final List list = (List) obj;
        super.onPostExecute(list);
        NotifListAppsActivity notifListAppsActivity = this.activity;
        // Clearing first means a second run replaces the list instead of appending duplicates.
        notifListAppsActivity.appList.clear();
        for (int i2 = 0; i2 < list.size(); i2++) {
            notifListAppsActivity.appList.add((ApplicationInfo) list.get(i2));
        }
        notifListAppsActivity.adapter.notifyDataSetChanged();
        notifListAppsActivity.progressDialog.dismiss();
    }
}
