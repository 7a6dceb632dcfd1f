/*
 * A three-argument composable content lambda whose behavior is picked by mode. Modes 0 to 8 render
 * strArr[index] as text inside a column scope. Any other mode, which the SettingItem constructor
 * always sets with 9, lays out a padded column holding a display-size label and a slider. The
 * slider shows index on a 0 to 4 range and updates the setting when it changes. Every mode skips
 * its body and calls skipToGroupEnd when shouldExecute returns false.
 */
package unnamed;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.ConnectingAppMonitorSettingActivityCompose;

public final class DisplaySizeContent implements Callback4 {
    /**
     * In the text modes this is the array position; in the settings mode it is the slider value.
     */
    public final int index;
    public final int mode;
    /**
     * Holds a String[] or a SettingItem depending on the constructor used. invoke casts it by
     * mode, so a mode that does not match its constructor throws ClassCastException.
     */
    public final Object setting;

    /**
     * This constructor always selects the settings branch through mode 9.
     */
    public DisplaySizeContent(int i, SettingItem settingItem) {
        this.mode = 9;
        this.index = i;
        this.setting = settingItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        UnitResult unit = UnitResult.INSTANCE;
        Object obj4 = this.setting;
        int i2 = this.index;
        switch (i) {
            case 0: {
                String[] strArr = (String[]) obj4;
                ColumnLayoutScope columnScope = (ColumnLayoutScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                int i3 = ConnectingAppMonitorSettingActivityCompose.NONE;
                columnScope.getClass();
                // Worked values: an intValue of 16 gives (16 & 17) = 16, so the second argument is
                // false; an intValue of 17 gives 17, so it is true. Bit 0 is passed as the first
                // argument.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Only the text and the composer vary between calls. An index outside strArr
                    // throws ArrayIndexOutOfBoundsException.
                    TextComposable.renderText(strArr[i2], null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 1 to 8 repeat case 0 line for line.
            case 1: {
                String[] strArr = (String[]) obj4;
                ColumnLayoutScope columnScope = (ColumnLayoutScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.renderText(strArr[i2], null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                String[] strArr = (String[]) obj4;
                ColumnLayoutScope columnScope = (ColumnLayoutScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.renderText(strArr[i2], null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                String[] strArr = (String[]) obj4;
                ColumnLayoutScope columnScope = (ColumnLayoutScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.renderText(strArr[i2], null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                String[] strArr = (String[]) obj4;
                ColumnLayoutScope columnScope = (ColumnLayoutScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.renderText(strArr[i2], null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                String[] strArr = (String[]) obj4;
                ColumnLayoutScope columnScope = (ColumnLayoutScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.renderText(strArr[i2], null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                String[] strArr = (String[]) obj4;
                ColumnLayoutScope columnScope = (ColumnLayoutScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.renderText(strArr[i2], null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                String[] strArr = (String[]) obj4;
                ColumnLayoutScope columnScope = (ColumnLayoutScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.renderText(strArr[i2], null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                String[] strArr = (String[]) obj4;
                ColumnLayoutScope columnScope = (ColumnLayoutScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.renderText(strArr[i2], null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // This cast succeeds only for instances built with the SettingItem constructor.
                SettingItem settingItem = (SettingItem) obj4;
                ItemScope itemScope = (ItemScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = (Integer) obj3;
                int i4 = ConnectingAppMonitorSettingActivityCompose.NONE;
                itemScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ModifierRoot companion = ModifierRoot.INSTANCE;
                    // The whole column is padded by 16 on every side before it is materialized for
                    // the node.
                    UiModifier padding = OffsetUtils.padding(companion, 16.0f);
                    // Children are measured from the top and aligned to the start edge.
                    MeasurePolicyRef measurePolicy = ColumnPolicies.measurePolicy(SharedHelpers2.top, HorizontalAlignments.START, composer, 0);
                    // The long compound key hash is folded to an int, which is stored on the node
                    // through the COMPOSITE_KEY_HASH setter.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = RuntimeHelpers.materialize(composer, padding);
                    UiNode.COMPANION.getClass();
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting; otherwise the
                    // node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.DEFAULT);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals and key hash are set before reconcile, and the
                    // modifier is set after it.
                    NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(NodeSetters.COMPOSITION_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(NodeSetters.COMPOSITE_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.reconcile(composer);
                    NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
                    String stringResource = ResourceStrings.get(R.string.setting_label_display_size, composer);
                    TextStyleSpec textStyle = ((TypographyHolder) composer.consume(TypographyLocals.LOCAL)).bodyStyle;
                    // The label uses the string resource, the palette's text color and the
                    // typography's body style, all read from composition locals.
                    TextComposable.renderText(stringResource, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    // The slider value is index itself, so index 2 gives 2.0f, the midpoint of the
                    // 0 to 4 range.
                    float f = i2;
                    ValueRange valueRange = new ValueRange(0.0f, 4.0f);
                    // The slider modifier gets padding with 8 as its second value and a size of
                    // 32.
                    UiModifier sized = SizeModifiers.sized(OffsetUtils.paddingOf(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), 32.0f);
                    boolean changed = composer.changedInstance(settingItem);
                    Object rememberedValue = composer.rememberedValue();
                    // The change callback is remembered across recompositions. It is rebuilt only
                    // when settingItem is a different instance or nothing has been remembered yet,
                    // so the slider otherwise receives the same lambda each time.
                    if (changed || rememberedValue == CompositionSentinel.EMPTY) {
                        rememberedValue = new SettingsUpdateFunction(1, settingItem);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SliderView.render(f, (Lambda1) rememberedValue, sized, false, valueRange, 3, null, null, composer, 196992, 456);
                    // Closes the group that startReusableNode opened for this column.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * For the text modes; mode must be 0 to 8, or the default branch casts the String[] to
     * SettingItem and fails.
     */
    public DisplaySizeContent(String[] strArr, int i, int i1) {
        this.mode = i1;
        this.setting = strArr;
        this.index = i;
    }
}
