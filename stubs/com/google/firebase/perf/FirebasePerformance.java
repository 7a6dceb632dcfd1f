// Stand-in for Firebase Performance Monitoring (not served here): there is no backend; each
// FirebaseApp hands out one instance (FirebasePerfRegistrar) that keeps the collection switch it is given.
package com.google.firebase.perf;

import com.google.firebase.FirebaseApp;

public class FirebasePerformance {
    private volatile boolean performanceCollectionEnabled = true;

    public static FirebasePerformance getInstance() {
        return FirebaseApp.getInstance().get(FirebasePerformance.class);
    }

    public void setPerformanceCollectionEnabled(boolean enabled) {
        performanceCollectionEnabled = enabled;
    }

    public boolean isPerformanceCollectionEnabled() {
        return performanceCollectionEnabled;
    }
}
