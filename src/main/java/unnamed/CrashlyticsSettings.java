package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The SDK's crash reporting: its Crashlytics and whether it reports, which it does once the SDK's
 * own Firebase project is set up (the default app carries the SDK's options).
 */
public final class CrashlyticsSettings {
    public final FirebaseCrashlytics crashlytics;
    public final boolean enabled;

    public CrashlyticsSettings(FirebaseCrashlytics crashlytics, boolean enabled) {
        this.crashlytics = crashlytics;
        this.enabled = enabled;
    }
}
