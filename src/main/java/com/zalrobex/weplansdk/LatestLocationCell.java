package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;

/**
 * A location-cell record: the last cell of the device's carrier seen at a place, with whether its identity was
 * read at that moment (LocationCellSyncableSerializer writes "verifiedCell" and "latestCarrierCellData").
 * Written here from its callers (LocationCellSyncableSerializer; the whole SyncableEventDataSource and
 * CustomKpiSerializerProvider, which wait, name it too).
 */
public interface LatestLocationCell extends EventualDatableInfo {

    boolean isRealTimeCellIdentity();

    /** null where no carrier cell was seen. */
    Cell getLatestCarrierCell();
}
