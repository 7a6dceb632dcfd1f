/*
 * Supplies an ad request's parameters, format type and device stats.
 */
package unnamed;

public interface AdRequestSource {
    AdRequestParams getAdRequest();

    AdFormatType getAdFormat();

    DeviceStats getParams();
}
