/*
 * Composes one settings section as a padded column. The column holds a title, a box sized between
 * 220 and 320 showing headerContent, an optional landscape toggle row, horizontal and vertical
 * steppers, and a notification-area toggle row. The owner builds the object with current values
 * and callbacks, and the composer calls invoke with a layout scope, itself and change flags. Each
 * layout node follows the same order: compute the policy, key hash, local map and materialized
 * modifier; start a node, creating or reusing it; set those slots; emit the children; then end the
 * node. Each callback is wrapped once and cached in a remembered slot, and the wrapper is rebuilt
 * only when its inputs change.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.synodor.app.internetspeedmonitor.R;

/**
 * An immutable capture of the inputs for one composition. A new instance carries new values, and
 * the cached wrappers react to new callback instances.
 */
public final class FloatingPositionContent implements Callback4 {
    /**
     * Decides whether the landscape row is composed. Both stepper wrappers also receive it, so a
     * change to it rebuilds them.
     */
    public final boolean landscapeEnabled;
    public final int xValue;
    /**
     * Each decrement and increment pair is merged into one FloatingPositionCallback per axis
     * before it reaches the stepper.
     */
    public final Callback1 xDecrement;
    public final Callback1 xIncrement;
    public final int yValue;
    public final Callback1 yDecrement;
    public final Callback1 yIncrement;
    public final ColorState headerContent;
    /**
     * Only landscapePositionEnabled and notificationAreaMovable are read from it, as the checked
     * states of the two switches.
     */
    public final AccessibilityInfoHolder settings;
    public final Callback1 onLandscapeToggle;
    public final Callback1 onNotificationAreaToggle;

    public FloatingPositionContent(boolean landscapeEnabled, int xValue, Callback1 xDecrement,
                                   Callback1 xIncrement, int yValue, Callback1 yDecrement,
                                   Callback1 yIncrement, ColorState headerContent,
                                   AccessibilityInfoHolder settings, Callback1 onLandscapeToggle,
                                   Callback1 onNotificationAreaToggle) {
        this.landscapeEnabled = landscapeEnabled;
        this.xValue = xValue;
        this.xDecrement = xDecrement;
        this.xIncrement = xIncrement;
        this.yValue = yValue;
        this.yDecrement = yDecrement;
        this.yIncrement = yIncrement;
        this.headerContent = headerContent;
        this.settings = settings;
        this.onLandscapeToggle = onLandscapeToggle;
        this.onNotificationAreaToggle = onNotificationAreaToggle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        LayoutScope layoutScope = (LayoutScope) scope;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changed;
        RowSpacing rowSpacing = SharedHelpers2.smallPool;
        FloatOffset rowOffset = DebugLogger.rowOffset;
        // Dereferences the scope, so a null scope fails here with NullPointerException.
        layoutScope.getClass();
        // The second argument is false only when bit 4 is set and bit 0 is clear. For example,
        // flags 0x10 mask to 16 and give false, while 0x11 masks to 17 and gives true. When
        // shouldRun returns false, the body is skipped through skipToGroupEnd.
        if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
            NoOpModifier modifier = Modifier.Companion;
            Modifier padded = PaddingModifiers.padding(modifier, 16.0f);
            ColumnSpacing columnSpacing = SharedHelpers2.pollLock;
            FloatScale columnScale = DebugLogger.columnScale;
            MemoState columnPolicy = RememberHelper.columnPolicy(columnSpacing, columnScale, composer, 0);
            // Long.hashCode folds the composer's long key hash to an int by XOR-ing its upper and
            // lower 32 bits, and the result is stored on the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ScopeHolder localMap = composer.localMap();
            // Resolves any composed elements of the padded modifier against this composer before
            // the modifier is stored on the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ColorTokens.Companion.getClass();
            // The composer creates a fresh node when it is inserting a new tree and otherwise
            // reuses the node at this position. Every nested node below repeats this pattern.
            composer.startNode();
            boolean inserting = composer.inserting;
            CacheMarker nodeFactory = NodeFactories.DEFAULT;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The outer node's slots are written in a fixed order: policy, local map, key hash,
            // flush, then modifier. The nested nodes set their key hash through
            // KeyHashBindings.apply instead.
            NodeSetter policySetter = ComposerSlots.policySetter;
            ComposerBindings.set(policySetter, composer, columnPolicy);
            NodeSetter localMapSetter = ComposerSlots.localMapSetter;
            ComposerBindings.set(localMapSetter, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter keyHashSetter = ComposerSlots.keyHashSetter;
            ComposerBindings.set(keyHashSetter, composer, boxedKeyHash);
            ComposerBindings.flush(composer);
            NodeSetter modifierSetter = ComposerSlots.modifierSetter;
            ComposerBindings.set(modifierSetter, composer, materialized);
            String title = PackageUtilsKt.getString(R.string.setting_label_position, composer);
            TextStyleHolder titleStyle = ArrayChecks.typography(composer).titleStyle;
            // The section title uses the theme's title style and primary color.
            TextLabel.text(title, null, ArrayChecks.colors(composer).primaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // Size-limited container showing the header content
            Modifier topPadded = PaddingModifiers.paddingEach(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            FloatScale boxScale = DebugLogger.boxScale;
            // The header box applies sizeIn with 220 and 320 on top of the padded modifier.
            // headerContent is wrapped in a composable lambda created through the composer with a
            // fixed key.
            PathNumberParser.render(SizeModifiers.sizeIn(topPadded.then(new ParamWrapper(boxScale)), 220.0f, 320.0f), (float) 0.0d, CoroutineUtils2.lambda(1857019998, new ComposeBlockFactory(this.headerContent, 1), composer), composer, 384);
            boolean landscape = this.landscapeEnabled;
            AccessibilityInfoHolder positionSettings = this.settings;
            // When rememberedValue returns this shared sentinel, nothing is stored in that slot
            // yet, so each check below builds and stores a fresh callback.
            SharedValue emptyValue = SharedHolder.sharedInstance;
            // The landscape toggle row is only composed when landscapeEnabled is set
            if (landscape) {
                // The two branches open groups with different keys, so the slot contents of the
                // landscape row stay separate from the empty else group.
                composer.startGroup(-1235410901);
                Modifier rowModifier = PaddingModifiers.paddingEach(SizeModifiers.fill(SizeModifiers.BASE, 3), (float) 0.0d, 8.0f, 0.0f, 0.0f, 13);
                // The row measure policy takes the shared row spacing and offset that were read
                // before the shouldRun check.
                RowPolicy rowPolicy = RowLayout.policy(rowSpacing, rowOffset, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                ScopeHolder rowLocalMap = composer.localMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startNode();
                boolean rowInserting = composer.inserting;
                if (rowInserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerBindings.set(policySetter, composer, rowPolicy);
                ComposerBindings.set(localMapSetter, composer, rowLocalMap);
                KeyHashBindings.apply(rowKeyHash, composer, keyHashSetter, composer);
                ComposerBindings.set(modifierSetter, composer, rowMaterialized);
                // A weight of 1.0 with fill lets the label column take the remaining row width,
                // which leaves the switch at its own size.
                Modifier labelModifier = PaddingModifiers.paddingEach(SizeModifiers.fill(new WeightModifier(1.0f, true), 3), (float) 0.0d, (float) 0.0d, 8.0f, 0.0f, 11);
                MemoState labelPolicy = RememberHelper.columnPolicy(columnSpacing, columnScale, composer, 0);
                int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
                ScopeHolder labelLocalMap = composer.localMap();
                Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composer, labelModifier);
                composer.startNode();
                boolean labelInserting = composer.inserting;
                if (labelInserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerBindings.set(policySetter, composer, labelPolicy);
                ComposerBindings.set(localMapSetter, composer, labelLocalMap);
                KeyHashBindings.apply(labelKeyHash, composer, keyHashSetter, composer);
                ComposerBindings.set(modifierSetter, composer, labelMaterialized);
                TextLabel.text(PackageUtilsKt.getString(R.string.setting_label_position_landscape_enable, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ArrayChecks.typography(composer).bodyStyle, composer, 0, 0, 131070);
                // Closes the label column node. The row node and then the group are closed after
                // the switch.
                composer.end(true);
                boolean checked = positionSettings.landscapePositionEnabled;
                Callback1 onToggle = this.onLandscapeToggle;
                // The toggle receives a cached FunctionAdapter2 rather than onToggle itself. The
                // adapter is rebuilt only when onToggle is a different instance or the slot is
                // empty.
                boolean toggleChanged = composer.changedInstance(onToggle);
                Object toggleCallback = composer.rememberedValue();
                if (toggleChanged || toggleCallback == emptyValue) {
                    toggleCallback = new FunctionAdapter2(onToggle, 12);
                    composer.updateRememberedValue(toggleCallback);
                }
                // The switch is wrapped and given a height of 48.
                ToggleSwitch.toggle(checked, (Callback1) toggleCallback, SizeModifiers.wrap(SizeModifiers.height(modifier, 48.0f)), false, null, composer, 384);
                composer.end(true);
                // Closes the group opened with key -1235410901.
                composer.end(false);
            } else {
                composer.startGroup(-1234238481);
                composer.end(false);
            }
            // Horizontal position
            String xLabel = PackageUtilsKt.getString(R.string.setting_label_position_x, composer);
            TextStyleHolder xLabelStyle = ArrayChecks.typography(composer).titleStyle;
            long xLabelColor = ArrayChecks.colors(composer).secondaryColor;
            TextLabel.text(xLabel, PaddingModifiers.paddingEach(modifier, (float) 0.0d, 8.0f, 0.0f, 0.0f, 13), xLabelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, xLabelStyle, composer, 48, 0, 131064);
            // The non-short-circuit | runs every changed and changedInstance check on each
            // composition. A change to landscape or to either callback rebuilds the wrapper.
            boolean xLandscapeChanged = composer.changed(landscape);
            Callback1 xDecrementCallback = this.xDecrement;
            boolean xDecrementChanged = xLandscapeChanged | composer.changedInstance(xDecrementCallback);
            Callback1 xIncrementCallback = this.xIncrement;
            boolean xIncrementChanged = xDecrementChanged | composer.changedInstance(xIncrementCallback);
            Object xCallback = composer.rememberedValue();
            if (xIncrementChanged || xCallback == emptyValue) {
                // The last argument is 0 here and 1 for the vertical stepper. Otherwise the two
                // axes are built the same way.
                xCallback = new FloatingPositionCallback(landscape, xDecrementCallback, xIncrementCallback, 0);
                composer.updateRememberedValue(xCallback);
            }
            Callback1 xStepCallback = (Callback1) xCallback;
            // The stepper shows xValue and reports steps through the cached wrapper.
            ValueStepper.stepper(xValue, xStepCallback, null, composer, 0);
            // Vertical position
            String yLabel = PackageUtilsKt.getString(R.string.setting_label_position_y, composer);
            TextStyleHolder yLabelStyle = ArrayChecks.typography(composer).titleStyle;
            long yLabelColor = ArrayChecks.colors(composer).secondaryColor;
            TextLabel.text(yLabel, PaddingModifiers.paddingEach(modifier, (float) 0.0d, 8.0f, 0.0f, 0.0f, 13), yLabelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, yLabelStyle, composer, 48, 0, 131064);
            boolean yLandscapeChanged = composer.changed(landscape);
            Callback1 yDecrementCallback = this.yDecrement;
            boolean yDecrementChanged = yLandscapeChanged | composer.changedInstance(yDecrementCallback);
            Callback1 yIncrementCallback = this.yIncrement;
            boolean yIncrementChanged = yDecrementChanged | composer.changedInstance(yIncrementCallback);
            Object yCallback = composer.rememberedValue();
            // Mirrors the horizontal case: the cached wrapper is rebuilt only when landscape or
            // one of the vertical callbacks changes.
            if (yIncrementChanged || yCallback == emptyValue) {
                yCallback = new FloatingPositionCallback(landscape, yDecrementCallback, yIncrementCallback, 1);
                composer.updateRememberedValue(yCallback);
            }
            Callback1 yStepCallback = (Callback1) yCallback;
            ValueStepper.stepper(yValue, yStepCallback, null, composer, 0);
            // Notification area toggle row
            Modifier rowModifier = PaddingModifiers.paddingEach(SizeModifiers.fill(SizeModifiers.BASE, 3), (float) 0.0d, 8.0f, 0.0f, 0.0f, 13);
            RowPolicy rowPolicy = RowLayout.policy(rowSpacing, rowOffset, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ScopeHolder rowLocalMap = composer.localMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startNode();
            boolean rowInserting = composer.inserting;
            if (rowInserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(policySetter, composer, rowPolicy);
            ComposerBindings.set(localMapSetter, composer, rowLocalMap);
            KeyHashBindings.apply(rowKeyHash, composer, keyHashSetter, composer);
            ComposerBindings.set(modifierSetter, composer, rowMaterialized);
            Modifier labelModifier = PaddingModifiers.paddingEach(SizeModifiers.fill(new WeightModifier(1.0f, true), 3), (float) 0.0d, (float) 0.0d, 8.0f, 0.0f, 11);
            MemoState labelPolicy = RememberHelper.columnPolicy(columnSpacing, columnScale, composer, 0);
            int labelKeyHash = Long.hashCode(composer.compoundKeyHash);
            ScopeHolder labelLocalMap = composer.localMap();
            Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composer, labelModifier);
            composer.startNode();
            boolean labelInserting = composer.inserting;
            if (labelInserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerBindings.set(policySetter, composer, labelPolicy);
            ComposerBindings.set(localMapSetter, composer, labelLocalMap);
            KeyHashBindings.apply(labelKeyHash, composer, keyHashSetter, composer);
            ComposerBindings.set(modifierSetter, composer, labelMaterialized);
            TextLabel.text(PackageUtilsKt.getString(R.string.setting_label_position_enable_move_notification_area, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ArrayChecks.typography(composer).bodyStyle, composer, 0, 0, 131070);
            composer.end(true);
            boolean movable = positionSettings.notificationAreaMovable;
            Callback1 onAreaToggle = this.onNotificationAreaToggle;
            // The area toggle is cached in the same way as the landscape toggle but uses its own
            // adapter tag.
            boolean areaToggleChanged = composer.changedInstance(onAreaToggle);
            Object areaToggleCallback = composer.rememberedValue();
            if (areaToggleChanged || areaToggleCallback == emptyValue) {
                areaToggleCallback = new FunctionAdapter2(onAreaToggle, 13);
                composer.updateRememberedValue(areaToggleCallback);
            }
            ToggleSwitch.toggle(movable, (Callback1) areaToggleCallback, SizeModifiers.wrap(SizeModifiers.height(modifier, 48.0f)), false, null, composer, 384);
            // Closes the row node. The next end closes the outer column node started before the
            // title.
            composer.end(true);
            composer.end(true);
        } else {
            // Skips the whole section and keeps the previously composed output.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
