package unnamed;

import com.synodor.app.internetspeedmonitor.compose.activity.FaqActivityCompose;

/**
 * caseId selects the composable body; cases 0 to 2 nest theme, scaffold and screen by creating new
 * FaqContent instances.
 */
public final class FaqContent implements SuspendFunction2 {
    public final int caseId;
    public final FaqActivityCompose this$0;

    /**
     * Ignores i and always uses case 4, which takes the default branch.
     */
    public FaqContent(FaqActivityCompose faqActivityCompose, int i) {
        this.caseId = 4;
        this.this$0 = faqActivityCompose;
    }

    /**
     * The byte only tells this constructor apart from the one above.
     */
    public FaqContent(FaqActivityCompose faqActivityCompose, int caseId, byte b) {
        this.caseId = caseId;
        this.this$0 = faqActivityCompose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        vo6 unit = vo6.a;
        FaqActivityCompose faqActivityCompose = this.this$0;
        switch (caseId) {
            case 0:
                ComposeScope themeComposer = (ComposeScope) obj;
                int themeChanged = (Integer) obj2;
                int themeInitial = FaqActivityCompose.INITIAL_INT;
                // The body runs unless the low two changed bits equal exactly 2; otherwise the
                // group is skipped.
                if(themeComposer.shouldExecute(themeChanged & 1, (themeChanged & 3) != 2)) {
                    // Each rememberLambda call has its own key, so the remembered case-1 lambda
                    // never shares a slot with the others.
                    AppTheme.wrap(materialTheme.rememberLambda(966185297, new FaqContent(faqActivityCompose, 1, (byte) 0), themeComposer), themeComposer, 6);
                } else {
                    themeComposer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ComposeScope scaffoldComposer = (ComposeScope) obj;
                int scaffoldChanged = (Integer) obj2;
                int scaffoldInitial = FaqActivityCompose.INITIAL_INT;
                if(scaffoldComposer.shouldExecute(scaffoldChanged & 1, (scaffoldChanged & 3) != 2)) {
                    // Passes the case-2 lambda as the scaffold's second argument and a
                    // ContentLambda as its tenth.
                    ScaffoldLayout.scaffold(null, materialTheme.rememberLambda(-389740787, new FaqContent(faqActivityCompose, 2, (byte) 0), scaffoldComposer), null, null, null, 0, 0L, 0L, null, materialTheme.rememberLambda(-1461456094, new ContentLambda(4, faqActivityCompose), scaffoldComposer), scaffoldComposer, 805306416, 509);
                } else {
                    scaffoldComposer.skipToGroupEnd();
                }
                return unit;
            case 2:
                ComposeScope screenComposer = (ComposeScope) obj;
                int screenChanged = (Integer) obj2;
                int screenInitial = FaqActivityCompose.INITIAL_INT;
                if(screenComposer.shouldExecute(screenChanged & 1, (screenChanged & 3) != 2)) {
                    faqActivityCompose.Screen(0, screenComposer);
                } else {
                    screenComposer.skipToGroupEnd();
                }
                return unit;
            case 3:
                ComposeScope effectComposer = (ComposeScope) obj;
                int effectChanged = (Integer) obj2;
                int effectInitial = FaqActivityCompose.INITIAL_INT;
                if(effectComposer.shouldExecute(effectChanged & 1, (effectChanged & 3) != 2)) {
                    // The action is rebuilt when the activity instance changes, so the effect
                    // never holds an old activity.
                    boolean activityChanged = effectComposer.changed(faqActivityCompose);
                    Object action = effectComposer.rememberedValue();
                    if(activityChanged || action == ComposeSentinels.empty) {
                        action = new DeferredAction(25, faqActivityCompose);
                        effectComposer.updateRememberedValue(action);
                    }
                    LifecycleEffects.onEvent(1572864, (SuspendFunction) action, ServiceStateMapper.trigger, effectComposer, null, null, null, false);
                } else {
                    effectComposer.skipToGroupEnd();
                }
                return unit;
            default:
                ComposeScope defaultComposer = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                int defaultInitial = FaqActivityCompose.INITIAL_INT;
                // The default branch has no skip check and passes updateChangedFlags(1) to Screen.
                faqActivityCompose.Screen(ComposeUtils.updateChangedFlags(1), defaultComposer);
                return unit;
        }
    }
}
