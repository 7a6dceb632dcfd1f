package unnamed;

/**
 * Written here (in no file): the keys of the SDK's analytics user properties, as UserPropertyMap
 * names them. No file says which are personal (partitionEntries keeps those apart): none is here.
 */
public enum UserPropertyKey {
    REGISTERED,
    OPT_IN,
    SDK_PARTNER_FLAVOR,
    SDK_MODE_FLAVOR,
    NETWORK_COUNTRY,
    SIM_COUNTRY,
    SIM_MNC,
    SDK_VERSION_NAME,
    SDK_VERSION_CODE,
    SDK_TYPE,
    SDK_WORK_MODE,
    APP_PACKAGE,
    APP_PACKAGE_SHA256,
    CLIENT_ID,
    OS_VERSION,
    DEVICE_BRAND,
    DEVICE_ID;

    public final boolean isPersonal = false;
}
