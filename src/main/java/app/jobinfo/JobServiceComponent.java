/*
 * Builds the ComponentName of WorkManager's SystemJobService from the application context, so the
 * object holds no activity, and TAG carries WorkManager's log prefix.
 */
package app.jobinfo;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class JobServiceComponent {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");

    public final ComponentName componentName;


    public JobServiceComponent(Context context) {
        Context appContext = context.getApplicationContext();
        this.componentName = new ComponentName(appContext, SystemJobService.class);
    }
}
