package unnamed;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.CallStatus;
import com.zalrobex.weplansdk.CellDataSnapshot;
import com.zalrobex.weplansdk.CellEnvironment;
import com.zalrobex.weplansdk.CellSignalConfig;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.DeviceSnapshot;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.ServiceStateSnapshot;
import com.zalrobex.weplansdk.SimConnectionStatus;

import kotlin.ranges.IntRange;

/**
 * Written here from its caller, StatsRowMapper's cell data layout (the cell data table's rebuild of
 * version 82): an old cell data row, its event's state and its counters, as the cell data that the
 * cell data row (CellDataEntity) takes. A signal range reads as given where the row kept both ends;
 * the cell range is otherwise the serializer's default (CellSignalConfig.Invalid), the Wi-Fi range
 * none. The counters the old rows did not keep (app bytes, data activity times, media players) read
 * as 0, their bucket key and limited coverage environment as none. Left out: the row's cell timestamp
 * and granularity (the cell data row takes its period only from its store, setAggregationInfo) and
 * the format read by readFormat (its model is in no file).
 */
public final class DataUsageRecord extends StatsRecord implements CellDataSnapshot {
    public final int subscriptionId;
    public final int reconnection;
    public final long bytesIn;
    public final long bytesOut;
    public final long duration;
    public final long appForegroundDuration;
    public final int appLaunches;
    public final long idleStateLight;
    public final long idleStateDeep;
    public final boolean dataSubscription;
    public final Integer cellDbmRangeStart;
    public final Integer cellDbmRangeEnd;
    public final Integer wifiRssiRangeStart;
    public final Integer wifiRssiRangeEnd;

    public DataUsageRecord(int subscriptionId, int sdkVersion, String sdkVersionName, ConnectionType connection, CallStatus callStatus,
            WeplanDate date, Cell cell, LocationReadable location, ServiceStateSnapshot radio, IpCapabilities wifi,
            SimConnectionStatus simConnectionStatus, int reconnection, long bytesIn, long bytesOut, long duration,
            long appForegroundDuration, int appLaunches, long idleStateLight, long idleStateDeep, boolean dataSubscription,
            Integer cellDbmRangeStart, Integer cellDbmRangeEnd, Integer wifiRssiRangeStart, Integer wifiRssiRangeEnd) {
        super(sdkVersion, sdkVersionName, location, cell, null, wifi, connection, DataConnectivity.Unknown.INSTANCE,
                DeviceSnapshot.Unknown.INSTANCE, radio, ScreenState.UNKNOWN, ActivityType.UNKNOWN, callStatus, date, simConnectionStatus);
        this.subscriptionId = subscriptionId;
        this.reconnection = reconnection;
        this.bytesIn = bytesIn;
        this.bytesOut = bytesOut;
        this.duration = duration;
        this.appForegroundDuration = appForegroundDuration;
        this.appLaunches = appLaunches;
        this.idleStateLight = idleStateLight;
        this.idleStateDeep = idleStateDeep;
        this.dataSubscription = dataSubscription;
        this.cellDbmRangeStart = cellDbmRangeStart;
        this.cellDbmRangeEnd = cellDbmRangeEnd;
        this.wifiRssiRangeStart = wifiRssiRangeStart;
        this.wifiRssiRangeEnd = wifiRssiRangeEnd;
    }

    @Override public int getSubscriptionId() { return subscriptionId; }
    @Override public boolean isDataSubscription() { return dataSubscription; }
    @Override public String getKey() { return null; }
    @Override public long getDurationInMillis() { return duration; }
    @Override public long getBytesIn() { return bytesIn; }
    @Override public long getBytesOut() { return bytesOut; }
    @Override public long getAppBytesIn() { return 0L; }
    @Override public long getAppBytesOut() { return 0L; }
    @Override public int getCellReconnectionCounter() { return reconnection; }
    @Override public long getAppHostForegroundDurationInMillis() { return appForegroundDuration; }
    @Override public int getAppHostLaunches() { return appLaunches; }
    @Override public long getIdleStateLightDurationMillis() { return idleStateLight; }
    @Override public long getIdleStateDeepDurationMillis() { return idleStateDeep; }
    @Override public long getDurationDataActivityInMillis() { return 0L; }
    @Override public long getDurationDataActivityOutMillis() { return 0L; }
    @Override public long getDurationDataActivityInOutMillis() { return 0L; }
    @Override public long getDurationDataActivityNoneMillis() { return 0L; }
    @Override public long getDurationDataActivityDormantMillis() { return 0L; }
    @Override public int getMediaPlayerIdCount() { return 0; }
    @Override public boolean isLatestCoverageOnCell() { return false; }
    @Override public CellEnvironment getLimitedCellEnvironment() { return null; }

    @Override
    public IntRange getCellDbmRange() {
        return cellDbmRangeStart != null && cellDbmRangeEnd != null ? new IntRange(cellDbmRangeStart, cellDbmRangeEnd) : CellSignalConfig.Invalid;
    }

    @Override
    public IntRange getWifiRssiRange() {
        return wifiRssiRangeStart != null && wifiRssiRangeEnd != null ? new IntRange(wifiRssiRangeStart, wifiRssiRangeEnd) : null;
    }
}
