/*
 * Wraps one of two AppSpeedOverlay calls as a Kotlin suspend lambda that takes a coroutine scope.
 * The variant fixed at construction picks the call: showAppUsage for 0 and 1, and showAppEntries
 * for any other value, always with the captured list and settings. invoke uses create to build a
 * fresh copy bound to the given continuation and runs its body at once, so the overlay call
 * happens synchronously inside invoke.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    /**
     * No null check is made here, so a null host fails only when invokeSuspend runs.
     */
    public final AppSpeedOverlay host;
    public final List list;
    public final ConnectingAppSettings state;

    public DispatchSuspendLambda(AppSpeedOverlay appSpeedOverlay, List list, ConnectingAppSettings logData, Continuation continuation, int variant) {
        // Arity 2 matches the Function2 shape: a scope plus a continuation.
        super(2, continuation);
        this.variant = variant;
        this.host = appSpeedOverlay;
        this.list = list;
        this.state = logData;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        // Each copy shares the same host, list and settings objects. Any variant outside 0 to 2
        // becomes 3, which still selects showAppEntries.
        switch (this.variant) {
            case 0:
                return new DispatchSuspendLambda(this.host, this.list, this.state, continuation, 0);
            case 1:
                return new DispatchSuspendLambda(this.host, this.list, this.state, continuation, 1);
            case 2:
                return new DispatchSuspendLambda(this.host, this.list, this.state, continuation, 2);
            default:
                return new DispatchSuspendLambda(this.host, this.list, this.state, continuation, 3);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        // The value from invokeSuspend is discarded. Every branch of the body returns Unit without
        // suspending, so returning Unit here gives the same result.
        switch (this.variant) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((DispatchSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit);
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                ((DispatchSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit2);
                return unit2;
            case 2:
                Unit unit3 = Unit.INSTANCE;
                ((DispatchSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit3);
                return unit3;
            default:
                Unit unit4 = Unit.INSTANCE;
                ((DispatchSuspendLambda) create(coroutineScope, cont)).invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    protected final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                // throwOnFailure rethrows the exception carried by a failed Result, so the overlay
                // is not called after a failed resumption.
                ResultKt.throwOnFailure(result);
                AppSpeedOverlay appSpeedOverlay = this.host;
                List list = this.list;
                ConnectingAppSettings logData = this.state;
                appSpeedOverlay.showAppUsage(list, logData);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                AppSpeedOverlay appSpeedOverlay2 = this.host;
                List list2 = this.list;
                ConnectingAppSettings logData2 = this.state;
                appSpeedOverlay2.showAppUsage(list2, logData2);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                AppSpeedOverlay appSpeedOverlay3 = this.host;
                List list3 = this.list;
                ConnectingAppSettings logData3 = this.state;
                appSpeedOverlay3.showAppEntries(list3, logData3);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                AppSpeedOverlay appSpeedOverlay4 = this.host;
                List list4 = this.list;
                ConnectingAppSettings logData4 = this.state;
                appSpeedOverlay4.showAppEntries(list4, logData4);
                return Unit.INSTANCE;
        }
    }
}
