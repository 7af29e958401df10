package app.task;

import com.example.musicedgelightproject.activities.SplashActivity;

/**
 * Splash status text: kind 15 (posted by DispatchRunnable 25) shows the bar's current progress,
 * kind 1 with a value (posted by SplashAnimationListener 0) shows that value, as a percent of the bar;
 * kind 1 on a DrawSyncExecutor attaches its draw listener.
 */
public final class ActionRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final int value;

    public ActionRunnable(Object owner, int kind) {
        this(-1, kind, owner);
    }

    public ActionRunnable(int value, int kind, Object owner) {
        this.value = value;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.owner instanceof DrawSyncExecutor) {
            // kind 1 of the draw executor: attach its draw listener to the host's decor view
            DrawSyncExecutor executor = (DrawSyncExecutor) this.owner;
            executor.registerDrawListener(executor.host.getWindow().getDecorView());
            return;
        }
        SplashActivity activity = (SplashActivity) (this.kind == 15 ? ((DispatchRunnable) this.owner).target : this.owner);
        int progress = this.kind == 15 ? activity.progressBar.getProgress() : this.value;
        int max = Math.max(1, activity.progressBar.getMax());
        activity.statusText.setText(Math.min(100, progress * 100 / max) + "%");
    }
}
