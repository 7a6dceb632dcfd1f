package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the classic ads SDK's banner size (not served): the banner stays empty, so no size is read. */
public class AdSize {

    private AdSize() {
    }

    /** An anchored banner across the given width. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
