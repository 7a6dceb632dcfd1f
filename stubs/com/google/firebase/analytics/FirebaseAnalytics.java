// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served here.
// It sends nothing anywhere: it keeps the events it is given in memory (in order) so that a run can
// print them, and the user properties set. Only the members the app and the SDK call are present.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {

    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
    }

    /** One logged event: its name and a copy of its parameters (null when none were given). */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            if (params == null) {
                return name;
            }
            StringBuilder sb = new StringBuilder(name).append(" {");
            String sep = "";
            for (String key : params.keySet()) {
                sb.append(sep).append(key).append('=').append(params.get(key));
                sep = ", ";
            }
            return sb.append('}').toString();
        }
    }

    /** The measurement client the app reaches through the field {@code a}. */
    public static final class Client {
        private final FirebaseAnalytics owner;

        Client(FirebaseAnalytics owner) {
            this.owner = owner;
        }

        /** Logs an event (origin, name, params, ...): kept when collection is enabled. */
        public void e(String origin, String name, Bundle params, boolean a, boolean b, Long timestamp, Object extra) {
            if (!owner.collectionEnabled) {
                return;
            }
            synchronized (EVENTS) {
                EVENTS.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
            }
        }
    }

    private static final List<LoggedEvent> EVENTS = new ArrayList<>();
    private static final Map<String, String> USER_PROPERTIES = new HashMap<>();
    private static FirebaseAnalytics instance;

    public final Client a = new Client(this);
    volatile boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    /** FirebaseAnalytics.logEvent(name, params): the same as the client's e(...). */
    public void logEvent(String name, Bundle params) {
        a.e(null, name, params, false, true, null, null);
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** FirebaseAnalytics.setUserProperty(name, value): kept when collection is enabled; a null value clears it. */
    public void setUserProperty(String name, String value) {
        if (!collectionEnabled) {
            return;
        }
        synchronized (USER_PROPERTIES) {
            if (value == null) {
                USER_PROPERTIES.remove(name);
            } else {
                USER_PROPERTIES.put(name, value);
            }
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** The events kept so far, oldest first (for printing by a run). */
    public static List<LoggedEvent> loggedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
