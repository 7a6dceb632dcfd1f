package com.zalrobex.weplansdk;

/**
 * The indoor KPI's settings (IndoorKpiSettingsSerializer): its "base" section and its "sensor" section,
 * the sensors it samples (the older reader, unnamed/SensorConfig, gives the sensor section the sensor
 * window settings' defaults).
 */
public interface IndoorKpiSettings {
    SensorListWindowSettings getSensorSettings();

    IndoorKpiBase getKpiBase();
}
