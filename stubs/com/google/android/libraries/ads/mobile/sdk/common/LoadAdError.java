// Stand-in for the Google Mobile Ads SDK (next-gen, not served here): no ad is ever filled, so the
// app's no-fill paths run. Nothing here grants a reward.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class LoadAdError {
    public enum ErrorCode { NO_FILL }

    private final ErrorCode code;

    public LoadAdError(ErrorCode code) {
        this.code = code;
    }

    public ErrorCode getCode() {
        return code;
    }
}
