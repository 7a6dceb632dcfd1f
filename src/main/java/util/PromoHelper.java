package util;

import android.app.Activity;

import unnamed.MenuActionHandler;

/** The older main screen's "remove ads" offer. */
public final class PromoHelper {

    private PromoHelper() {
    }

    /** What the older screen set up here stands in no file; there is nothing to set up. */
    public static void init(Activity activity) {
    }

    /** Ads go with premium, which is the external key app: the live drawer's key-app action. */
    public static void openRemoveAd(Activity activity) {
        new MenuActionHandler(activity, 20).invoke();
    }
}
