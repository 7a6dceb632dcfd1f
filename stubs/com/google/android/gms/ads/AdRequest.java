package com.google.android.gms.ads;

/**
 * Stand-in for the classic Google Mobile Ads SDK (play-services-ads, not served), as far as the
 * older screens call it: an ad request carries nothing; every load answers "no fill".
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
