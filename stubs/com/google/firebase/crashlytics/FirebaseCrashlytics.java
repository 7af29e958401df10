// Stand-in for Firebase Crashlytics, whose servers and this project's Firebase config are not to be had: recorded exceptions and log lines are kept in memory (readable by tests).
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    /** Exceptions recorded so far, in memory only, for tests to read. */
    public static final List<Throwable> recordedExceptions = new ArrayList<>();
    /** Log lines so far, in memory only, for tests to read. */
    public static final List<String> logLines = new ArrayList<>();
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        synchronized (recordedExceptions) {
            recordedExceptions.add(throwable);
        }
    }

    public void log(String message) {
        synchronized (logLines) {
            logLines.add(message);
        }
    }

    public void setCustomKey(String key, String value) {
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
