/*
 * Holds four bodies in one class, chosen by kind. Kind 0 lays out the main screen with an overlay
 * box, kind 1 shows a pager, kind 2 records chart values, and any other kind renders the display
 * settings. The five captured fields carry each branch's inputs and are cast back in invoke, so a
 * caller must pass them in the order that branch reads them. The composable branches use the
 * composer's changed flags to choose between running and skipping the group. They build each
 * layout node by starting it, setting its policy, locals, key hash and modifier, emitting
 * children, then ending it.
 */
package unnamed;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import java.util.ArrayList;

public final class SettingsScreenLambda implements ComposeLambda3 {
    /**
     * Picks the branch invoke runs; 0, 1 and 2 are named cases, and every other value takes the
     * settings branch.
     */
    public final int kind;
    /**
     * Captured inputs whose types depend on the branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * kind comes last; obj to obj5 fill first to fifth in order.
     */
    public SettingsScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    // Each kind is the body of a separate captured lambda.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        // Values shared by several branches are read once, before the switch.
        NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
        BaseModifier modifier = BaseModifier.INSTANCE;
        boolean fallback = false;
        UnitResult done = UnitResult.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    int unchangedFlag = 2;
                    MainActivityCompose activity = (MainActivityCompose) first;
                    ValueState uiStateHolder = (ValueState) second;
                    ValueState permissionStateHolder = (ValueState) third;
                    ValueState flagState = (ValueState) fourth;
                    ValueState flagState2 = (ValueState) fifth;
                    ContentPadding padding = (ContentPadding) obj;
                    ComposeScope composer = (ComposeScope) obj2;
                    int changed = (Integer) obj3;
                    long[] table = MainActivityCompose.LONG_TABLE;
                    padding.getClass();
                    // When bits 2 and 4 of changed hold no answer for padding yet, the composer is
                    // asked: 4 is set if padding changed and 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : unchangedFlag;
                    }
                    // shouldExecute receives false only when changed & 0x13 equals 18. For
                    // example, changed 16 with an unchanged padding becomes 18 and passes false,
                    // while a changed padding gives 20, masked to 16, and passes true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        FillElement fill = SizeModifiers.fillMaxSize;
                        // The outer box fills the maximum size, inset by padding.
                        ModifierElement paddedModifier = PaddingModifiers.withPadding(fill, padding);
                        BoxAlignment alignment = Alignments.defaultAlignment;
                        LayoutPolicy policy = BoxPolicies.policyFor(alignment, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        ModifierElement materialized = ComposeNodes.materializeModifier(composer, paddedModifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        ComposeSupport.set(setMeasurePolicy, composer, policy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        ComposeSupport.set(setLocalMap, composer, localMap);
                        Integer hash = hashCode;
                        NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                        ComposeSupport.set(setCompositeKeyHash, composer, hash);
                        ComposeSupport.reconcile(composer);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        ComposeSupport.set(setModifier, composer, materialized);
                        // The main content's modifier is built from the plain fill modifier, not
                        // the padded one, with 60 passed as the last of the four padding values.
                        ModifierElement contentModifier = PaddingModifiers.padding(fill, 0.0F, 0.0F, 0.0F, 60.0F, 7);
                        MainUiState uiState = (MainUiState) uiStateHolder.getValue();
                        PermissionStatus permissionStatus = (PermissionStatus) permissionStateHolder.getValue();
                        boolean flagValue = (Boolean) flagState.getValue();
                        boolean flagValue2 = (Boolean) flagState2.getValue();
                        MainSettingViewModel mainSettingViewModel = activity.mainSettingViewModel;
                        // An unset mainSettingViewModel stops composition with an
                        // uninitialized-property error before showMainContent runs.
                        if (mainSettingViewModel == null) {
                            KotlinChecks.throwUninitialized("mainSettingViewModel");
                            throw null;
                        }
                        activity.showMainContent(contentModifier, uiState, permissionStatus, flagValue, flagValue2, mainSettingViewModel, composer, 6);
                        // A second box, aligned inside the outer one with overlayAlignment, holds
                        // the overlay and is emitted after the main content.
                        BoxAlignment overlayAlignment = Alignments.overlayAlignment;
                        ModifierElement alignedModifier = BoxContentScope.INSTANCE.align(modifier, overlayAlignment);
                        LayoutPolicy overlayPolicy = BoxPolicies.policyFor(alignment, false);
                        int overlayHashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap overlayLocalMap = composer.currentLocalMap();
                        ModifierElement overlayMaterialized = ComposeNodes.materializeModifier(composer, alignedModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(setMeasurePolicy, composer, overlayPolicy);
                        ComposeSupport.set(setLocalMap, composer, overlayLocalMap);
                        NodeHashes.setHash(overlayHashCode, composer, setCompositeKeyHash, composer);
                        ComposeSupport.set(setModifier, composer, overlayMaterialized);
                        OverlayContent.INSTANCE.render(0, composer);
                        // The first endNode closes the overlay box and the second closes the outer
                        // box; each start needs its own end.
                        composer.endNode(true);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 1:
                {
                    PagerItems items = (PagerItems) first;
                    PagerConfig config = (PagerConfig) second;
                    PageLayout pageLayout = (PageLayout) third;
                    PageState pageState = (PageState) fourth;
                    IndicatorSpec indicatorSpec = (IndicatorSpec) fifth;
                    ConstraintsScope boxScope = (ConstraintsScope) obj;
                    ComposeScope composer = (ComposeScope) obj2;
                    int changed = (Integer) obj3;
                    boxScope.getClass();
                    // Here the mask is 0x11 and only the value 16 passes false; fallback stands
                    // for false.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // indicatorSpec is null-checked before it is wrapped for the pager.
                        indicatorSpec.getClass();
                        PagerContent.render(items, config, pageLayout, pageState, new IndicatorWrapper(indicatorSpec), null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 2:
                {
                    MutableLong lastValue = (MutableLong) first;
                    MutableObject lastText = (MutableObject) second;
                    MutableBoolean skipEntries = (MutableBoolean) third;
                    ArrayList entries = (ArrayList) fourth;
                    ChartBuilder builder = (ChartBuilder) fifth;
                    String text = (String) obj;
                    long longValue = (Long) obj2;
                    EntryValue entryValue = (EntryValue) obj3;
                    text.getClass();
                    entryValue.getClass();
                    // The latest value and text are stored on every call, even while entries are
                    // skipped.
                    lastValue.value = longValue;
                    lastText.value = text;
                    // While skipEntries is set, no ChartEntry is added and builder.source.next()
                    // is not called.
                    if (!skipEntries.value) {
                        entries.add(new ChartEntry(builder.source.next(), entryValue));
                    }
                    return done;
                }
            default:
                {
                    DisplaySettings displaySettings = (DisplaySettings) first;
                    ChangeCallback onSizeChange = (ChangeCallback) second;
                    ChangeCallback onTypefaceChange = (ChangeCallback) third;
                    ChangeCallback onDropShadowChange = (ChangeCallback) fourth;
                    ChangeCallback onWidthChange = (ChangeCallback) fifth;
                    PreferenceScope scope = (PreferenceScope) obj;
                    ComposeScope composer = (ComposeScope) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    // Same 0x11 mask rule as kind 1.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String sizeLabel = ResourceUtils.stringResource(R.string.setting_label_display_size, composer);
                        int size = displaySettings.size;
                        int width = displaySettings.width;
                        // The size row comes first, then a divider coloured from the theme's
                        // colorsKey value.
                        ComposeSupport.valueSetting(sizeLabel, size, onSizeChange, composer, 0);
                        LocalKey colorsKey = ThemeLocals.colors;
                        Dividers.divider(null, 0.0F, ((ColorPalette) composer.consume(colorsKey)).dividerColor, composer, 0, 3);
                        String widthLabel = ResourceUtils.stringResource(R.string.setting_label_display_width, composer);
                        // The width label and slider sit in their own column node, closed by the
                        // endNode after the slider.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Layouts.topArrangement, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap localMap = composer.currentLocalMap();
                        ModifierElement materialized = ComposeNodes.materializeModifier(composer, modifier);
                        UiNodeCompanion.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                        ComposeSupport.set(NodeSetters.setLocalMap, composer, localMap);
                        Integer hash = hashCode;
                        ComposeSupport.set(NodeSetters.setCompositeKeyHash, composer, hash);
                        ComposeSupport.reconcile(composer);
                        ComposeSupport.set(NodeSetters.setModifier, composer, materialized);
                        ComposeSupport.valueRow(widthLabel, String.valueOf(width), composer, 0);
                        // The slider shows the integer width as a float on a 0 to 40 range.
                        float sliderValue = width;
                        ValueRange range = new ValueRange(0.0F, 40.0F);
                        ModifierElement sliderModifier = SizeModifiers.sized(modifier, 48.0F, 0.0F, 2);
                        // Two remembered slots follow in a fixed order: the semantics label is
                        // rebuilt when widthLabel changes, and the callback adapter when
                        // onWidthChange changes.
                        boolean labelChanged = composer.changed(widthLabel);
                        Object rememberedSemantics = composer.rememberedValue();
                        Sentinel empty = EmptyMarker2.EMPTY;
                        if (labelChanged || rememberedSemantics == empty) {
                            rememberedSemantics = new LabelSemantics(widthLabel, 12);
                            composer.updateRememberedValue(rememberedSemantics);
                        }
                        ModifierElement semanticModifier = SemanticsModifiers.semantics(sliderModifier, false, (ChangeCallback) rememberedSemantics);
                        boolean callbackChanged = composer.changed(onWidthChange);
                        Object rememberedCallback = composer.rememberedValue();
                        if (callbackChanged || rememberedCallback == empty) {
                            rememberedCallback = new CallbackAdapter(5, onWidthChange);
                            composer.updateRememberedValue(rememberedCallback);
                        }
                        Sliders.slider(sliderValue, (ChangeCallback) rememberedCallback, semanticModifier, false, range, 0, null, null, composer, 0, 488);
                        composer.endNode(true);
                        // After the column come another divider, then the typeface list and the
                        // drop-shadow switch, each bound to its own callback.
                        Dividers.divider(null, 0.0F, ((ColorPalette) composer.consume(colorsKey)).dividerColor, composer, 0, 3);
                        ComposeSupport.listSetting(ResourceUtils.stringResource(R.string.setting_label_typeface, composer), ResourceUtils.stringArrayResource(R.array.typeface_entries, composer), displaySettings.typeface, onTypefaceChange,
                                null, composer, 0, 16);
                        ComposeSupport.switchSetting(ResourceUtils.stringResource(R.string.setting_label_dropshadow, composer), displaySettings.dropShadow, onDropShadowChange, null, composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }
}
