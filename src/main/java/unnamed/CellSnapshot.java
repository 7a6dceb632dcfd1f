// Written here from its caller, StatsRowMapper's call layout (the phone call table's rebuild of
// version 83): an old phone call row, its end state (the "_end" columns, the device and SIM status)
// with its start (StartSnapshot) and the call's own values, as the PhoneCallSnapshot that the phone
// call row (PhoneCallEntity) takes. Its whole first-commit form waits in src/pending (same path: the
// same values in the same order under its renamed members, on the call interfaces CompositeService,
// BaseService, ServiceComponent and ElapsedTimeSource, whose helper types are in no file). From it:
// the rows were written by SDK version 428, "5.0.6"; they kept no opinion score, bitrate or distinct
// handover count (-1). Left out: the old rows' call direction ("type", its codes are in no file) and
// the format read by readFormat (its model is in no file). The average signals are worked out in the
// whole form by SignalStrengthUtils, in no file: they read as none.
package unnamed;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.DeviceSnapshot;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.PhoneCallBitrate;
import com.zalrobex.weplansdk.PhoneCallEventualDatableInfo;
import com.zalrobex.weplansdk.PhoneCallSnapshot;
import com.zalrobex.weplansdk.SimConnectionStatus;

import java.util.List;

public final class CellSnapshot extends StartSnapshot implements PhoneCallSnapshot {
    public final int subscriptionId;
    public final boolean dualSim;
    public final int handoverCount;
    public final long offhookTime;
    public final boolean hasCsfb;
    public final long csfbTime;
    public final long duration2g;
    public final long duration3g;
    public final long duration4g;
    public final long duration5g;
    public final long durationWifi;
    public final long durationUnknown;
    public final WeplanDate startDate;
    public final StartSnapshot start;

    public CellSnapshot(int subscriptionId, boolean dualSim, int handoverCount, long offhookTime, boolean hasCsfb, long csfbTime,
            long duration2g, long duration3g, long duration4g, long duration5g, long durationWifi, long durationUnknown,
            WeplanDate startDate, StartSnapshot start, WeplanDate date, Cell cell, IpCapabilities wifi, List<Cell> neighbouringCells,
            DeviceSnapshot device, ConnectionType connection, ActivityType mobility, SimConnectionStatus simConnectionStatus,
            boolean dataSubscription, boolean volteAvailable, boolean voWifiAvailable) {
        super(428, "5.0.6", date, cell, wifi, neighbouringCells, device, connection, mobility, simConnectionStatus, dataSubscription,
                volteAvailable, voWifiAvailable);
        this.subscriptionId = subscriptionId;
        this.dualSim = dualSim;
        this.handoverCount = handoverCount;
        this.offhookTime = offhookTime;
        this.hasCsfb = hasCsfb;
        this.csfbTime = csfbTime;
        this.duration2g = duration2g;
        this.duration3g = duration3g;
        this.duration4g = duration4g;
        this.duration5g = duration5g;
        this.durationWifi = durationWifi;
        this.durationUnknown = durationUnknown;
        this.startDate = startDate;
        this.start = start;
    }

    @Override public int getSubscriptionId() { return subscriptionId; }
    @Override public WeplanDate getCallStartDate() { return startDate; }
    @Override public PhoneCallEventualDatableInfo getStartDimensions() { return start; }
    @Override public boolean hasCsFallback() { return hasCsfb; }
    @Override public Double getAverageDbm() { return null; }
    @Override public Double getCdmaAverageDbm() { return null; }
    @Override public Double getGsmAverageDbm() { return null; }
    @Override public Double getWcdmAverageDbm() { return null; }
    @Override public Double getLteAverageDbm() { return null; }
    @Override public Double getNrAverageDbm() { return null; }
    @Override public long get2gDurationInMillis() { return duration2g; }
    @Override public long get3gDurationInMillis() { return duration3g; }
    @Override public long get4gDurationInMillis() { return duration4g; }
    @Override public long get5gDurationInMillis() { return duration5g; }
    @Override public long getWifiDurationInMillis() { return durationWifi; }
    @Override public long getUnknownDurationInMillis() { return durationUnknown; }
    @Override public int getHandOverCount() { return handoverCount; }
    @Override public int getHandOverCountDistinct() { return -1; }
    @Override public boolean isDualSim() { return dualSim; }
    @Override public long getCsfbTimeInMillis() { return csfbTime; }
    @Override public long getOffhookTimeInMillis() { return offhookTime; }
    @Override public PhoneCallBitrate getBitrateInfo() { return null; }
    @Override public OpinionScore getOpinionScore() { return null; }
}
