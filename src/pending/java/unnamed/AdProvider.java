/*
 * Supplies ad configuration, unit id and type, and forwards touch events. Creates native, banner
 * or interstitial ads, each returned as an AdHandle. Native and banner ads also take a host view
 * and an activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface AdProvider {
    AdConfig getAdConfig();

    void onTouch(MotionEvent ev);

    String getAdUnitId();

    int getAdType();

    AdHandle createNativeAd(Context context, String adUnitId, View view, Activity activity);

    AdHandle createBannerAd(Context context, String adUnitId, View view, Activity activity);

    AdHandle createInterstitial(Context context);
}
