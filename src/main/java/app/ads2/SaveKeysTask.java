/*
 * Copies the keys reported as changed by a Firebase Remote Config update into the DATA_PREF_EDGE
 * preferences, one entry per key under the same name. Values come from the FirebaseRemoteConfig
 * held in the ContextHolder. When that store is null, every key is skipped and nothing is written.
 */
package app.ads2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.config.ContextHolder;

import android.app.Activity;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SaveKeysTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigUpdate keys;
    public final ContextHolder holder;

    public SaveKeysTask(ConfigUpdate keyList, ContextHolder contextHolder, Continuation continuation) {
        super(2, continuation);
        this.keys = keyList;
        this.holder = contextHolder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveKeysTask saveKeysTask = (SaveKeysTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveKeysTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveKeysTask(this.keys, this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only keys named in this update are saved; other remote values keep whatever was stored
        // before.
        Iterator<String> it = ((Set<String>) this.keys.getUpdatedKeys()).iterator();
        while (it.hasNext()) {
            String key = it.next();
            ContextHolder contextHolder = this.holder;
            FirebaseRemoteConfig valueStore = (FirebaseRemoteConfig) contextHolder.store;
            // A null store yields null for every key, which the check below turns into a skip.
            String str = valueStore != null ? valueStore.getString(key) : null;
            if (str != null) {
                Map map = AdConfig.adUnitIds;
                Activity activity = (Activity) contextHolder.activity;
                Intrinsics.checkNotNullExpressionValue(key, "key");
                // An empty remote value is saved as "//" by putStringPref, and each write is
                // applied asynchronously.
                AdConfig.putStringPref(activity, key, str);
            }
        }
        return Unit.INSTANCE;
    }
}
