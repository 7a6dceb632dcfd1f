// Stand-in for Firebase Crashlytics (not served here): there is no backend; each FirebaseApp
// hands out one instance (CrashlyticsRegistrar) that keeps the custom keys it is given so that they can be read back;
// a recorded exception goes nowhere.
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseCrashlytics {
    private final Map<String, String> customKeys = new ConcurrentHashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, String.valueOf(value));
    }

    public Map<String, String> getCustomKeys() {
        return new java.util.HashMap<>(customKeys);
    }

    /** No backend: nothing is sent. */
    public void recordException(Throwable throwable) {
    }
}
