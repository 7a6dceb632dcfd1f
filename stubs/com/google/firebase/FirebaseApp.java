// Stand-in for Firebase core (not served here): the default app, set up by FirebaseInitProvider at
// process start, hands out the stand-in components (only Remote Config here).
package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final Context context;
    private final RemoteConfigComponent remoteConfigComponent;

    private FirebaseApp(Context context) {
        this.context = context;
        this.remoteConfigComponent = new RemoteConfigComponent(context);
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(context.getApplicationContext());
        }
        return defaultApp;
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

    public Context getApplicationContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        if (type == RemoteConfigComponent.class) {
            return (T) remoteConfigComponent;
        }
        throw new IllegalArgumentException("no stand-in component " + type.getName());
    }
}
