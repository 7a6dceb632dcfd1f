/*
 * Wraps an AdInfo and answers the Database2, StatementSource and AdInfo getters, passing most of
 * them straight to that delegate. Settings, dispatcher and thread pool come from the constructor
 * instead, and the host is read from the driver. getSource, getTag and getTimestamp are answered
 * here without consulting the delegate. Every field is final, so the wrapper's answers change only
 * as the delegate's answers do.
 */
package unnamed;

public final class DelegatingWrapper implements Database2, StatementSource, AdInfo {

    /**
     * Used only by getHost, which casts its delegate field to Host.
     */
    public final ViewAdapterBridge driver;

    /**
     * Receives every forwarded getter; a null delegate would make each of those calls throw
     * NullPointerException.
     */
    public final AdInfo delegate;

    public final Settings2 settings;

    public final Dispatcher dispatcher;

    public final ThreadPool threadPool;

    /**
     * The fullPath argument becomes the delegate that receives the forwarded calls.
     */
    public DelegatingWrapper(ViewAdapterBridge viewAdapterBridge, AdInfo fullPath, Settings2 settings, Dispatcher dispatcher, ThreadPool threadPool) {
        this.driver = viewAdapterBridge;
        this.delegate = fullPath;
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.threadPool = threadPool;
    }

    @Override
    public final Settings2 getSettings() {
        // Comes from the constructor; the delegate's settings are never consulted.
        return this.settings;
    }

    @Override
    public final boolean isLoaded() {
        return this.delegate.isLoaded();
    }

    @Override
    public final LcData getMetadata() {
        return this.delegate.getMetadata();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final OpinionScore getSource() {
        // Always null, whatever the delegate would report.
        return null;
    }

    @Override
    public final Cursor2 getCursor() {
        return this.delegate.getCursor();
    }

    @Override
    public final String getName() {
        return this.delegate.getName();
    }

    @Override
    public final int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final String getTag() {
        // Always the empty string, not the delegate's tag.
        return "";
    }

    @Override
    public final AnalyticsConfig getTransaction() {
        return this.delegate.getTransaction();
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final long getTimestamp() {
        // Passes this wrapper rather than the delegate, so any getter that timestampOf calls
        // answers as the wrapper does.
        return BuildUtils.timestampOf(this);
    }

    @Override
    public final Handler2 getHandler() {
        return this.delegate.getHandler();
    }

    @Override
    public final int getIndex() {
        return this.delegate.getIndex();
    }

    @Override
    public final DeviceState getState() {
        return this.delegate.getState();
    }

    @Override
    public final Connection getConnection() {
        return this.delegate.getConnection();
    }

    @Override
    public final DisplayConfig getOptions() {
        return this.delegate.getOptions();
    }

    @Override
    public final LocationData getLogger() {
        return this.delegate.getLogger();
    }

    @Override
    public final CellIdentity2 getSession() {
        return this.delegate.getSession();
    }

    @Override
    public final String getLabel() {
        return this.delegate.getLabel();
    }

    @Override
    public final ActivityType getBuffer() {
        return this.delegate.getBuffer();
    }

    @Override
    public final Host getHost() {
        // Throws ClassCastException if the driver's delegate is not a Host.
        return (Host) this.driver.delegate;
    }

    @Override
    public final AdConfig getRequest() {
        return this.delegate.getRequest();
    }

    @Override
    public final Format3 getFormat() {
        return this.delegate.getFormat();
    }

    @Override
    public final CarrierOffloadState getResult() {
        return this.delegate.getResult();
    }

    @Override
    public final SettingsProvider getRoute() {
        return this.delegate.getRoute();
    }

    @Override
    public final Dispatcher getDispatcher() {
        // The constructor's dispatcher, not the delegate's.
        return this.dispatcher;
    }

    @Override
    public final Boolean getEnabledFlag() {
        return this.delegate.getEnabledFlag();
    }

    @Override
    public final Lifecycle getWriter() {
        return this.delegate.getWriter();
    }

    @Override
    public final CacheKeyFactory getAuth() {
        return this.delegate.getAuth();
    }

    @Override
    public final ContentSource2 getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final Scheduler2 getThreadPool() {
        // Returns the constructor's ThreadPool, exposed here as a Scheduler2.
        return this.threadPool;
    }
}
