/*
 * Builds one shared PlayerSettings when the class loads, and gives composable code a PlayerState2
 * that is saved and restored through PlayerState2.SAVER.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class FlowDefaults {
    public static final PlayerSettings defaultParams;

    static {
        FlowParams flowParams = new FlowParams();
        StyleSpec styleSpec = StyleSpecs.of(StyleTokens.DEFAULT);
        LayoutSpec layoutSpec = LayoutSpecs.standard();
        long packed = PackedValues.pack(0, 0, 0, 0, 15);
        defaultParams = new PlayerSettings(null, 0, false, 0.0F, flowParams, 0.0F, false, styleSpec, layoutSpec, packed, 0, EmptyList.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);
    }

    public static final PlayerState2 rememberFlowState(Composer composer) {
        Object[] inputs = new Object[0];
        StateSaver saver = PlayerState2.SAVER;
        boolean changed = composer.changed(0) | composer.changed(0);
        Object value = composer.rememberedValue();
        // The initializer is cached in the composition slot and rebuilt only when the slot still
        // holds SharedHolder.sharedInstance or the composer reports a change.
        if (changed || value == SharedHolder.sharedInstance) {
            value = new StateInitializer(8);
            composer.updateRememberedValue(value);
        }
        return (PlayerState2) SaveableHelpers.rememberSaveable(inputs, saver, (InitFunction) value, composer, 0);
    }
}
