/*
 * Runs one of two actions held by an AdsProxy as a coroutine body, with the integer variant
 * choosing which action. create and invoke build a fresh instance that carries the same proxy and
 * variant. invokeSuspend then runs the chosen action once and completes with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ActionCoroutine extends d36 implements Function2 {
    /**
     * Selects the action: 1 runs firstAction, while 0 and every other value run secondAction.
     */
    public final int variant;
    public final AdsProxy proxy;

    public ActionCoroutine(AdsProxy adsProxy, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.proxy = adsProxy;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new ActionCoroutine(this.proxy, continuation, 0);
            case 1:
                return new ActionCoroutine(this.proxy, continuation, 1);
            default:
                return new ActionCoroutine(this.proxy, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((ActionCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                ((ActionCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit2);
                return unit2;
            default:
                Unit unit3 = Unit.INSTANCE;
                ((ActionCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // throwOnFailure rethrows when the resumed value is a failed Result, so the action
                // is skipped in that case.
                ResultKt.throwOnFailure(obj);
                this.proxy.secondAction.invoke();
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                this.proxy.firstAction.invoke();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                this.proxy.secondAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
