package com.zalrobex.weplansdk;

import java.util.List;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import unnamed.Statistics;

/**
 * A speed test stream's result (download or upload): the members that SpeedTestStreamResultSerializer
 * reads and writes. unnamed.MediaEntry (the stream result that the speed-test session builds) is one.
 */
public interface SpeedTestResult {
    String getProfileName();

    Statistics getStatsSession();

    Statistics getStats();

    Statistics getStatsTrimmedZeros();

    SpeedTestError getError();

    Cell getPrimaryCellStart();

    List<Cell> getSecondaryCellListStart();

    Cell getPrimaryCellEnd();

    List<Cell> getSecondaryCellListEnd();

    long getDnsLookupTimeMillis();

    String getServerInfo();

    long getBytesGlobal();

    long getBytesApp();

    long getSnapshotSamplingMillis();

    List<Long> getSnapshotByteList();

    int getSnapshotZerosStart();

    int getSnapshotZerosEnd();
}
