/*
 * Provides fixed ping settings through three interfaces. Every getter returns a constant,
 * getPrimaryHost derives its result from getHosts, and toConfigString hands this object to the
 * serializer held by PingSerialization.format.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class PingConfig2 implements PingTarget, PingParameters, PingOptions {

    /**
     * A shared instance; the class has no fields, so all instances answer alike.
     */
    public static final PingConfig2 DEFAULT = new PingConfig2();


    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final List getHosts() {
        // A new one-element list is built on each call.
        return CollectionsKt.listOf("www.google.com");
    }

    @Override
    public final int getCount() {
        return 4;
    }

    @Override
    public final int getTimeoutSeconds() {
        return 30;
    }

    @Override
    public final boolean isRetryEnabled() {
        return true;
    }

    @Override
    public final int getPacketSize() {
        return 56;
    }

    @Override
    public final int getTtl() {
        return 1;
    }

    @Override
    public final double getSamplingRatio() {
        return 0.4;
    }

    @Override
    public final String getPrimaryHost() {
        List hostList = getHosts();
        HostLookup lookup = HostLookups.DEFAULT;
        String firstHost = (String) CollectionUtils.F0(hostList);
        // Falls back to an empty string when the lookup yields null.
        return (firstHost != null ? firstHost : "");
    }

    @Override
    public final String toConfigString() {
        PingSerialization serializerHolder = PingSerialization.INSTANCE;
        PingTarget.Companion.getClass();
        JsonSerializer typedSerializer = (JsonSerializer) PingSerialization.format.getValue();
        return typedSerializer.c(this);
    }
}
