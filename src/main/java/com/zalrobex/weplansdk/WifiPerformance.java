package com.zalrobex.weplansdk;

/**
 * Written here from its caller (CellDataSyncableSerializer, as the Wi-Fi data's performance): the
 * Wi-Fi link's transfer counters, bad and retried transmissions, successful ones each way.
 */
public interface WifiPerformance {
    long getTxBad();

    long getTxRetries();

    long getTxSuccess();

    long getRxSuccess();
}
