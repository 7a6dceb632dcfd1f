/*
 * Reads this app's manifest meta-data once, at construction, and answers three optional session
 * settings from it: an enabled flag, a restart timeout and a sampling rate. Each getter returns
 * null when its key is absent, so callers can tell an unset value from a stored one. b() completes
 * at once without reading anything.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class ManifestConfigReader implements mm5 {
    public final Bundle metaData;

    public ManifestConfigReader(Context context) {
        Bundle metaData;
        try {
            PackageManager pm = context.getPackageManager();
            // Flag 128 is PackageManager.GET_META_DATA; without it, metaData is not filled in.
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 128);
            Bundle bundle = appInfo.metaData;
            // Missing meta-data becomes Bundle.EMPTY, so the getters never need a null check.
            if (bundle == null) {
                bundle = Bundle.EMPTY;
            }
            metaData = bundle;
        } catch (Throwable th) {
            // Any failure, including NameNotFoundException, is rethrown unchanged. Construction
            // then fails instead of producing an empty configuration.
            throw rethrowUnchecked(th);
        }
        this.metaData = metaData;
    }

    @Override
    public final Boolean a() {
        if (this.metaData.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(this.metaData.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public final Object b(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final ti1 c() {
        if (this.metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored int is paired with the SECONDS unit before being wrapped, so a stored
            // 1800 is taken as 1800 seconds.
            return new ti1(AdapterFactory.c0(this.metaData.getInt("firebase_sessions_sessions_restart_timeout"), xi1.SECONDS));
        }
        return null;
    }

    @Override
    public final Double d() {
        if (this.metaData.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(this.metaData.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
