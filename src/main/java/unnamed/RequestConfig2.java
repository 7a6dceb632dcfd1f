package unnamed;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.CallStatus;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.DeviceSnapshot;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.LocationCellSnapshot;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.ServiceStateSnapshot;
import com.zalrobex.weplansdk.SimConnectionStatus;

import java.util.List;

/**
 * Written here from its caller, StatsRowMapper's case 1 (the location cell table's rebuild of version
 * 51): an old location cell row, with its place (geohash), whether its cell was seen live, its
 * carrier's latest cell and the current cell with its secondary cells, which LocationCellEntity
 * keeps.
 */
public final class RequestConfig2 extends StatsRecord implements LocationCellSnapshot {
    private final String geohash;
    private final boolean isRealTimeCell;
    private final Cell latestCarrierCell;

    public RequestConfig2(int sdkVersion, String sdkVersionName, LocationReadable location, String geohash, boolean isRealTimeCell,
            Cell latestCarrierCell, List<Cell> secondaryCells, Cell currentCell, IpCapabilities wifi, ConnectionType connection,
            DataConnectivity dataConnectivity, DeviceSnapshot device, ServiceStateSnapshot serviceState, ScreenState screen,
            ActivityType mobility, CallStatus callStatus, WeplanDate date, SimConnectionStatus simConnectionStatus) {
        super(sdkVersion, sdkVersionName, location, currentCell, secondaryCells, wifi, connection, dataConnectivity, device,
                serviceState, screen, mobility, callStatus, date, simConnectionStatus);
        this.geohash = geohash;
        this.isRealTimeCell = isRealTimeCell;
        this.latestCarrierCell = latestCarrierCell;
    }

    @Override public String getGeohash() { return geohash; }
    @Override public boolean isRealTimeCellIdentity() { return isRealTimeCell; }
    @Override public Cell getLatestCarrierCell() { return latestCarrierCell; }
}
