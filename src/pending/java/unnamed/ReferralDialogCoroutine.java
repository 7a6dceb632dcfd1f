/*
 * Coroutine body with two behaviours chosen by variant, both run against the same activity.
 * Variant 0 keeps a first-seen time and a launch counter in the app's default-named shared
 * preferences. It asks Await to show a referral dialog once enough time or launches have passed,
 * skipping everything when a particular other package has a launch intent or the shown flag is
 * set. Any other variant starts sampling with the activity's lifecycle scope and sample id. invoke
 * builds a fresh instance through create and runs it at once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import android.content.SharedPreferences;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

public final class ReferralDialogCoroutine extends CoroutineLambda implements SuspendFunction {
    public final int variant;
    public final MainActivityCompose activity;

    public ReferralDialogCoroutine(final MainActivityCompose activity, final Continuation continuation, final int variant) {
        super(2, continuation);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        // Any variant other than 0 maps to 1, so copies keep one of the two behaviours.
        switch (this.variant) {
            case 0:
                return new ReferralDialogCoroutine(this.activity, continuation, 0);
            default:
                return new ReferralDialogCoroutine(this.activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0:
                return ((ReferralDialogCoroutine) create((Continuation) o2, (CoroutineScope) o)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ReferralDialogCoroutine) create((Continuation) o2, (CoroutineScope) o)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final MainActivityCompose activity = this.activity;
        switch (this.variant) {
            case 0: {
                ResultKt.throwOnFailure(o);
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry; only then does the referral logic run.
                if (activity.getPackageManager().getLaunchIntentForPackage("com.lufesu.app.notification_organizer") == null) {
                    final String preferencesName = activity.getPackageName() + "_preferences";
                    final SharedPreferences sharedPreferences = activity.getSharedPreferences(preferencesName, 0);
                    if (!sharedPreferences.getBoolean("showed_norg_referral_dialog", false)) {
                        long installTime;
                        // The first qualifying run stores the current time, so later runs measure
                        // elapsed time from it.
                        if ((installTime = sharedPreferences.getLong("norg_install_time", 0L)) == 0L) {
                            installTime = System.currentTimeMillis();
                            sharedPreferences.edit().putLong("norg_install_time", installTime).apply();
                        }
                        final int launchCount = sharedPreferences.getInt("norg_launch_count", 0);
                        final SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The counter is incremented on every qualifying run before the check, so
                        // a stored 4 becomes 5 and meets the launch threshold.
                        final SharedPreferences.Editor putInt = editor.putInt("norg_launch_count", launchCount + 1);
                        putInt.apply();
                        // Show once three days have passed since the first launch, or from the fifth launch on.
                        if (System.currentTimeMillis() - installTime >= 259200000L || launchCount + 1 >= 5) {
                            Await.showReferralDialog(activity);
                        }
                    }
                }
                break;
            }
            default: {
                ResultKt.throwOnFailure(o);
                final LifecycleScope scope = Lifecycles.scopeOf(activity);
                final String sampleId = activity.weplanSampleId;
                if (sampleId == null) {
                    // Throws when the sample id was never set, so the following throw is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("weplanSampleId");
                    throw null;
                }
                ImageData.startSampling(activity, scope, sampleId);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
