/*
 * Composable content chosen by type. Type 0 emits a full-size box holding an empty centred child
 * with a pointer handler bound to the loader, and an inner centred box with a rounded surface for
 * dialog content. Type 1 emits a row with a switch, type 2 a scaffold with a top bar and a
 * permission body, and any other type a toggle settings row. The constructors put their arguments
 * into the shared value, label and callback fields, which invoke casts back for each type, so
 * pairing a constructor with the wrong type throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.synodor.app.internetspeedmonitor.compose.activity.PermissionRequestActivityCompose;

import java.util.WeakHashMap;

public final class ComposeContentLambda implements SuspendFunction2 {
    /**
     * Untyped slots whose meaning depends on type; the casts at the top of each case give it.
     */
    public final Object value;
    public final Object label;
    public final Object callback;
    public final boolean enabled;
    public final int type;

    /**
     * type alone picks the branch, and the caller must match the argument types to it.
     */
    public ComposeContentLambda(Object value, boolean enabled, Object label, LambdaBase callback, int type) {
        this.type = type;
        this.value = value;
        this.enabled = enabled;
        this.label = label;
        this.callback = callback;
    }

    /**
     * Always builds type 2: the activity, UI state, enabled flag and launcher for the scaffold.
     */
    public ComposeContentLambda(PermissionRequestActivityCompose value, PermissionUiState label, boolean enabled, PermissionLauncher callback) {
        this.type = 2;
        this.value = value;
        this.label = label;
        this.enabled = enabled;
        this.callback = callback;
    }

    /**
     * Stores type 3, which invoke handles in its default branch as a toggle row.
     */
    public ComposeContentLambda(boolean enabled, Boolean value, ChangeCallback label, ValueProducer callback, int type) {
        this.type = 3;
        this.enabled = enabled;
        this.value = value;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        // empty marks a cache slot never written; layoutNode is what createNode builds in cases 0
        // and 1.
        SlotMarker empty = EmptyMarker2.EMPTY;
        NodeConstructor layoutNode = NodeConstructors.LAYOUT_NODE;
        UnitValue unit = UnitValue.INSTANCE;
        Object callback = this.callback;
        Object label = this.label;
        Object value = this.value;
        switch(type) {
            case 0: {
                StatefulLoader loader = (StatefulLoader)value;
                EditState editState = (EditState)label;
                ValueProducer producer = (ValueProducer)callback;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                // shouldRun gets bit 0 of changed and whether its low two bits differ from 2; for
                // example, changed 2 passes 0 and false.
                if(composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    FillModifier fillSize = SizeModifiers.FILL_SIZE;
                    BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, fillSize);
                    NodeFactories.COMPANION.getClass();
                    // Outer box node, closed by the second of the two endNode calls at the end of
                    // this case.
                    composer.startNode();
                    if(composer.inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.reuseNode();
                    }

                    NodeSetter measureSetter = NodeSetters.MEASURE_POLICY;
                    PreferenceWidgets.setNodeValue(measureSetter, composer, boxPolicy);
                    NodeSetter localsSetter = NodeSetters.LOCALS;
                    PreferenceWidgets.setNodeValue(localsSetter, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter keyHashSetter = NodeSetters.KEY_HASH;
                    PreferenceWidgets.setNodeValue(keyHashSetter, composer, keyHashValue);
                    // Called between the key hash and the modifier, in the same order as in case
                    // 1.
                    PreferenceWidgets.finishNodeSetup(composer);
                    NodeSetter modifierSetter = NodeSetters.MODIFIER;
                    PreferenceWidgets.setNodeValue(modifierSetter, composer, materialized);
                    BoxChildAlignment childAlignment = new BoxChildAlignment(Alignments.CENTER, true);
                    boolean loaderChanged = composer.changedRef(loader);
                    Object tapHandler = composer.readCached();
                    // Rebuilt on first composition or when the loader instance changes, so the
                    // pointer handler always targets the current loader.
                    if(loaderChanged || tapHandler == empty) {
                        tapHandler = new TapHandler(2, loader);
                        composer.writeCached(tapHandler);
                    }

                    // The pointer input is keyed on the loader as well as built from it.
                    LayoutHelpers.emptyBox(composer, PointerInputs.pointerInput(childAlignment, loader, (PointerInputEventHandler)tapHandler));
                    // Status insets, then navigation insets, are applied to the full-size modifier
                    // before padding.
                    UiModifier insetModifier = LayoutHelpers.applyInsets(LayoutHelpers.applyInsets(fillSize, LayoutHelpers.STATUS_INSETS), LayoutHelpers.NAVIGATION_INSETS);
                    boolean enabled = this.enabled;
                    // The second padding value is 4 when enabled and 12 otherwise; the first is 12
                    // in both cases.
                    UiModifier paddedModifier = PaddingModifiers.padding(insetModifier, 12.0F, enabled ? 4.0F : 12.0F);
                    BoxPolicy centerPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false);
                    int innerKeyHash = Long.hashCode(composer.keyHash);
                    LocalsMap innerLocals = composer.currentLocals();
                    UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    composer.startNode();
                    if(composer.inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.reuseNode();
                    }

                    PreferenceWidgets.setNodeValue(measureSetter, composer, centerPolicy);
                    PreferenceWidgets.setNodeValue(localsSetter, composer, innerLocals);
                    ComposeNodeHelpers.setKeyHash(innerKeyHash, composer, keyHashSetter, composer);
                    PreferenceWidgets.setNodeValue(modifierSetter, composer, innerMaterialized);
                    WeakHashMap viewMap = InsetsHolder.VIEW_MAP;
                    InsetsValue ime = InsetsLookup.current(composer).ime;
                    DensityInfo density = (DensityInfo)composer.read(UiLocals.DENSITY);
                    // Any positive bottom inset counts as visible; a bottom of 0 gives false.
                    boolean imeVisible = ime.getInsets().bottom > 0;
                    // enabled picks 900 over 420 for the width constraint, and heightIn then gets
                    // bounds of 0 and 720.
                    float maxWidth = enabled ? 900.0F : 420.0F;
                    UiModifier surfaceModifier = SizeModifiers.heightIn(new SizeConstraint(Float.NaN, 0.0F, maxWidth, 0.0F, 10).then(SizeModifiers.FILL_WIDTH), 0.0F, 720.0F, 1);
                    Object noOpHandler = composer.readCached();
                    // Has no key, so the handler is cached on first composition and kept for the
                    // life of the slot.
                    if(noOpHandler == empty) {
                        noOpHandler = NoOpPointerHandler.INSTANCE;
                        composer.writeCached(noOpHandler);
                    }

                    // The surface uses 28-unit rounding and the scheme's surfaceHigh colour. Its
                    // content lambda is remembered under a fixed key and captures enabled, IME
                    // visibility, edit state, loader and producer.
                    SurfaceWidgets.surface(PointerInputs.pointerInput(surfaceModifier, unit, (PointerInputEventHandler)noOpHandler), Shapes.rounded(28.0F), ((ColorPalette)composer.read(ColorLocals.COLOR_SCHEME)).surfaceHigh, 0L, 0.0F, ComposableLambdas.remember(375091401, new DialogContent(enabled, imeVisible, editState, loader, producer), composer), composer, 12582912, 120);
                    // Closes the inner node, then the outer one, matching the two startNode calls.
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    // Keeps what this group emitted before; cases 1 and 2 use the same skip path.
                    composer.skipGroup();
                }

                return unit;
            }
            case 1: {
                CheckStatus status = (CheckStatus)value;
                String text = (String)label;
                ChangeCallback onChange = (ChangeCallback)callback;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                if(composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    // Row children are spaced 8 apart and centred vertically.
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, new SpacingAlignment(1)), centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocalsMap locals = composer.currentLocals();
                    ModifierRoot modifier = ModifierRoot.INSTANCE;
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactories.COMPANION.getClass();
                    composer.startNode();
                    if(composer.inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.reuseNode();
                    }

                    PreferenceWidgets.setNodeValue(NodeSetters.MEASURE_POLICY, composer, rowPolicy);
                    PreferenceWidgets.setNodeValue(NodeSetters.LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    PreferenceWidgets.setNodeValue(NodeSetters.KEY_HASH, composer, keyHashValue);
                    PreferenceWidgets.finishNodeSetup(composer);
                    PreferenceWidgets.setNodeValue(NodeSetters.MODIFIER, composer, materialized);
                    CheckStatus checking = CheckStatus.CHECKING;
                    boolean enabled = this.enabled;
                    // Only CHECKING with enabled false disables the switch; CHECKING with enabled
                    // true, or any other status, leaves it enabled.
                    boolean switchEnabled = status != checking || enabled;
                    UiModifier heightModifier = SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2);
                    boolean textChanged = composer.changed(text);
                    Object descriptionSetter = composer.readCached();
                    // Rebuilt on first composition or when the text changes, keyed by content
                    // rather than identity.
                    if(textChanged || descriptionSetter == empty) {
                        descriptionSetter = new ContentDescriptionSetter(text, 6);
                        composer.writeCached(descriptionSetter);
                    }

                    // enabled reaches switchControl both as its first argument and through
                    // switchEnabled.
                    SwitchWidgets.switchControl(enabled, onChange, SemanticsModifiers.semantics(heightModifier, false, (ChangeCallback)descriptionSetter), switchEnabled, null, composer, 0, 104);
                    // One endNode closes the single row node.
                    composer.endNode(true);
                } else {
                    composer.skipGroup();
                }

                return unit;
            }
            case 2: {
                PermissionRequestActivityCompose activity = (PermissionRequestActivityCompose)value;
                PermissionUiState uiState = (PermissionUiState)label;
                PermissionLauncher launcher = (PermissionLauncher)callback;
                UiComposer composer = (UiComposer)composerArg;
                int changed = (Integer)changedArg;
                int initialInt = PermissionRequestActivityCompose.INITIAL_INT;
                if(composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                    // Both slots are remembered under fixed keys; the body captures the activity,
                    // UI state, enabled flag and launcher.
                    LifecycleUtils.scaffold(null, ComposableLambdas.remember(293987361, new TopBarContent(activity, 0, (byte)0), composer), null, null, null, 0, 0L, 0L, null, ComposableLambdas.remember(-1562865994, new PermissionScreenContent(activity, uiState, this.enabled, launcher), composer), composer, 805306416, 509);
                } else {
                    composer.skipGroup();
                }

                return unit;
            }
            default: {
                Boolean checked = (Boolean)value;
                ChangeCallback onChange = (ChangeCallback)label;
                ValueProducer producer = (ValueProducer)callback;
                UiComposer composer = (UiComposer)composerArg;
                ((Integer)changedArg).getClass();
                // changedArg is only null-checked above; the flags passed on come from
                // storeIfChanged(1).
                int changedFlags = ComposeUtils.storeIfChanged(1);
                // toggleRow gets enabled, the checked Boolean, the change callback and the
                // producer, in that order.
                SettingsRows.toggleRow(this.enabled, checked, onChange, producer, composer, changedFlags);
                return unit;
            }
        }
    }
}
