/*
 * Collects user properties in insertion order, keyed by UserPropertyKey. Each is stored as a
 * UserProperty whose name is the key's fixed name prefixed with user_. Putting a key again
 * replaces its value but keeps the entry's original position, as LinkedHashMap does for existing
 * keys.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class UserPropertyMap {
    /**
     * Keys are UserPropertyKey constants and values UserProperty objects; iteration follows first
     * insertion.
     */
    public final LinkedHashMap properties = new LinkedHashMap<>();

    public final void putUserProperty(UserPropertyKey userPropertyKey, String str) {
        String str2;
        // Maps each key to a fixed snake_case name, except OPT_IN, which uses optIn. For example
        // SIM_MNC gives sim_mnc and so user_sim_mnc. A null key throws NullPointerException from
        // the enum switch.
        switch (userPropertyKey) {
            case REGISTERED:
                str2 = "registered";
                break;
            case OPT_IN:
                str2 = "optIn";
                break;
            case SDK_PARTNER_FLAVOR:
                str2 = "sdk_partner_flavor";
                break;
            case SDK_MODE_FLAVOR:
                str2 = "sdk_mode_flavor";
                break;
            case NETWORK_COUNTRY:
                str2 = "network_country";
                break;
            case SIM_COUNTRY:
                str2 = "sim_country";
                break;
            case SIM_MNC:
                str2 = "sim_mnc";
                break;
            case SDK_VERSION_NAME:
                str2 = "sdk_version_name";
                break;
            case SDK_VERSION_CODE:
                str2 = "sdk_version_code";
                break;
            case SDK_TYPE:
                str2 = "sdk_type";
                break;
            case SDK_WORK_MODE:
                str2 = "sdk_work_mode";
                break;
            case APP_PACKAGE:
                str2 = "app_package";
                break;
            case APP_PACKAGE_SHA256:
                str2 = "app_package_sha256";
                break;
            case CLIENT_ID:
                str2 = "client_id";
                break;
            case OS_VERSION:
                str2 = "os_version";
                break;
            case DEVICE_BRAND:
                str2 = "device_brand";
                break;
            case DEVICE_ID:
                str2 = "device_id";
                break;
            default:
                // A key with no name here is reported through SdkAssertions, and the method
                // returns without storing anything.
                SdkAssertions.noWhenBranchMatched();
                return;
        }
        // For example OPT_IN with "1" stores UserProperty("user_optIn", "1") under OPT_IN. str is
        // passed on as given.
        this.properties.put(userPropertyKey, new UserProperty("user_" + str2, str));
    }
}
