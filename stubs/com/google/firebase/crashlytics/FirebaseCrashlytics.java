// Stand-in for Firebase Crashlytics (not served here): there is no backend; the app's FirebaseApp
// hands out one instance that records what it is given (collection switch, custom keys,
// recorded exceptions) so that they can be read back.
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseCrashlytics {
    private volatile boolean collectionEnabled = true;
    private final Map<String, String> customKeys = new ConcurrentHashMap<>();
    private final List<Throwable> recordedExceptions = new CopyOnWriteArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, String.valueOf(value));
    }

    public Map<String, String> getCustomKeys() {
        return new java.util.HashMap<>(customKeys);
    }

    public void recordException(Throwable throwable) {
        recordedExceptions.add(throwable);
    }

    public List<Throwable> getRecordedExceptions() {
        return new java.util.ArrayList<>(recordedExceptions);
    }
}
