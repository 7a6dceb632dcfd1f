package unnamed;

import java.util.List;

/**
 * One class serves four lambdas chosen by variant. Variants 0 and 1 call showAppUsage, 2 and 3
 * call showAppEntries, and any value above 2 acts as 3.
 */
public final class DispatchSuspendLambda extends SuspendLambda implements SuspendFunction {
    public final int variant;
    public final AppSpeedOverlay host;
    public final List list;
    public final LogData state;

    public DispatchSuspendLambda(AppSpeedOverlay appSpeedOverlay, List list, LogData logData, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.host = appSpeedOverlay;
        this.list = list;
        this.state = logData;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Continuation continuation, Object value) {
        // Copies host, list and state into a new instance with the same variant and the given
        // continuation. value is ignored.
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

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        // Each call builds a fresh instance and runs invokeSuspend at once with Unit. Its result
        // is discarded and Unit is returned. scope must be a CoroutineScope, or the cast throws.
        switch (this.variant) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((DispatchSuspendLambda) create(cont, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                ((DispatchSuspendLambda) create(cont, coroutineScope)).invokeSuspend(unit2);
                return unit2;
            case 2:
                Unit unit3 = Unit.INSTANCE;
                ((DispatchSuspendLambda) create(cont, coroutineScope)).invokeSuspend(unit3);
                return unit3;
            default:
                Unit unit4 = Unit.INSTANCE;
                ((DispatchSuspendLambda) create(cont, coroutineScope)).invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                // Rethrows when result carries a failure, before the host is touched.
                AppUtils.throwIfFailure(result);
                AppSpeedOverlay appSpeedOverlay = this.host;
                List list = this.list;
                LogData logData = this.state;
                int mode = AppSpeedOverlay.mode;
                appSpeedOverlay.showAppUsage(list, logData);
                return Unit.INSTANCE;
            case 1:
                AppUtils.throwIfFailure(result);
                AppSpeedOverlay appSpeedOverlay2 = this.host;
                List list2 = this.list;
                LogData logData2 = this.state;
                int mode2 = AppSpeedOverlay.mode;
                appSpeedOverlay2.showAppUsage(list2, logData2);
                return Unit.INSTANCE;
            case 2:
                AppUtils.throwIfFailure(result);
                AppSpeedOverlay appSpeedOverlay3 = this.host;
                List list3 = this.list;
                LogData logData3 = this.state;
                int mode3 = AppSpeedOverlay.mode;
                appSpeedOverlay3.showAppEntries(list3, logData3);
                return Unit.INSTANCE;
            default:
                AppUtils.throwIfFailure(result);
                AppSpeedOverlay appSpeedOverlay4 = this.host;
                List list4 = this.list;
                LogData logData4 = this.state;
                int mode4 = AppSpeedOverlay.mode;
                appSpeedOverlay4.showAppEntries(list4, logData4);
                return Unit.INSTANCE;
        }
    }
}
