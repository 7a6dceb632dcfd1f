package com.zalrobex.weplansdk;

/**
 * The device an analytics request describes.
 */
public interface AnalyticsDevice {
    String getCategory();

    String getOperatingSystem();

    String getOperatingSystemVersion();

    String getBrand();

    String getModel();

    String getLanguage();

    String getScreenResolution();
}
