/*
 * Renders one of four settings UI pieces into a composer, picking the piece from the variant field
 * each time it is invoked with a composer and an integer of changed flags. Variants 0 and 1 draw a
 * padded row: an optional leading action button, a line of text and an optional trailing action
 * button. Variant 2 passes the fields on to PickerBodies.render. Any other variant draws a color
 * editor from an EditState and a StatefulLoader: a header label with a preview, then either a
 * picker with toggles or a palette grid, an optional alpha slider, an error line, and cancel and
 * apply buttons. Each branch must close every group and node it opens before it returns.
 */
package unnamed;

import com.synodor.app.internetspeedmonitor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances never change after construction. The three constructors differ in parameter order and
 * types, and the one used decides which kind of object label and state hold. invoke() casts those
 * two fields according to variant, so variant and field types must match.
 */
public final class ColorPickerContent implements Invokable2 {
    // Selects which layout invoke() renders.
    public final int variant;
    /**
     * In variants 0 and 1 this decides whether the leading action button is drawn. In the color
     * editor it selects the compact layout: a second padding value of 4 instead of 16, a header
     * row instead of a stacked header, the picker beside the toggles, five palette columns instead
     * of three, and an 8 spacer instead of 16.
     */
    public final boolean compact;
    /**
     * Click action of the leading button in variants 0 and 1, passed on to PickerBodies.render in
     * variant 2, and run by the apply button in the color editor.
     */
    public final ValueProducer onAction;
    /**
     * In variants 0 and 1 this shows the trailing button. In the color editor, when true, it drops
     * the header, the compact picker column and the stacked picker, but the toggles and palette
     * stay.
     */
    public final boolean selected;
    /**
     * A ValueProducer in variants 0 to 2: the trailing button's action, or the second action
     * handed to PickerBodies.render. A StatefulLoader in the color editor, shared by the preview,
     * picker, slider, toggles, palette cells and cancel button.
     */
    public final Object state;
    /**
     * A String for variants 0 to 2 and an EditState for the color editor.
     */
    public final Object label;

    /**
     * Stores variant exactly as given. invoke() reads 0 and 1 as rows, 2 as delegation and every
     * other value as the color editor, which casts label to EditState. With this constructor's
     * String label only 0, 1 and 2 work; a variant of 3 here would throw ClassCastException at
     * that cast.
     */
    public ColorPickerContent(String label, boolean compact, ValueProducer onAction, boolean selected, ValueProducer state, int variant) {
        this.variant = variant;
        this.label = label;
        this.compact = compact;
        this.onAction = onAction;
        this.selected = selected;
        this.state = state;
    }

    /**
     * Takes compact, selected and onAction in that order, unlike the first constructor's compact,
     * onAction, selected, so overloads are told apart by position. Variant is fixed at 2, so
     * invoke() always hands off to PickerBodies.render.
     */
    public ColorPickerContent(String label, boolean compact, boolean selected, ValueProducer onAction, ValueProducer state, int ignored) {
        this.variant = 2;
        this.label = label;
        this.compact = compact;
        this.selected = selected;
        this.onAction = onAction;
        this.state = state;
    }

    /**
     * This constructor stores an EditState and a StatefulLoader, and it fixes variant at 3 so
     * invoke() takes the color-editor branch, which needs exactly those two types.
     */
    public ColorPickerContent(boolean compact, boolean selected, EditState label, StatefulLoader state, ValueProducer onAction) {
        this.variant = 3;
        this.compact = compact;
        this.selected = selected;
        this.label = label;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        boolean selected = this.selected;
        boolean compact = this.compact;
        // Each layout node created below, whatever its kind, comes from this single constructor
        // whenever the composer is inserting.
        NodeConstructor constructor = UiNodeConstructors.CONSTRUCTOR;
        Modifiers modifiers = Modifiers.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        Object state = this.state;
        Object label = this.label;
        switch (variant) {
            // Variants 0 and 1 have the same padding, sizes, text and structure. They differ only
            // in their icons and group keys, so a layout change to one has to be copied to the
            // other.
            case 0:
                {
                    String text = (String) label;
                    ValueProducer trailingAction = (ValueProducer) state;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Skip check: shouldCompose receives bit 0 of changed and whether the low two
                    // bits differ from 2. For changed = 2 it gets 0 and false; for changed = 3 it
                    // gets 1 and true. When it returns false the else branch calls skipToGroupEnd
                    // and no nodes are emitted.
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // The outer row starts from Sizes.BASE with symmetric padding values 8 and
                        // 6.
                        ModifierElement rowModifier = Paddings.symmetric(Sizes.BASE, 8.0F, 6.0F);
                        VerticalAlignment centerBox = Alignments.CENTER_BOX;
                        // The row's measure policy combines the LifecycleUtils.BOX arrangement
                        // with centre vertical alignment. It is built through the composer before
                        // the node starts.
                        RowLayoutPolicy rowPolicy = RowPolicies.measurePolicy(LifecycleUtils.BOX, centerBox, composer, 48);
                        // Long.hashCode folds the 64-bit compositeKey to an int as (int)(key ^
                        // (key >>> 32)). The node receives that value through the
                        // COMPOSITE_KEY_HASH setter.
                        int rowKey = Long.hashCode(composer.compositeKey);
                        LocalMap rowScope = composer.currentScope$ui_release();
                        ModifierElement rowApplied = ModifierMaterializer.materialize(composer, rowModifier);
                        ComposableNode.Companion.getClass();
                        // Every node below is emitted the same way: startReusableNode, then
                        // createNode while the composer is inserting, or useNode to take the
                        // existing node, then the measure policy, local map, key hash and modifier
                        // setters. A later endReplaceableGroup(true) closes the node, and those
                        // calls must pair up exactly with the starts.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.MEASURE_POLICY;
                        Updaters.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = NodeSetters.LOCAL_MAP;
                        Updaters.set(setLocalMap, composer, rowScope);
                        Integer rowKeyBoxed = rowKey;
                        NodeSetter setCompositeKeyHash = NodeSetters.COMPOSITE_KEY_HASH;
                        Updaters.set(setCompositeKeyHash, composer, rowKeyBoxed);
                        // Only this first node sets the key hash directly and then calls
                        // Updaters.begin. The nested nodes use CompositeKeyHashes.update instead.
                        Updaters.begin(composer);
                        NodeSetter setModifier = NodeSetters.MODIFIER;
                        Updaters.set(setModifier, composer, rowApplied);
                        // The leading slot is a size-48 box with a start-aligned column policy. It
                        // is emitted even when compact is false, so the text always begins after a
                        // box of the same size.
                        ModifierElement leadingModifier = Sizes.size(modifiers, 48.0F);
                        HorizontalAlignment start = Alignments.START;
                        LayoutPolicy leadingPolicy = Policies.columnPolicy(start, false);
                        int leadingKey = Long.hashCode(composer.compositeKey);
                        LocalMap leadingScope = composer.currentScope$ui_release();
                        ModifierElement leadingApplied = ModifierMaterializer.materialize(composer, leadingModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, leadingPolicy);
                        Updaters.set(setLocalMap, composer, leadingScope);
                        CompositeKeyHashes.update(leadingKey, composer, setCompositeKeyHash, composer);
                        Updaters.set(setModifier, composer, leadingApplied);
                        // Each branch opens its own keyed group, and the else group is empty.
                        // Because the key changes when compact flips, the composer sees a
                        // different group and can swap the button in or out.
                        if (compact) {
                            composer.startReplaceableGroup(216539416);
                            ComposableContent leadingIcon = IconContents.LEADING;
                            // The leading button runs onAction and shows IconContents.LEADING as
                            // its content.
                            ActionButtons.show(this.onAction, null, false, null, null, leadingIcon, composer, 1572864);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(216874805);
                            composer.endReplaceableGroup(false);
                        }
                        // Closes the leading box node so the text becomes the row's next child
                        // rather than a child of the box.
                        composer.endReplaceableGroup(true);
                        // The text gets ScaleConfig(1.0F, true) as its modifier and takes its
                        // color from the onSurface entry of the theme colors, which
                        // composer.consume reads.
                        ScaleConfig weight = new ScaleConfig(1.0F, true);
                        TextColor textStyle = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).onSurface;
                        Texts.write(text, weight, 0L, 0L, null, 0L, new LayoutOptions(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130044);
                        // The trailing slot is built like the leading one, again a size-48 box,
                        // and it reuses the setters and start alignment already fetched.
                        ModifierElement trailingModifier = Sizes.size(modifiers, 48.0F);
                        LayoutPolicy trailingPolicy = Policies.columnPolicy(start, false);
                        int trailingKey = Long.hashCode(composer.compositeKey);
                        LocalMap trailingScope = composer.currentScope$ui_release();
                        ModifierElement trailingApplied = ModifierMaterializer.materialize(composer, trailingModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, trailingPolicy);
                        Updaters.set(setLocalMap, composer, trailingScope);
                        CompositeKeyHashes.update(trailingKey, composer, setCompositeKeyHash, composer);
                        Updaters.set(setModifier, composer, trailingApplied);
                        // The trailing button takes its action from state and appears only when
                        // selected is true; the empty else group keeps a separate key for that
                        // case.
                        if (selected) {
                            composer.startReplaceableGroup(-410535310);
                            ActionButtons.show(trailingAction, null, false, null, null, IconContents.TRAILING, composer, 1572864);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-410202804);
                            composer.endReplaceableGroup(false);
                        }
                        composer.endReplaceableGroup(true);
                        // The first endReplaceableGroup(true) closed the trailing box; this one
                        // closes the outer row, which has to close last.
                        composer.endReplaceableGroup(true);
                    } else {
                        // When skipped, the composer jumps to the end of this group and keeps the
                        // nodes it already has.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String text = (String) label;
                    ValueProducer trailingAction = (ValueProducer) state;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        ModifierElement rowModifier = Paddings.symmetric(Sizes.BASE, 8.0F, 6.0F);
                        VerticalAlignment centerBox = Alignments.CENTER_BOX;
                        RowLayoutPolicy rowPolicy = RowPolicies.measurePolicy(LifecycleUtils.BOX, centerBox, composer, 48);
                        int rowKey = Long.hashCode(composer.compositeKey);
                        LocalMap rowScope = composer.currentScope$ui_release();
                        ModifierElement rowApplied = ModifierMaterializer.materialize(composer, rowModifier);
                        ComposableNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.MEASURE_POLICY;
                        Updaters.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = NodeSetters.LOCAL_MAP;
                        Updaters.set(setLocalMap, composer, rowScope);
                        Integer rowKeyBoxed = rowKey;
                        NodeSetter setCompositeKeyHash = NodeSetters.COMPOSITE_KEY_HASH;
                        Updaters.set(setCompositeKeyHash, composer, rowKeyBoxed);
                        Updaters.begin(composer);
                        NodeSetter setModifier = NodeSetters.MODIFIER;
                        Updaters.set(setModifier, composer, rowApplied);
                        ModifierElement leadingModifier = Sizes.size(modifiers, 48.0F);
                        HorizontalAlignment start = Alignments.START;
                        LayoutPolicy leadingPolicy = Policies.columnPolicy(start, false);
                        int leadingKey = Long.hashCode(composer.compositeKey);
                        LocalMap leadingScope = composer.currentScope$ui_release();
                        ModifierElement leadingApplied = ModifierMaterializer.materialize(composer, leadingModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, leadingPolicy);
                        Updaters.set(setLocalMap, composer, leadingScope);
                        CompositeKeyHashes.update(leadingKey, composer, setCompositeKeyHash, composer);
                        Updaters.set(setModifier, composer, leadingApplied);
                        // The leading button uses the dialog icon here, with group keys that
                        // differ from variant 0's.
                        if (compact) {
                            composer.startReplaceableGroup(1814181746);
                            ComposableContent leadingIcon = IconContents.DIALOG_LEADING;
                            ActionButtons.show(this.onAction, null, false, null, null, leadingIcon, composer, 1572864);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1814519057);
                            composer.endReplaceableGroup(false);
                        }
                        composer.endReplaceableGroup(true);
                        ScaleConfig weight = new ScaleConfig(1.0F, true);
                        TextColor textStyle = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).onSurface;
                        Texts.write(text, weight, 0L, 0L, null, 0L, new LayoutOptions(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130044);
                        ModifierElement trailingModifier = Sizes.size(modifiers, 48.0F);
                        LayoutPolicy trailingPolicy = Policies.columnPolicy(start, false);
                        int trailingKey = Long.hashCode(composer.compositeKey);
                        LocalMap trailingScope = composer.currentScope$ui_release();
                        ModifierElement trailingApplied = ModifierMaterializer.materialize(composer, trailingModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, trailingPolicy);
                        Updaters.set(setLocalMap, composer, trailingScope);
                        CompositeKeyHashes.update(trailingKey, composer, setCompositeKeyHash, composer);
                        Updaters.set(setModifier, composer, trailingApplied);
                        // The trailing button likewise shows the dialog icon and reads its action
                        // from state.
                        if (selected) {
                            composer.startReplaceableGroup(681771646);
                            ActionButtons.show(trailingAction, null, false, null, null, IconContents.DIALOG_TRAILING, composer, 1572864);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(682106074);
                            composer.endReplaceableGroup(false);
                        }
                        composer.endReplaceableGroup(true);
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Passes label as the text, then compact, selected, onAction and state as the second
            // action to PickerBodies.render, which does all the drawing. This branch makes no
            // shouldCompose check of its own.
            case 2:
                {
                    String text = (String) label;
                    ValueProducer secondaryAction = (ValueProducer) state;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ChangedFlags.update(1);
                    PickerBodies.render(text, this.compact, this.selected, this.onAction, secondaryAction, composer, flags);
                    return unit;
                }
            // Color editor. It needs label to be an EditState and state to be a StatefulLoader, as
            // the third constructor stores them. Node tree: content column, optional header, then
            // a body node using SwatchPolicy whose children are a box (picker or palette) and a
            // footer column (error text and button row).
            default:
                {
                    NodeSetter setModifier = NodeSetters.MODIFIER;
                    NodeSetter setCompositeKeyHash = NodeSetters.COMPOSITE_KEY_HASH;
                    NodeSetter setLocalMap = NodeSetters.LOCAL_MAP;
                    NodeSetter setMeasurePolicy = NodeSetters.MEASURE_POLICY;
                    EditState editState = (EditState) label;
                    ColorTarget target = editState.target;
                    StatefulLoader loader = (StatefulLoader) state;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // This one column arrangement is shared by the content column, the picker and
                    // controls columns, the stacked picker column and the footer.
                    ColumnArrangement columnArrangement = LifecycleUtils.SHAPE;
                    VerticalAlignment centerStart = Alignments.CENTER_START;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        boolean isCompact = this.compact;
                        // Symmetric padding of 20 and a second value of 4 in compact mode or 16
                        // otherwise.
                        ModifierElement contentModifier = Paddings.symmetric(modifiers, 20.0F, isCompact ? 4.0F : 16.0F);
                        ColumnLayoutPolicy contentPolicy = ColumnPolicies.measurePolicy(columnArrangement, composer, 0);
                        int contentKey = Long.hashCode(composer.compositeKey);
                        LocalMap contentScope = composer.currentScope$ui_release();
                        ModifierElement contentApplied = ModifierMaterializer.materialize(composer, contentModifier);
                        ComposableNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, contentPolicy);
                        Updaters.set(setLocalMap, composer, contentScope);
                        CompositeKeyHashes.update(contentKey, composer, setCompositeKeyHash, composer);
                        Updaters.set(setModifier, composer, contentApplied);
                        boolean isSelected = this.selected;
                        RowWeights rowWeights = RowWeights.INSTANCE;
                        // The header (label plus preview and a trailing spacer) is drawn only when
                        // selected is false.
                        if (!isSelected) {
                            composer.startReplaceableGroup(-1494393466);
                            if (isCompact) {
                                composer.startReplaceableGroup(-1494331373);
                                VerticalAlignment centerBox = Alignments.CENTER_BOX;
                                // The compact header is a row spaced by 12: the label takes weight
                                // 0.3 and the preview weight 0.7 of its width.
                                RowLayoutPolicy headerPolicy = RowPolicies.measurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment(1)), centerBox, composer, 54);
                                int headerKey = Long.hashCode(composer.compositeKey);
                                LocalMap headerScope = composer.currentScope$ui_release();
                                ModifierElement headerApplied = ModifierMaterializer.materialize(composer, modifiers);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(setMeasurePolicy, composer, headerPolicy);
                                Updaters.set(setLocalMap, composer, headerScope);
                                CompositeKeyHashes.update(headerKey, composer, setCompositeKeyHash, composer);
                                Updaters.set(setModifier, composer, headerApplied);
                                int stringResId;
                                // Picks the label by target ordinal. Ordinals 0 and 6 share the
                                // text-color label, 3 and 7 share the background label, and 1, 2,
                                // 4 and 5 each have their own. For example, ordinal 7 gives the
                                // background label. Any ordinal outside 0 to 7 calls
                                // Assertions.fail and returns null from invoke.
                                switch (target.ordinal()) {
                                    case 0:
                                    case 6:
                                        stringResId = R.string.setting_label_monitor_text_color;
                                        break;
                                    case 1:
                                        stringResId = R.string.setting_label_wifi_color;
                                        break;
                                    case 2:
                                        stringResId = R.string.setting_label_mobile_color;
                                        break;
                                    case 3:
                                    case 7:
                                        stringResId = R.string.setting_label_monitor_background_color;
                                        break;
                                    case 4:
                                        stringResId = R.string.setting_label_upload_color;
                                        break;
                                    case 5:
                                        stringResId = R.string.setting_label_download_color;
                                        break;
                                    default:
                                        Assertions.fail();
                                        return null;
                                }
                                // The resource string is resolved through the composer, and the
                                // text is tinted with onSurface.
                                String labelText = ResourceUtils.getString(stringResId, composer);
                                TextColor textStyle = ((ThemeColors) composer.consume(ThemeLocals.COLORS)).onSurface;
                                Texts.write(labelText, rowWeights.weight(modifiers, 0.3F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                                        131068);
                                // The preview gets the same editState and loader as the rest of
                                // the editor.
                                ColorControls.preview(editState, loader, rowWeights.weight(modifiers, 0.7F), composer, 0);
                                composer.endReplaceableGroup(true);
                                composer.endReplaceableGroup(false);
                            } else {
                                // The non-compact header stacks its parts: the label in
                                // contentColor, an 8 spacer, then the preview at full width.
                                composer.startReplaceableGroup(-1493840457);
                                int stringResId;
                                // Same ordinal-to-label mapping as the compact header; the two
                                // switches must be kept in step.
                                switch (target.ordinal()) {
                                    case 0:
                                    case 6:
                                        stringResId = R.string.setting_label_monitor_text_color;
                                        break;
                                    case 1:
                                        stringResId = R.string.setting_label_wifi_color;
                                        break;
                                    case 2:
                                        stringResId = R.string.setting_label_mobile_color;
                                        break;
                                    case 3:
                                    case 7:
                                        stringResId = R.string.setting_label_monitor_background_color;
                                        break;
                                    case 4:
                                        stringResId = R.string.setting_label_upload_color;
                                        break;
                                    case 5:
                                        stringResId = R.string.setting_label_download_color;
                                        break;
                                    default:
                                        Assertions.fail();
                                        return null;
                                }
                                Texts.write(ResourceUtils.getString(stringResId, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                        ((ThemeColors) composer.consume(ThemeLocals.COLORS)).contentColor, composer, 0, 0, 131070);
                                Spacers.spacer(composer, Sizes.height(modifiers, 8.0F));
                                ColorControls.preview(editState, loader, Sizes.BASE, composer, 384);
                                composer.endReplaceableGroup(false);
                            }
                            // The spacer under the header is 8 high in compact mode and 16
                            // otherwise.
                            Spacers.spacer(composer, Sizes.height(modifiers, isCompact ? 8.0F : 16.0F));
                            composer.endReplaceableGroup(false);
                        } else {
                            // When selected, an empty keyed group takes the header's place, so the
                            // composer notices the switch.
                            composer.startReplaceableGroup(-1493443037);
                            composer.endReplaceableGroup(false);
                        }
                        // The body modifier is ScaleConfig(1.0F, false) followed by Sizes.BASE,
                        // applied with then in that order.
                        ModifierElement weighted = new ScaleConfig(1.0F, false);
                        BaseModifier fillWidth = Sizes.BASE;
                        ModifierElement bodyModifier = weighted.then(fillWidth);
                        // Uses | instead of || so all three composer checks run on every pass,
                        // whatever the earlier ones return.
                        boolean policyChanged = composer.changed(isCompact) | composer.changed(isSelected) | composer.changedInstance(editState);
                        Object bodyPolicySlot = composer.nextSlot();
                        EmptyMarker empty = SlotMarkers.EMPTY;
                        // The SwatchPolicy is remembered in a slot. It is built on the first pass,
                        // when the slot holds the EMPTY marker, and again whenever compact,
                        // selected or the editState instance changes. Otherwise the stored policy
                        // is reused and the node keeps the same policy object.
                        if (policyChanged || bodyPolicySlot == empty) {
                            bodyPolicySlot = new SwatchPolicy(isCompact, isSelected, editState);
                            composer.updateRememberedValue(bodyPolicySlot);
                        }
                        LayoutPolicy bodyPolicy = (LayoutPolicy) bodyPolicySlot;
                        int bodyKey = Long.hashCode(composer.compositeKey);
                        LocalMap bodyScope = composer.currentScope$ui_release();
                        ModifierElement bodyApplied = ModifierMaterializer.materialize(composer, bodyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, bodyPolicy);
                        Updaters.set(setLocalMap, composer, bodyScope);
                        CompositeKeyHashes.update(bodyKey, composer, setCompositeKeyHash, composer);
                        Updaters.set(setModifier, composer, bodyApplied);
                        // A top-aligned box, with no modifier beyond the base one, holds either
                        // the picker layout or the palette.
                        LayoutPolicy boxPolicy = Policies.columnPolicy(Alignments.TOP, false);
                        int boxKey = Long.hashCode(composer.compositeKey);
                        LocalMap boxScope = composer.currentScope$ui_release();
                        ModifierElement boxApplied = ModifierMaterializer.materialize(composer, modifiers);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, boxPolicy);
                        Updaters.set(setLocalMap, composer, boxScope);
                        CompositeKeyHashes.update(boxKey, composer, setCompositeKeyHash, composer);
                        Updaters.set(setModifier, composer, boxApplied);
                        // The expanded flag, color, lock flag and the target's hasAlpha flag are
                        // read once here and used by both the picker and the palette paths.
                        boolean expanded = editState.expanded;
                        int colorValue = editState.colorValue;
                        boolean locked = editState.locked;
                        boolean hasAlpha = target.hasAlpha;
                        // When expanded, the free-form picker is shown; otherwise the palette grid
                        // is.
                        if (expanded) {
                            composer.startReplaceableGroup(-2110791209);
                            if (isCompact) {
                                composer.startReplaceableGroup(-2110757078);
                                // The compact picker row is spaced by 16 and fills the width. It
                                // holds an optional picker column and the controls column.
                                RowLayoutPolicy pickerRowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(16.0F, new SpacingAlignment(1)), centerStart, composer, 6);
                                int pickerRowKey = Long.hashCode(composer.compositeKey);
                                LocalMap pickerRowScope = composer.currentScope$ui_release();
                                ModifierElement pickerRowApplied = ModifierMaterializer.materialize(composer, fillWidth);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(setMeasurePolicy, composer, pickerRowPolicy);
                                Updaters.set(setLocalMap, composer, pickerRowScope);
                                CompositeKeyHashes.update(pickerRowKey, composer, setCompositeKeyHash, composer);
                                Updaters.set(setModifier, composer, pickerRowApplied);
                                // The picker column, with weight 0.42, is emitted only when
                                // selected is false. The controls column with weight 0.58 follows
                                // in every case.
                                if (!isSelected) {
                                    composer.startReplaceableGroup(129954568);
                                    ModifierElement pickerColumnModifier = Dimens.sized(rowWeights.weight(modifiers, 0.42F), Dimens.density(composer));
                                    ColumnLayoutPolicy pickerColumnPolicy = ColumnPolicies.measurePolicy(columnArrangement, composer, 0);
                                    int pickerColumnKey = Long.hashCode(composer.compositeKey);
                                    LocalMap pickerColumnScope = composer.currentScope$ui_release();
                                    ModifierElement pickerColumnApplied = ModifierMaterializer.materialize(composer, pickerColumnModifier);
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(constructor);
                                    } else {
                                        composer.useNode();
                                    }
                                    Updaters.set(setMeasurePolicy, composer, pickerColumnPolicy);
                                    Updaters.set(setLocalMap, composer, pickerColumnScope);
                                    CompositeKeyHashes.update(pickerColumnKey, composer, setCompositeKeyHash, composer);
                                    Updaters.set(setModifier, composer, pickerColumnApplied);
                                    // The picker is 128 high when the alpha slider sits below it
                                    // in this column, and 208 high when there is no slider.
                                    ColorControls.picker(editState, loader, Sizes.height(fillWidth, hasAlpha ? 128.0F : 208.0F), composer, 0);
                                    if (hasAlpha) {
                                        composer.startReplaceableGroup(1435633928);
                                        String alphaLabel = ResourceUtils.getString(R.string.setting_label_color_picker_alpha, composer);
                                        // The unsigned shift keeps the top byte as 0 to 255. For
                                        // 0x80FF0000 it gives 128, and 128 / 255 ≈ 0.502. A signed
                                        // >> would give -128 for alphas of 0x80 and above.
                                        float alphaPercent = (colorValue >>> 24) / 255.0F;
                                        FloatRange alphaRange = new FloatRange(0.0F, 1.0F);
                                        boolean enabled = !locked;
                                        // The change handler is remembered per loader instance and
                                        // rebuilt only when the loader changes or the slot is
                                        // still empty.
                                        boolean handlerChanged = composer.changedInstance(loader);
                                        Object handler = composer.nextSlot();
                                        if (handlerChanged || handler == empty) {
                                            handler = new ChangeHandler(loader, 1);
                                            composer.updateRememberedValue(handler);
                                        }
                                        // The slider covers 0 to 1 and is turned off while
                                        // editState is locked; its fourth argument is true here.
                                        ColorControls.slider(alphaLabel, alphaPercent, alphaRange, true, enabled, (ChangeCallback) handler, composer, 3072);
                                        composer.endReplaceableGroup(false);
                                    } else {
                                        composer.startReplaceableGroup(1555318043);
                                        composer.endReplaceableGroup(false);
                                    }
                                    composer.endReplaceableGroup(true);
                                    composer.endReplaceableGroup(false);
                                } else {
                                    composer.startReplaceableGroup(130757964);
                                    composer.endReplaceableGroup(false);
                                }
                                // The controls column gets weight 0.58 and is sized using the
                                // current density.
                                ModifierElement controlsModifier = Dimens.sized(rowWeights.weight(modifiers, 0.58F), Dimens.density(composer));
                                ColumnLayoutPolicy controlsPolicy = ColumnPolicies.measurePolicy(columnArrangement, composer, 0);
                                int controlsKey = Long.hashCode(composer.compositeKey);
                                LocalMap controlsScope = composer.currentScope$ui_release();
                                ModifierElement controlsApplied = ModifierMaterializer.materialize(composer, controlsModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(setMeasurePolicy, composer, controlsPolicy);
                                Updaters.set(setLocalMap, composer, controlsScope);
                                CompositeKeyHashes.update(controlsKey, composer, setCompositeKeyHash, composer);
                                Updaters.set(setModifier, composer, controlsApplied);
                                // The toggles receive true for the compact row and, further below,
                                // false for the stacked layout; selected is passed through in
                                // both.
                                ColorControls.toggles(editState, loader, true, isSelected, composer, 384);
                                composer.endReplaceableGroup(true);
                                composer.endReplaceableGroup(true);
                                composer.endReplaceableGroup(false);
                            } else {
                                composer.startReplaceableGroup(-2109382600);
                                // The non-compact picker is a single column: a picker 140 high and
                                // an 8 spacer, both skipped when selected, then the toggles.
                                ModifierElement scrollModifier = Dimens.sized(modifiers, Dimens.density(composer));
                                ColumnLayoutPolicy scrollPolicy = ColumnPolicies.measurePolicy(columnArrangement, composer, 0);
                                int scrollKey = Long.hashCode(composer.compositeKey);
                                LocalMap scrollScope = composer.currentScope$ui_release();
                                ModifierElement scrollApplied = ModifierMaterializer.materialize(composer, scrollModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(setMeasurePolicy, composer, scrollPolicy);
                                Updaters.set(setLocalMap, composer, scrollScope);
                                CompositeKeyHashes.update(scrollKey, composer, setCompositeKeyHash, composer);
                                Updaters.set(setModifier, composer, scrollApplied);
                                if (!isSelected) {
                                    composer.startReplaceableGroup(-2084550412);
                                    ColorControls.picker(editState, loader, Sizes.height(fillWidth, 140.0F), composer, 384);
                                    Spacers.spacer(composer, Sizes.height(modifiers, 8.0F));
                                    composer.endReplaceableGroup(false);
                                } else {
                                    composer.startReplaceableGroup(-2084307279);
                                    composer.endReplaceableGroup(false);
                                }
                                ColorControls.toggles(editState, loader, false, isSelected, composer, 384);
                                composer.endReplaceableGroup(true);
                                composer.endReplaceableGroup(false);
                            }
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-2108694679);
                            // The palette column carries a semantics block, is sized by density
                            // and spaces its rows by 8.
                            ModifierElement paletteModifier = Semantics.semantics(Dimens.sized(modifiers, Dimens.density(composer)), false, new SemanticsBlock(21));
                            ColumnLayoutPolicy palettePolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment(1)), composer, 6);
                            int paletteKey = Long.hashCode(composer.compositeKey);
                            LocalMap paletteScope = composer.currentScope$ui_release();
                            ModifierElement paletteApplied = ModifierMaterializer.materialize(composer, paletteModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setMeasurePolicy, composer, palettePolicy);
                            Updaters.set(setLocalMap, composer, paletteScope);
                            CompositeKeyHashes.update(paletteKey, composer, setCompositeKeyHash, composer);
                            Updaters.set(setModifier, composer, paletteApplied);
                            composer.startReplaceableGroup(-447565455);
                            // The base colors come from the palette chosen for this target.
                            ArrayList primaryColors = ColorPalettes.paletteFor(target);
                            // Forces the alpha byte to 0xFF so that opaque palette entries can
                            // match. For example, 0x40112233 becomes 0xFF112233.
                            int opaqueColor = colorValue | 0xff000000;
                            // Passes the opaque current color only when the palette lacks it, and
                            // null otherwise, so the current color is never offered twice.
                            List colors = ListMath.appendIfMissing(primaryColors, primaryColors.contains(Integer.valueOf(opaqueColor)) ? null : Integer.valueOf(opaqueColor));
                            int columns;
                            // The grid has five columns in compact mode and three otherwise.
                            if (isCompact) {
                                columns = 5;
                            } else {
                                columns = 3;
                            }
                            Checks.require(columns, columns);
                            // Split the colors into rows of `columns` entries; the last row may be shorter.
                            int size = colors.size();
                            // Sizes the row list up front. With 12 colors and 5 columns: fullRows
                            // is 2 and partialRow is 1, so capacity is 3; the rows hold indices 0
                            // to 4, 5 to 9, and 10 to 11.
                            int fullRows = size / columns;
                            int partialRow = size % columns == 0 ? 0 : 1;
                            ArrayList rows = new ArrayList<>(fullRows + partialRow);
                            // rowStart >= 0 ends the loop if rowStart += columns wraps past
                            // Integer.MAX_VALUE into negative numbers.
                            for (int rowStart = 0; rowStart >= 0 && rowStart < size; rowStart += columns) {
                                int rowSize = size - rowStart;
                                // Cuts the last row down to what is left. With 12 colors, rowStart
                                // 10 gives rowSize 2, which is less than 5, so that row gets two
                                // entries.
                                if (columns <= rowSize) {
                                    rowSize = columns;
                                    columns = rowSize;
                                }
                                ArrayList row = new ArrayList<>(rowSize);
                                for (int offset = 0; offset < rowSize; offset++) {
                                    row.add(colors.get(offset + rowStart));
                                }
                                rows.add(row);
                            }
                            // Each chunk becomes a row spaced by 8, filling the width, with its
                            // own node.
                            int rowCount = rows.size();
                            int rowIndex = 0;
                            while (rowIndex < rowCount) {
                                Object rowItem = rows.get(rowIndex);
                                rowIndex++;
                                List rowColors = (List) rowItem;
                                BaseModifier rowFill = Sizes.BASE;
                                RowLayoutPolicy paletteRowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment(1)), centerStart, composer, 6);
                                int paletteRowKey = Long.hashCode(composer.compositeKey);
                                LocalMap paletteRowScope = composer.currentScope$ui_release();
                                ModifierElement paletteRowApplied = ModifierMaterializer.materialize(composer, rowFill);
                                ComposableNode.Companion.getClass();
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(setMeasurePolicy, composer, paletteRowPolicy);
                                Updaters.set(setLocalMap, composer, paletteRowScope);
                                CompositeKeyHashes.update(paletteRowKey, composer, setCompositeKeyHash, composer);
                                Updaters.set(setModifier, composer, paletteRowApplied);
                                composer.startReplaceableGroup(559157966);
                                // A null entry is drawn as a weight-1 spacer 48 high instead of a
                                // cell. Each color becomes a weight-1 cell tied to editState and
                                // loader.
                                for (Integer color : (List<Integer>) rowColors) {
                                    if (color == null) {
                                        composer.startReplaceableGroup(-1207599840);
                                        Spacers.spacer(composer, Sizes.height(rowWeights.weight(modifiers, 1.0F), 48.0F));
                                        composer.endReplaceableGroup(false);
                                    } else {
                                        composer.startReplaceableGroup(-1207596401);
                                        ColorControls.colorCell(color, editState, loader, rowWeights.weight(modifiers, 1.0F), composer, 0);
                                        composer.endReplaceableGroup(false);
                                    }
                                }
                                // Closes the group of cells, then the palette row node.
                                composer.endReplaceableGroup(false);
                                composer.endReplaceableGroup(true);
                            }
                            composer.endReplaceableGroup(false);
                            // Below the palette, the alpha slider uses its own remembered handler
                            // and receives isCompact in the position where the picker path passes
                            // true.
                            if (hasAlpha) {
                                composer.startReplaceableGroup(-447543016);
                                String alphaLabel = ResourceUtils.getString(R.string.setting_label_color_picker_alpha, composer);
                                float alphaPercent = (colorValue >>> 24) / 255.0F;
                                FloatRange alphaRange = new FloatRange(0.0F, 1.0F);
                                boolean enabled = !locked;
                                boolean handlerChanged = composer.changedInstance(loader);
                                Object handler = composer.nextSlot();
                                if (handlerChanged || handler == empty) {
                                    handler = new ChangeHandler(loader, 2);
                                    composer.updateRememberedValue(handler);
                                }
                                ColorControls.slider(alphaLabel, alphaPercent, alphaRange, isCompact, enabled, (ChangeCallback) handler, composer, 0);
                                composer.endReplaceableGroup(false);
                            } else {
                                composer.startReplaceableGroup(-988622164);
                                composer.endReplaceableGroup(false);
                            }
                            // Closes the palette column node, then the palette branch group.
                            composer.endReplaceableGroup(true);
                            composer.endReplaceableGroup(false);
                        }
                        // Closes the box. The body node is still open, so the footer column
                        // becomes its second child after the box.
                        composer.endReplaceableGroup(true);
                        ColumnLayoutPolicy footerPolicy = ColumnPolicies.measurePolicy(columnArrangement, composer, 0);
                        int footerKey = Long.hashCode(composer.compositeKey);
                        LocalMap footerScope = composer.currentScope$ui_release();
                        ModifierElement footerApplied = ModifierMaterializer.materialize(composer, modifiers);
                        ComposableNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, footerPolicy);
                        Updaters.set(setLocalMap, composer, footerScope);
                        CompositeKeyHashes.update(footerKey, composer, setCompositeKeyHash, composer);
                        Updaters.set(setModifier, composer, footerApplied);
                        // The save error line appears only when editState.hasError is set. It uses
                        // the body text style and the error color.
                        if (editState.hasError) {
                            composer.startReplaceableGroup(664245464);
                            Texts.write(ResourceUtils.getString(R.string.color_save_error, composer), null, ((TextStyles) composer.consume(TextLocals.STYLES)).body, 0L, null, 0L, null,
                                    0L, 0, false, 0, 0, ((ThemeColors) composer.consume(ThemeLocals.COLORS)).errorColor, composer, 0, 0, 131066);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-883061802);
                            composer.endReplaceableGroup(false);
                        }
                        BaseModifier buttonRowFill = Sizes.BASE;
                        // The button row fills the width, uses the LifecycleUtils.COLUMN
                        // arrangement and centre-start alignment.
                        RowLayoutPolicy buttonRowPolicy = RowPolicies.measurePolicy(LifecycleUtils.COLUMN, centerStart, composer, 6);
                        int buttonRowKey = Long.hashCode(composer.compositeKey);
                        LocalMap buttonRowScope = composer.currentScope$ui_release();
                        ModifierElement buttonRowApplied = ModifierMaterializer.materialize(composer, buttonRowFill);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, composer, buttonRowPolicy);
                        Updaters.set(setLocalMap, composer, buttonRowScope);
                        CompositeKeyHashes.update(buttonRowKey, composer, setCompositeKeyHash, composer);
                        Updaters.set(setModifier, composer, buttonRowApplied);
                        // A method reference to loader.cancel is remembered per loader instance,
                        // so a new loader gets a new reference.
                        boolean cancelChanged = composer.changedInstance(loader);
                        Object cancelRef = composer.nextSlot();
                        if (cancelChanged || cancelRef == empty) {
                            cancelRef = new MethodReference(0, loader, StatefulLoader.class, "cancel", "cancel()V", 0, 11);
                            composer.updateRememberedValue(cancelRef);
                        }
                        // The cancel button is disabled while editState is locked.
                        WifiInfoMapper.button((ValueProducer) (FunctionRef) cancelRef, null, !locked, null, null, null, ButtonColors.DEFAULT, composer, 805306368, 506);
                        ArrayList paletteColors = ColorPalettes.primaryColors;
                        // Apply needs hexText to parse to a color and the editor to be unlocked.
                        // If hexText does not parse, or locked is true, canApply is false and the
                        // button is disabled.
                        boolean canApply = ColorPalettes.parseHexColor(editState.hexText) != null && !locked;
                        ModifierElement applyModifier = TestTags.testTag(modifiers, "color_apply");
                        ComposableContent applyContent = ButtonColors.CONFIRM;
                        // The apply button is tagged "color_apply" and runs onAction when clicked.
                        WifiInfoMapper.button(this.onAction, applyModifier, canApply, null, null, null, applyContent, composer, 805306416, 504);
                        // Closes, in order, the button row, the footer column, the body node and
                        // the content column, which balances the nodes opened in this branch.
                        composer.endReplaceableGroup(true);
                        composer.endReplaceableGroup(true);
                        composer.endReplaceableGroup(true);
                        composer.endReplaceableGroup(true);
                    } else {
                        // When nothing has changed, the whole editor is skipped, and the nodes
                        // already emitted stay in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
