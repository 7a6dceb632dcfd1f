/*
 * Pairs each switch origin with an integer code and a flag, which only SdkManual and AppAuto set.
 */
package unnamed;

public enum SwitchSource {

    Unknown(-1, false),
    SdkManual(0, true),
    SdkAuto(1, false),
    AppManual(2, false),
    AppAuto(3, true);

    public final int code;
    public final boolean isSdk;

    SwitchSource(int code, boolean isSdk) {
        this.code = code;
        this.isSdk = isSdk;
    }
}
