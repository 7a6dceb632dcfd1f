package l1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import X0.l_2;
import X0.m_2;

/**
 * Stand-in for the classic ads SDK's rewarded ad, under the name the older premium screen uses
 * (not served): every load answers "no fill" on the main thread, so no ad is ever shown and no
 * reward is given.
 */
public class b_2 {

    private b_2() {
    }

    /** Load: answers "no fill". */
    public static void a(Context context, String adUnitId, AdRequest request, c_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new m_2()));
    }

    /** Sets the full-screen content callback: never reached, as no ad loads. */
    public void b(l_2 callback) {
    }

    /** Show: never reached, as no ad loads. */
    public void c(Activity activity, OnUserEarnedRewardListener listener) {
    }
}
