package com.zalrobex.weplansdk;

/**
 * The device as the sync reports it (SdkSyncDeviceInfoSerializer): the platform level, whether it is
 * rooted, and the build's and device's descriptive strings.
 */
public interface DeviceInfo {
    int getOsVersion();

    boolean isRooted();

    String getDeviceBrand();

    String getDeviceManufacturer();

    String getDeviceOsVersion();

    String getDeviceScreenSize();

    String getDeviceModel();

    String getDeviceTac();

    String getDeviceLanguageIso();

    String getBuildVersionIncremental();

    String getBuildId();

    String getBuildDisplay();
}
