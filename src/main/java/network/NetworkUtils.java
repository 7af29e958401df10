package network;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import app.wallpaper2.AppUtils;

/**
 * Network helper: online check for ads and screens, and the push token kept for
 * RemoteMessagingService (prefetched at the splash, forgotten when a new one is issued).
 */
public final class NetworkUtils {
    public final int timeoutSeconds;
    public final int retries;
    public static volatile String lastToken;
    public static volatile long lastPrefetchMs;

    public NetworkUtils(int timeoutSeconds, int retries) {
        this.timeoutSeconds = timeoutSeconds;
        this.retries = retries;
    }

    public static boolean isOnline(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }

    /** Splash prefetch: asks Firebase Messaging for the current push token once it is not known. */
    public final void prefetch() {
        lastPrefetchMs = System.currentTimeMillis();
        if (lastToken == null) {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> lastToken = token);
        }
    }

    /** A new push token: forget the one fetched before, so the next prefetch reads it again. */
    public static void handleNewToken() {
        lastToken = null;
    }
}
