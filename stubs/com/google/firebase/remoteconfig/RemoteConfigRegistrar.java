// Stand-in for Remote Config's component registrar (the library is not served here): the manifest's
// ComponentDiscoveryService names it, as the library's own manifest does, and the real FirebaseApp
// then hands out one RemoteConfigComponent per app.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class RemoteConfigRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(RemoteConfigComponent.class)
                .factory(container -> new RemoteConfigComponent()).build());
    }
}
