/*
 * Runs one of two jobs on a HeartBeatController, chosen by the task code given at construction.
 * Code 0 turns what the controller's storage returns into gzip-compressed JSON encoded as Base64
 * text. Any other code passes a value and the current time to the storage. Both jobs hold the
 * controller's lock, so the two jobs on one controller run one at a time.
 */
package analytics.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatCallable implements Callable {

    /**
     * HeartBeatController passes 0 for the JSON export and 1 for the store job; every nonzero
     * value selects the store job.
     */
    public final int task;
    public final HeartBeatController controller;

    public HeartBeatCallable(HeartBeatController heartBeatController, int i) {
        this.task = i;
        this.controller = heartBeatController;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        int i = this.task;
        HeartBeatController heartBeatController = this.controller;
        switch (i) {
            case 0:
                synchronized (heartBeatController) {
                    R3.h_2 heartBeatStorage = (R3.h_2) heartBeatController.storage.get();
                    // The list is taken from c() before b() is called on the same storage object.
                    // Each element is cast to HeartBeatResult.
                    ArrayList heartbeats = heartBeatStorage.c();
                    heartBeatStorage.b();
                    JSONArray jSONArray = new JSONArray();
                    for (int i2 = 0; i2 < heartbeats.size(); i2++) {
                        HeartBeatResult heartBeatResult = (HeartBeatResult) heartbeats.get(i2);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", heartBeatResult.userAgent);
                        jSONObject.put("dates", new JSONArray(heartBeatResult.usedDates));
                        jSONArray.put(jSONObject);
                    }
                    // The payload has the shape
                    // {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}. An empty list
                    // still gives an object with an empty heartbeats array.
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Bytes pass through two layers: the gzip stream writes into the Base64
                    // stream, which writes into the byte buffer. The result is Base64 text of gzip
                    // data.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                        } catch (Throwable th) {
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        // The gzip stream must be closed before the Base64 stream, and both before
                        // reading the buffer. Closing gzip writes its trailer and closing Base64
                        // flushes the remaining output, so reading earlier would give truncated
                        // text.
                        gZIPOutputStream.close();
                    } catch (Throwable th3) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                        throw th3;
                    }
                    base64OutputStream.close();
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                synchronized (heartBeatController) {
                    R3.h_2 heartBeatStorage2 = (R3.h_2) heartBeatController.storage.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Passes the value from heartbeatSource's a(), together with the wall-clock
                    // time in milliseconds, to h() on the storage. The job returns null.
                    heartBeatStorage2.h(((b4.b_2) heartBeatController.heartbeatSource.get()).a(), currentTimeMillis);
                }
                return null;
        }
    }
}
