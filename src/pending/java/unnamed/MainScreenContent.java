/*
 * Composable lambda object for the main settings screen: one class serves eight branches, chosen
 * by caseIndex when invoke runs with a composer and a changed-flags integer. Case 0 emits the
 * whole screen in order: intro, header, a notify-on-disconnect switch inside a column layout node,
 * then general, advanced and footer. Case 3 wraps settingsContent. Both of these fall back to
 * skipToGroupEnd when shouldExecute returns false. The remaining branches re-run a single section
 * on its own with flags forced by updateChangedFlags(1). Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

public final class MainScreenContent implements PairCallback {
    /**
     * Selects the invoke branch: 0 through 6 pick a fixed body, and any other value runs
     * settingsExtra.
     */
    public final int caseIndex;
    public final MainActivityCompose activity;
    public final MainViewModel settings;
    public final MainUiState state;

    public MainScreenContent(MainActivityCompose activity, MainViewModel settings, MainUiState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.settings = settings;
        this.state = state;
    }

    public MainScreenContent(MainActivityCompose activity, MainViewModel settings, MainUiState state, int dummy, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.settings = settings;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        int caseIndex = this.caseIndex;
        MainViewModel settings = this.settings;
        Unit unit = Unit.INSTANCE;
        MainUiState state = this.state;
        MainActivityCompose activity = this.activity;

        switch (caseIndex) {
            case 0: {
                UiComposer uiComposer = (UiComposer) composer;
                int changed = (Integer) changedInt;
                long[] ids = MainActivityCompose.IDS;

                // Passes the low bit of changed and whether its low two bits differ from 2. For
                // changed = 2 that is 0 and false; for changed = 3 it is 1 and true. If
                // shouldExecute refuses, the else branch skips to the group end instead of
                // emitting content.
                if (uiComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    activity.settingsIntro(settings, state, uiComposer, 0);
                    activity.settingsHeader(settings, state, uiComposer, 0);

                    // Builds the column's modifier with 16 padding via paddingDefault.
                    Modifier modifier = Paddings.paddingDefault(ModifierCompanion.INSTANCE, 16.0F, 0.0F, 2);
                    ColumnPolicy columnMeasure = ColumnMeasure.columnMeasurePolicy(Arrangements.VERTICAL, uiComposer, 0);
                    // Measure policy, locals, key hash and modifier are all gathered before the
                    // node starts, so they can be applied right after it is created or reused.
                    int keyHash = Long.hashCode(uiComposer.compoundKeyHash);
                    LocalsMap contentState = uiComposer.currentLocalsMap();
                    Modifier finalModifier = UiFunctions.materializeModifier(uiComposer, modifier);
                    UiNodeDefaults.COMPANION.getClass();
                    uiComposer.startReusableNode();

                    // On first composition a new layout node is created, and otherwise the current
                    // node is reused; the same setters below run on both paths.
                    if (uiComposer.inserting) {
                        uiComposer.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        uiComposer.useNode();
                    }

                    UiComposables.set(NodeSetters.MEASURE_POLICY, uiComposer, columnMeasure);
                    UiComposables.set(NodeSetters.LOCALS_MAP, uiComposer, contentState);
                    Integer key = keyHash;
                    UiComposables.set(NodeSetters.KEY_HASH, uiComposer, key);
                    UiComposables.syncKeyHash(uiComposer);
                    UiComposables.set(NodeSetters.MODIFIER, uiComposer, finalModifier);

                    String resources = StringResources.stringResource(R.string.notify_on_disconnect, uiComposer);
                    boolean enabled = state.notifyOnDisconnect;
                    // The callback is remembered. A new reference to setNotifyOnDisconnect is
                    // built only when settings changed or nothing is stored yet (EmptyValue), and
                    // it is then saved so later recompositions pass the same object to the switch.
                    boolean stateful = uiComposer.changed(settings);
                    Object lValue = uiComposer.rememberedValue();
                    boolean bValue = stateful || lValue == EmptyValue.INSTANCE;

                    if (bValue) {
                        MethodReference values = new MethodReference(1, settings, MainViewModel.class, "setNotifyOnDisconnect", "setNotifyOnDisconnect(Z)V", 0, 8);
                        uiComposer.updateRememberedValue(values);
                        lValue = values;
                    }

                    // Title and summary come from string resources, and the checked state is read
                    // from state.notifyOnDisconnect rather than from the callback.
                    UiComposables.switchPreference(resources, enabled, (ChangeCallback) (ReflectedFunction) lValue, StringResources.stringResource(R.string.notify_on_disconnect_summary, uiComposer), uiComposer, 0, 0);
                    // Closes the node opened by startReusableNode, so the sections called after
                    // this are emitted outside the column.
                    uiComposer.endNode(true);

                    activity.settingsGeneral(settings, state, uiComposer, 0);
                    activity.settingsAdvanced(settings, state, uiComposer, 0);
                    activity.settingsFooter(0, uiComposer);
                } else {
                    uiComposer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                UiComposer uiComposer = (UiComposer) composer;
                ((Integer) changedInt).getClass();
                long[] ids = MainActivityCompose.IDS;
                // Each single-section branch casts changedInt only as a check and uses flags from
                // updateChangedFlags(1) instead of the passed value.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                activity.settingsGeneral(settings, state, uiComposer, changedFlags);
                return unit;
            }
            case 2: {
                UiComposer uiComposer = (UiComposer) composer;
                ((Integer) changedInt).getClass();
                long[] ids = MainActivityCompose.IDS;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                activity.settingsIntro(settings, state, uiComposer, changedFlags);
                return unit;
            }
            case 3: {
                UiComposer uiComposer = (UiComposer) composer;
                int changed = (Integer) changedInt;
                long[] ids = MainActivityCompose.IDS;

                // Same skip test as case 0, here wrapping only settingsContent.
                if (uiComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    activity.settingsContent(settings, state, uiComposer, 0);
                } else {
                    uiComposer.skipToGroupEnd();
                }

                return unit;
            }
            case 4: {
                UiComposer uiComposer = (UiComposer) composer;
                ((Integer) changedInt).getClass();
                long[] ids = MainActivityCompose.IDS;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                activity.settingsAdvanced(settings, state, uiComposer, changedFlags);
                return unit;
            }
            case 5: {
                UiComposer uiComposer = (UiComposer) composer;
                ((Integer) changedInt).getClass();
                long[] ids = MainActivityCompose.IDS;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                activity.settingsHeader(settings, state, uiComposer, changedFlags);
                return unit;
            }
            case 6: {
                UiComposer uiComposer = (UiComposer) composer;
                ((Integer) changedInt).getClass();
                long[] ids = MainActivityCompose.IDS;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                activity.settingsContent(settings, state, uiComposer, changedFlags);
                return unit;
            }
            // Reached for caseIndex 7 and for any other value outside 0 to 6.
            default: {
                UiComposer uiComposer = (UiComposer) composer;
                ((Integer) changedInt).getClass();
                long[] ids = MainActivityCompose.IDS;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                activity.settingsExtra(settings, state, uiComposer, changedFlags);
                return unit;
            }
        }
    }
}
