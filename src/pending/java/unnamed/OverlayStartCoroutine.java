/*
 * A suspend lambda that passes one traffic sample to OverlayService.handleTrafficUpdate. Both
 * kinds behave the same way. invoke makes a fresh copy bound to the caller's continuation through
 * create, runs its invokeSuspend once, and returns Unit without looking at what invokeSuspend
 * returned. The body calls nothing that suspends, so it finishes within that single call.
 */
package unnamed;

import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

public final class OverlayStartCoroutine extends CoroutineLambda implements BinaryFunction {
    public final int kind;
    public final TrafficData $traffic;
    public final OverlayService this$0;

    public OverlayStartCoroutine(OverlayService overlayService, TrafficData traffic, CoroutineContinuation continuation, int i) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.kind = i;
        this.this$0 = overlayService;
        this.$traffic = traffic;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object obj) {
        // Any kind other than 0 is copied as kind 1; the copy keeps the same service and traffic
        // sample.
        switch (this.kind) {
            case 0:
                return new OverlayStartCoroutine(this.this$0, this.$traffic, continuation, 0);
            default:
                return new OverlayStartCoroutine(this.this$0, this.$traffic, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UnitValue unit = UnitValue.INSTANCE;
        LaunchScope scope = (LaunchScope) object;
        CoroutineContinuation continuation = (CoroutineContinuation) object2;
        switch (this.kind) {
            case 0:
                OverlayStartCoroutine overlayStartCoroutine = (OverlayStartCoroutine) create(continuation, scope);
                overlayStartCoroutine.invokeSuspend(unit);
                return unit;
            default:
                OverlayStartCoroutine overlayStartCoroutine2 = (OverlayStartCoroutine) create(continuation, scope);
                overlayStartCoroutine2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // checkResult is applied to the resumed value before the update on every run.
                ServiceStateMapper.checkResult(obj);
                OverlayService overlayService = this.this$0;
                AppHelper appHelper = OverlayService.Companion;
                overlayService.handleTrafficUpdate(this.$traffic);
                return UnitValue.INSTANCE;
            default:
                ServiceStateMapper.checkResult(obj);
                OverlayService overlayService2 = this.this$0;
                AppHelper appHelper2 = OverlayService.Companion;
                overlayService2.handleTrafficUpdate(this.$traffic);
                return UnitValue.INSTANCE;
        }
    }
}
