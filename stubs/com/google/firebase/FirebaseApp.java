// Stand-in for Firebase core (not served here): the default app, set up by FirebaseInitProvider at
// process start, hands out the stand-in components (Remote Config, Performance, Crashlytics). The SDK's
// providers set it up with their own options (initializeApp(context, options)): here the app and the
// SDK share this one default app, so whichever comes first sets it up and the other gets it.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final RemoteConfigComponent remoteConfigComponent = new RemoteConfigComponent();
    private final FirebaseOptions options;
    private final FirebasePerformance performance = new FirebasePerformance();
    private final FirebaseCrashlytics crashlytics = new FirebaseCrashlytics();

    private FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        return initializeApp(context, null);
    }

    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(options);
        }
        return defaultApp;
    }

    /** The options the default app was set up with (null when the app's own provider set it up). */
    public FirebaseOptions getOptions() {
        return options;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            // The host (Robolectric) creates manifest providers only when they are first used, so
            // FirebaseInitProvider may not have run yet: set the default app up from the running
            // application, as the provider does at process start.
            try {
                Context application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (application != null) {
                    return initializeApp(application);
                }
            } catch (ReflectiveOperationException e) {
                // falls through to the error below
            }
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return defaultApp;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        if (type == RemoteConfigComponent.class) {
            return (T) remoteConfigComponent;
        }
        if (type == FirebasePerformance.class) {
            return (T) performance;
        }
        if (type == FirebaseCrashlytics.class) {
            return (T) crashlytics;
        }
        throw new IllegalArgumentException("no stand-in component " + type.getName());
    }
}
