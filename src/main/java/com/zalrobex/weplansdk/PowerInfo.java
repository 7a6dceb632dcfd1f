package com.zalrobex.weplansdk;

import unnamed.BatteryStatus2;

/**
 * Read and written by PowerInfoSerializer (the members it uses).
 */
public interface PowerInfo {
    int getCurrentNow();
    int getCurrentAverage();
    int getCapacity();
    BatteryStatus2 getBatteryStatus();
    long getEnergyCounter();
    int getChargeCounter();
}
