/*
 * Null-object implementation of PlaybackItems and AdInfo that answers every query with a fixed
 * placeholder. Int codes are 1, boolean flags are false, and typed states return their EMPTY or
 * UNKNOWN constants, with Format3.None for the format. Items are an empty list and the timestamp
 * is a TimestampValue built with true. The label, description, device, location, cell data, wifi
 * data and isDataEnabled are null.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class EmptyConnectionState implements PlaybackItems, AdInfo {
    /**
     * Shared instance. The class holds no fields, so one object serves every caller.
     */
    public static final EmptyConnectionState EMPTY = new EmptyConnectionState();

    @Override
    public final int getStatus() {
        return 1;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final DataState getDataState() {
        return DataStates.EMPTY;
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final boolean isValid() {
        return false;
    }

    @Override
    public final int getMode() {
        return 1;
    }

    @Override
    public final TypeCode getTypeCode() {
        return TypeCodes.EMPTY;
    }

    @Override
    public final ResultCode getResult() {
        return ResultCodes.EMPTY;
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }

    /**
     * One of several getters returning null, so callers must handle a missing value instead of
     * relying on a placeholder object.
     */
    @Override
    public final DeviceInfo getDeviceInfo() {
        return null;
    }

    @Override
    public final ScreenState getScreenState() {
        return ScreenState.UNKNOWN;
    }

    @Override
    public final String getLabel() {
        return null;
    }

    @Override
    public final NetworkState getNetworkState() {
        return NetworkStates.EMPTY;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * Builds a new TimestampValue on every call, so two calls never return the same object.
     */
    @Override
    public final TimestampValue getTimestamp() {
        return new TimestampValue(true);
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final SimState getSimState() {
        return SimStates.EMPTY;
    }

    @Override
    public final ActivityType getActivityType() {
        return ActivityType.UNKNOWN;
    }

    @Override
    public final Format3 getFormat() {
        return Format3.None;
    }

    @Override
    public final CallState getCallState() {
        return CallStates.EMPTY;
    }

    @Override
    public final List getItems() {
        // Kotlin's shared immutable empty list, so adding to it throws.
        return EmptyList.INSTANCE;
    }

    @Override
    public final ThreadPolicy getThreadPolicy() {
        return ThreadPolicies.EMPTY;
    }

    @Override
    public final LocationInfo getLocation() {
        return null;
    }

    @Override
    public final Connection getConnection() {
        return Connection.UNKNOWN;
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final CellData getCellData() {
        return null;
    }

    @Override
    public final ProcessState getProcessState() {
        return ProcessStates.EMPTY;
    }

    @Override
    public final WifiData getWifiData() {
        return null;
    }

    /**
     * Returns a null Boolean rather than false. Unboxing the result directly throws
     * NullPointerException.
     */
    @Override
    public final Boolean isDataEnabled() {
        return null;
    }
}
