// Stand-in for Crashlytics' component registrar (the library is not served here): the manifest's
// ComponentDiscoveryService names it, as the library's own manifest does, and the real FirebaseApp
// then hands out one FirebaseCrashlytics per app.
package com.google.firebase.crashlytics;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class CrashlyticsRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseCrashlytics.class)
                .factory(container -> new FirebaseCrashlytics()).build());
    }
}
