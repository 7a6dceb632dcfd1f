/*
 * Presents SdkInfo by forwarding most queries to a wrapped instance, while answering a few itself:
 * its own flags object, a default id of -1, fixed SDK version values and the default mode. As an
 * EventSink it accepts events and does nothing with them.
 */
package unnamed;

import java.util.List;

public final class DelegatingSdkInfo implements SdkInfo, EventSink {
    public final SdkInfo delegate;
    /**
     * Created with true for each wrapper and returned by getLocalFlags, kept apart from getFlags,
     * which is forwarded to the delegate.
     */
    public final TriggerTime localFlags = new TriggerTime(true);

    public DelegatingSdkInfo(SdkInfo delegate) {
        this.delegate = delegate;
    }

    @Override
    public final SdkSession getSession() {
        return this.delegate.getSession();
    }

    @Override
    public final boolean isSessionValid() {
        // Fetches the session once, so the null check and isValid act on the same object. No
        // session counts as invalid.
        SdkSession session = this.delegate.getSession();
        return session != null ? session.isValid() : false;
    }

    @Override
    public final NetworkSnapshot getNetworkInfo() {
        return this.delegate.getNetworkInfo();
    }

    @Override
    public final String getName() {
        return this.delegate.getName();
    }

    @Override
    public final TriggerTime getFlags() {
        return this.delegate.getFlags();
    }

    @Override
    public final TriggerTime getLocalFlags() {
        return this.localFlags;
    }

    @Override
    public final int getDefaultId() {
        return -1;
    }

    @Override
    public final SdkSettings getSettings() {
        return this.delegate.getSettings();
    }

    @Override
    public final int getSdkVersion() {
        // The version number and code are fixed here instead of being read from the delegate.
        return 431;
    }

    @Override
    public final String getSdkVersionCode() {
        return "5.0.9";
    }

    @Override
    public final List getEntries() {
        return this.delegate.getEntries();
    }

    @Override
    public final SdkMode getDefaultMode() {
        return SdkModes.DEFAULT;
    }

    @Override
    public final FeatureConfig getCellConfig() {
        return this.delegate.getCellConfig();
    }

    @Override
    public final FeatureConfig getStatsConfig() {
        return this.delegate.getStatsConfig();
    }

    @Override
    public final FeatureConfig getSignalConfig() {
        return this.delegate.getSignalConfig();
    }

    @Override
    public final void handleEvent(SdkEvent event) {
    }
}
