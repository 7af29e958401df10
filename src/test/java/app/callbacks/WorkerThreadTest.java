/*
 * Robolectric test of WorkerThread. The thread is started on a ReferenceQueue with a main-looper
 * Handler, a WeakReference is enqueued by hand, and the test waits until the handler receives that
 * same reference as msg.obj.
 */
package app.callbacks;

import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The reference-queue watcher: a collected reference that reaches the queue is handed to the handler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WorkerThreadTest {
    @Test
    public void dequeuedReferenceIsSentToTheHandler() throws Exception {
        BlockingQueue<Object> received = new ArrayBlockingQueue<>(1);
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override public void handleMessage(Message msg) { received.add(msg.obj); }
        };
        ReferenceQueue<Object> queue = new ReferenceQueue<>();
        WeakReference<Object> reference = new WeakReference<>(new Object(), queue);
        WorkerThread watcher = new WorkerThread(queue, handler);
        watcher.start();
        // enqueue() puts the reference on the queue directly, so the test does not depend on
        // garbage collection.
        reference.enqueue();
        Object sent = null;
        // Up to 50 rounds of idling the main looper and waiting 100 ms each, about five seconds in
        // total, because the watcher hands the reference over from its own thread.
        for (int i = 0; i < 50 && sent == null; i++) {
            ShadowLooper.idleMainLooper();
            sent = received.poll(100, TimeUnit.MILLISECONDS);
        }
        watcher.interrupt();
        assertSame(reference, sent);
    }
}
