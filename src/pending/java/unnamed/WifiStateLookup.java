/*
 * Maps the wrapped connection's wifiInfo to an enum constant. Kind 0 looks up the WifiStandard
 * whose code equals getWifiStandard(), and any other kind looks up the WifiSecurity whose code
 * equals getCurrentSecurityType(). Each lookup runs only when its BuildUtils check is true, and it
 * falls back to an UNKNOWN constant when nothing matches.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.zalrobex.weplansdk.WifiSecurity;

public final class WifiStateLookup implements Function0 {

    public final int kind;
    public final WifiConnectionInfo info;

    public WifiStateLookup(WifiConnectionInfo info, int kind) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        WifiStandard wifiStandard;
        switch (kind) {
            case 0:
                // When false, wifiInfo is never read and WS_UNKNOWN is returned.
                if (BuildUtils.supportsWifiStandard()) {
                    int standardCode = info.wifiInfo.getWifiStandard();
                    WifiStandard[] values = WifiStandard.values();
                    int length = values.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            wifiStandard = null;
                            break;
                        }
                        wifiStandard = values[i];
                        // values() lists constants in declaration order and the loop stops at the
                        // first equal code, so if two constants shared a code the earlier one
                        // would win.
                        if (wifiStandard.code == standardCode) {
                            break;
                        }
                        ++i;
                    }
                    if (wifiStandard != null) {
                        return wifiStandard;
                    }
                    return WifiStandard.WS_UNKNOWN;
                }
                return WifiStandard.WS_UNKNOWN;
            default:
                if (BuildUtils.supportsSecurityType()) {
                    int currentSecurityType = this.info.wifiInfo.getCurrentSecurityType();
                    WifiSecurity securityType = null;
                    WifiSecurity[] values2 = WifiSecurity.values();
                    for (int length2 = values2.length, i = 0; i < length2; ++i) {
                        if (values2[i].code == currentSecurityType) {
                            securityType = values2[i];
                            break;
                        }
                    }
                    if (securityType != null) {
                        return securityType;
                    }
                }
                // Reached both when security type is unsupported and when no code matched.
                return WifiSecurity.UNKNOWN;
        }
    }
}
