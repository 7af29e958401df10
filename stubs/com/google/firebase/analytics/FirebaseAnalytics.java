// Stand-in for Firebase Analytics, whose servers and this project's Firebase config are not to be had: logged events are kept in memory (readable by tests).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    /** Every event logged so far, in order (name, params); kept in memory only, for tests to read. */
    public static final List<Pair<String, Bundle>> loggedEvents = new ArrayList<>();
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (loggedEvents) {
            loggedEvents.add(new Pair<>(name, params == null ? null : new Bundle(params)));
        }
    }

    public void setUserProperty(String name, String value) {
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
        public static final String SELECT_CONTENT = "select_content";

        protected Event() {
        }
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT_TYPE = "content_type";

        protected Param() {
        }
    }
}
