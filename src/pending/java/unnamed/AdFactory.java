/*
 * Contract for an ad provider: report its type, create interstitial and rewarded ads, load and
 * show an ad by id, and take touch events.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface AdFactory {
    String getAdType();

    ProvidedResult createInterstitial();

    ProvidedResult createRewarded(Context context);

    ProvidedResult loadAd(Context context, String adId, View view, Activity activity);

    ProvidedResult showAd(Context context, String adId, View view, Activity activity);

    void onTouch(MotionEvent motionEvent);
}
