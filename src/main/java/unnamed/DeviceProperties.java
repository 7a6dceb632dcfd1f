package unnamed;

/**
 * The device's fixed details as the SDK reports them (implemented by DeviceInfo). The sync
 * serializer names the same details com.zalrobex.weplansdk.DeviceInfo with device-prefixed getters.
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
