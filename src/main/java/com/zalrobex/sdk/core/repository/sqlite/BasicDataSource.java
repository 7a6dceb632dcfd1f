package com.zalrobex.sdk.core.repository.sqlite;

import java.util.List;

/**
 * Basic storage of one table: save, read the first row, count, delete and clear.
 */
public interface BasicDataSource<RAW> {
    void delete(RAW raw);

    int deleteBatch(List<Integer> idList);

    void saveRaw(RAW raw);

    void saveRawBatch(List<? extends RAW> rawList);

    RAW getFirst();

    boolean isEmpty();

    void clear();

    long getCount();
}
