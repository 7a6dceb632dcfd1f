package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.CellDataEntity;
import com.zalrobex.utils.date.WeplanDate;

import java.util.List;

/**
 * Written here from its implementation (SqlCellDataDataSource): the store of aggregated cell data,
 * a row per subscription, period and cell key.
 */
public interface CellDataDataSource {
    CellDataEntity createCellData(CellDataSnapshot cellData, WeplanDate weplanDate, int granularity, LocationCellQuery locationCellQuery);

    CellDataEntity getCellData(long aggregationTimestamp, int granularity, CellDataSnapshot cellData, LocationCellQuery locationCellQuery);

    List<CellDataEntity> getData(long from, long to, long limit);

    CellDataEntity getLast();

    int deleteData(List<CellDataEntity> list);

    void update(CellDataEntity cellDataEntity);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The row stored last, null for an empty store. */
        public static CellDataEntity getLast(CellDataDataSource dataSource) {
            List<CellDataEntity> rows = dataSource.getData(0L, Long.MAX_VALUE, Long.MAX_VALUE);
            return rows.isEmpty() ? null : rows.get(rows.size() - 1);
        }
    }
}
