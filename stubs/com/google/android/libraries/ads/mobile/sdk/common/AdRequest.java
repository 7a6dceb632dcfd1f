// Stand-in for the Google Mobile Ads SDK (next-gen, not served here): no ad is ever filled, so the
// app's no-fill paths run. Nothing here grants a reward.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class AdRequest {
    private final String adUnitId;

    public AdRequest(String adUnitId, Set<String> keywords, String contentUrl, Map<String, ?> networkExtras, Bundle extras, Set<String> categoryExclusions, Set<String> neighboringContentUrls, Map<String, ?> customTargeting, String requestAgent) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static final class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdRequest build() {
            return new AdRequest(adUnitId, null, null, null, null, null, null, null, null);
        }
    }
}
