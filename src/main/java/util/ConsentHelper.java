package util;

import android.app.Activity;
import android.content.Context;

/**
 * The older main screen's ad-consent calls. The consent SDK they stand on is not served, and the
 * classic ads stand-in (stubs/com/google/android/gms/ads) never loads an ad, so no consent is asked:
 * it is never required and no form is shown.
 */
public final class ConsentHelper {

    private ConsentHelper() {
    }

    public static boolean isConsentRequired(Context context) {
        return false;
    }

    public static void requestConsent(Activity activity) {
    }

    public static void showConsentForm(Activity activity, boolean fromStart) {
    }
}
