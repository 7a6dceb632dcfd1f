/*
 * Concrete subclass that adds no behavior of its own. Its constructor passes all seventeen
 * arguments, in the same order, straight to the superclass constructor.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class AdRequestHolder extends ads_mobile_sdk.nq {
    public AdRequestHolder(AdEnvironment environment, ads_mobile_sdk.mb0 requestSource, ads_mobile_sdk.iz3 impressionTracker, CoroutineScope scope, ads_mobile_sdk.w61 adLoader, ads_mobile_sdk.km adManager,
            ads_mobile_sdk.ks3 stateStore, AdLoadSettings loadSettings, ads_mobile_sdk.j53 metadata, long timeoutMillis, int requestCount, ads_mobile_sdk.i2 info,
            ads_mobile_sdk.zy adZone, ads_mobile_sdk.ec3 eventCenter, String adUnitId, ads_mobile_sdk.eo2 options, ads_mobile_sdk.t91 tracer) {
        // timeoutMillis and requestCount are primitives passed through untouched, and no argument
        // is checked at this level.
        super(environment, requestSource, impressionTracker, scope, adLoader, adManager, stateStore, loadSettings, metadata, timeoutMillis, requestCount, info, adZone, eventCenter, adUnitId, options, tracer);
    }
}
