package com.zalrobex.weplansdk;

/**
 * Read and written by SensorInfoSerializer (the members it uses).
 */
public interface SensorInfo {
    ReportingMode getReportingMode();
    int getFifoMaxEventCount();
    int getMinDelay();
    int getFifoReservedEventCount();
    String getTypeName();
    String getVendor();
    float getResolution();
    String getName();
    SensorType getType();
    float getPower();
    int getMaxDelay();
    int getVersion();
    float getMaximumRange();
}
