package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the classic ads SDK's start (not served): there is nothing to start. */
public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
