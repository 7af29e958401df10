// Left out of the build (not compiled): the Audience Network / Picasso internals of WorkerThread modes 4 and 5
// (DexLoadErrorReporter device info, Picasso's RequestWeakReference / handler types and its rethrow task); mode 4
// now sends the report without the SDK's device block, mode 5 uses android.os.Handler and rethrows on the handler.
// Original lines of WorkerThread.java, verbatim:
/*
import com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter;
import app.tasks.ExceptionTask;
    public WorkerThread(ReferenceQueue queue, t4.q_2 handler) {
                    DexLoadErrorReporter.a((Context) context, DAUEventJson, sessionId);
                    DexLoadErrorReporter.a((Context) context, dataJson, sessionId);
                        t4.a_2 reference = (t4.a_2) ((ReferenceQueue) context).remove(1000L);
                    ((Handler) payload).post(new ExceptionTask(17, this, e));
*/
