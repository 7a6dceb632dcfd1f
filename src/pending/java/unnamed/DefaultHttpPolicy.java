/*
 * A single policy object that returns fixed settings: enabled, not debug, strict, cacheable and
 * secure, with a 500 ms timeout and fixed lists of header names and codes. Name, rule and
 * header-policy lookups are passed to SliderComposable helpers together with this instance. The
 * description is produced by the registry value held in hs3.b.
 */
package unnamed;

import java.util.List;

public final class DefaultHttpPolicy implements js3 {
    /**
     * The class keeps no state, so this one instance can serve every caller.
     */
    public static final DefaultHttpPolicy INSTANCE = new DefaultHttpPolicy();

    @Override
    public final p38 getPolicy() {
        return o38.a;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isDebug() {
        return false;
    }

    @Override
    public final boolean isStrict() {
        return true;
    }

    @Override
    public final long getTimeoutMillis() {
        return 500L;
    }

    @Override
    public final List getS3Headers() {
        // Lists response header names as literal strings, in this order.
        return AdapterFactory.T(new String[]{"x-amz-id-2", "x-amz-request-id", "x-amz-expiration", "x-amz-server-side-encryption", "x-amz-storage-class", "ETag"});
    }

    @Override
    public final y07 getRetryPolicy() {
        return w07.a;
    }

    @Override
    public final List getAllowedCodes() {
        return AdapterFactory.S(w48.a);
    }

    @Override
    public final List getExcludedHeaders() {
        return AdapterFactory.S(fp7.a);
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final List getCacheHeaders() {
        // Lists cache-related response header names as literal strings, in this order.
        return AdapterFactory.T(new String[]{"CF-Cache-Status", "CF-RAY", "x-amz-cf-id", "x-amz-cf-pop", "x-cache"});
    }

    @Override
    public final boolean isSecure() {
        return true;
    }

    @Override
    public final String getName() {
        return SliderComposable.j(this);
    }

    @Override
    public final ChannelMarker getRule(String commandName) {
        return SliderComposable.p(this, commandName);
    }

    @Override
    public final Provider4 getHeaderPolicy(String commandName) {
        return SliderComposable.k(this, commandName);
    }

    @Override
    public final String getDescription() {
        hs3 registry = hs3.a;
        js3.a.getClass();
        // Touching js3.a first makes sure that class is initialized and the field is non-null
        // before the registry value is asked to describe this policy.
        return ((if7) hs3.b.getValue()).c(this);
    }
}
