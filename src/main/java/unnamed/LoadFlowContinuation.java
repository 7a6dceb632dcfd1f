/*
 * Runs a two-argument suspend lambda whose body is picked by classId. create copies state, subject
 * and extra into a fresh instance bound to the given completion. invoke builds that copy, runs its
 * invokeSuspend with Unit, and returns Unit whatever the body produced. Only classId 4 has a body,
 * and every other id throws IllegalStateException from both create and invokeSuspend.
 */
package unnamed;

import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import com.synodor.app.internetspeedmonitor.compose.activity.PermissionRequestActivityCompose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One class serving several suspend lambdas; classId selects the case. Case 4 is the permission
 * screen's location effect (its caller names it PermissionEffect). Cases 0-3, 5 and the default
 * wait in src/pending/java/unnamed/LoadFlowContinuation.java.
 */
public final class LoadFlowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    public final Object subject;
    public Object state;
    public final Object extra;

    /**
     * Arity 2 tells SuspendLambda the lambda takes two arguments; the parameters come in the order
     * state, subject, extra, so the permission state must be passed first.
     */
    public LoadFlowContinuation(Object state, Object subject, Object extra, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.state = state;
        this.subject = subject;
        this.extra = extra;
    }

    /**
     * The incoming value is ignored; the copy reuses this instance's captured objects, cast to
     * their case-4 types, so an object of the wrong type fails here with ClassCastException.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.classId) {
            case 4:
                return new LoadFlowContinuation((PermissionState) this.state, (PermissionRequestActivityCompose) this.subject, (ActivityResultLauncher) this.extra, continuation, 4);
            default:
                throw new IllegalStateException("LoadFlowContinuation case " + this.classId);
        }
    }

    /**
     * The body always runs on a fresh copy, never on this instance, so the captured fields here
     * are only read, never changed, by a run.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        Unit unit = Unit.INSTANCE;
        ((LoadFlowContinuation) create(value, (Continuation) completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        switch (this.classId) {
            case 4: {
                // A failed Result is rethrown here before any permission flag is read.
                ResultKt.throwOnFailure(result);
                PermissionState permissionState = (PermissionState) this.state;
                // Whenever fine location is held and background location (API 29+) is not, the
                // background-location dialog is shown.
                if (permissionState.hasFineLocationPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !permissionState.hasBackgroundLocationPermission) {
                    PermissionRequestActivityCompose activity = (PermissionRequestActivityCompose) this.subject;
                    ActivityResultLauncher launcher = (ActivityResultLauncher) this.extra;
                    activity.showBackgroundLocationDialog(launcher);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("LoadFlowContinuation case " + this.classId);
        }
    }
}
