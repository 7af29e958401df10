/*
 * Creates startup components listed in the app's manifest meta-data, building each component's
 * dependencies first and caching every result by class. discoverComponents keeps the meta-data
 * keys whose value equals the androidx_startup string, loads each key as a class name, and
 * initializes the ones that implement StartupComponent. initializeComponent creates components
 * depth first and uses a per-run set of classes still in progress to detect cycles. getInstance
 * keeps one instance per process, built on the application context.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.w_2;

import com.bumptech.glide.d_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {
    /**
     * volatile so the double-checked lock in getInstance publishes a fully constructed instance to
     * other threads.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();

    public final HashSet<Class<? extends StartupComponent>> componentClasses;
    public final HashMap<Class<?>, Object> createdComponents;
    public final Context appContext;

    public AppInitializer(Context context) {
        // Only the application context is kept, so the process-wide instance holds no reference to
        // the caller's context.
        this.appContext = context.getApplicationContext();
        this.componentClasses = new HashSet<>();
        this.createdComponents = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        // The first check skips locking once the instance exists; the second, under the lock,
        // keeps two threads from both building one. A context passed after the first call is
        // ignored.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public final void discoverComponents(Bundle metaData) {
        String key = appContext.getString(StartupConfig.androidx_startup);
        if (metaData != null) {
            try {
                HashSet<Class<?>> initializationSet = new HashSet<>();
                // Meta-data entries whose value is the startup marker name component classes
                for (String str : metaData.keySet()) {
                    if (key.equals(metaData.getString(str, null))) {
                        // A key that names no loadable class throws ClassNotFoundException, which
                        // the catch below rethrows, stopping discovery of the remaining keys.
                        Class<?> cls = Class.forName(str);
                        if (StartupComponent.class.isAssignableFrom(cls)) {
                            Class<? extends StartupComponent> componentClass =
                                    (Class<? extends StartupComponent>) cls;
                            this.componentClasses.add(componentClass);
                        }
                    }
                }
                // Components are initialized only after every key has been scanned; a class
                // already created as another's dependency is served from the cache.
                for (Class<?> cls : this.componentClasses) {
                    initializeComponent(cls, initializationSet);
                }
            } catch (ClassNotFoundException e) {
                throw new w_2(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final Object initializeComponent(Class<?> componentClass, HashSet<Class<?>> initializationSet) {
        try {
            if (d_2.s()) {
                Trace.beginSection(componentClass.getSimpleName());
            }
            // A class that is still in progress means the dependency chain has led back to it;
            // e.g. A depends on B and B depends on A.
            if (initializationSet.contains(componentClass)) {
                throw new IllegalStateException(
                        "Cannot initialize " + componentClass.getName() + ". Cycle detected.");
            }
            // A cached class skips creation and returns its earlier result.
            if (!createdComponents.containsKey(componentClass)) {
                initializationSet.add(componentClass);
                try {
                    Class<? extends StartupComponent> startupComponentClass =
                            (Class<? extends StartupComponent>) componentClass;
                    StartupComponent startupComponent =
                            (StartupComponent) startupComponentClass.getDeclaredConstructor().newInstance();

                    List<Class<? extends StartupComponent>> dependencies = startupComponent.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends StartupComponent> dependency : dependencies) {
                            if (!createdComponents.containsKey(dependency)) {
                                initializeComponent(dependency, initializationSet);
                            }
                        }
                    }

                    Object result = startupComponent.create(appContext);
                    // The class leaves the in-progress set only after create succeeds, and its
                    // result is cached before being returned.
                    initializationSet.remove(componentClass);
                    createdComponents.put(componentClass, result);
                    return result;
                } catch (Throwable th) {
                    throw new w_2(th);
                }
            }
            return createdComponents.get(componentClass);
        } finally {
            Trace.endSection();
        }
    }
}
