package unnamed;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.CallStatus;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.DeviceSnapshot;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.PhoneCallEventualDatableInfo;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.ServiceStateSnapshot;
import com.zalrobex.weplansdk.SimConnectionStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Written here from its caller, StatsRowMapper's call layout (the phone call table's rebuild of
 * version 83): one end of an old phone call row (its "_start" columns, or its "_end" ones through
 * CellSnapshot). The old rows kept their neighbouring cells as cells
 * (CursorReader.readList); each reads as the neighbour of its identity and signal (NeighbourCell's
 * own create). What such an end did not keep reads as unknown (StatsRecord).
 */
public class StartSnapshot extends StatsRecord implements PhoneCallEventualDatableInfo {
    public final List<Cell> neighbouringCells;
    public final boolean dataSubscription;
    public final boolean volteAvailable;
    public final boolean voWifiAvailable;

    public StartSnapshot(WeplanDate date, Cell cell, IpCapabilities wifi, List<Cell> neighbouringCells, ConnectionType connection,
            ActivityType mobility, boolean dataSubscription, boolean volteAvailable, boolean voWifiAvailable) {
        this(0, null, date, cell, wifi, neighbouringCells, DeviceSnapshot.Unknown.INSTANCE, connection, mobility,
                SimConnectionStatus.Unknown.INSTANCE, dataSubscription, volteAvailable, voWifiAvailable);
    }

    protected StartSnapshot(int sdkVersion, String sdkVersionName, WeplanDate date, Cell cell, IpCapabilities wifi,
            List<Cell> neighbouringCells, DeviceSnapshot device, ConnectionType connection, ActivityType mobility,
            SimConnectionStatus simConnectionStatus, boolean dataSubscription, boolean volteAvailable, boolean voWifiAvailable) {
        super(sdkVersion, sdkVersionName, null, cell, null, wifi, connection, DataConnectivity.Unknown.INSTANCE, device,
                ServiceStateSnapshot.Unknown.INSTANCE, ScreenState.UNKNOWN, mobility, CallStatus.Unknown, date, simConnectionStatus);
        this.neighbouringCells = neighbouringCells;
        this.dataSubscription = dataSubscription;
        this.volteAvailable = volteAvailable;
        this.voWifiAvailable = voWifiAvailable;
    }

    @Override public boolean isDataSubscription() { return dataSubscription; }
    @Override public boolean getVolteAvailable() { return volteAvailable; }
    @Override public boolean getVoWifiAvailable() { return voWifiAvailable; }

    @Override
    public List<NeighbourCell> getNeighbouringCells() {
        List<NeighbourCell> neighbours = new ArrayList<>();
        for (Cell cell : neighbouringCells) {
            neighbours.add(NeighbourCell.Companion.create(cell.getIdentity(), cell.getSignalStrength(), null));
        }
        return neighbours;
    }
}
