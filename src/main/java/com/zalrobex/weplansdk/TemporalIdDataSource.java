package com.zalrobex.weplansdk;

import java.util.List;

/**
 * Stores the temporal ids handed out to the device.
 */
public interface TemporalIdDataSource<T extends TemporalId> {
    List<T> getAll();

    List<T> getAllByRlp(String rlpId);

    void save(TemporalId temporalId);

    void deleteData(List<T> list);
}
