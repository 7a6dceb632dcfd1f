package com.zalrobex.weplansdk;

/**
 * The speed test KPI's own settings (SpeedTestKpiSettingsSerializer): it reads and writes none.
 */
public interface SpeedTestKpiSettings {
}
