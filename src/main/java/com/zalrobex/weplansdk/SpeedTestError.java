package com.zalrobex.weplansdk;

/**
 * Read and written by SpeedTestStreamErrorSerializer (the members it uses).
 */
public interface SpeedTestError {
    double getProgress();
    long getSnapshotMillis();
    long getSnapshotBytes();
}
