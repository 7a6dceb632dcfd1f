/*
 * Singleton ad source whose request, format and device parameters all come from fixed default
 * instances.
 */
package unnamed;

import java.util.List;

public final class EmptyMediaSource implements AdRequestSource {
    public static final EmptyMediaSource INSTANCE = new EmptyMediaSource();

    @Override
    public final AdRequestParams getAdRequest() {
        DefaultAdRequestParams empty = DefaultAdRequestParams.INSTANCE;
        List list = AdapterFactory.S(empty);
        yy4 random = zy4.a;
        AdRequestParams adRequest = (AdRequestParams) CollectionUtils.F0(list);
        // If the element picked from the list is null, the default params are returned, so this
        // method never returns null.
        return adRequest == null ? empty : adRequest;
    }

    @Override
    public final AdFormatType getAdFormat() {
        return DefaultAdFormat.INSTANCE;
    }

    @Override
    public final DeviceStats getParams() {
        return DefaultDeviceStats.INSTANCE;
    }
}
