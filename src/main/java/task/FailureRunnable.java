package task;

import app.main.BackgroundTaskRunner;

/** Runs on the main thread for a BackgroundTaskRunner: kind 9 reports a failed download (status 5) to its listener. */
public final class FailureRunnable implements Runnable {
    public final BackgroundTaskRunner runner;
    public final int kind;

    public FailureRunnable(BackgroundTaskRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9:
                this.runner.listener.onStatusChanged(5);
                return;
            default:
                return;
        }
    }
}
