/*
 * Builds a component from a container, choosing what to build by factoryId. Id 0 builds a
 * HeartBeatController from five inputs taken from the container: the Context, a string from
 * p3.g_2, a set, a provider, and the executor stored under executorKey. Any other id hands the
 * same key and container to RemoteConfigRegistrar.a.
 */
package analytics.heartbeat;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

import n.B1_2;

import w3.s_2;

public final class ComponentFactory implements w3.e_2 {

    public final int factoryId;
    public final s_2 executorKey;

    public ComponentFactory(s_2 executorKey, int i) {
        this.factoryId = i;
        this.executorKey = executorKey;
    }

    @Override // w3.e_2
    public final Object a(B1_2 container) {
        int i = this.factoryId;
        s_2 qualified = this.executorKey;
        switch (i) {
            case 0:
                return new HeartBeatController((Context) container.a(Context.class), ((p3.g_2) container.a(p3.g_2.class)).d(), container.e(s_2.a(R3.e_2.class)), container.d(b4.b_2.class), (Executor) container.f(qualified));
            default:
                return RemoteConfigRegistrar.a(qualified, container);
        }
    }
}
