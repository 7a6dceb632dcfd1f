/*
 * Draws a settings column from a composable lambda. When the changed flags allow it, it emits a
 * padded column with a header label, seven dropdown rows and two switch rows; otherwise it skips
 * to the end of its group. Each dropdown row pairs a weighted label with a box holding a menu
 * anchor and a popup. The popup's open flag is read from that row's StateHolder, and its picker
 * gets the row's options and selection callback. Every node start must be matched by endGroup in
 * the written order, because Compose matches groups by position.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.synodor.app.internetspeedmonitor.R;

/**
 * Every value the column needs is a final field set once in the constructor. invoke only reads
 * these fields on each composition and never writes them.
 */
public final class SettingsContent implements Callback4 {
    /**
     * Each dropdown row uses four fields in this order. The StateHolder is unboxed as a Boolean
     * open flag. The option labels and the selected index go to the anchor content. The Function1
     * goes to the popup's picker.
     */
    public final StateHolder unitState;
    public final String[] unitOptions;
    public final int unitIndex;
    public final Function1 onUnitSelected;
    public final StateHolder decimalState;
    public final String[] decimalOptions;
    public final int decimalIndex;
    public final Function1 onDecimalSelected;
    /**
     * A switch row takes only two fields: the checked value, which is shown as given, and the
     * callback, which is wrapped before it reaches the toggle.
     */
    public final boolean shortenUnitChecked;
    public final Function1 onShortenUnitChanged;
    public final StateHolder updateRateState;
    public final String[] updateRateOptions;
    public final int updateRateIndex;
    public final Function1 onUpdateRateSelected;
    public final StateHolder formatState;
    public final String[] formatOptions;
    public final int formatIndex;
    public final Function1 onFormatSelected;
    public final StateHolder typefaceState;
    public final String[] typefaceOptions;
    public final int typefaceIndex;
    public final Function1 onTypefaceSelected;
    public final boolean dropShadowChecked;
    public final Function1 onDropShadowChanged;
    public final StateHolder orientationState;
    public final String[] orientationOptions;
    public final int orientationIndex;
    public final Function1 onOrientationSelected;
    public final StateHolder gravityState;
    public final String[] gravityOptions;
    public final int gravityIndex;
    public final Function1 onGravitySelected;

    /**
     * Arguments are assigned straight to fields with no null or range checks. The arrays are
     * therefore shared with the caller, not copied, and an index outside its array is not checked
     * here.
     */
    public SettingsContent(StateHolder unitState, String[] unitOptions, int unitIndex, Function1 onUnitSelected,
                    StateHolder decimalState, String[] decimalOptions, int decimalIndex, Function1 onDecimalSelected,
                    boolean shortenUnitChecked, Function1 onShortenUnitChanged,
                    StateHolder updateRateState, String[] updateRateOptions, int updateRateIndex, Function1 onUpdateRateSelected,
                    StateHolder formatState, String[] formatOptions, int formatIndex, Function1 onFormatSelected,
                    StateHolder typefaceState, String[] typefaceOptions, int typefaceIndex, Function1 onTypefaceSelected,
                    boolean dropShadowChecked, Function1 onDropShadowChanged,
                    StateHolder orientationState, String[] orientationOptions, int orientationIndex, Function1 onOrientationSelected,
                    StateHolder gravityState, String[] gravityOptions, int gravityIndex, Function1 onGravitySelected) {
        this.unitState = unitState;
        this.unitOptions = unitOptions;
        this.unitIndex = unitIndex;
        this.onUnitSelected = onUnitSelected;
        this.decimalState = decimalState;
        this.decimalOptions = decimalOptions;
        this.decimalIndex = decimalIndex;
        this.onDecimalSelected = onDecimalSelected;
        this.shortenUnitChecked = shortenUnitChecked;
        this.onShortenUnitChanged = onShortenUnitChanged;
        this.updateRateState = updateRateState;
        this.updateRateOptions = updateRateOptions;
        this.updateRateIndex = updateRateIndex;
        this.onUpdateRateSelected = onUpdateRateSelected;
        this.formatState = formatState;
        this.formatOptions = formatOptions;
        this.formatIndex = formatIndex;
        this.onFormatSelected = onFormatSelected;
        this.typefaceState = typefaceState;
        this.typefaceOptions = typefaceOptions;
        this.typefaceIndex = typefaceIndex;
        this.onTypefaceSelected = onTypefaceSelected;
        this.dropShadowChecked = dropShadowChecked;
        this.onDropShadowChanged = onDropShadowChanged;
        this.orientationState = orientationState;
        this.orientationOptions = orientationOptions;
        this.orientationIndex = orientationIndex;
        this.onOrientationSelected = onOrientationSelected;
        this.gravityState = gravityState;
        this.gravityOptions = gravityOptions;
        this.gravityIndex = gravityIndex;
        this.onGravitySelected = onGravitySelected;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bits 0 and 4 of changed equal exactly 16. For
        // example, 16 & 0x11 = 16 gives false, while 0, 1 and 17 give true. When shouldExecute
        // returns false, the else branch keeps the earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            NoOpModifier modifier = Modifier.Companion;
            // The outer padding of 16 applies only to the column. The rows below start from base
            // or the bare Modifier.Companion, not from this value.
            Modifier outerPadding = PaddingKt.padding(modifier, 16.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SharedHelpers2.columnArrangement, DebugLogger.columnAlignment, composer, 0);
            // Long.hashCode folds the 64-bit key into an int by XOR of its two halves, so
            // 0x0000000100000002 gives 1 ^ 2 = 3. Each node below reads compositionKey again at
            // its own point rather than reusing this value.
            int columnHash = Long.hashCode(composer.compositionKey);
            // Locals and the materialized modifier are taken before startReusableNode, then
            // written onto the node once it exists.
            ScopeHolder columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, outerPadding);
            // Opens the column node. It stays open until the very last endGroup, so every row and
            // summary text below becomes its child.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ProviderFactory.nodeFactory;
            // When inserting is true, a new node is built from nodeFactory. Otherwise useNode
            // keeps the existing node, and the setters that follow only update it.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The four setter callbacks are fetched once here and reused by every node below. Each
            // node applies them in the same order: measure policy, locals, key hash, modifier.
            ItemCallback setMeasurePolicy = ComposerSlots.setMeasurePolicy;
            ComposerBindings.set(setMeasurePolicy, composer, columnPolicy);
            ItemCallback setLocals = ComposerSlots.setLocals;
            ComposerBindings.set(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            ItemCallback setKeyHash = ComposerSlots.setKeyHash;
            ComposerBindings.set(setKeyHash, composer, columnHashValue);
            // Only the column node sets the key hash directly and then calls finishHash. Every
            // later node sends its hash through KeyHashes.update instead.
            ComposerBindings.finishHash(composer);
            ItemCallback setModifier = ComposerSlots.setModifier;
            ComposerBindings.set(setModifier, composer, columnModifier);
            String otherLabel = PackageUtilsKt.getString(R.string.setting_label_other, composer);
            TextStyle otherStyle = ArrayChecks.typography(composer).labelStyle;
            // The header takes headerColor and labelStyle from the ArrayChecks theme helpers. Row
            // labels further down pass 0L in this color slot.
            TextKt.text(otherLabel, null, ArrayChecks.colors(composer).headerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, otherStyle, composer, 0, 0, 131066);

            // Unit selector row
            ModifierCompanion base = SizeModifiers.base;
            // Every selector row passes 16 in the second padding slot, which spaces the rows
            // evenly. Rows start from base, not from the column's padded modifier.
            Modifier unitRowPadding = PaddingKt.paddingWithDefaults(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            // Row alignment and arrangement are read once and shared by all nine rows, so changing
            // them here changes every row.
            FloatOffset rowAlignment = DebugLogger.rowAlignment;
            AlignmentVertical rowArrangement = SharedHelpers2.rowArrangement;
            // The row policy is rebuilt for each row from the same shared arrangement and
            // alignment. Only the composer position differs between the calls.
            RowMeasurePolicy unitRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int unitRowHash = Long.hashCode(composer.compositionKey);
            ScopeHolder unitRowLocals = composer.currentCompositionLocalMap();
            Modifier unitRowModifier = ComposedModifierKt.materializeModifier(composer, unitRowPadding);
            composer.startReusableNode();
            // Same insert-or-reuse choice as for the column. This row node stays open until the
            // second endGroup after its popup.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(setMeasurePolicy, composer, unitRowPolicy);
            ComposerBindings.set(setLocals, composer, unitRowLocals);
            KeyHashes.update(unitRowHash, composer, setKeyHash, composer);
            ComposerBindings.set(setModifier, composer, unitRowModifier);
            String unitLabel = PackageUtilsKt.getString(R.string.setting_label_unit, composer);
            TextStyle unitStyle = ArrayChecks.typography(composer).labelStyle;
            RowWeights rowWeights = RowWeights.INSTANCE;
            // With weight 1.0 the label takes the width the menu box leaves. A wide menu narrows
            // the label instead of pushing the box past the row's edge.
            TextKt.text(unitLabel, SizeModifiers.withMode(rowWeights.weight(modifier, 1.0F), 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, unitStyle, composer, 0, 0, 131068);
            OffsetPair boxAlignment = DebugLogger.boxAlignment;
            // The box holding the anchor and popup is a third level of nesting. It opens inside
            // the row and is closed by the first of the row's two endGroup calls.
            ScopeMeasure unitBoxPolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
            int unitBoxHash = Long.hashCode(composer.compositionKey);
            ScopeHolder unitBoxLocals = composer.currentCompositionLocalMap();
            Modifier unitBoxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(setMeasurePolicy, composer, unitBoxPolicy);
            ComposerBindings.set(setLocals, composer, unitBoxLocals);
            KeyHashes.update(unitBoxHash, composer, setKeyHash, composer);
            ComposerBindings.set(setModifier, composer, unitBoxModifier);
            // Slots are read in a fixed order, click first and then dismiss. rememberedValue
            // returns EMPTY when the slot is new, and the stored PromoStateProvider comes back
            // unchanged on later passes.
            Object unitClick = composer.rememberedValue();
            StateHolder unitMenu = this.unitState;
            SharedValue empty = EmptyMarker.EMPTY;
            if (unitClick == empty) {
                // Created only when the slot is empty and not keyed on unitMenu. The instance
                // built on the first composition is kept across recompositions.
                unitClick = new PromoStateProvider(unitMenu, 25);
                composer.updateRememberedValue(unitClick);
            }
            // The remembered click function is the Function0 first argument, and sizeIn bounds the
            // anchor between 100 and 300. The anchor content is DisplaySizeContent over
            // unitOptions and unitIndex, remembered under a fixed lambda key.
            ManagedActivationCallback.showMenu((Function0) unitClick, SizeModifiers.sizeIn(modifier, 100.0F, 300.0F), false, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1134176890, true, new DisplaySizeContent(this.unitOptions, this.unitIndex, 3), composer, 54), composer, 805306422, 508);
            // The open flag is unboxed from the StateHolder on every pass. The holder must
            // therefore contain a non-null Boolean, or the cast or unboxing throws.
            boolean unitExpanded = (Boolean) unitMenu.getValue();
            Object unitDismiss = composer.rememberedValue();
            if (unitDismiss == empty) {
                unitDismiss = new PromoStateProvider(unitMenu, 22);
                composer.updateRememberedValue(unitDismiss);
            }
            // The popup gets the open flag, the remembered dismiss function and an
            // OptionPickerContent. That picker holds the options, onUnitSelected and the same
            // unitMenu the flag was read from.
            MenuPopup.show(unitExpanded, (Function0) unitDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(1841650035, true, new OptionPickerContent(this.unitOptions, this.onUnitSelected, unitMenu, 3), composer, 54), composer, 48);
            // The first endGroup closes the box and the second closes the row. Dropping either one
            // would place every later row inside the wrong parent.
            composer.endGroup(true);
            composer.endGroup(true);

            // Decimal display selector row
            Modifier decimalRowPadding = PaddingKt.paddingWithDefaults(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy decimalRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int decimalRowHash = Long.hashCode(composer.compositionKey);
            ScopeHolder decimalRowLocals = composer.currentCompositionLocalMap();
            Modifier decimalRowModifier = ComposedModifierKt.materializeModifier(composer, decimalRowPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setter order matches the column and the unit row: policy, locals, hash through
            // KeyHashes.update, then modifier.
            ComposerBindings.set(setMeasurePolicy, composer, decimalRowPolicy);
            ComposerBindings.set(setLocals, composer, decimalRowLocals);
            KeyHashes.update(decimalRowHash, composer, setKeyHash, composer);
            ComposerBindings.set(setModifier, composer, decimalRowModifier);
            String decimalLabel = PackageUtilsKt.getString(R.string.setting_label_decimal_display, composer);
            TextStyle decimalStyle = ArrayChecks.typography(composer).labelStyle;
            TextKt.text(decimalLabel, SizeModifiers.withMode(rowWeights.weight(modifier, 1.0F), 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, decimalStyle, composer, 0, 0, 131068);
            ScopeMeasure decimalBoxPolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
            int decimalBoxHash = Long.hashCode(composer.compositionKey);
            ScopeHolder decimalBoxLocals = composer.currentCompositionLocalMap();
            Modifier decimalBoxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(setMeasurePolicy, composer, decimalBoxPolicy);
            ComposerBindings.set(setLocals, composer, decimalBoxLocals);
            KeyHashes.update(decimalBoxHash, composer, setKeyHash, composer);
            ComposerBindings.set(setModifier, composer, decimalBoxModifier);
            // Reads the click slot first, as the unit row does. Swapping the order of the click
            // and dismiss reads would hand each lambda the other's stored instance.
            Object decimalClick = composer.rememberedValue();
            StateHolder decimalMenu = this.decimalState;
            if (decimalClick == empty) {
                // Built with decimalMenu and 23; its dismiss partner below uses 24. Both are kept
                // after the first composition.
                decimalClick = new PromoStateProvider(decimalMenu, 23);
                composer.updateRememberedValue(decimalClick);
            }
            // The lambda key -1941107089 differs from every other row's key, so this anchor keeps
            // its own remembered lambda. The content shows decimalOptions at decimalIndex.
            ManagedActivationCallback.showMenu((Function0) decimalClick, SizeModifiers.sizeIn(modifier, 100.0F, 300.0F), false, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1941107089, true, new DisplaySizeContent(this.decimalOptions, this.decimalIndex, 6), composer, 54), composer, 805306422, 508);
            // Unboxed as a Boolean on each pass, so opening or closing this menu means changing
            // the value held in decimalState.
            boolean decimalExpanded = (Boolean) decimalMenu.getValue();
            Object decimalDismiss = composer.rememberedValue();
            if (decimalDismiss == empty) {
                decimalDismiss = new PromoStateProvider(decimalMenu, 24);
                composer.updateRememberedValue(decimalDismiss);
            }
            // The picker gets decimalOptions, onDecimalSelected and decimalMenu. Picking an option
            // therefore has the callback and the same holder that drives the open flag.
            MenuPopup.show(decimalExpanded, (Function0) decimalDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(1675315996, true, new OptionPickerContent(this.decimalOptions, this.onDecimalSelected, decimalMenu, 4), composer, 54), composer, 48);
            // Box closes first, then the row. Both must close before the switch row below opens.
            composer.endGroup(true);
            composer.endGroup(true);

            // Shorten unit label toggle row
            Modifier shortenRowPadding = PaddingKt.paddingWithDefaults(SizeModifiers.height(base, 48.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy shortenRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int shortenRowHash = Long.hashCode(composer.compositionKey);
            ScopeHolder shortenRowLocals = composer.currentCompositionLocalMap();
            // The materialized modifier carries both the 48 height and the 16 spacing into the row
            // node.
            Modifier shortenRowModifier = ComposedModifierKt.materializeModifier(composer, shortenRowPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(setMeasurePolicy, composer, shortenRowPolicy);
            ComposerBindings.set(setLocals, composer, shortenRowLocals);
            KeyHashes.update(shortenRowHash, composer, setKeyHash, composer);
            ComposerBindings.set(setModifier, composer, shortenRowModifier);
            String shortenLabel = PackageUtilsKt.getString(R.string.setting_label_shorten_unit_label, composer);
            TextStyle shortenStyle = ArrayChecks.typography(composer).labelStyle;
            // Unlike the dropdown labels, this one is weighted without withMode. The width left
            // over goes to the switch, which is sized 48.
            TextKt.text(shortenLabel, rowWeights.weight(modifier, 1.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, shortenStyle, composer, 0, 0, 131068);
            Function1 shortenCallback = this.onShortenUnitChanged;
            // composer.changed runs unconditionally before rememberedValue, so both slots are read
            // on every pass in the same order. A new callback instance makes it true and forces a
            // fresh FunctionAdapter2.
            boolean shortenCallbackChanged = composer.changed(shortenCallback);
            Object shortenToggle = composer.rememberedValue();
            if (shortenCallbackChanged || shortenToggle == empty) {
                // The adapter wraps the current callback with 11, and the drop shadow row uses 10.
                // It replaces the stored value whenever the callback changes or the slot is empty.
                shortenToggle = new FunctionAdapter2(shortenCallback, 11);
                composer.updateRememberedValue(shortenToggle);
            }
            // The toggle receives the adapter, not onShortenUnitChanged itself.
            Function1 onShortenToggle = (Function1) shortenToggle;
            Modifier shortenToggleSize = SizeModifiers.size(modifier, 48.0F);
            // The checked value is the final constructor field. The switch shows a new state only
            // when a SettingsContent with a different shortenUnitChecked is composed.
            ToggleControl.toggle(this.shortenUnitChecked, onShortenToggle, shortenToggleSize, false, null, composer, 384);
            // Closes the switch row. The summary that follows is a direct child of the column,
            // placed under the row.
            composer.endGroup(true);
            String shortenSummary = PackageUtilsKt.getString(R.string.setting_summary_shorten_unit_label, composer);
            TextStyle shortenSummaryStyle = ArrayChecks.typography(composer).summaryStyle;
            // The summary uses summaryStyle and 4 in the second padding slot, so it sits closer to
            // its row than the 16 used between rows.
            TextKt.text(shortenSummary, PaddingKt.paddingWithDefaults(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, shortenSummaryStyle, composer, 48, 0,
                    131068);

            // Update rate selector row
            Modifier updateRateRowPadding = PaddingKt.paddingWithDefaults(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy updateRateRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int updateRateRowHash = Long.hashCode(composer.compositionKey);
            ScopeHolder updateRateRowLocals = composer.currentCompositionLocalMap();
            // The row modifier comes from the same 16-spacing padding as the other selector rows.
            Modifier updateRateRowModifier = ComposedModifierKt.materializeModifier(composer, updateRateRowPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(setMeasurePolicy, composer, updateRateRowPolicy);
            ComposerBindings.set(setLocals, composer, updateRateRowLocals);
            KeyHashes.update(updateRateRowHash, composer, setKeyHash, composer);
            ComposerBindings.set(setModifier, composer, updateRateRowModifier);
            String updateRateLabel = PackageUtilsKt.getString(R.string.setting_label_update_rate, composer);
            TextStyle updateRateStyle = ArrayChecks.typography(composer).labelStyle;
            // The label is weighted 1.0 with withMode applied, the same as the other dropdown
            // labels.
            TextKt.text(updateRateLabel, SizeModifiers.withMode(rowWeights.weight(modifier, 1.0F), 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, updateRateStyle, composer, 0, 0, 131068);
            ScopeMeasure updateRateBoxPolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
            int updateRateBoxHash = Long.hashCode(composer.compositionKey);
            ScopeHolder updateRateBoxLocals = composer.currentCompositionLocalMap();
            Modifier updateRateBoxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(setMeasurePolicy, composer, updateRateBoxPolicy);
            ComposerBindings.set(setLocals, composer, updateRateBoxLocals);
            KeyHashes.update(updateRateBoxHash, composer, setKeyHash, composer);
            ComposerBindings.set(setModifier, composer, updateRateBoxModifier);
            // Click slot for this row, paired with 26. The dismiss slot below uses 27.
            Object updateRateClick = composer.rememberedValue();
            StateHolder updateRateMenu = this.updateRateState;
            if (updateRateClick == empty) {
                updateRateClick = new PromoStateProvider(updateRateMenu, 26);
                composer.updateRememberedValue(updateRateClick);
            }
            // Anchor content comes from updateRateOptions and updateRateIndex. The lambda key is
            // unique to this row.
            ManagedActivationCallback.showMenu((Function0) updateRateClick, SizeModifiers.sizeIn(modifier, 100.0F, 300.0F), false, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-227806803, true, new DisplaySizeContent(this.updateRateOptions, this.updateRateIndex, 7), composer, 54), composer, 805306422, 508);
            // The open flag from updateRateState decides whether the popup below shows as
            // expanded.
            boolean updateRateExpanded = (Boolean) updateRateMenu.getValue();
            Object updateRateDismiss = composer.rememberedValue();
            if (updateRateDismiss == empty) {
                updateRateDismiss = new PromoStateProvider(updateRateMenu, 27);
                composer.updateRememberedValue(updateRateDismiss);
            }
            // The picker holds onUpdateRateSelected together with updateRateMenu, the same holder
            // the open flag came from.
            MenuPopup.show(updateRateExpanded, (Function0) updateRateDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-906351014, true, new OptionPickerContent(this.updateRateOptions, this.onUpdateRateSelected, updateRateMenu, 5), composer, 54), composer, 48);
            // Closes box and row, so the summary text below becomes a column child and not part of
            // the menu box.
            composer.endGroup(true);
            composer.endGroup(true);
            String updateRateSummary = PackageUtilsKt.getString(R.string.setting_summary_update_rate, composer);
            TextStyle updateRateSummaryStyle = ArrayChecks.typography(composer).summaryStyle;
            // Same summary styling and 4 spacing as the shorten summary. Only the resource text
            // differs.
            TextKt.text(updateRateSummary, PaddingKt.paddingWithDefaults(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, updateRateSummaryStyle, composer, 48, 0,
                    131068);

            // Display format selector row
            Modifier formatRowPadding = PaddingKt.paddingWithDefaults(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy formatRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int formatRowHash = Long.hashCode(composer.compositionKey);
            ScopeHolder formatRowLocals = composer.currentCompositionLocalMap();
            Modifier formatRowModifier = ComposedModifierKt.materializeModifier(composer, formatRowPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(setMeasurePolicy, composer, formatRowPolicy);
            ComposerBindings.set(setLocals, composer, formatRowLocals);
            KeyHashes.update(formatRowHash, composer, setKeyHash, composer);
            ComposerBindings.set(setModifier, composer, formatRowModifier);
            // The label resource is setting_label_display_format, drawn with labelStyle like every
            // other row label.
            String formatLabel = PackageUtilsKt.getString(R.string.setting_label_display_format, composer);
            TextStyle formatStyle = ArrayChecks.typography(composer).labelStyle;
            TextKt.text(formatLabel, SizeModifiers.withMode(rowWeights.weight(modifier, 1.0F), 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, formatStyle, composer, 0, 0, 131068);
            ScopeMeasure formatBoxPolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
            int formatBoxHash = Long.hashCode(composer.compositionKey);
            ScopeHolder formatBoxLocals = composer.currentCompositionLocalMap();
            Modifier formatBoxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(setMeasurePolicy, composer, formatBoxPolicy);
            ComposerBindings.set(setLocals, composer, formatBoxLocals);
            KeyHashes.update(formatBoxHash, composer, setKeyHash, composer);
            ComposerBindings.set(setModifier, composer, formatBoxModifier);
            Object formatClick = composer.rememberedValue();
            StateHolder formatMenu = this.formatState;
            // Click and dismiss providers for this row are built with 28 and 29 from formatMenu.
            if (formatClick == empty) {
                formatClick = new PromoStateProvider(formatMenu, 28);
                composer.updateRememberedValue(formatClick);
            }
            // The anchor shows formatOptions at formatIndex inside sizeIn bounds of 100 to 300.
            ManagedActivationCallback.showMenu((Function0) formatClick, SizeModifiers.sizeIn(modifier, 100.0F, 300.0F), false, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(628843340, true, new DisplaySizeContent(this.formatOptions, this.formatIndex, 8), composer, 54), composer, 805306422, 508);
            boolean formatExpanded = (Boolean) formatMenu.getValue();
            Object formatDismiss = composer.rememberedValue();
            if (formatDismiss == empty) {
                formatDismiss = new PromoStateProvider(formatMenu, 29);
                composer.updateRememberedValue(formatDismiss);
            }
            // The picker gets formatOptions, onFormatSelected and formatMenu.
            MenuPopup.show(formatExpanded, (Function0) formatDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-49700871, true, new OptionPickerContent(this.formatOptions, this.onFormatSelected, formatMenu, 6), composer, 54), composer, 48);
            // Two endGroup calls again close the box and then the format row.
            composer.endGroup(true);
            composer.endGroup(true);

            // Typeface selector row
            Modifier typefaceRowPadding = PaddingKt.paddingWithDefaults(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy typefaceRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int typefaceRowHash = Long.hashCode(composer.compositionKey);
            ScopeHolder typefaceRowLocals = composer.currentCompositionLocalMap();
            Modifier typefaceRowModifier = ComposedModifierKt.materializeModifier(composer, typefaceRowPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(setMeasurePolicy, composer, typefaceRowPolicy);
            ComposerBindings.set(setLocals, composer, typefaceRowLocals);
            KeyHashes.update(typefaceRowHash, composer, setKeyHash, composer);
            ComposerBindings.set(setModifier, composer, typefaceRowModifier);
            String typefaceLabel = PackageUtilsKt.getString(R.string.setting_label_typeface, composer);
            TextStyle typefaceStyle = ArrayChecks.typography(composer).labelStyle;
            TextKt.text(typefaceLabel, SizeModifiers.withMode(rowWeights.weight(modifier, 1.0F), 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typefaceStyle, composer, 0, 0, 131068);
            ScopeMeasure typefaceBoxPolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
            int typefaceBoxHash = Long.hashCode(composer.compositionKey);
            ScopeHolder typefaceBoxLocals = composer.currentCompositionLocalMap();
            Modifier typefaceBoxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(setMeasurePolicy, composer, typefaceBoxPolicy);
            ComposerBindings.set(setLocals, composer, typefaceBoxLocals);
            KeyHashes.update(typefaceBoxHash, composer, setKeyHash, composer);
            ComposerBindings.set(setModifier, composer, typefaceBoxModifier);
            Object typefaceClick = composer.rememberedValue();
            StateHolder typefaceMenu = this.typefaceState;
            if (typefaceClick == empty) {
                // The providers for this row use 16 and 17, kept from the first composition like
                // the other rows' providers.
                typefaceClick = new PromoStateProvider(typefaceMenu, 16);
                composer.updateRememberedValue(typefaceClick);
            }
            ManagedActivationCallback.showMenu((Function0) typefaceClick, SizeModifiers.sizeIn(modifier, 100.0F, 300.0F), false, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1485493483, true, new DisplaySizeContent(this.typefaceOptions, this.typefaceIndex, 2), composer, 54), composer, 805306422, 508);
            boolean typefaceExpanded = (Boolean) typefaceMenu.getValue();
            Object typefaceDismiss = composer.rememberedValue();
            if (typefaceDismiss == empty) {
                typefaceDismiss = new PromoStateProvider(typefaceMenu, 17);
                composer.updateRememberedValue(typefaceDismiss);
            }
            // This row's OptionPickerContent ends with 0. It is passed typefaceOptions,
            // onTypefaceSelected and typefaceMenu.
            MenuPopup.show(typefaceExpanded, (Function0) typefaceDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(806949272, true, new OptionPickerContent(this.typefaceOptions, this.onTypefaceSelected, typefaceMenu, 0), composer, 54), composer, 48);
            composer.endGroup(true);
            composer.endGroup(true);

            // Drop shadow toggle row
            Modifier dropShadowRowPadding = PaddingKt.paddingWithDefaults(SizeModifiers.height(base, 48.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy dropShadowRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int dropShadowRowHash = Long.hashCode(composer.compositionKey);
            ScopeHolder dropShadowRowLocals = composer.currentCompositionLocalMap();
            Modifier dropShadowRowModifier = ComposedModifierKt.materializeModifier(composer, dropShadowRowPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(setMeasurePolicy, composer, dropShadowRowPolicy);
            ComposerBindings.set(setLocals, composer, dropShadowRowLocals);
            KeyHashes.update(dropShadowRowHash, composer, setKeyHash, composer);
            ComposerBindings.set(setModifier, composer, dropShadowRowModifier);
            String dropShadowLabel = PackageUtilsKt.getString(R.string.setting_label_dropshadow, composer);
            TextStyle dropShadowStyle = ArrayChecks.typography(composer).labelStyle;
            TextKt.text(dropShadowLabel, rowWeights.weight(modifier, 1.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, dropShadowStyle, composer, 0, 0, 131068);
            Function1 dropShadowCallback = this.onDropShadowChanged;
            // As in the shorten row, changed is called before rememberedValue every pass, so the
            // slot order stays stable.
            boolean dropShadowCallbackChanged = composer.changed(dropShadowCallback);
            Object dropShadowToggle = composer.rememberedValue();
            if (dropShadowCallbackChanged || dropShadowToggle == empty) {
                // The adapter over onDropShadowChanged is rebuilt with 10 whenever the callback
                // instance changes.
                dropShadowToggle = new FunctionAdapter2(dropShadowCallback, 10);
                composer.updateRememberedValue(dropShadowToggle);
            }
            Function1 onDropShadowToggle = (Function1) dropShadowToggle;
            Modifier dropShadowToggleSize = SizeModifiers.size(modifier, 48.0F);
            // The switch shows dropShadowChecked as passed to the constructor, sized 48.
            ToggleControl.toggle(this.dropShadowChecked, onDropShadowToggle, dropShadowToggleSize, false, null, composer, 384);
            // Closes the drop shadow row. The orientation row opens next as a sibling in the
            // column.
            composer.endGroup(true);

            // Orientation selector row
            Modifier orientationRowPadding = PaddingKt.paddingWithDefaults(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy orientationRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int orientationRowHash = Long.hashCode(composer.compositionKey);
            ScopeHolder orientationRowLocals = composer.currentCompositionLocalMap();
            Modifier orientationRowModifier = ComposedModifierKt.materializeModifier(composer, orientationRowPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(setMeasurePolicy, composer, orientationRowPolicy);
            ComposerBindings.set(setLocals, composer, orientationRowLocals);
            KeyHashes.update(orientationRowHash, composer, setKeyHash, composer);
            ComposerBindings.set(setModifier, composer, orientationRowModifier);
            String orientationLabel = PackageUtilsKt.getString(R.string.setting_label_orientation, composer);
            TextStyle orientationStyle = ArrayChecks.typography(composer).labelStyle;
            TextKt.text(orientationLabel, SizeModifiers.withMode(rowWeights.weight(modifier, 1.0F), 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, orientationStyle, composer, 0, 0, 131068);
            ScopeMeasure orientationBoxPolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
            int orientationBoxHash = Long.hashCode(composer.compositionKey);
            ScopeHolder orientationBoxLocals = composer.currentCompositionLocalMap();
            Modifier orientationBoxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(setMeasurePolicy, composer, orientationBoxPolicy);
            ComposerBindings.set(setLocals, composer, orientationBoxLocals);
            KeyHashes.update(orientationBoxHash, composer, setKeyHash, composer);
            ComposerBindings.set(setModifier, composer, orientationBoxModifier);
            Object orientationClick = composer.rememberedValue();
            StateHolder orientationMenu = this.orientationState;
            if (orientationClick == empty) {
                // Click provider built with orientationMenu and 18; the dismiss provider below
                // uses 19.
                orientationClick = new PromoStateProvider(orientationMenu, 18);
                composer.updateRememberedValue(orientationClick);
            }
            ManagedActivationCallback.showMenu((Function0) orientationClick, SizeModifiers.sizeIn(modifier, 100.0F, 300.0F), false, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1096173527, true, new DisplaySizeContent(this.orientationOptions, this.orientationIndex, 4), composer, 54), composer, 805306422, 508);
            boolean orientationExpanded = (Boolean) orientationMenu.getValue();
            Object orientationDismiss = composer.rememberedValue();
            if (orientationDismiss == empty) {
                orientationDismiss = new PromoStateProvider(orientationMenu, 19);
                composer.updateRememberedValue(orientationDismiss);
            }
            MenuPopup.show(orientationExpanded, (Function0) orientationDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-1774717738, true, new OptionPickerContent(this.orientationOptions, this.onOrientationSelected, orientationMenu, 1), composer, 54), composer, 48);
            composer.endGroup(true);
            composer.endGroup(true);

            // State gravity selector row
            Modifier gravityRowPadding = PaddingKt.paddingWithDefaults(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy gravityRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int gravityRowHash = Long.hashCode(composer.compositionKey);
            ScopeHolder gravityRowLocals = composer.currentCompositionLocalMap();
            Modifier gravityRowModifier = ComposedModifierKt.materializeModifier(composer, gravityRowPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(setMeasurePolicy, composer, gravityRowPolicy);
            ComposerBindings.set(setLocals, composer, gravityRowLocals);
            KeyHashes.update(gravityRowHash, composer, setKeyHash, composer);
            ComposerBindings.set(setModifier, composer, gravityRowModifier);
            String gravityLabel = PackageUtilsKt.getString(R.string.setting_label_state_gravity, composer);
            TextStyle gravityStyle = ArrayChecks.typography(composer).labelStyle;
            TextKt.text(gravityLabel, SizeModifiers.withMode(rowWeights.weight(modifier, 1.0F), 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, gravityStyle, composer, 0, 0, 131068);
            ScopeMeasure gravityBoxPolicy = BoxKt.boxMeasurePolicy(boxAlignment, false);
            int gravityBoxHash = Long.hashCode(composer.compositionKey);
            ScopeHolder gravityBoxLocals = composer.currentCompositionLocalMap();
            Modifier gravityBoxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(setMeasurePolicy, composer, gravityBoxPolicy);
            ComposerBindings.set(setLocals, composer, gravityBoxLocals);
            KeyHashes.update(gravityBoxHash, composer, setKeyHash, composer);
            ComposerBindings.set(setModifier, composer, gravityBoxModifier);
            Object gravityClick = composer.rememberedValue();
            StateHolder gravityMenu = this.gravityState;
            if (gravityClick == empty) {
                // Providers for this row use 20 and 21, kept once created.
                gravityClick = new PromoStateProvider(gravityMenu, 20);
                composer.updateRememberedValue(gravityClick);
            }
            ManagedActivationCallback.showMenu((Function0) gravityClick, SizeModifiers.sizeIn(modifier, 100.0F, 300.0F), false, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-239523384, true, new DisplaySizeContent(this.gravityOptions, this.gravityIndex, 5), composer, 54), composer, 805306422, 508);
            boolean gravityExpanded = (Boolean) gravityMenu.getValue();
            Object gravityDismiss = composer.rememberedValue();
            if (gravityDismiss == empty) {
                gravityDismiss = new PromoStateProvider(gravityMenu, 21);
                composer.updateRememberedValue(gravityDismiss);
            }
            MenuPopup.show(gravityExpanded, (Function0) gravityDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-918067595, true, new OptionPickerContent(this.gravityOptions, this.onGravitySelected, gravityMenu, 2), composer, 54), composer, 48);
            // Closes the gravity box, then the gravity row, then the column opened before the
            // header. Removing any one would leave a group open.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // On this path no field is read and nothing is emitted. The composer keeps the earlier
            // output.
            composer.skipToGroupEnd();
        }
        // Each call returns Unit.INSTANCE, whether the content was drawn or skipped.
        return Unit.INSTANCE;
    }
}
