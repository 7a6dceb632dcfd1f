package unnamed;

import com.synodor.app.internetspeedmonitor.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The splash interstitial's outcomes, chosen by stage: 0 (closed or failed to show) goes on
 * to the main screen through SplashStageAction 0 unless the splash is already leaving
 * (SplashStageAction 2); 1 (shown) runs SplashStageAction 1.
 */
public final class SplashRetryAction implements Function0<Unit> {
    public final SplashActivity activity;
    public final int stage;

    public SplashRetryAction(SplashActivity activity, int stage) {
        this.activity = activity;
        this.stage = stage;
    }

    @Override
    public final Unit invoke() {
        if (this.stage == 0) {
            if (!(Boolean) new SplashStageAction(this.activity, 2).invoke()) {
                new SplashStageAction(this.activity, 0).invoke();
            }
        } else {
            new SplashStageAction(this.activity, 1).invoke();
        }
        return Unit.INSTANCE;
    }
}
