/*
 * Builder helper that maps an incoming value of 1, 2 or 3 to an internal mode of 0, 1 or 2. It
 * stores that mode on the wrapped options object and sets bit 8 in that object's flags word. Value
 * 4 and any value outside 1 to 4 end in a thrown exception.
 */
package unnamed;

import ads_mobile_sdk.vz0$a;

public final class AdSettingsSetter extends vz0$a {
    public final void setMode(int value) {
        // This call comes before this.b is read, so it runs before any mode is stored.
        d$3();
        ads_mobile_sdk.d9 optionsAdapter = (ads_mobile_sdk.d9) this.b;
        optionsAdapter.getClass();
        int mode;
        // Value 4 is handled before the switch: the helper is called and then a
        // NullPointerException is thrown from throw null.
        if (value == 4) {
            ads_mobile_sdk.yh1.a();
            throw null;
        } else {
            switch (value) {
                case 1:
                    mode = 0;
                    break;
                case 2:
                    mode = 1;
                    break;
                case 3:
                    mode = 2;
                    break;
                case 4:
                    mode = -1;
                    break;
                default:
                    throw null;
            }
            ads_mobile_sdk.d9.g(mode, optionsAdapter);
            // Example: value 2 stores mode 1, then the flags word is read, OR-ed with 8 and
            // written back, so flags of 3 become 11.
            ads_mobile_sdk.d9.e(ads_mobile_sdk.d9.d(optionsAdapter) | 8, optionsAdapter);
        }
    }

    public AdSettingsSetter(ads_mobile_sdk.vz0 builder) {
        super(builder);
    }
}
