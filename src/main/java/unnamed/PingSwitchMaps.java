package unnamed;

import com.zalrobex.weplansdk.IpVersion;

/**
 * Written here from its caller (SharedHelpers.runPing, which names the IP version PingMode): the
 * compiler's switch table of runPing's "when" on the IP version, by ordinal; IPv6 is its first
 * case (ping6), the rest 0.
 */
public final class PingSwitchMaps {
    public static final int[] $SwitchMap$unnamed$PingMode = new int[IpVersion.values().length];

    static {
        $SwitchMap$unnamed$PingMode[IpVersion.IpV6.ordinal()] = 1;
    }

    private PingSwitchMaps() {
    }
}
