/*
 * Shows one local notification for a push message using the given Service as context. run() posts
 * straight away when no image URL is set; otherwise it downloads the image on a new thread and
 * hands the bitmap, or null, to the main looper, where post() creates the channel and the
 * notification. The id serves as both the PendingIntent request code and the notification id, so
 * messages sharing an id replace one another's notification.
 */
package app.main;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.activities.InitialSplashActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Push message -> local notification (title, body, optional large icon from icon_url); a tap
 * opens the app at its start screen.
 */
public final class NotificationRunnable implements Runnable {
    public static final String CHANNEL_ID = "push_messages";
    public final String title;
    public final String body;
    public final Service service;
    public final String imageUrl;
    public final int id;

    public NotificationRunnable(String title, String body, Service service, String imageUrl, int id) {
        this.title = title;
        this.body = body;
        this.service = service;
        this.imageUrl = imageUrl;
        this.id = id;
    }

    @Override
    public final void run() {
        // With no URL the notification is posted synchronously on whichever thread called run().
        if (this.imageUrl == null || this.imageUrl.isEmpty()) {
            post(null);
            return;
        }
        // The icon is fetched off the main thread; the notification is posted without it on failure.
        new Thread(() -> {
            Bitmap icon = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(this.imageUrl).openConnection();
                // Connecting and each read give up after 10 seconds, which lands in the catch and
                // yields a notification without an icon.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (InputStream in = connection.getInputStream()) {
                    // decodeStream returns null for undecodable data, which post() treats like a
                    // failed download.
                    icon = BitmapFactory.decodeStream(in);
                } finally {
                    // disconnect runs whether decoding succeeds or throws.
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final Bitmap largeIcon = icon;
            // The notification is always built on the main thread in this path, whatever thread
            // started the download.
            new Handler(Looper.getMainLooper()).post(() -> post(largeIcon));
        }).start();
    }

    private void post(Bitmap largeIcon) {
        Context context = this.service;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating one again with the same id on each post keeps
        // the existing channel instead of adding a second.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.notifications), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, InitialSplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE is required when targeting API 31 and above; FLAG_UPDATE_CURRENT replaces
        // any pending intent already held for this request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, this.id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(this.title)
                .setContentText(this.body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(this.body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Without a bitmap only the small icon appears.
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        // Posting with an id already shown replaces that notification in place.
        manager.notify(this.id, builder.build());
    }
}
