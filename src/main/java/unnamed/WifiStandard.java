/*
 * Wi-Fi standards, each with a fixed integer code; the codes skip 2 and 3.
 */
package unnamed;

public enum WifiStandard {
    WS_UNKNOWN(0),
    WS_LEGACY(1),
    WS_11N(4),

    WS_11AC(5),
    WS_11AX(6),
    WS_11AD(7),
    WS_11BE(8);

    public final int code;

    WifiStandard(int c) {
        this.code = c;
    }
}
