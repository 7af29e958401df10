/*
 * Carries four untyped arguments and a task code chosen at construction, and casts the arguments
 * to the types its branch needs. Code 0 steps a TextSwitcher through a string array, stopping on
 * the last entry, and reposts AdManager.delayedTask every two seconds. Code 1 cancels that repost,
 * hides a layout and fires a SplashCallback. Code 2 downloads a URL into the downloads folder and
 * reports progress and status through the BackgroundTaskRunner's DownloadCallback. A caller must
 * pass the arguments in the order and types its code expects, or the casts throw
 * ClassCastException.
 */
package app.ads;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.download.DownloadCallback;
/* Left out of the build: the download listener type of the first version (now app.download.DownloadCallback).
import download.TaskListener;
*/
import app.main.BackgroundTaskRunner;
import task.FailureRunnable;
import app.util.EdgePrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.logging.Logger;

public final class BackgroundTask implements Runnable {
    /**
     * Picks the branch in run; values above 2 return without doing any work.
     */
    public final int taskType;
    /**
     * These slots have no fixed meaning; each branch casts them to its own types at its start.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BackgroundTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.taskType = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                AdManager adManager = (AdManager) this.first;
                String[] strArr = (String[]) this.second;
                TextSwitcher textSwitcher = (TextSwitcher) this.third;
                Handler handler = (Handler) this.fourth;
                Intrinsics.checkNotNullParameter(adManager, "this$0");
                Intrinsics.checkNotNullParameter(strArr, "$strings");
                Intrinsics.checkNotNullParameter(textSwitcher, "$simpleTextSwitcher");
                Intrinsics.checkNotNullParameter(handler, "$handler");
                // The index is advanced before it is clamped. With 3 strings and index 1, the next
                // run shows strings[2]. Later runs keep showing strings[2], because index 3 is
                // pulled back to 2.
                adManager.textIndex++;
                if (adManager.textIndex == strArr.length) {
                    adManager.textIndex = strArr.length - 1;
                }
                textSwitcher.setText(strArr[adManager.textIndex]);
                // The repost uses the manager's stored task rather than this instance, so the
                // cycle continues only while delayedTask is set. Code 1 can stop it by removing
                // that same object.
                BackgroundTask runnable = adManager.delayedTask;
                if (runnable != null) {
                    handler.postDelayed(runnable, 2000);
                    return;
                }
                return;
            case 1:
                AdManager adManager2 = (AdManager) this.first;
                ConstraintLayout constraintLayout = (ConstraintLayout) this.second;
                SplashCallback function0 = (SplashCallback) this.third;
                Handler handler2 = (Handler) this.fourth;
                Intrinsics.checkNotNullParameter(adManager2, "this$0");
                Intrinsics.checkNotNullParameter(constraintLayout, "$mainLayout");
                Intrinsics.checkNotNullParameter(function0, "$onDurationComplete");
                Intrinsics.checkNotNullParameter(handler2, "$handler");
                BackgroundTask runnable2 = adManager2.delayedTask;
                if (runnable2 != null) {
                    // The pending repost is removed first so that the text cycle cannot run again
                    // after the layout is hidden.
                    handler2.removeCallbacks(runnable2);
                }
                constraintLayout.setVisibility(View.GONE);
                function0.onComplete();
                return;
            case 2:
                BackgroundTaskRunner backgroundTaskRunner = (BackgroundTaskRunner) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                Context context = (Context) this.fourth;
                // The listener receives progress as percent strings, status 4 after a finished
                // download and status 5 when an exception is thrown. A non-200 reply posts a
                // FailureRunnable with code 9 instead.
                DownloadCallback taskList = backgroundTaskRunner.listener;
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                HttpURLConnection httpURLConnection = null;
                try {
                    httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
                    httpURLConnection.connect();
                    // Only HTTP 200 starts writing; any other status goes to the failure branch.
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // This is -1 when the server sends no length. Progress is then never
                        // reported, though the file is still written.
                        int contentLength = httpURLConnection.getContentLength();
                        inputStream = httpURLConnection.getInputStream();
                        // str2 must contain a dot. For "song.mp3" the extension is ".mp3" and the
                        // base is "song", which gives "songtemp.mp3". With no dot, lastIndexOf
                        // returns -1, substring throws, and the catch reports status 5.
                        String fileExtension = str2.substring(str2.lastIndexOf("."));
                        String fileName = str2.substring(0, str2.lastIndexOf('.'));
                        // the download goes to a temporary file that is renamed once complete
                        File file = new File(EdgePrefs.getDownloadsDirectory(context) + "/" + fileName + "temp" + fileExtension);
                        // Deletes any temp file left by an earlier run before the stream opens
                        // that path again.
                        if (file.exists()) {
                            file.delete();
                        }
                        // The path is stored on the runner so that the catch block can delete a
                        // partial file.
                        backgroundTaskRunner.topic = file.getAbsolutePath();
                        fileOutputStream = new FileOutputStream(backgroundTaskRunner.topic);
                        byte[] dataBuffer = new byte[4096];
                        long bytesRead = 0;
                        int progress = 0;

                        while (true) {
                            int bytesRead2 = inputStream.read(dataBuffer);
                            if (bytesRead2 == -1) break;
                            bytesRead += bytesRead2;
                            if (contentLength > 0) {
                                // The product is computed in long so it cannot overflow: 3,000,000
                                // bytes read of 6,000,000 gives 50. The callback fires only when
                                // the whole percent rises, so there are at most 100 calls per
                                // download.
                                int newProgress = (int) ((bytesRead * 100) / contentLength);
                                if (newProgress > progress) {
                                    ((DownloadCallback) taskList).onProgress("" + newProgress);
                                    progress = newProgress;
                                }
                            }
                            fileOutputStream.write(dataBuffer, 0, bytesRead2);
                        }
                        file.renameTo(new File(EdgePrefs.getDownloadsDirectory(context) + "/" + str2));
                        ((DownloadCallback) taskList).onStatusChanged(4);
                    } else {
                        // Hands the failure to the runner's handler rather than calling the
                        // listener directly, unlike the success and exception paths.
                        backgroundTaskRunner.mHandler.post(new FailureRunnable(backgroundTaskRunner, 9));
                    }
                } catch (Exception e) {
                    ((DownloadCallback) taskList).onStatusChanged(5);
                    // Removes the partial file whose path was stored on the runner before writing
                    // began.
                    new File(backgroundTaskRunner.topic).delete();
                } finally {
                    // The output stream is closed before the input. An IOException from either
                    // close is swallowed, and the connection is disconnected even then.
                    try {
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e2) {
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
                return;
            default:
/* Left out of the build: Google datatransport DefaultScheduler.schedule (library internals j2/f2/c2/g2/d2/l2, not public API; no job reaches it).
                j2.a_2 eventScheduler = (j2.a_2) this.first;
                f2.i_2 transportContext = (f2.i_2) this.second;
                c2.g_2 backendCallback = (c2.g_2) this.third;
                f2.h_2 event = (f2.h_2) this.fourth;
                Logger loggerInstance = j2.a_2.f;
                eventScheduler.getClass();
                Logger logger2 = j2.a_2.f;
                try {
                    g2.g_2 transportBackend = eventScheduler.c.a(transportContext.a);
                    if (transportBackend == null) {
                        String statusMessage = "Transport backend '" + transportContext.a + "' is not registered";
                        logger2.warning(statusMessage);
                        backendCallback.a(new IllegalArgumentException(statusMessage));
                        return;
                    }
                    f2.h_2 event2 = ((d2.d_2) transportBackend).a(event);
                    ((l2.l_2) eventScheduler.e).q(new ScheduleEventTask(eventScheduler, transportContext, event2, 1));
                    backendCallback.a(null);
                } catch (Exception exception) {
                    logger2.warning("Error scheduling event " + exception.getMessage());
                    backendCallback.a(exception);
                }
*/
                return;
        }
    }
}
