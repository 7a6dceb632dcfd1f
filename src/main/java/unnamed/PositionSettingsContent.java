/*
 * Draws the position part of the connecting-app monitor settings inside a column. On each run it
 * hands the current size and a remembered size setter to ComposeUtils.intEffect. It then shows a
 * landscape-position switch only when isLandscape is true, number fields for X and Y, and a switch
 * for moving the notification area. Every setter is stored with rememberedValue and rebuilt only
 * when the view model changes (and, for X and Y, also when isLandscape changes), so recompositions
 * reuse the same callback objects. Displayed values come from the captured state, posX and posY.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.synodor.app.internetspeedmonitor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Position section of the connecting-app monitor settings screen.
public final class PositionSettingsContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final boolean $isLandscape;
    public final ConnectingAppMonitorSettingUiState $state;
    public final ConnectingAppMonitorSettingViewModel $viewModel;
    public final int $posX;
    public final int $posY;
    /**
     * The caller owns this holder. invoke reads it for intEffect and writes to it only through the
     * remembered updater.
     */
    public final MutableIntState $sizeHolder;

    public PositionSettingsContent(boolean isLandscape, ConnectingAppMonitorSettingUiState state, ConnectingAppMonitorSettingViewModel viewModel, int posX, int posY, MutableIntState sizeHolder) {
        this.$isLandscape = isLandscape;
        this.$state = state;
        this.$viewModel = viewModel;
        this.$posX = posX;
        this.$posY = posY;
        this.$sizeHolder = sizeHolder;
    }

    @Override
    public final Unit invoke(ColumnScope scope, Composer composeScope, Integer changed) {
        scope.getClass();
        // When bits 0x11 equal 16 and the composer is skipping, nothing changed, so the whole
        // section is skipped.
        if ((changed & 0x11) != 16 || !composeScope.getSkipping()) {
            MutableIntState sizeHolder = this.$sizeHolder;
            int size = sizeHolder.getIntValue();
            Object sizeUpdater = composeScope.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The updater is remembered with no key, so it is created on first composition and
            // reused afterwards. It writes into the sizeHolder it captured at that time.
            if (sizeUpdater == empty) {
                sizeUpdater = (Function1<Integer, Unit>) value -> {
                    sizeHolder.setIntValue(value);
                    return Unit.INSTANCE;
                };
                composeScope.updateRememberedValue(sizeUpdater);
            }
            ComposeUtils.intEffect(size, (Function1) sizeUpdater, composeScope, 48);
            boolean isLandscape = this.$isLandscape;
            ConnectingAppMonitorSettingUiState state = this.$state;
            ConnectingAppMonitorSettingViewModel viewModel = this.$viewModel;
            if (isLandscape) {
                // The two branches open replace groups with different keys, and the landscape-off
                // branch opens an empty one. This keeps remembered slots matched to the right
                // branch when isLandscape flips.
                composeScope.startReplaceGroup(-1443151334);
                String landscapeLabel = StringResources_androidKt.stringResource(R.string.setting_label_position_landscape_enable, composeScope, 0);
                boolean landscapeEnabled = state.appViewPositionLandscapeEnabled;
                boolean viewModelChanged = composeScope.changed(viewModel);
                Object landscapeSetter = composeScope.rememberedValue();
                // The setter is rebuilt when the view model instance changes, so the switch never
                // calls a previous view model's setAppViewPositionLandscapeEnabled.
                if (viewModelChanged || landscapeSetter == empty) {
                    SetterReference reference = new SetterReference(1, viewModel, ConnectingAppMonitorSettingViewModel.class, "setAppViewPositionLandscapeEnabled",
                            "setAppViewPositionLandscapeEnabled(Z)V", 0, 4);
                    composeScope.updateRememberedValue(reference);
                    landscapeSetter = reference;
                }
                SettingWidgets.switchPreference(landscapeLabel, landscapeEnabled, (Function1) landscapeSetter, null, composeScope, 0, 8);
                composeScope.endReplaceGroup();
            } else {
                composeScope.startReplaceGroup(-1442934148);
                composeScope.endReplaceGroup();
            }
            String xLabel = StringResources_androidKt.stringResource(R.string.setting_label_position_x, composeScope, 0);
            // Bitwise | rather than || makes both changed() calls run every time, which keeps the
            // composer's slot reads in a fixed order.
            boolean xChanged = composeScope.changed(isLandscape) | composeScope.changed(viewModel);
            Object xSetter = composeScope.rememberedValue();
            if (xChanged || xSetter == empty) {
                // The final 0 here and 1 in the Y setter tell the two SpeedThresholdAction
                // instances apart. Each captures isLandscape and the view model, which is why both
                // are keys.
                xSetter = new SpeedThresholdAction(isLandscape, viewModel, 0);
                composeScope.updateRememberedValue(xSetter);
            }
            SettingWidgets.numberItem(xLabel, this.$posX, (Function1) xSetter, composeScope, 0);
            ComposeInterop.divider(composeScope, 0);
            String yLabel = StringResources_androidKt.stringResource(R.string.setting_label_position_y, composeScope, 0);
            boolean yChanged = composeScope.changed(isLandscape) | composeScope.changed(viewModel);
            Object ySetter = composeScope.rememberedValue();
            if (yChanged || ySetter == empty) {
                ySetter = new SpeedThresholdAction(isLandscape, viewModel, 1);
                composeScope.updateRememberedValue(ySetter);
            }
            SettingWidgets.numberItem(yLabel, this.$posY, (Function1) ySetter, composeScope, 0);
            String notifyAreaLabel = StringResources_androidKt.stringResource(R.string.setting_label_position_enable_move_notification_area, composeScope, 0);
            boolean moveNotifyArea = state.enableMoveNotifyArea;
            boolean notifyViewModelChanged = composeScope.changed(viewModel);
            Object notifyAreaSetter = composeScope.rememberedValue();
            // This uses the same keying as the landscape switch: only a new view model forces a
            // new setter reference.
            if (notifyViewModelChanged || notifyAreaSetter == empty) {
                SetterReference reference = new SetterReference(1, viewModel, ConnectingAppMonitorSettingViewModel.class, "setEnableMoveNotifyArea",
                        "setEnableMoveNotifyArea(Z)V", 0, 5);
                composeScope.updateRememberedValue(reference);
                notifyAreaSetter = reference;
            }
            SettingWidgets.switchPreference(notifyAreaLabel, moveNotifyArea, (Function1) notifyAreaSetter, null, composeScope, 0, 8);
        } else {
            composeScope.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
