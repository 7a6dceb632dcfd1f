/*
 * Read-only view of a request that serves the ExecutionInfo, AdInfo and InfoProvider interfaces.
 * Location, owner, debug flag, cell identity and name come from its own fields. Most other getters
 * forward to the ConnectionSettings, some through its options object. The item list comes from the
 * batch holder when one is given and is otherwise a shared empty list, and getVersion is fixed at
 * 3.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RequestDelegate implements ExecutionInfo, AdInfo, InfoProvider {
    public final LocationData location;
    public final OwnerRef owner;
    public final boolean isDebug;
    public final CellIdentity2 cellIdentity;

    public final String name;
    /**
     * Nearly every getter depends on this object, so a null settings makes those getters throw
     * NullPointerException.
     */
    public final ConnectionSettings settings;
    public final List items;
    /**
     * Stored as a RequestHolder though the constructor takes a BatchRequestHolder; it may be null.
     */
    public final RequestHolder holder;

    public RequestDelegate(
            BatchRequestHolder requestHolder,
            LocationData location,
            OwnerRef ownerRef,
            boolean isDebug,
            CellIdentity2 cellIdentity,
            String name,
            ConnectionSettings settings) {
        this.holder = requestHolder;
        this.location = location;
        this.owner = ownerRef;
        this.isDebug = isDebug;
        this.cellIdentity = cellIdentity;
        this.name = name;
        this.settings = settings;
        // Items are resolved once, at construction; a null holder gives EmptyItemList.INSTANCE
        // rather than null.
        this.items = (requestHolder != null)
                ? CollectionHelper.toList((ArrayList) requestHolder.items)
                : EmptyItemList.INSTANCE;
    }

    @Override
    public final boolean isLocked() {
        // Unlike the field-reading getters, this asks settings to work out the answer through a
        // method.
        return settings.isLocked();
    }

    @Override
    public final LcData getClock() {
        return settings.clock;
    }

    @Override
    public final boolean isClosed() {
        return settings.closed;
    }

    @Override
    public final boolean isDebug() {
        return isDebug;
    }

    @Override
    public final Cursor2 getMetrics() {
        return settings.metrics;
    }

    @Override
    public final String getOptionsName() {
        // Options name, id and format all read settings.options, so a null options object makes
        // each of them throw.
        return settings.options.name;
    }

    @Override
    public final List getItems() {
        return items;
    }

    @Override
    public final int getVersion() {
        // Constant 3 for every instance, whatever the settings say.
        return 3;
    }

    @Override
    public final boolean isReadOnly() {
        return settings.readOnly;
    }

    @Override
    public final AnalyticsConfig getSecurity() {
        return settings.security;
    }

    @Override
    public final int getOptionsId() {
        return settings.options.id;
    }

    @Override
    public final OwnerRef getOwner() {
        return owner;
    }

    @Override
    public final int getPriority() {
        return settings.priority;
    }

    @Override
    public final DeviceState getCodec() {
        return settings.codec;
    }

    @Override
    public final ConnectionInfo getConnection() {
        return settings.connection;
    }

    @Override
    public final DisplayConfig getPool() {
        return settings.pool;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final CellIdentity2 getCellIdentity() {
        return cellIdentity;
    }

    @Override
    public final LocationData getLocation() {
        return location;
    }

    @Override
    public final CellIdentity2 getPrimaryOwner() {
        RequestHolder requestHolder = this.holder;
        // Null when built without a holder; otherwise the holder works out the owner source on
        // each call.
        if (requestHolder != null) {
            return requestHolder.getOwnerSource();
        }
        return null;
    }

    @Override
    public final String getLabel() {
        return settings.label;
    }

    @Override
    public final ActivityType getActivityType() {
        return settings.activityType;
    }

    @Override
    public final AdConfig getAdConfig() {
        return settings.getAdConfig();
    }

    @Override
    public final Format3 getFormat() {
        return settings.options.format;
    }

    @Override
    public final CarrierOffloadState getCarrierState() {
        return settings.carrierState;
    }

    @Override
    public final SettingsProvider getSettingsProvider() {
        return settings.settingsProvider;
    }

    /**
     * A boxed Boolean, so callers may receive null if settings holds none.
     */
    @Override
    public final Boolean getAutoCommit() {
        return settings.autoCommit;
    }

    @Override
    public final LifecycleInfo getLifecycle() {
        return settings.lifecycle;
    }

    @Override
    public final CacheKeyProvider getCacheKeyFactory() {
        return settings.cacheKeyFactory;
    }

    /**
     * Returns the holder exactly as passed, possibly null.
     */
    @Override
    public final RequestHolder getParent() {
        return holder;
    }
}
