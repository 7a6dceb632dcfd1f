/*
 * Compose content lambda for one card of the connecting-monitor settings screen, with two branches
 * chosen by the constructor used. The kv 0 branch lays out a display section: a title, a label
 * showing the current value, a 0 to 30 slider, and a row holding an orientation label beside a
 * button and a dropdown menu; the kv 1 branch lays out a color section with clickable text-color
 * and background-color rows, each ending in a preview swatch. Every layout node follows the same
 * sequence of start, create or reuse, apply setters, emit children and end, and click handlers are
 * remembered so they are rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.ConnectingAppMonitorSettingActivityCompose;

public final class ConnectingSettingsContent implements Callback4 {
    /**
     * Selects the branch in invoke: 0 for the display section, 1 for the color section; fixed by
     * which constructor ran.
     */
    public final int kv;
    /**
     * In the display branch this is the slider value and the number formatted into the time label;
     * in the color branch it is the text color index.
     */
    public final int selectedIndex;
    public final SettingsState settings;
    /**
     * Holds a String[] for kv 0 and the activity for kv 1; invoke casts it to match, so the two
     * must stay paired.
     */
    public final Object payload;
    /**
     * Boolean state: the display branch reads it as the dropdown's expanded flag and passes it to
     * the PromoStateProvider handlers and menu items; the color branch hands it to
     * ColorSelectionAction.
     */
    public final MutableState enabledState;
    /**
     * Background color index in the color branch; the display branch only passes it to the
     * button's DisplaySizeContent.
     */
    public final int backgroundIndex;

    /**
     * Sets kv 1 and keeps the activity as payload.
     */
    public ConnectingSettingsContent(int indexIn, SettingsState settingsIn, ConnectingAppMonitorSettingActivityCompose activity, MutableState enabled, int backgroundIndexIn) {
        kv = 1;
        selectedIndex = indexIn;
        settings = settingsIn;
        payload = activity;
        enabledState = enabled;
        backgroundIndex = backgroundIndexIn;
    }

    /**
     * Sets kv 0 and keeps the app names as payload.
     */
    public ConnectingSettingsContent(int indexIn, SettingsState settingsIn, MutableState enabled, String[] appsIn, int backgroundIndexIn) {
        kv = 0;
        selectedIndex = indexIn;
        settings = settingsIn;
        enabledState = enabled;
        payload = appsIn;
        backgroundIndex = backgroundIndexIn;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changedFlags) {
        switch (kv) {
            case 0: {
                // Display section: duration slider and orientation dropdown
                String[] appsIn = (String[]) payload;
                final ColumnContentScope scope = (ColumnContentScope) item;
                final SlotComposer slots = (SlotComposer) composer;
                final int changed = (Integer) changedFlags;
                int stability = ConnectingAppMonitorSettingActivityCompose.stabilityFlags;
                // Null check on the scope; it is otherwise unused.
                scope.getClass();
                // Passes bit 0 of changed and whether changed & 17 differs from 16: for changed 16
                // the second argument is false, for 0 or 17 it is true; when this returns false
                // the group is skipped.
                if (slots.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    NoOpModifier base = Modifier.Companion;
                    Modifier padded = PaddingModifiers.paddingAll(base, 16.0F);
                    // Measure policy for the outer column, using the start alignment.
                    MemoState columnPolicy = RememberHelper.columnMeasurePolicy(SharedHelpers2.pollLock, DebugLogger.startAlignment, slots, 0);
                    // Long.hashCode folds the 64-bit compound key to the int the key-hash setter
                    // takes.
                    int columnKeyHash = Long.hashCode(slots.compoundKeyHash);
                    ScopeHolder columnLocals = slots.currentLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(slots, padded);
                    ColorTokens.companion.getClass();
                    slots.startReusableNode();
                    // When the composer is inserting, a new node is built from the node
                    // constructor; otherwise the node already at this position is reused.
                    if (slots.inserting) {
                        slots.createNode(CacheMarker.nodeConstructor);
                    } else {
                        slots.useNode();
                    }

                    // Setters run in a fixed order: measure policy, local map, key hash, then
                    // modifier; the row and box below repeat it.
                    NodeSetter setMeasurePolicy = ComposerSlots.setMeasurePolicy;
                    ComposerBindings.applySetter(setMeasurePolicy, slots, columnPolicy);
                    NodeSetter setLocalMap = ComposerSlots.setLocalMap;
                    ComposerBindings.applySetter(setLocalMap, slots, columnLocals);
                    Integer boxedKeyHash = columnKeyHash;
                    NodeSetter setKeyHash = ComposerSlots.setCompositeKeyHash;
                    ComposerBindings.applySetter(setKeyHash, slots, boxedKeyHash);
                    // Completes the key-hash step; in the row and box, FieldUtils.updateKeyHash
                    // stands where this applySetter and finishKeyUpdate pair is.
                    ComposerBindings.finishKeyUpdate(slots);
                    NodeSetter setModifier = ComposerSlots.setModifier;
                    ComposerBindings.applySetter(setModifier, slots, columnModifier);
                    // Section title from the display label resource, drawn in the primary color.
                    String title = PackageUtilsKt.stringResource(R.string.setting_label_display, slots);
                    CompositionKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // The typography and colors locals are read through consume each time a style
                    // or color is needed.
                    TextStyleSpec titleStyle = ((TypographySet) slots.consume(typographyKey)).bodyStyle;
                    CompositionKey colorsKey = ColorLocals.LOCAL_COLORS;
                    TextComposables.text(title, null, ((ColorSpec) slots.consume(colorsKey)).primaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, slots, 0, 0, 131066);
                    // The selected value is boxed as the single format argument, e.g. 12 is passed
                    // as 12.
                    String timeLabel = PackageUtilsKt.formattedStringResource(R.string.setting_label_display_time, new Object[]{selectedIndex}, slots);
                    TextStyleSpec timeStyle = ((TypographySet) slots.consume(typographyKey)).bodyStyle;
                    long timeColor = ((ColorSpec) slots.consume(colorsKey)).secondaryColor;
                    TextComposables.text(timeLabel, PaddingModifiers.paddingSides(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), timeColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, slots, 48, 0, 131064);
                    // The int index becomes the slider position, e.g. 12 gives 12.0F within the 0
                    // to 30 range.
                    float sliderValue = selectedIndex;
                    FloatRange sliderRange = new FloatRange(0.0F, 30.0F);
                    SizeElement fillWidth = SizeModifiers.fillMaxWidth;
                    Modifier sliderModifier = SizeModifiers.height(PaddingModifiers.paddingSides(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13), 32.0F);
                    // The change handler is rebuilt when the settings instance differs from last
                    // time or nothing is remembered yet (EMPTY); otherwise the stored one is
                    // reused.
                    boolean settingsChanged = slots.changedInstance(settings);
                    Object onValueChange = slots.rememberedValue();
                    if (settingsChanged || onValueChange == ComposerDefaults.EMPTY) {
                        onValueChange = new SettingsUpdateFunction(0, settings);
                        slots.updateRememberedValue(onValueChange);
                    }

                    SliderComposables.slider(sliderValue, (Function1) onValueChange, sliderModifier, false, sliderRange, 0, null, null, slots, 384, 488);
                    // Row for the orientation controls: full width, padded, and vertically
                    // centered.
                    Modifier rowPadding = PaddingModifiers.paddingSides(fillWidth, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    FloatOffset centerVertically = DebugLogger.centerVertically;
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(SharedHelpers2.smallPool, centerVertically, slots, 48);
                    int rowKeyHash = Long.hashCode(slots.compoundKeyHash);
                    ScopeHolder rowLocals = slots.currentLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(slots, rowPadding);
                    slots.startReusableNode();
                    if (slots.inserting) {
                        slots.createNode(CacheMarker.nodeConstructor);
                    } else {
                        slots.useNode();
                    }

                    ComposerBindings.applySetter(setMeasurePolicy, slots, rowPolicy);
                    ComposerBindings.applySetter(setLocalMap, slots, rowLocals);
                    FieldUtils.updateKeyHash(rowKeyHash, slots, setKeyHash, slots);
                    ComposerBindings.applySetter(setModifier, slots, rowModifier);
                    String orientationLabel = PackageUtilsKt.stringResource(R.string.setting_label_display_orientation, slots);
                    TextStyleSpec orientationStyle = ((TypographySet) slots.consume(typographyKey)).bodyStyle;
                    // The label carries a WeightModifier of 1.0F; the box beside it has none.
                    TextComposables.text(orientationLabel, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, orientationStyle, slots, 0, 0, 131068);
                    // The box, with top-start alignment, holds both the button and the dropdown
                    // menu.
                    BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(DebugLogger.topStartAlignment, false);
                    int boxKeyHash = Long.hashCode(slots.compoundKeyHash);
                    ScopeHolder boxLocals = slots.currentLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(slots, base);
                    slots.startReusableNode();
                    if (slots.inserting) {
                        slots.createNode(CacheMarker.nodeConstructor);
                    } else {
                        slots.useNode();
                    }

                    ComposerBindings.applySetter(setMeasurePolicy, slots, boxPolicy);
                    ComposerBindings.applySetter(setLocalMap, slots, boxLocals);
                    FieldUtils.updateKeyHash(boxKeyHash, slots, setKeyHash, slots);
                    ComposerBindings.applySetter(setModifier, slots, boxModifier);
                    // Remembered with no key, so this click handler is created once and kept for
                    // the life of the slot.
                    Object onButtonClick = slots.rememberedValue();
                    if (onButtonClick == ComposerDefaults.EMPTY) {
                        onButtonClick = new PromoStateProvider(enabledState, 4);
                        slots.updateRememberedValue(onButtonClick);
                    }

                    // Button width is bounded between 100 and 300; its content is a remembered
                    // composable lambda built from the app list and backgroundIndex.
                    Broadcaster.button((Action) onButtonClick, SizeModifiers.widthIn(base, 100.0F, 300.0F), false, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1867294175, true, new DisplaySizeContent(appsIn, backgroundIndex, 0), slots, 54), slots, 805306422, 508);
                    // Read on every pass, so a change in enabledState reaches the dropdown's
                    // expanded flag.
                    final boolean expanded = (Boolean) enabledState.getValue();
                    Object onDismiss = slots.rememberedValue();
                    if (onDismiss == ComposerDefaults.EMPTY) {
                        // Same state, variant 5, used as the dismiss handler.
                        onDismiss = new PromoStateProvider(enabledState, 5);
                        slots.updateRememberedValue(onDismiss);
                    }

                    // Menu items get the app list, settings and enabledState.
                    DropdownMenus.dropdownMenu(expanded, (Action) onDismiss, null, 0L, null, null, null, 0L, 0.0F, ComposableLambdaKt.rememberComposableLambda(-895928884, true, new DropdownItemsContent(appsIn, settings, enabledState, 0), slots, 54), slots, 48);
                    // Three ends close the box, the row and the column, in reverse of the order
                    // they were started; the count must match the startReusableNode calls above.
                    slots.end(true);
                    slots.end(true);
                    slots.end(true);
                } else {
                    // On skip the whole group is passed over and nothing below runs.
                    slots.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                // Color section: text and background color pickers
                final ConnectingAppMonitorSettingActivityCompose activity = (ConnectingAppMonitorSettingActivityCompose) this.payload;
                final ColumnContentScope scope = (ColumnContentScope) item;
                final SlotComposer slots = (SlotComposer) composer;
                final int changed = (Integer) changedFlags;
                int stability = ConnectingAppMonitorSettingActivityCompose.stabilityFlags;
                scope.getClass();
                if (slots.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Same column setup as the display branch, with the color title first.
                    Modifier padded = PaddingModifiers.paddingAll(Modifier.Companion, 16.0F);
                    MemoState columnPolicy = RememberHelper.columnMeasurePolicy(SharedHelpers2.pollLock, DebugLogger.startAlignment, slots, 0);
                    int columnKeyHash = Long.hashCode(slots.compoundKeyHash);
                    ScopeHolder columnLocals = slots.currentLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(slots, padded);
                    ColorTokens.companion.getClass();
                    slots.startReusableNode();
                    if (slots.inserting) {
                        slots.createNode(CacheMarker.nodeConstructor);
                    } else {
                        slots.useNode();
                    }

                    NodeSetter setMeasurePolicy = ComposerSlots.setMeasurePolicy;
                    ComposerBindings.applySetter(setMeasurePolicy, slots, columnPolicy);
                    NodeSetter setLocalMap = ComposerSlots.setLocalMap;
                    ComposerBindings.applySetter(setLocalMap, slots, columnLocals);
                    Integer boxedKeyHash = columnKeyHash;
                    NodeSetter setKeyHash = ComposerSlots.setCompositeKeyHash;
                    ComposerBindings.applySetter(setKeyHash, slots, boxedKeyHash);
                    ComposerBindings.finishKeyUpdate(slots);
                    NodeSetter setModifier = ComposerSlots.setModifier;
                    ComposerBindings.applySetter(setModifier, slots, columnModifier);
                    // Title from the color label resource in the primary color.
                    String title = PackageUtilsKt.stringResource(R.string.setting_label_color, slots);
                    final CompositionKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TextStyleSpec titleStyle = ((TypographySet) slots.consume(typographyKey)).bodyStyle;
                    TextComposables.text(title, null, ((ColorSpec) slots.consume(ColorLocals.LOCAL_COLORS)).primaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, slots, 0, 0, 131066);
                    SizeElement fillWidth = SizeModifiers.fillMaxWidth;
                    Modifier textRowPadding = PaddingModifiers.paddingSides(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    FloatOffset centerVertically = DebugLogger.centerVertically;
                    // The text and background rows share this arrangement and the vertical
                    // centering.
                    ArrangementSpec rowArrangement = SharedHelpers2.smallPool;
                    RowMeasurePolicy textRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, centerVertically, slots, 48);
                    int textRowKeyHash = Long.hashCode(slots.compoundKeyHash);
                    ScopeHolder textRowLocals = slots.currentLocalMap();
                    Modifier textRowModifier = ComposedModifierKt.materializeModifier(slots, textRowPadding);
                    slots.startReusableNode();
                    if (slots.inserting) {
                        slots.createNode(CacheMarker.nodeConstructor);
                    } else {
                        slots.useNode();
                    }

                    ComposerBindings.applySetter(setMeasurePolicy, slots, textRowPolicy);
                    ComposerBindings.applySetter(setLocalMap, slots, textRowLocals);
                    FieldUtils.updateKeyHash(textRowKeyHash, slots, setKeyHash, slots);
                    ComposerBindings.applySetter(setModifier, slots, textRowModifier);
                    // Non-short-circuit | makes both changedInt and changedInstance run on every
                    // pass; the action is rebuilt if either the index or settings changed.
                    boolean textInputsChanged = slots.changedInt(selectedIndex) | slots.changedInstance(settings);
                    Object textColorAction = slots.rememberedValue();
                    if (textInputsChanged || textColorAction == ComposerDefaults.EMPTY) {
                        // Variant 0 of ColorSelectionAction serves the text color and variant 1,
                        // below, the background color.
                        textColorAction = new ColorSelectionAction(settings, selectedIndex, enabledState, 0);
                        slots.updateRememberedValue(textColorAction);
                    }

                    Action onTextColor = (Action) textColorAction;
                    String textColorLabel = PackageUtilsKt.stringResource(R.string.setting_label_monitor_text_color, slots);
                    TextStyleSpec textColorStyle = ((TypographySet) slots.consume(typographyKey)).bodyStyle;
                    // The weight is the constant 1.0F, so this check never throws and the clamp
                    // below yields 1.0F.
                    if (!(1.0F > 0.0)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }

                    WeightModifier textWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    // Label and preview each wrap the same action, in variants 0 and 1 here and 2
                    // and 3 for the background row, rebuilt when the action changes.
                    boolean textActionChanged = slots.changed(onTextColor);
                    Object textLabelClick = slots.rememberedValue();
                    if (textActionChanged || textLabelClick == ComposerDefaults.EMPTY) {
                        textLabelClick = new ActionWrapper(0, onTextColor);
                        slots.updateRememberedValue(textLabelClick);
                    }

                    TextComposables.text(textColorLabel, ClickableModifiers.clickable(textWeight, false, null, (Action) textLabelClick, 15), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textColorStyle, slots, 0, 0, 131068);
                    // Index mapped to a long color value for the preview.
                    long textColor = ArrayChecks.colorAt(selectedIndex);
                    boolean textPreviewChanged = slots.changed(onTextColor);
                    Object textPreviewClick = slots.rememberedValue();
                    if (textPreviewChanged || textPreviewClick == ComposerDefaults.EMPTY) {
                        textPreviewClick = new ActionWrapper(1, onTextColor);
                        slots.updateRememberedValue(textPreviewClick);
                    }

                    // The preview receives the color and its own click wrapper.
                    activity.colorPreview(textColor, (Action) textPreviewClick, slots, 0);
                    // Closes the text-color row before the background row starts.
                    slots.end(true);
                    Modifier backgroundRowPadding = PaddingModifiers.paddingSides(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    RowMeasurePolicy backgroundRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, centerVertically, slots, 48);
                    int backgroundRowKeyHash = Long.hashCode(slots.compoundKeyHash);
                    ScopeHolder backgroundRowLocals = slots.currentLocalMap();
                    Modifier backgroundRowModifier = ComposedModifierKt.materializeModifier(slots, backgroundRowPadding);
                    slots.startReusableNode();
                    if (slots.inserting) {
                        slots.createNode(CacheMarker.nodeConstructor);
                    } else {
                        slots.useNode();
                    }

                    ComposerBindings.applySetter(setMeasurePolicy, slots, backgroundRowPolicy);
                    ComposerBindings.applySetter(setLocalMap, slots, backgroundRowLocals);
                    FieldUtils.updateKeyHash(backgroundRowKeyHash, slots, setKeyHash, slots);
                    ComposerBindings.applySetter(setModifier, slots, backgroundRowModifier);
                    // Same pattern with backgroundIndex: rebuilt when that index or settings
                    // changes.
                    boolean backgroundInputsChanged = slots.changedInt(backgroundIndex) | slots.changedInstance(settings);
                    Object backgroundColorAction = slots.rememberedValue();
                    if (backgroundInputsChanged || backgroundColorAction == ComposerDefaults.EMPTY) {
                        backgroundColorAction = new ColorSelectionAction(settings, backgroundIndex, enabledState, 1);
                        slots.updateRememberedValue(backgroundColorAction);
                    }

                    Action onBackgroundColor = (Action) backgroundColorAction;
                    String backgroundColorLabel = PackageUtilsKt.stringResource(R.string.setting_label_monitor_background_color, slots);
                    TextStyleSpec backgroundColorStyle = ((TypographySet) slots.consume(typographyKey)).bodyStyle;
                    if (!(1.0F > 0.0)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }

                    WeightModifier backgroundWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    boolean backgroundActionChanged = slots.changed(onBackgroundColor);
                    Object backgroundLabelClick = slots.rememberedValue();
                    if (backgroundActionChanged || backgroundLabelClick == ComposerDefaults.EMPTY) {
                        backgroundLabelClick = new ActionWrapper(2, onBackgroundColor);
                        slots.updateRememberedValue(backgroundLabelClick);
                    }

                    // Clickable background label, also weighted 1.0F.
                    TextComposables.text(backgroundColorLabel, ClickableModifiers.clickable(backgroundWeight, false, null, (Action) backgroundLabelClick, 15), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, backgroundColorStyle, slots, 0, 0, 131068);
                    long backgroundColor = ArrayChecks.colorAt(backgroundIndex);
                    boolean backgroundPreviewChanged = slots.changed(onBackgroundColor);
                    Object backgroundPreviewClick = slots.rememberedValue();
                    if (backgroundPreviewChanged || backgroundPreviewClick == ComposerDefaults.EMPTY) {
                        backgroundPreviewClick = new ActionWrapper(3, onBackgroundColor);
                        slots.updateRememberedValue(backgroundPreviewClick);
                    }

                    activity.colorPreview(backgroundColor, (Action) backgroundPreviewClick, slots, 0);
                    // Closes the background row, then the column; this branch starts three nodes
                    // and ends all three.
                    slots.end(true);
                    slots.end(true);
                } else {
                    slots.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
