/*
 * Turns a failure into a substitute value instead of rethrowing it. The incoming object is cast to
 * Throwable, so any other type fails here. It is passed to logger.a.a with one of three numeric
 * codes chosen by variant, together with -1 and null, and a variant-specific value is then
 * returned.
 */
package unnamed;

public final class ErrorFallback implements ObjectFunction {
    public final int variant;
    public final ads_mobile_sdk.ts3 logger;

    /**
     * Variant 0, and any variant other than 0 or 1, returns an empty byte array; variant 1 returns
     * the result of iv2.x().
     */
    public ErrorFallback(final ads_mobile_sdk.ts3 logger, final int variant) {
        this.variant = variant;
        this.logger = logger;
    }

    // Reports the failure under a variant-specific event code and returns an empty fallback value.
    @Override
    public final Object apply(final Object o) {
        final ads_mobile_sdk.ts3 logger = this.logger;
        switch (this.variant) {
            case 0:
                {
                    final Throwable t = (Throwable) o;
                    final ads_mobile_sdk.lq0 eventId = ads_mobile_sdk.lq0.EVENT_ID_UNSPECIFIED;
                    logger.a.a(20308, -1L, t, null);
                    return new byte[0];
                }
            case 1:
                {
                    final Throwable t = (Throwable) o;
                    final ads_mobile_sdk.lq0 eventId = ads_mobile_sdk.lq0.EVENT_ID_UNSPECIFIED;
                    logger.a.a(20307, -1L, t, null);
                    return ads_mobile_sdk.iv2.x();
                }
            default:
                {
                    final Throwable t = (Throwable) o;
                    final ads_mobile_sdk.lq0 eventId = ads_mobile_sdk.lq0.EVENT_ID_UNSPECIFIED;
                    logger.a.a(20309, -1L, t, null);
                    return new byte[0];
                }
        }
    }
}
