package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the classic ads SDK's banner view (not served): it takes a unit id and size, and
 * a load answers "no fill", so it stays empty and shows no ad.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /** No fill: nothing is added to the view. */
    public void loadAd(AdRequest request) {
    }
}
