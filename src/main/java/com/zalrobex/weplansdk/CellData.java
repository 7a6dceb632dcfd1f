package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.data.cell.CellSdk;
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;

/**
 * A cell with the place where the device saw it (CellDataSerializer writes the cell's JSON, cellId and
 * userLocation). Written here from its callers: CellDataSerializer, the ping, throughput and indoor KPI
 * serializers (which also call it CellDataInfo); CellDataFactory makes it.
 */
public interface CellData {

    CellSdk getCell();

    /** null where no location was known. */
    LocationReadable getLocation();

    /** The cell's identity's id. */
    long getCellId();
}
