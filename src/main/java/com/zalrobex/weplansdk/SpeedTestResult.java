package com.zalrobex.weplansdk;

/**
 * A speed test stream's result (download or upload).
 */
public interface SpeedTestResult {
}
