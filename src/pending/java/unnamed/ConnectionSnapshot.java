/*
 * Implements SessionContract by holding the nineteen constructor values and returning them from
 * the matching getters. Several getters ignore those values: version, count and mode return 1,
 * isReady returns true, title, subtype and the enabled flag return null, and others return shared
 * INSTANCE objects. The only mutable field is state, which starts as
 * UnknownStatusProvider.INSTANCE and changes through setState. Location and cell identity come
 * from frameSource, read as a CellLocationPair. getLocation reads its location, getContentSource
 * wraps its current cell identity in a PayloadAdapter, and getCellIdentity reads that identity
 * back.
 */
package unnamed;

import java.util.List;

public final class ConnectionSnapshot implements SessionContract {
    public final int sessionId;
    public final int priority;
    public final String label;
    public final ContentType mediaType;
    /**
     * Declared as CellDataModel but cast to CellLocationPair by getLocation and getContentSource.
     * Any other implementation makes those calls throw ClassCastException.
     */
    public final CellDataModel frameSource;
    public final AdConfig config;
    public final Connection connection;
    public final SettingsProvider timer;
    public final DeviceState eventSink;
    public final Handler2 processor;
    public final ActivityType viewState;
    public final Lifecycle lifecycle;
    public final AnalyticsConfig attributes;
    public final RequestFilter filter;
    public final DataSource3 dataSource;
    public final ResultSet resultSet;
    public final List items;
    public final List subItems;
    public final List tags;
    /**
     * Not final: it is replaced only through setState.
     */
    public DataSource2 state;

    public ConnectionSnapshot(int sessionId, int priority, String label, ContentType mediaType, CellDataModel frameSource,
            AdConfig config, Connection connection, SettingsProvider timer,
            DeviceState eventSink, Handler2 processor, ActivityType viewState, Lifecycle lifecycle,
            AnalyticsConfig attributes, RequestFilter filter, DataSource3 dataSource, ResultSet resultSet,
            List items, List subItems, List tags) {
        this.sessionId = sessionId;
        this.priority = priority;
        this.label = label;
        this.mediaType = mediaType;
        this.frameSource = frameSource;
        this.config = config;
        this.connection = connection;
        this.timer = timer;
        this.eventSink = eventSink;
        this.processor = processor;
        this.viewState = viewState;
        this.lifecycle = lifecycle;
        this.attributes = attributes;
        this.filter = filter;
        this.dataSource = dataSource;
        this.resultSet = resultSet;
        this.items = items;
        this.subItems = subItems;
        this.tags = tags;
        // Every new snapshot starts in the unknown state until setState is called.
        this.state = UnknownStatusProvider.INSTANCE;
    }

    @Override // unnamed.SessionContract
    public final String getLabel() {
        return this.label;
    }

    /**
     * Goes through getLocation, so it carries the same CellLocationPair cast. A null location
     * counts as invalid instead of throwing.
     */
    @Override // unnamed.SessionContract
    public final boolean hasValidLocation() {
        LocationData location = getLocation();
        return location != null && location.isValid();
    }

    @Override // unnamed.SessionContract
    public final DataSource2 getState() {
        return this.state;
    }

    @Override // unnamed.SessionContract
    public final int getSessionId() {
        return this.sessionId;
    }

    @Override // unnamed.SessionContract
    public final LcData getLcData() {
        return DefaultLcData.INSTANCE;
    }

    @Override // unnamed.SessionContract
    public final RequestFilter getRequestFilter() {
        return this.filter;
    }

    @Override // unnamed.SessionContract
    public final ResultSet getResultSet() {
        return this.resultSet;
    }

    /**
     * Always true; no field is checked.
     */
    @Override // unnamed.SessionContract
    public final boolean isReady() {
        return true;
    }

    @Override // unnamed.SessionContract
    public final int getPriority() {
        return this.priority;
    }

    @Override // unnamed.SessionContract
    public final Cursor2 getCursorState() {
        return Cursor2.UNKNOWN;
    }

    @Override // unnamed.SessionContract
    public final String getTitle() {
        return null;
    }

    /**
     * Returns the constant 1 whatever the constructor received, as getCount and getMode also do.
     */
    @Override // unnamed.SessionContract
    public final int getVersion() {
        return 1;
    }

    @Override // unnamed.SessionContract
    public final List getTags() {
        return this.tags;
    }

    @Override // unnamed.SessionContract
    public final DataSource3 getDataSource() {
        return this.dataSource;
    }

    /**
     * Only a null check of the same field that getAdConfig returns.
     */
    @Override // unnamed.SessionContract
    public final boolean hasConfig() {
        return this.config != null;
    }

    @Override // unnamed.SessionContract
    public final AnalyticsConfig getAnalyticsConfig() {
        return this.attributes;
    }

    @Override // unnamed.SessionContract
    public final int getCount() {
        return 1;
    }

    /**
     * The field is typed DataSource2, so a DataSourceWrapper must be assignable to it. getState
     * returns whatever was set last.
     */
    @Override // unnamed.SessionContract
    public final void setState(DataSourceWrapper dataSourceWrapper) {
        this.state = dataSourceWrapper;
    }

    @Override // unnamed.SessionContract
    public final Handler2 getHandler() {
        return this.processor;
    }

    @Override // unnamed.SessionContract
    public final int getMode() {
        return 1;
    }

    @Override // unnamed.SessionContract
    public final DeviceState getDeviceState() {
        return this.eventSink;
    }

    @Override // unnamed.SessionContract
    public final Connection getConnection() {
        return this.connection;
    }

    @Override // unnamed.SessionContract
    public final DisplayConfig getDisplayConfig() {
        // Returns a shared constant rather than anything passed to the constructor, as
        // getCarrierOffloadState and getCallbackType also do.
        return ThreadPolicies.INSTANCE;
    }

    @Override // unnamed.SessionContract
    public final LocationData getLocation() {
        return ((CellLocationPair) this.frameSource).location;
    }

    /**
     * Builds a new PayloadAdapter through getContentSource and reads its identity back. The result
     * is the pair's current cell identity, or null when there is none. The cast holds because
     * getContentSource returns only a PayloadAdapter or null.
     */
    @Override // unnamed.SessionContract
    public final CellIdentity2 getCellIdentity() {
        ContentSource2 contentSource = getContentSource();
        if (contentSource != null) {
            return ((PayloadAdapter) contentSource).identity;
        }
        return null;
    }

    @Override // unnamed.SessionContract
    public final String getSubtype() {
        return null;
    }

    @Override // unnamed.SessionContract
    public final ActivityType getActivityType() {
        return this.viewState;
    }

    @Override // unnamed.SessionContract
    public final List getSubItems() {
        return this.subItems;
    }

    @Override // unnamed.SessionContract
    public final AdConfig getAdConfig() {
        return this.config;
    }

    @Override // unnamed.SessionContract
    public final Format3 getFormat() {
        return Format3.None;
    }

    @Override // unnamed.SessionContract
    public final ContentType getContentType() {
        return this.mediaType;
    }

    @Override // unnamed.SessionContract
    public final CarrierOffloadState getCarrierOffloadState() {
        return TypeCodes.INSTANCE;
    }

    @Override // unnamed.SessionContract
    public final SettingsProvider getSettingsProvider() {
        return this.timer;
    }

    @Override // unnamed.SessionContract
    public final Boolean getEnabledFlag() {
        return null;
    }

    @Override // unnamed.SessionContract
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    @Override // unnamed.SessionContract
    public final CallbackType getCallbackType() {
        return DefaultCallbackType.INSTANCE;
    }

    /**
     * Each call asks the pair for its current identity again and allocates a new PayloadAdapter
     * with the constant 3, so two calls give distinct objects. A null identity gives null.
     */
    @Override // unnamed.SessionContract
    public final ContentSource2 getContentSource() {
        CellIdentity2 cellIdentity = ((CellLocationPair) this.frameSource).currentCellIdentity();
        if (cellIdentity != null) {
            return new PayloadAdapter(cellIdentity, 3);
        }
        return null;
    }

    @Override // unnamed.SessionContract
    public final List getItems() {
        return this.items;
    }
}
