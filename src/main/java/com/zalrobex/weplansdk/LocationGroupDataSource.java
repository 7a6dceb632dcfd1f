package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.repository.sqlite.sdk.model.LocationGroupEntity;

import java.util.List;

/**
 * The store of location groups (SqlLocationGroupDataSource): save, groups that start in a time span
 * for sync, the newest, and deleting synced rows.
 */
public interface LocationGroupDataSource {
    void save(LocationGroup locationGroup, LocationCellQuery locationCellQuery);

    List<LocationGroupEntity> getData(long from, long to, long limit);

    LocationGroupEntity getLast();

    int deleteData(List<LocationGroupEntity> list);

    int deleteById(List<Integer> list);
}
