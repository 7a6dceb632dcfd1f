/*
 * Declares overloaded load entry points that take URLs, strings or request objects with optional
 * parameters and continuations. It also declares register and unregister for listeners. Two static
 * helpers fill omitted arguments from a bitmask and then call a load overload.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public interface AdRequestClient {
    public Object load(URL url, Continuation continuation);

    public Object load(URL url, ads_mobile_sdk.ss0 payload, Continuation continuation) throws MalformedURLException;

    public Object load(URL url, Map params, boolean flag, zw0 continuation) throws MalformedURLException;

    public Object load(String url, Map params, Continuation continuation);

    public Object load(ads_mobile_sdk.sl1 request);

    public Object load(ads_mobile_sdk.f81 request, ti1 options, ads_mobile_sdk.ja2 callback);

    public Object load(ads_mobile_sdk.f81 request, ti1 options, Map params, boolean enabledFlag, boolean extraFlag, zw0 continuation);

    public Object load(int kind, long value, ads_mobile_sdk.m8 target);

    public void register(ads_mobile_sdk.if1 listener);

    public void unregister(ads_mobile_sdk.uv listener);

    /**
     * Mask 4 replaces map with null, and mask 0x10 becomes the boolean flag. For example, n = 0x14
     * passes a null map and true.
     */
    public static Object loadFromUrl$default(AdRequestClient client, URL url, Map map, zw0 continuation, int n) throws MalformedURLException {
        if ((n & 4) != 0) {
            map = null;
        }
        return client.load(url, map, (n & 0x10) != 0, continuation);
    }

    /**
     * Mask 2 replaces options with null, and params is always passed as null. The first flag is
     * true unless mask 8 is set, and the second is true when mask 0x10 is set. For example, n =
     * 0x0A passes null options, false and false.
     */
    public static Object loadAd$default(AdRequestClient client, ads_mobile_sdk.f81 request, ti1 options, zw0 continuation, int n) {
        if ((n & 2) != 0) {
            options = null;
        }
        return client.load(request, options, null, (n & 8) == 0, (n & 0x10) != 0, continuation);
    }
}
