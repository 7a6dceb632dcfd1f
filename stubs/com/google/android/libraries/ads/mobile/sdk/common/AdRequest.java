// Stand-in for the Google Mobile Ads SDK (next-gen, not served here): no ad is ever filled, so the
// app's no-fill paths run. Nothing here grants a reward.
package com.google.android.libraries.ads.mobile.sdk.common;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class AdRequest {
    public AdRequest(String adUnitId, Set<String> keywords, String contentUrl, Map<String, ?> networkExtras, Bundle extras, Set<String> categoryExclusions, Set<String> neighboringContentUrls, Map<String, ?> customTargeting, String requestAgent) {
    }

    public static final class Builder {
        public Builder(String adUnitId) {
        }

        public AdRequest build() {
            return new AdRequest(null, null, null, null, null, null, null, null, null);
        }
    }
}
