/*
 * Defers each submitted task until the host activity's decor view next draws. A task is stored in
 * pendingTask and a redraw is requested, then onDraw runs it on the draw pass. The draw listener
 * is detached by posting run once the activity reports it is fully drawn, or once ten seconds have
 * passed with no pending task.
 */
package app.task;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawSyncExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final androidx.activity.ComponentActivity host;
    public final long deadline;
    public Runnable pendingTask;
    public boolean listenerAttached;

    public DrawSyncExecutor(androidx.activity.ComponentActivity host) {
        this.host = host;
        // Uptime milliseconds, so time spent in deep sleep does not count toward the ten seconds.
        this.deadline = SystemClock.uptimeMillis() + 10000L;
        this.listenerAttached = false;
    }

    public final void registerDrawListener(View view) {
        if (!listenerAttached) {
            listenerAttached = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable task) {
        // Only one slot exists, so a second execute before the next draw replaces the earlier task
        // unrun.
        pendingTask = task;
        View view = host.getWindow().getDecorView();
        if (listenerAttached) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // invalidate is valid only on the main thread; other threads must use
                // postInvalidate.
                view.invalidate();
            } else {
                view.postInvalidate();
            }
        } else {
            view.postOnAnimation(new ActionRunnable(this, 1));
        }
    }

    @Override
    public final void onDraw() {
        if (pendingTask != null) {
            pendingTask.run();
            pendingTask = null;
            androidx.activity.FullyDrawnReporter listenerState = host.getFullyDrawnReporter();
            boolean ready;
            synchronized (listenerState) {
                ready = listenerState.isFullyDrawnReported();
            }
            if (ready) {
                listenerAttached = false;
                // Removal is posted, not done here, because the view tree observer rejects
                // removing draw listeners while it is dispatching onDraw.
                host.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > deadline) {
            listenerAttached = false;
            host.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
