/*
 * Compose and collector bodies selected by index, each casting the five captured values and the
 * three invoke parameters to its own types. Index 0 lays out the main screen: an inset-padded
 * full-size box holding the main content and an aligned overlay box. Index 1 builds the consent
 * row with a title and a switch whose toggle handler is remembered in the composer. Index 2 draws
 * a chart overlay with a marker renderer. Every other index records a string, a long and a timed
 * payload into shared holders.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.content.Context;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose;

import java.util.ArrayList;

public final class ScreenContentLambda implements Callback4 {
    public final int index;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Stores the captured values untouched. Their types come only from the branch that index
     * selects in invoke.
     */
    public ScreenContentLambda(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final int index) {
        this.index = index;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.arg4 = fifth;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int index = this.index;
        final NodeFactory nodeFactory = CacheMarker.NODE_FACTORY;
        final NoOpModifier instance = Modifier.Companion;
        switch (index) {
            default: {
                final MutableLong mutableLong = (MutableLong) this.arg0;
                final MutableRef mutableRef = (MutableRef) this.arg1;
                final FlagHolder flagHolder = (FlagHolder) this.arg2;
                final ArrayList list = (ArrayList) this.arg3;
                final EntryCollector collector = (EntryCollector) this.arg4;
                final String s2 = (String) o;
                final long longValue = (Long) o2;
                final EntryPayload payload = (EntryPayload) o3;
                // Both the string and the payload are null-checked through getClass before any
                // holder is written.
                s2.getClass();
                payload.getClass();
                // The long and the string overwrite the holders even when the flag stops the entry
                // from being added.
                mutableLong.value = longValue;
                mutableRef.value = s2;
                // When flagHolder is false, the payload is appended with the collector's current
                // time. A true flag leaves the list unchanged.
                if (!flagHolder.value) {
                    list.add(new TimedEntry(collector.timeSource.current(), payload));
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                final ChartModel chartModel = (ChartModel) this.arg0;
                final ChartConfig chartConfig = (ChartConfig) this.arg1;
                final AxisStyle axisStyle = (AxisStyle) this.arg2;
                final AxisFormat axisFormat = (AxisFormat) this.arg3;
                final MarkerSpec markerSpec = (MarkerSpec) this.arg4;
                final BoxContentScope scope = (BoxContentScope) o;
                final UiComposer composer = (UiComposer) o2;
                final int changed = (Integer) o3;
                scope.getClass();
                // shouldExecute gets the low bit and whether the 0x11 bits differ from 16; for
                // example, 16 gives false and 17 gives true. A false result skips to the group
                // end.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 16)) {
                    markerSpec.getClass();
                    // markerSpec is null-checked, then wrapped in a MarkerRenderer for the
                    // overlay.
                    ChartOverlayKt.chartOverlay(chartModel, chartConfig, axisStyle, axisFormat, new MarkerRenderer(markerSpec), null, composer, 0);
                    return UnitResult.INSTANCE;
                }
                composer.skipToGroupEnd();
                return UnitResult.INSTANCE;
            }
            case 1: {
                final ConsentController consentController = (ConsentController) this.arg0;
                final PrivacyPolicyActivityCompose privacyPolicyActivityCompose = (PrivacyPolicyActivityCompose) this.arg1;
                final Context context = (Context) this.arg2;
                final ActivityHost activityHost = (ActivityHost) this.arg3;
                final StateHolder checkedState = (MutableStateHolder) this.arg4;
                final ItemScope scope = (ItemScope) o;
                final UiComposer composer = (UiComposer) o2;
                final int changed = (Integer) o3;
                final int mode = PrivacyPolicyActivityCompose.MODE;
                scope.getClass();
                // Same test as index 2, and a false result skips the whole row.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 16)) {
                    // Full-width row with the helper's 16 and 0 padding and a height of 48.
                    final ModifierChain rowModifier = SizeModifiers.height(PaddingModifiers.paddingSymmetric(SizeModifiers.FILL_MAX_WIDTH, 16.0f, 0.0f, 2), 48.0f);
                    final VerticalAlignment rowAlignment = DebugLogger.rowAlignment;
                    final RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, rowAlignment, composer, 48);
                    // The composer's long key hash is folded to an int with Long.hashCode before
                    // it is stored on the node.
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final ScopeHolder locals = composer.currentLocals();
                    final ModifierChain materialized = ComposeSupport.materialize(composer, rowModifier);
                    UiNodeDefaults.INSTANCE.getClass();
                    // Inserts a node on first composition and reuses the current one otherwise.
                    // The setters then run in order, with syncKeyHash after the key hash.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerBindings.set(ComposerSlots.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposerBindings.set(ComposerSlots.SET_LOCALS, composer, locals);
                    final Integer keyHashValue = keyHash;
                    ComposerBindings.set(ComposerSlots.SET_KEY_HASH, composer, keyHashValue);
                    ComposerBindings.syncKeyHash(composer);
                    ComposerBindings.set(ComposerSlots.SET_MODIFIER, composer, materialized);
                    final String title = ResourceStrings.load(R.string.weplan_analytics_data_collection_title, composer);
                    final TextStyling textStyle = ((TypographyTheme) composer.consume(TypographyLocals.CURRENT)).titleStyle;
                    // Weight 1 with fill gives the title the width the switch leaves. 16 goes to
                    // the helper's third edge value.
                    TextViews.text(title, PaddingModifiers.paddingEdges(new WeightModifier(1.0f, true), 0.0f, 0.0f, 16.0f, 0.0f, 11), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131068);
                    // Reading the state during composition makes this group recompose when the
                    // value changes.
                    final boolean checked = (Boolean) checkedState.getValue();
                    // | instead of || lets each changedInstance call run. A true result from any
                    // of the four forces a new handler.
                    final boolean inputsChanged = composer.changedInstance(consentController) | composer.changedInstance(privacyPolicyActivityCompose) | composer.changedInstance(context) | composer.changedInstance(activityHost);
                    Object handler = composer.rememberedValue();
                    // The handler is rebuilt when an input instance changed or nothing is
                    // remembered yet. checkedState is not compared.
                    if (inputsChanged || handler == ArrayFactory.EMPTY) {
                        final ConsentToggleAction action = new ConsentToggleAction(consentController, privacyPolicyActivityCompose, context, activityHost, checkedState, 5);
                        composer.updateRememberedValue(action);
                        handler = action;
                    }
                    // Switch sized 48, showing checked and calling the remembered handler when
                    // toggled. false and 384 are passed through as arguments.
                    SwitchViews.switchView(checked, (ToggleHandler) handler, SizeModifiers.size(instance, 48.0f), false, null, composer, 384);
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 0: {
                final MainActivityCompose activity = (MainActivityCompose) this.arg0;
                final StateHolder screenState = (StateHolder) this.arg1;
                final StateHolder displayState = (StateHolder) this.arg2;
                final StateHolder firstFlag = (StateHolder) this.arg3;
                final StateHolder secondFlag = (StateHolder) this.arg4;
                final InsetsValues insets = (InsetsValues) o;
                final UiComposer composer = (UiComposer) o2;
                int changed = (Integer) o3;
                final long[] pattern = MainActivityCompose.PATTERN;
                insets.getClass();
                // If the caller set neither bit of 6 for the insets, the composer compares them
                // itself: 4 when changed, 2 when the same.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(insets) ? 4 : 2;
                }
                // The boolean is false only when the 0x13 bits equal 18, for example 16 from the
                // caller plus 2 for unchanged insets. With 4 instead, 16 | 4 masks to 16, so it is
                // true and the body composes.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x13) != 18)) {
                    final SizeElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                    // The outer box fills the screen and is padded by the insets.
                    final ModifierChain paddedModifier = PaddingModifiers.padding(fillMaxSize, insets);
                    final BoxAlignment boxAlignment = DebugLogger.boxAlignment;
                    final LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final ScopeHolder locals = composer.currentLocals();
                    final ModifierChain materialized = ComposeSupport.materialize(composer, paddedModifier);
                    UiNodeDefaults.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    final SlotSetter setPolicy = ComposerSlots.SET_MEASURE_POLICY;
                    ComposerBindings.set(setPolicy, composer, boxPolicy);
                    final SlotSetter setLocals = ComposerSlots.SET_LOCALS;
                    ComposerBindings.set(setLocals, composer, locals);
                    final Integer keyHashValue = keyHash;
                    final SlotSetter setKeyHash = ComposerSlots.SET_KEY_HASH;
                    ComposerBindings.set(setKeyHash, composer, keyHashValue);
                    ComposerBindings.syncKeyHash(composer);
                    final SlotSetter setModifier = ComposerSlots.SET_MODIFIER;
                    ComposerBindings.set(setModifier, composer, materialized);
                    // Main content fills the box, with 60 passed as the helper's fourth edge
                    // value.
                    final ModifierChain contentModifier = PaddingModifiers.paddingEdges(fillMaxSize, 0.0f, 0.0f, 0.0f, 60.0f, 7);
                    // All four states are read here, so a change to any of them recomposes the
                    // box.
                    final ScreenState screen = (ScreenState) screenState.getValue();
                    final DisplayState display = (DisplayState) displayState.getValue();
                    final boolean firstValue = (Boolean) firstFlag.getValue();
                    final boolean secondValue = (Boolean) secondFlag.getValue();
                    final MainSettingViewModel viewModel = activity.mainSettingViewModel;
                    // mainSettingViewModel must be set on the activity before this composes. A
                    // null value goes to throwUninitialized with the property name.
                    if (viewModel == null) {
                        ComposeSupport.throwUninitialized("mainSettingViewModel");
                        throw null;
                    }
                    activity.MainScreen(contentModifier, screen, display, firstValue, secondValue, viewModel, composer, 6);
                    // The overlay is a second child of the outer box, added after the main content
                    // so the box draws it above that content.
                    final ModifierChain overlayModifier = BoxContentScope.align(instance, DebugLogger.overlayAlignment);
                    final LayoutPolicy overlayPolicy = BoxPolicies.measurePolicy(boxAlignment, false);
                    final int overlayKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final ScopeHolder overlayLocals = composer.currentLocals();
                    final ModifierChain overlayMaterialized = ComposeSupport.materialize(composer, overlayModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerBindings.set(setPolicy, composer, overlayPolicy);
                    ComposerBindings.set(setLocals, composer, overlayLocals);
                    // Stores the overlay key hash on the node through the key-hash setter.
                    KeyHashes.setKeyHash(overlayKeyHash, composer, setKeyHash, composer);
                    ComposerBindings.set(setModifier, composer, overlayMaterialized);
                    OverlayContent.INSTANCE.render(0, composer);
                    // The first end closes the overlay node; the second closes the outer box.
                    composer.end(true);
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
