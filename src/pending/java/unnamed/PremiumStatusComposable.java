package unnamed;

import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;

/**
 * One class serves several composable lambdas, chosen by mode: 0 wraps content in the theme, 1
 * builds the scaffold, 2 draws the screen body, 3 draws the button, and any other value re-invokes
 * ScreenScaffold.
 */
public final class PremiumStatusComposable implements SuspendFunction {
    public final int mode;
    public final PremiumStatusActivityCompose activity;

    // This form always builds the recomposition lambda (mode 4).
    public PremiumStatusComposable(PremiumStatusActivityCompose activity, int i) {
        this.mode = 4;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        PremiumStatusActivityCompose premiumStatusActivityCompose;
        Composer composer;
        int intValue;
        switch (i) {
            case 0:
                composer = (Composer) obj;
                intValue = (Integer) obj2;
                i = PremiumStatusActivityCompose.stable;
                // Each mode passes O the low bit of the int and whether its low two bits equal 2;
                // when O returns false only R is called.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    premiumStatusActivityCompose = this.activity;
                    ThemeWrapper.apply(CoroutineUtils2.rememberLambda(78546039, new PremiumStatusComposable(premiumStatusActivityCompose, 1, (byte) 0), composer), composer, 6);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                composer = (Composer) obj;
                intValue = (Integer) obj2;
                i = PremiumStatusActivityCompose.stable;
                if (composer.O(1 & intValue, (intValue & 3) != 2)) {
                    premiumStatusActivityCompose = this.activity;
                    ScaffoldLayout.scaffold(null, CoroutineUtils2.rememberLambda(1006928947, new PremiumStatusComposable(premiumStatusActivityCompose, 2, (byte) 0), composer), null, null, null, 0, 0L, 0L, null, CoroutineUtils2.rememberLambda(-872311864, new ActivityLambda(7, premiumStatusActivityCompose), composer), composer, 805306416, 509);
                } else {
                    composer.R();
                }
                return unit;
            case 2:
                composer = (Composer) obj;
                intValue = (Integer) obj2;
                i = PremiumStatusActivityCompose.stable;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    this.activity.ScreenScaffold(0, composer);
                } else {
                    composer.R();
                }
                return unit;
            case 3:
                obj3 = obj;
                Composer composer2 = (Composer) obj3;
                int intValue2 = (Integer) obj2;
                int i2 = PremiumStatusActivityCompose.stable;
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    PremiumStatusActivityCompose premiumStatusActivityCompose2 = this.activity;
                    boolean h = composer2.h(premiumStatusActivityCompose2);
                    Object L = composer2.L();
                    // The dispatcher is rebuilt and stored with g0 only when h returns true for
                    // the activity or L returns SharedHolder.sharedInstance; otherwise the Action
                    // from L is reused.
                    if (h || L == SharedHolder.sharedInstance) {
                        L = new LambdaDispatcher(7, premiumStatusActivityCompose2);
                        composer2.g0(L);
                    }
                    Iterators.button(1572864, (Action) L, CoroutineUtils2.content, composer2, null, null, null, false);
                } else {
                    composer2.R();
                }
                return unit;
            default:
                obj3 = obj;
                ((Integer) obj2).intValue();
                i = PremiumStatusActivityCompose.stable;
                // The incoming int is only cast, so anything but an Integer throws;
                // updateChangedFlags(1) is passed instead of it.
                this.activity.ScreenScaffold(BitUtils.updateChangedFlags(1), (Composer) obj3);
                return unit;
        }
    }

    /**
     * The byte parameter only separates this constructor from the one that fixes mode 4; mode
     * values outside 0 to 3 take the default branch.
     */
    public PremiumStatusComposable(PremiumStatusActivityCompose activity, int i, byte b) {
        this.mode = i;
        this.activity = activity;
    }
}
