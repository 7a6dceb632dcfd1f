package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;

/**
 * Written here from its caller (CellDataSyncableSerializer): a stored cell data row as the sync
 * writes it: its snapshot's counters with the period it was aggregated in (the period's start, its
 * granularity) and the date of its first snapshot.
 */
public interface CellDataEvent extends CellDataSnapshot {
    WeplanDate getCreationDate();

    WeplanDate getAggregationDate();

    int getGranularityInMinutes();
}
