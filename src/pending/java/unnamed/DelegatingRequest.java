/*
 * Wraps another Item and answers the Measurement, Item and ResultHolder queries, forwarding most
 * of them to that delegate. Name, params, result and level come from the constructor instead.
 * Settings are read from the held config's value. Location and tag are fixed rather than
 * forwarded.
 */
package unnamed;

public final class DelegatingRequest implements Measurement, Item, ResultHolder
{
    public final Item delegate;
    public final WebAnalysisConfig holder;
    public final String name;
    public final RequestParams params;
    public final RequestResult result;
    public final int level;

    public DelegatingRequest(String name, RequestParams params, RequestResult result, int level, Item item, WebAnalysisConfig webAnalysisConfig) {
        // Fails fast with a NullPointerException when params is null; item, config, name and
        // result are not checked here.
        params.getClass();
        this.delegate = item;
        this.holder = webAnalysisConfig;
        this.name = name;
        this.params = params;
        this.result = result;
        this.level = level;
    }

    @Override public final ClientInfo clientInfo() { return this.delegate.clientInfo(); }

    @Override public final boolean isCompleted() { return this.delegate.isCompleted(); }

    @Override public final ConfigEntry configEntry() { return this.delegate.configEntry(); }

    @Override public final boolean isActive() { return this.delegate.isActive(); }

    /**
     * Not forwarded: this wrapper always reports no location.
     */
    @Override public final LocationInfo locationInfo() { return null; }

    @Override public final TimingInfo timingInfo() { return this.delegate.timingInfo(); }

    @Override public final int retryCount() { return this.delegate.retryCount(); }

    @Override public final String sessionId() { return this.delegate.sessionId(); }

    @Override public final int attemptCount() { return this.delegate.attemptCount(); }

    @Override public final BatteryInfo batteryInfo() { return this.delegate.batteryInfo(); }

    @Override public final boolean isForeground() { return this.delegate.isForeground(); }

    /**
     * Not forwarded; returns a fixed constant string instead of the delegate's tag.
     */
    @Override public final String tag() { return ""; }

    @Override public final String getName() { return this.name; }

    @Override public final int networkType() { return this.delegate.networkType(); }

    @Override public final DeviceState deviceState() { return this.delegate.deviceState(); }

    /**
     * NetworkUtils receives this wrapper, not the delegate, so anything it reads through this
     * object sees the overridden name, params, result, level, location and tag.
     */
    @Override public final long totalBytes() { return NetworkUtils.getTotalBytes(this); }

    @Override public final LinkInfo linkInfo() { return this.delegate.linkInfo(); }

    @Override public final ConnectionInfo getConnection() { return this.delegate.getConnection(); }

    @Override public final RequestParams getParams() { return this.params; }

    @Override public final RequestResult getResult() { return this.result; }

    @Override public final NetworkDetails networkDetails() { return this.delegate.networkDetails(); }

    /**
     * Unchecked cast; it throws ClassCastException if the holder's value is not a
     * SettingsRepository.
     */
    @Override public final SettingsRepository settings() { return (SettingsRepository) this.holder.value; }

    @Override public final int getLevel() { return this.level; }

    @Override public final ProgressState progressState() { return this.delegate.progressState(); }

    @Override public final HostInfo hostInfo() { return this.delegate.hostInfo(); }

    @Override public final WirelessInfo wirelessInfo() { return this.delegate.wirelessInfo(); }

    @Override public final String operatorName() { return this.delegate.operatorName(); }

    @Override public final SignalInfo signalInfo() { return this.delegate.signalInfo(); }

    @Override public final ServerInfo serverInfo() { return this.delegate.serverInfo(); }

    @Override public final ErrorInfo errorInfo() { return this.delegate.errorInfo(); }

    @Override public final TransferInfo transferInfo() { return this.delegate.transferInfo(); }

    @Override public final SimInfo simInfo() { return this.delegate.simInfo(); }

    @Override public final Boolean isRestricted() { return this.delegate.isRestricted(); }

    @Override public final CellDetails cellDetails() { return this.delegate.cellDetails(); }
}
