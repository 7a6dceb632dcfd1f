/*
 * Produces an enum for the owner's WifiInfo, chosen by kind: 0 yields the Wi-Fi standard, and any
 * other value the current security type. Each branch asks WifiInfo only when its ResourceUtils
 * check passes, then scans the enum for the first constant whose code equals the reported integer.
 * A failed check or an unmatched code gives that branch's unknown constant, so invoke never
 * returns null.
 */
package unnamed;

import com.zalrobex.weplansdk.WifiSecurity;

public final class WifiInfoSupplier implements ValueProducer {
    public final int kind;
    public final WifiInfoHolder owner;

    public WifiInfoSupplier(WifiInfoHolder holder, int size) {
        this.kind = size;
        this.owner = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WifiStandard standard = null;
                if (ResourceUtils.hasWifiStandardApi()) {
                    int wifiStandard = this.owner.wifiInfo.getWifiStandard();
                    WifiStandard[] values = WifiStandard.values();
                    int length = values.length;
                    // Linear scan in declaration order; if two constants shared a code, the first
                    // one would win.
                    for (int i = 0; i < length; i++) {
                        WifiStandard candidate = values[i];
                        if (candidate.code == wifiStandard) {
                            standard = candidate;
                            break;
                        }
                    }
                    if (standard != null) {
                        return standard;
                    }
                }
                // Reached both when the API check fails and when no constant carries the reported
                // code.
                return WifiStandard.WS_UNKNOWN;
            default:
                WifiSecurity securityType = null;
                if (ResourceUtils.hasSecurityTypeApi()) {
                    int currentSecurityType = this.owner.wifiInfo.getCurrentSecurityType();
                    WifiSecurity[] values2 = WifiSecurity.values();
                    int length2 = values2.length;
                    // Same first-match scan as the standard branch, over the security constants.
                    for (int i2 = 0; i2 < length2; i2++) {
                        WifiSecurity candidate = values2[i2];
                        if (candidate.code == currentSecurityType) {
                            securityType = candidate;
                            break;
                        }
                    }
                    if (securityType != null) {
                        return securityType;
                    }
                }
                // Returned when the API check fails or when no security constant has the reported
                // code.
                return WifiSecurity.UNKNOWN;
        }
    }
}
