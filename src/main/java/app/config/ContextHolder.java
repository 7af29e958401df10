package app.config;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Set;

import app.ads2.AdConfig;
import app.ads2.AdInitTask;
import app.ads2.SaveKeysTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Remote-config starter of the splash: fetches and activates Remote Config, then saves the ad
 * keys into preferences (SaveKeysTask) and initialises ads (AdInitTask), in that order; later
 * real-time updates save their keys too.
 */
public final class ContextHolder implements OnCompleteListener<Boolean>, ConfigUpdateListener {
    public final Activity activity;
    public final FirebaseRemoteConfig store;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private final ConfigUpdateListenerRegistration registration;

    public ContextHolder(Activity activity) {
        this.activity = activity;
        this.store = FirebaseRemoteConfig.getInstance();
        this.store.fetchAndActivate().addOnCompleteListener(activity, this);
        this.registration = this.store.addOnConfigUpdateListener(this);
        // The listener and the scope go with the activity that made this holder.
        ((LifecycleOwner) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                ContextHolder.this.registration.remove();
                CoroutineScopeKt.cancel(ContextHolder.this.scope, null);
            }
        });
    }

    /** The ad keys of AdConfig as a config update. */
    public static ConfigUpdate keysOf(final Set<String> keys) {
        return new ConfigUpdate() {
            @Override
            public Set<String> getUpdatedKeys() {
                return keys;
            }
        };
    }

    @Override
    public final void onComplete(@NonNull Task<Boolean> task) {
        // Whatever the fetch gave, the keys are saved first, then ads start (both on the main thread, in order).
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveKeysTask(keysOf(AdConfig.adUnitIds.keySet()), this, null));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdInitTask(this, null));
    }

    @Override
    public final void onUpdate(@NonNull ConfigUpdate configUpdate) {
        this.store.activate();
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveKeysTask(configUpdate, this, null));
    }

    @Override
    public final void onError(@NonNull FirebaseRemoteConfigException error) {
    }
}
