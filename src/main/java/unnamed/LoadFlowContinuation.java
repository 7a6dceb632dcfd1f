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

    public LoadFlowContinuation(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.state = obj;
        this.subject = obj2;
        this.extra = obj3;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.classId) {
            case 4:
                return new LoadFlowContinuation((PermissionState) this.state, (PermissionRequestActivityCompose) this.subject, (ActivityResultLauncher) this.extra, continuation, 4);
            default:
                throw new IllegalStateException("LoadFlowContinuation case " + this.classId);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((LoadFlowContinuation) create(obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    protected final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 4: {
                ResultKt.throwOnFailure(obj);
                PermissionState permissionState = (PermissionState) this.state;
                // Whenever fine location is held and background location (API 29+) is not, the
                // background-location dialog is shown.
                if (permissionState.hasFineLocationPermission && Build.VERSION.SDK_INT >= 29 && !permissionState.hasBackgroundLocationPermission) {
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
