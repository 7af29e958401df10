/*
 * Turns Firebase data messages into local notifications. The title, description and icon_url
 * values are read from the data map and handed, with a fresh id, to NotificationRunnable on the
 * main thread. New registration tokens are passed on to NetworkUtils.
 */
package com.example.musicedgelightproject.Utils;

import com.google.firebase.messaging.RemoteMessage;

import android.os.BaseBundle;
import android.os.Handler;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.concurrent.atomic.AtomicInteger;

import network.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import app.main.NotificationRunnable;

public final class RemoteMessagingService extends FirebaseMessagingService {
    public final String titleKey = "title";
    public final String descriptionKey = "description";
    public final String iconUrlKey = "icon_url";
    /**
     * Gives each message its own id, counting up from 1 for the first message per service
     * instance.
     */
    public final AtomicInteger notificationCounter = new AtomicInteger();
    public static final NetworkUtils CHANNEL_CONFIG = new NetworkUtils(20,0);

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // the RemoteMessage internals getData() below stands for (left out of the build): original lines in RemoteMessagingServiceLeftOut.java, part 1
        Map<String, String> map = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(map, "remoteMessage.data");
        // Messages with an empty data map, such as notification-only payloads, are ignored.
        if (!map.isEmpty()) {
            // A missing key yields null, so NotificationRunnable can receive a null title, body or
            // image URL.
            String imageUrl = (String) map.getOrDefault(this.iconUrlKey, null);

            String title = (String) map.getOrDefault(this.titleKey, null);
            String body = (String) map.getOrDefault(this.descriptionKey, null);
            int nextId = this.notificationCounter.incrementAndGet();
            // Posting to the main looper moves the notification work off the thread that delivers
            // the message.
            new Handler(getMainLooper()).post(new NotificationRunnable(title, body, this, imageUrl, nextId));
        }
    }


    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // The token is only null-checked here, and handleNewToken is called with no arguments.
        NetworkUtils.handleNewToken();
    }
}
