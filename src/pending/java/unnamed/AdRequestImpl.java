/*
 * Final AdRequestBase subclass with no behavior of its own. Its constructor hands all sixteen
 * arguments, in the same order, to the superclass constructor, so construction rules and every
 * request method come from AdRequestBase.
 */
package unnamed;

public final class AdRequestImpl extends ads_mobile_sdk.AdRequestBase {
    public AdRequestImpl(AdContext context, ads_mobile_sdk.AdConfig adConfig, ads_mobile_sdk.AdRequestData request, AdScope scope, ads_mobile_sdk.AdEventListener listener, ads_mobile_sdk.AdTimer timer, ads_mobile_sdk.AdFetcher fetcher, AdAdapterBase adapter, ads_mobile_sdk.AdBidder bidder, long timeoutMillis, int attempt, ads_mobile_sdk.AdPolicy policy, ads_mobile_sdk.AdTrackers trackers, ads_mobile_sdk.AdCallbacks callbacks, String adUnitId, ads_mobile_sdk.AdOptions options) {
        super(context, adConfig, request, scope, listener, timer, fetcher, adapter, bidder, timeoutMillis, attempt, policy, trackers, callbacks, adUnitId, options);
    }
}
