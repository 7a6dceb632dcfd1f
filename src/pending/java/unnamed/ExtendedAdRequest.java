/*
 * Subclass of yr1 that passes its five constructor arguments straight to the superclass and adds
 * no behaviour of its own.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ExtendedAdRequest extends ads_mobile_sdk.yr1 {
    public ExtendedAdRequest(ads_mobile_sdk.g83 adConfig, ads_mobile_sdk.ks3 adLoader, ads_mobile_sdk.o21 adOptions, CoroutineScope coroutineScope, ads_mobile_sdk.ex0 adContext) {
        super(adConfig, adLoader, adOptions, coroutineScope, adContext);
    }
}
