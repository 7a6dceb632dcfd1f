/*
 * An immutable ConnectionConfig built once by its constructor. Most getters return a stored field
 * unchanged. A few derive their result: the transport depends on the connection state, the owner
 * identity and location check are null-guarded, and three getters read fields out of options. The
 * lock is not supplied by callers but is created per instance.
 */
package unnamed;

public final class ConnectionSettings implements ConnectionConfig {

    public final int priority;

    public final AnalyticsConfig security;
    public final CacheKeyFactory listener;
    public final Lifecycle lock;
    public final LcData clock;
    public final AdConfig transport;
    public final Handler2 retryPolicy;
    public final DeviceState codec;
    public final boolean closed;
    public final boolean readOnly;
    public final Connection connection;
    public final CarrierOffloadState timeout;
    public final String label;
    public final LocationData validator;
    public final Cursor2 metrics;
    public final ActivityType scheduler;
    public final SettingsProvider cache;
    public final ConnectionMetadata options;
    public final ImportanceWrapper pool;
    public final Boolean autoCommit;
    public final ContentSource2 owner;
    
    /**
     * Arguments are positional and in a different order from the fields, so callers must match
     * this signature exactly (vault lands in validator, ownerIdentity in owner). None are
     * null-checked here. A null connection or options only fails later, when getTransport or the
     * options getters dereference them.
     */
    public ConnectionSettings(LocationData vault, OwnerContentSource ownerIdentity, WifiConnectionInfo transport, boolean readOnly, CarrierOffloadState timeout, Boolean autoCommit, Connection connection, Cursor2 metrics, ActivityType scheduler, ConnectionMetadata options, SettingsProvider cache, DeviceState codec, Handler2 retryPolicy, int priority, CacheKeyFactory listener, LcData clock, String label, AnalyticsConfig security, ImportanceWrapper pool, boolean closed) {
        // WifiConnectionInfo, OwnerContentSource and ImportanceWrapper arguments are assigned to,
        // or returned as, wider declared types (AdConfig, ContentSource2, ImportanceSource), so
        // these parameters must be subtypes of those types.
        this.retryPolicy = retryPolicy;
        this.priority = priority;
        this.listener = listener;
        this.clock = clock;
        this.label = label;
        this.security = security;
        this.pool = pool;
        this.closed = closed;
        this.validator = vault;
        this.owner = ownerIdentity;
        this.transport = transport;
        this.readOnly = readOnly;
        this.timeout = timeout;
        this.autoCommit = autoCommit;
        this.connection = connection;
        this.metrics = metrics;
        this.scheduler = scheduler;
        this.options = options;
        this.cache = cache;
        this.codec = codec;
        // Each instance creates its own Lifecycle(true) here, so two settings objects never share
        // a lock, and callers cannot inject one.
        this.lock = new Lifecycle(true);
    }
    
    @Override
    public final boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public final CarrierOffloadState getTimeout() {
        return this.timeout;
    }

    @Override
    public final Boolean getAutoCommit() {
        return this.autoCommit;
    }

    @Override
    public final Connection getConnection() {
        return this.connection;
    }
    
    @Override
    public final SettingsProvider getCache() {
        return this.cache;
    }

    @Override
    public final DeviceState getCodec() {
        return this.codec;
    }

    @Override
    public final Handler2 getRetryPolicy() {
        return this.retryPolicy;
    }

    @Override
    public final Cursor2 getMetrics() {
        return this.metrics;
    }

    @Override
    public final Lifecycle getLock() {
        return this.lock;
    }
    
    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final CacheKeyFactory getListener() {
        return this.listener;
    }

    @Override
    public final ContentSource2 getOwner() {
        return this.owner;
    }
    
    // The transport is only exposed while the connection reports itself connected.
    @Override
    public final AdConfig getTransport() {
        return this.connection.isConnected() ? transport : null;
    }

    @Override
    public final LcData getClock() {
        return this.clock;
    }

    @Override
    public final AnalyticsConfig getSecurity() {
        return this.security;
    }

    @Override
    public final ImportanceSource getPool() {
        // The stored ImportanceWrapper is handed out under the interface type ImportanceSource.
        return this.pool;
    }

    @Override
    public final boolean isClosed() {
        return this.closed;
    }

    @Override
    public final ActivityType getScheduler() {
        return this.scheduler;
    }
    
    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final OwnerIdentity getOwnerIdentity() {
        // A missing owner yields null rather than a call to getIdentity.
        return this.owner == null ? null : this.owner.getIdentity();
    }

    @Override
    public final Format3 getFormat() {
        // This getter, getOptionsFlags and getOptionsLabel read straight from options, so all
        // three throw NullPointerException if options was passed as null.
        return this.options.format;
    }

    @Override
    public final int getOptionsFlags() {
        return this.options.flags;
    }

    @Override
    public final String getOptionsLabel() {
        return this.options.label;
    }

    @Override
    public final boolean isLocationValid() {
        // A null validator counts as invalid, so the result is false without a call. Otherwise the
        // result is whatever isValid reports.
        return this.validator != null && this.validator.isValid();
    }

    @Override
    public final LocationData getValidator() {
        return this.validator;
    }
}
