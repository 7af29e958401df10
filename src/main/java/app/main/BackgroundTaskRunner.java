/*
 * Runs BackgroundTask jobs one at a time on a single worker thread. Each task receives this
 * runner, which holds a main-thread Handler, a DownloadCallback listener and a topic string.
 */
package app.main;

import app.ads.BackgroundTask;
import app.download.DownloadCallback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundTaskRunner {
    public final Handler mHandler;

    public final DownloadCallback listener;
    public final ExecutorService mExecutorService;

    public String topic = "";

    public BackgroundTaskRunner(DownloadCallback listener) {
        // A single-thread executor runs enqueued tasks in submission order, never in parallel.
        mExecutorService = Executors.newSingleThreadExecutor();
        mHandler = new Handler(Looper.getMainLooper());
        this.listener = listener;
    }

    public final void enqueue(Context context, String str, String str2){
        // Task code 2 selects the BackgroundTask behavior; the two strings and the context are
        // passed along with it.
        mExecutorService.execute(new BackgroundTask(this, str, str2, context, 2));
    }
}
