/*
 * Runs one blocking job off the main thread, chosen by mode. Modes 0 to 3 clear the system
 * wallpaper from the given activity and then dismiss the ProgressDialog passed as payload; mode 0
 * first stops services through AppUtils. Mode 4 posts an error report, built as JSON around the
 * String payload, to a remote logging endpoint. Any other mode, including the 5 set by the
 * ReferenceQueue constructor, drains a reference queue and forwards each reference to a Handler.
 * context and payload are untyped and cast per branch, so the caller must pair mode with the
 * matching objects.
 */
package app.callbacks;

import android.app.Application;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import com.example.musicedgelightproject.activities.AddEdgeLightning;
import com.example.musicedgelightproject.activities.SetApplyEditWallpaperActivity;
import com.example.musicedgelightproject.activities.edge.EditWallpaperActivity;
import com.example.musicedgelightproject.activities.settings.SettingActivity;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import app.wallpaper2.AppUtils;

public final class WorkerThread extends Thread {
    // Selects which task run() performs
    public final int mode;
    public final Object context;
    public final Object payload;


    /**
     * Fixes mode to 5, the queue-draining loop. The daemon flag keeps this endless thread from
     * holding the process open, and the name marks it in thread listings.
     */
    public WorkerThread(ReferenceQueue queue, Handler handler) {
        mode = 5;
        context = queue;
        payload = handler;
        setDaemon(true);
        setName("Picasso-refQueue");
    }

    /**
     * Not a daemon thread. The caller's mode decides what context and payload are cast to in run.
     */
    public WorkerThread(int mode, Context context, Object payload) {
        super();
        this.mode = mode;
        this.context = context;
        this.payload = payload;
    }



    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    Application application = ((AddEdgeLightning) context).getApplication();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(application, "application");
                    // Services are stopped before the wallpaper is cleared. Only IOException is
                    // caught, so any other exception ends the thread before the dialog is
                    // dismissed.
                    AppUtils.stopServices(application, (kotlin.jvm.functions.Function0) LazyValueProvider.emptyProvider);
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(((AddEdgeLightning) context).getApplicationContext());
                    wallpaperManager.clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                ((ProgressDialog) payload).dismiss();
                break;
            case 1:
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(((SetApplyEditWallpaperActivity) context).getApplicationContext());
                    wallpaperManager.clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ((ProgressDialog) payload).dismiss();
                break;

            case 2:
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(((EditWallpaperActivity) context).getApplicationContext());
                    wallpaperManager.clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ((ProgressDialog) payload).dismiss();
                break;

            case 3:
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(((SettingActivity) context).getApplicationContext());
                    wallpaperManager.clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ((ProgressDialog) payload).dismiss();
                break;
            case 4:
                // No Runnable was given to the constructor, so Thread.run does nothing here.
                super.run();
                HttpURLConnection connection = null;
                DataOutputStream outputStream = null;
                InputStream inputStream = null;
                try {
                    connection = (HttpURLConnection) new URL("https://www.facebook.com/adnw_logging/").openConnection();
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                    connection.setRequestProperty("Accept", "application/json");
                    connection.setRequestProperty("Accept-Charset", "UTF-8");
                    connection.setRequestProperty("user-agent", "[FBAN/AudienceNetworkForAndroid;FBSN/Android]");
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    connection.connect();

                    // The body is an object whose "data" holds an attempt count of "0" and whose
                    // "events" array holds one debug event. That event carries fresh UUIDs and the
                    // payload string as its stacktrace, so payload must be a String. Both times
                    // are Unix seconds taken by integer division; for example, 12,345 ms becomes
                    // "12".
                    String sessionId = UUID.randomUUID().toString();

                    JSONObject DAUEventJson = new JSONObject();
                    DAUEventJson.put("attempt", "0");

                    JSONObject dataJson = new JSONObject();
                    dataJson.put("subtype", "generic");
                    dataJson.put("subtype_code", "1320");
                    dataJson.put("caught_exception", "1");
                    dataJson.put("stacktrace", (String) payload);

                    JSONObject eventJson = new JSONObject();
                    eventJson.put("id", UUID.randomUUID().toString());
                    eventJson.put("type", "debug");
                    eventJson.put("session_time", "" + System.currentTimeMillis() / 1000);
                    eventJson.put("time", "" + System.currentTimeMillis() / 1000);
                    eventJson.put("session_id", sessionId);
                    eventJson.put("data", dataJson);
                    eventJson.put("attempt", "0");

                    JSONArray eventsJsonArray = new JSONArray();
                    eventsJsonArray.put(eventJson);

                    JSONObject payloadJson = new JSONObject();
                    payloadJson.put("data", DAUEventJson);
                    payloadJson.put("events", eventsJsonArray);

                    String message = payloadJson.toString();

                    outputStream = new DataOutputStream(connection.getOutputStream());
                    // The body is sent as a single form field, "payload", holding the URL-encoded
                    // JSON. writeBytes keeps the low byte of each char, which loses nothing
                    // because URLEncoder output is ASCII.
                    outputStream.writeBytes("payload=" + URLEncoder.encode(message, "UTF-8"));
                    outputStream.flush();
                    // The response is read to its end in 16 KB chunks before the connection is
                    // closed.
                    byte[] buffer = new byte[16384];
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    inputStream = connection.getInputStream();
                    int length;
                    while ((length = inputStream.read(buffer)) != -1) {
                        baos.write(buffer, 0, length);
                    }
                    baos.flush();
                } catch (final Throwable e) {
                    Log.e("FBAudienceNetwork", "Can't send error.", e);
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Exception e) {
                            Log.e("FBAudienceNetwork", "Can't close connection.", e);
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception e) {
                            Log.e("FBAudienceNetwork", "Can't close connection.", e);
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }

                break;

            default:
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

                // Runs until interrupted or until an error is posted to the handler
                try {
                    while (true) {
                        // remove waits up to one second and returns null on timeout, so the loop
                        // keeps running without busy-waiting and is interrupted inside remove.
                        Object reference = ((ReferenceQueue) context).remove(1000L);
                        // A dequeued reference is handed to the handler; a timeout sends nothing.
                        Message message = ((Handler) payload).obtainMessage();
                        if (reference != null) {
                            message.obj = reference;
                            ((Handler) payload).sendMessage(message);
                        } else {
                            message.recycle();
                        }
                    }
                } catch (InterruptedException ignored) {
                } catch (final Exception e) {
                    ((Handler) payload).post(() -> {
                        throw new RuntimeException(e);
                    });
                }
                break;
        }
    }
}
