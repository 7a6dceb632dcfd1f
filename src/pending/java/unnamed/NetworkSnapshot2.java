/*
 * Captures device and network facts once, at construction, and serves them through SdkEnvironment
 * getters. The constructor sorts the active network into a Connection to derive the metered flag,
 * reads consent and exit reason from DeviceStatus, and hashes a value from ComposerBindings into
 * deviceType. It also starts a Lifecycle clock that later supplies the session token and
 * timestamp. Only the security patch is read live from Build on each call; version name and code
 * are fixed constants.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkSnapshot2 implements SdkEnvironment {
    public final boolean debugEnabled;
    public final Lifecycle clock;
    public final boolean metered;
    public final boolean consentGiven;
    public final int deviceType;
    public final SdkConfig config;
    public final ExitReason storage;

    public NetworkSnapshot2(final Context context, final boolean b) {
        this.debugEnabled = b;
        this.clock = new Lifecycle(true);
        final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
        final NetworkInfo networkInfo = null;
        NetworkInfo activeNetworkInfo;
        if (connectivityManager != null) {
            // Any exception from the connectivity query is caught and treated as no active
            // network, the same as a missing ConnectivityManager.
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            }
            catch (final Exception ex) {
                activeNetworkInfo = null;
            }
        }
        else {
            activeNetworkInfo = null;
        }
        Integer value;
        if (activeNetworkInfo != null) {
            value = activeNetworkInfo.getType();
        }
        else {
            value = null;
        }
        Connection connection;
        // Types 0 and 4 take the mobile branch, type 1 gives WIFI, and any other type or no
        // network gives UNKNOWN; for example, a missing manager yields UNKNOWN.
        if ((value == null || value != 0) && (value == null || value != 4)) {
            if (value != null && value == 1) {
                connection = Connection.WIFI;
            }
            else {
                connection = Connection.UNKNOWN;
            }
        }
        else {
            NetworkInfo activeNetworkInfo2 = networkInfo;
            if (connectivityManager != null) {
                try {
                    // The active network is queried a second time to check roaming; if that query
                    // fails or returns null, the connection counts as plain MOBILE rather than
                    // ROAMING.
                    activeNetworkInfo2 = connectivityManager.getActiveNetworkInfo();
                }
                catch (final Exception ex2) {
                    activeNetworkInfo2 = networkInfo;
                }
            }
            if (activeNetworkInfo2 != null && activeNetworkInfo2.isRoaming()) {
                connection = Connection.ROAMING;
            }
            else {
                connection = Connection.MOBILE;
            }
        }
        // Metered is taken from the chosen Connection, so it reflects the network at construction
        // time only.
        this.metered = connection.isMetered();
        final String security_PATCH = Build.VERSION.SECURITY_PATCH;
        this.consentGiven = DeviceStatus.get(context).isConsentGiven();
        this.deviceType = Hashing.hash(ComposerBindings.of(context).getValue());
        this.config = SdkConfig.DEFAULT;
        this.storage = DeviceStatus.get(context).getExitReason();
    }

    @Override
    public final String getSessionToken() {
        return this.clock.getSession().token;
    }

    @Override
    public final boolean isMetered() {
        return this.metered;
    }

    @Override
    public final boolean hasConsent() {
        return this.consentGiven;
    }

    @Override
    public final String getSdkVersion() {
        return "5.0.6";
    }

    @Override
    public final ExitReason getStorage() {
        return this.storage;
    }

    @Override
    public final int getVersionCode() {
        return 428;
    }

    @Override
    public final SdkConfig getConfig() {
        return this.config;
    }

    @Override
    public final boolean isDebugEnabled() {
        return this.debugEnabled;
    }

    @Override
    public final int getDeviceType() {
        return this.deviceType;
    }

    @Override
    public final long getTimestamp() {
        return this.clock.timestamp;
    }

    @Override
    public final String getSecurityPatch() {
        return Build.VERSION.SECURITY_PATCH;
    }
}
