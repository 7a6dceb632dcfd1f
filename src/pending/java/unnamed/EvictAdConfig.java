/*
 * Reads the flag that decides whether an ad is evicted on impression, defaulting to false, through
 * the BaseAdConfig flag lookup.
 */
package unnamed;

import ads_mobile_sdk.BooleanFlagReader;

public final class EvictAdConfig extends BaseAdConfig {
    public EvictAdConfig(AdsSdkConstants adsSdkConstants) {
        super(adsSdkConstants);
    }

    public final boolean isEvictAdOnImpression() {
        Object value = getFlag("gads:pc:evict_ad_on_impression", false, BooleanFlagReader.INSTANCE);
        return (Boolean) value;
    }
}
