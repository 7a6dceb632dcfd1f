/*
 * A stateless default settings object shared through INSTANCE that ignores listeners, returns
 * StandardLogLevel.INSTANCE, -1 as the error code, a fixed version name and build number, and
 * debug off.
 */
package unnamed;

public final class DefaultSdkSettings implements SdkSettings {
    public static final DefaultSdkSettings INSTANCE = new DefaultSdkSettings();

    @Override
    public final void setListener(final SettingsListener listener) {
    }

    @Override
    public final LogLevel getLogLevel() {
        return StandardLogLevel.INSTANCE;
    }

    @Override
    public final Lifecycle createClock() {
        // Each call builds a new Lifecycle; the argument evaluates to true.
        return new Lifecycle(true & true);
    }

    @Override
    public final int getErrorCode() {
        return -1;
    }

    @Override
    public final String getVersionName() {
        return "5.0.6";
    }

    @Override
    public final int getBuildNumber() {
        return 428;
    }

    @Override
    public final boolean isDebug() {
        return false;
    }
}
