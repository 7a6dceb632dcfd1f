package unnamed;

/**
 * The device's fixed details as the SDK reports them (implemented by DeviceInfo; written into the
 * sync header by SdkSyncDeviceInfoSerializer, whose decompiled calls named them with a device prefix).
 */
public interface DeviceProperties {
    String getTac();

    String getModel();

    String getBrand();

    String getManufacturer();

    String getScreenSize();

    String getOsVersion();

    int getSdkInt();

    String getLanguage();

    String getBuildId();

    String getBuildIncremental();

    String getBuildDisplay();

    Boolean isRooted();
}
