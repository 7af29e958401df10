/*
 * Holds the storage, sources, executor and context that HeartBeatCallable reads, and submits the
 * callable's two jobs to the executor. getHeartbeatJson submits the export job (task 0), and
 * storeHeartbeatAsync submits the store job (task 1). Each first checks o_2.a on the context, and
 * when that is false calls w_2.q instead of submitting.
 */
package analytics.heartbeat;

import C2.s_2;

import O.o_2;

import android.content.Context;

import app.util.w_2;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatController implements R3.f_2, R3.g_2 {

    /**
     * Created here from the context and name string. HeartBeatCallable reads it through get()
     * while holding this controller's lock.
     */
    public final T3.c_2 storage;
    public final Set sources;

    public final Executor executor;
    public final T3.c_2 heartbeatSource;
    public final Context context;

    public HeartBeatController(Context context, String str, Set set, T3.c_2 c_2Var, Executor executor) {
        this.storage = new p3.c_2(context, str);
        this.sources = set;
        this.executor = executor;
        this.heartbeatSource = c_2Var;
        this.context = context;
    }

    public final s_2 getHeartbeatJson() {

        if (!o_2.a(this.context)) {
            return w_2.q("");
        }

        return w_2.f(new HeartBeatCallable(this, 0), this.executor);
    }

    public final void storeHeartbeatAsync() {

        // With an empty source set nothing is submitted; w_2.q(null) is called and its result is
        // dropped.
        if (this.sources.size() <= 0) {
            w_2.q(null);
            return;
        }

        if (!o_2.a(this.context)) {
            w_2.q(null);
            return;
        }

        w_2.f(new HeartBeatCallable(this, 1), this.executor);
    }
}
