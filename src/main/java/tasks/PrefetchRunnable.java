package tasks;

import network.NetworkUtils;

/**
 * Background step of the splash (run through CompletableFuture.runAsync): kind 14 starts the
 * push-token prefetch of RemoteMessagingService's NetworkUtils.
 */
public final class PrefetchRunnable implements Runnable {
    public final NetworkUtils networkUtils;
    public final int kind;

    public PrefetchRunnable(NetworkUtils networkUtils, int kind) {
        this.networkUtils = networkUtils;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 14) {
            this.networkUtils.prefetch();
        }
    }
}
