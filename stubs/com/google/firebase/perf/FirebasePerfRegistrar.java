// Stand-in for Performance Monitoring's component registrar (the library is not served here): the
// manifest's ComponentDiscoveryService names it, as the library's own manifest does, and the real
// FirebaseApp then hands out one FirebasePerformance per app.
package com.google.firebase.perf;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class FirebasePerfRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebasePerformance.class)
                .factory(container -> new FirebasePerformance()).build());
    }
}
