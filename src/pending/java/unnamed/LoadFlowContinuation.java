/*
 * Runs one of six two-argument suspend lambda bodies chosen by classId, each working on the
 * captured state, subject and extra. create copies these into a fresh instance bound to the
 * completion, and invoke runs that copy's invokeSuspend with Unit. Case 0 hands its objects to
 * StateBinder.bind and case 3 to OptionController.setEnabled. Case 1 checks a file, and case 2
 * passes two RefreshTask objects to km8.L. Case 5 and the default log an analytics stage and then
 * write results into the dy3 holders kept in state and extra.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

/** Case 4 (the permission screen's location effect) is built in src/main/java/unnamed/LoadFlowContinuation.java. */
public final class LoadFlowContinuation extends d36 implements Function2 {
    public final int classId;
    public final Object subject;
    /**
     * Not final because the four-argument constructor leaves it unset; create then fills it with
     * the invoke argument for cases 1 and 2.
     */
    public Object state;
    public final Object extra;

    /**
     * Java picks this overload over the all-Object one whenever the two middle arguments are
     * statically dy3, as in case 5 and the default, so the AdLoadError or u63 lands in subject.
     */
    public LoadFlowContinuation(Object subject, dy3 state, dy3 extra, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.subject = subject;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Only cases 1 and 2 keep the value argument, storing it in state; the others copy this
     * instance's state, and any classId outside 0-3 and 5 yields a copy tagged 6.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        int classId = this.classId;
        Object extra = this.extra;
        Object subject = this.subject;
        switch (classId) {
            case 0:
                return new LoadFlowContinuation((dy3) this.state, (StateSource) subject, (Function1) extra, continuation, 0);
            case 1:
                LoadFlowContinuation fileContinuation = new LoadFlowContinuation((File) subject, (Function1) extra, continuation, 1);
                fileContinuation.state = value;
                return fileContinuation;
            case 2:
                LoadFlowContinuation refreshContinuation = new LoadFlowContinuation((RefreshTarget) subject, (RefreshSettings) extra, continuation, 2);
                refreshContinuation.state = value;
                return refreshContinuation;
            case 3:
                return new LoadFlowContinuation((OptionController) this.state, (OptionItem) subject, (Boolean) extra, continuation, 3);
            case 5:
                return new LoadFlowContinuation((AdLoadError) subject, (dy3) this.state, (dy3) extra, continuation, 5);
            default:
                return new LoadFlowContinuation((ads_mobile_sdk.u63) subject, (dy3) this.state, (dy3) extra, continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 1 and 2 return what invokeSuspend produced, and the rest discard it and return
        // Unit; only case 1 passes the first argument on without casting it to CoroutineScope.
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                ((LoadFlowContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((LoadFlowContinuation) create((Continuation) obj2, obj)).invokeSuspend(unit);
            case 2:
                return ((LoadFlowContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 3:
                ((LoadFlowContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 5:
                ((LoadFlowContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((LoadFlowContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                // Every case hands the incoming result to tt2.Z before reading any field.
                tt2.Z(obj);
                StateBinder.bind((dy3) this.state, (StateSource) this.subject, (Function1) this.extra);
                return Unit.INSTANCE;
            case 1: {
                Object state = this.state;
                tt2.Z(obj);
                // If the file is absent, extra is applied to the value given to invoke and its
                // result is returned; if the file exists, that value comes back unchanged.
                return !((File) this.subject).exists() ? ((Function1) this.extra).invoke(state) : state;
            }
            case 2: {
                tt2.Z(obj);
                CoroutineScope scope = (CoroutineScope) this.state;
                RefreshTarget target = (RefreshTarget) this.subject;
                RefreshSettings settings = (RefreshSettings) this.extra;
                // Both RefreshTask variants, 1 and 2, go to km8.L on the same scope, and only the
                // second call's result is returned.
                km8.L(scope, null, new RefreshTask(target, settings, null, 1), 1);
                return km8.L(scope, null, new RefreshTask(target, settings, null, 2), 1);
            }
            case 3: {
                tt2.Z(obj);
                OptionController controller = (OptionController) this.state;
                OptionItem item = (OptionItem) this.subject;
                boolean enabled = (Boolean) this.extra;
                controller.setEnabled(item, enabled);
                return Unit.INSTANCE;
            }
            case 5: {
                tt2.Z(obj);
                String errorCode = ((AdLoadError) this.subject).getCode().toString();
                // i64.s starts the bundle with stage set to load_fail, and error_code is added
                // beside it when present.
                Bundle bundle = i64.s("stage", "load_fail");
                if (errorCode != null) {
                    bundle.putString("error_code", errorCode);
                }
                // Logging runs only when AnalyticsHelper.enabled is set and its FirebaseAnalytics
                // instance exists; either way, state is then set to 10 and extra is cleared to
                // null.
                if (AnalyticsHelper.enabled) {
                    try {
                        FirebaseAnalytics analytics = AnalyticsHelper.firebaseAnalytics;
                        if (analytics != null) {
                            analytics.a.e(null, "", bundle, false, true, null, null);
                        }
                    } catch (Exception e) {
                        // analytics failures are ignored
                    }
                }
                ((dy3) this.state).setValue(10);
                ((dy3) this.extra).setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                tt2.Z(obj);
                // Same logging path as case 5 with stage loaded, after which state is set to 2 and
                // extra receives the u63 held in subject.
                Bundle bundle = new Bundle();
                bundle.putString("stage", "loaded");
                if (AnalyticsHelper.enabled) {
                    try {
                        FirebaseAnalytics analytics = AnalyticsHelper.firebaseAnalytics;
                        if (analytics != null) {
                            analytics.a.e(null, "", bundle, false, true, null, null);
                        }
                    } catch (Exception e) {
                        // analytics failures are ignored
                    }
                }
                ((dy3) this.state).setValue(2);
                ((dy3) this.extra).setValue((ads_mobile_sdk.u63) this.subject);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Leaves state null; create assigns it right after for cases 1 and 2, the only cases built
     * with this constructor.
     */
    public LoadFlowContinuation(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.subject = obj;
        this.extra = obj2;
    }

    /**
     * Takes state first, then subject and extra; cases 0 and 3 reach it because their middle
     * arguments are not statically dy3.
     */
    public LoadFlowContinuation(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.state = obj;
        this.subject = obj2;
        this.extra = obj3;
    }
}
