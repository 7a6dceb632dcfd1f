/*
 * Zero-argument callback that stores five untyped arguments and, by index, runs one of four
 * actions, casting the arguments to the types that branch needs. Index 0 forwards them to
 * Requester.request. Index 1 logs a load_start event and starts an ad load. Index 2 logs
 * show_start and shows an already prepared ad. Any other index hands a TaskFunction to
 * AutoRevokeHelper.run. Every branch returns Unit except index 2 when no ad is prepared.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.os.Bundle;

import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public final class RewardAdLambda implements Function0 {
  public final int index;
  public final Object thirdArg;
  public final Object firstArg;
  public final Object secondArg;
  public final Object fourthArg;
  public final Object fifthArg;

  /**
   * Arguments are kept in call order, obj as firstArg through obj5 as fifthArg, whatever the field
   * declaration order. Callers must pass them in the order the chosen index casts them.
   */
  public RewardAdLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
    this.index = i;
    this.firstArg = obj;
    this.secondArg = obj2;
    this.thirdArg = obj3;
    this.fourthArg = obj4;
    this.fifthArg = obj5;
  }

  @Override
  public final Object invoke() {
    switch (this.index) {
      case 0:
        ((Requester) this.firstArg).request((Function0) this.secondArg, (RequestSpec) this.thirdArg, (String) this.fourthArg, (RequestHost) this.fifthArg);
        return Unit.INSTANCE;
        
      case 1: {
        Context context = (Context) this.firstArg;
        CoroutineScope scope = (CoroutineScope) this.secondArg;
        AdCallbacks callbacks = (AdCallbacks) this.thirdArg;
        dy3 loadingState = (dy3) this.fourthArg;
        dy3 errorState = (dy3) this.fifthArg;
        int i = PremiumStatusActivityCompose.STABILITY_FLAGS;
        Bundle bundle = Bits.bundleOf("stage", "load_start");
        // The event is sent only when logging is enabled and an analytics instance exists. Any
        // exception is swallowed, so the ad load below still starts.
        if (FirebaseLogger.enabled) {
          try {
            FirebaseAnalytics analytics = FirebaseLogger.analytics;
            if (analytics != null) {
              analytics.a.e(null, "ism_reward_ad", bundle, false, true, null, null);
            }
          } catch (Exception ignored) {
            // Analytics failures are ignored.
          }
        }
        InterstitialLoader loader = InterstitialLoader.INSTANCE;
        Context applicationContext = context.getApplicationContext();
        // The lifecycle callbacks and the tracking action are built with the same loadingState and
        // errorState objects, so both work on one pair of states.
        RewardCallbacks lifecycleCallbacks = new RewardCallbacks(
            callbacks,
            scope,
            loadingState,
            errorState,
            2
        );
        InterstitialLoader.load(
            applicationContext,
            scope,
            lifecycleCallbacks,
            new AnalyticsTrackingAction(loadingState, errorState, 1)
        );
        return Unit.INSTANCE;
      }
        
      case 2: {
        PremiumStatusActivityCompose activity = (PremiumStatusActivityCompose) this.firstArg;
        hz5 adState = (dy3) this.secondArg;
        CoroutineScope scope = (CoroutineScope) this.thirdArg;
        Context context = (Context) this.fourthArg;
        Function1 callbackFactory = (Function1) this.fifthArg;
        int i = PremiumStatusActivityCompose.STABILITY_FLAGS;
        Bundle bundle = Bits.bundleOf("stage", "show_start");
        if (FirebaseLogger.enabled) {
          try {
            FirebaseAnalytics analytics = FirebaseLogger.analytics;
            if (analytics != null) {
              analytics.a.e(null, "ism_reward_ad", bundle, false, true, null, null);
            }
          } catch (Exception ignored) {
            // Analytics failures are ignored.
          }
        }
        // The prepared ad is read once, and the rest of the branch uses this snapshot even if the
        // state changes meanwhile.
        ads_mobile_sdk.u63 preparedAd = (ads_mobile_sdk.u63) adState.getValue();
        Unit result = null;
        // With no prepared ad nothing is shown and null is returned. Callers can tell that apart
        // from Unit.INSTANCE.
        if (preparedAd != null) {
          MultiCallback callback = new MultiCallback(8, scope, context, callbackFactory);
          ads_mobile_sdk.un1 interstitialAd = preparedAd.b;
          ads_mobile_sdk.fm0 lifecycleCallbacks = interstitialAd.j();
          // The callback is stored, under the lock of the object j() returns, before a(activity)
          // is called, so it is already set when that call starts.
          synchronized (lifecycleCallbacks) {
            lifecycleCallbacks.o = callback;
          }
          interstitialAd.a(activity);
          result = Unit.INSTANCE;
        }
        return result;
      }
        
      default: {
        WeakHolder weakHolder = (WeakHolder) this.firstArg;
        ArrayList infos = (ArrayList) this.secondArg;
        IntentConsumer intentConsumer = (IntentConsumer) this.thirdArg;
        FlagHolder onClear = (FlagHolder) this.fourthArg;
        DoneCallback onDone = (DoneCallback) this.fifthArg;
        AutoRevokeHelper.run(
            weakHolder,
            new TaskFunction(infos, intentConsumer, onClear, onDone, 22)
        );
        return Unit.INSTANCE;
      }
    }
  }
}
