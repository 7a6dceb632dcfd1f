package unnamed;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.ConnectingAppMonitorSettingActivityCompose;

// Position section of the connecting-app monitor settings screen.
public final class PositionSettingsContent implements ComposeLambda3 {
    public final boolean $isLandscape;
    public final MonitorSettingState $state;
    public final ScopeOwner $viewModel;
    public final int $posX;
    public final int $posY;
    public final IntHolder $sizeHolder;

    public PositionSettingsContent(boolean isLandscape, MonitorSettingState state, ScopeOwner viewModel, int posX, int posY, IntHolder sizeHolder) {
        this.$isLandscape = isLandscape;
        this.$state = state;
        this.$viewModel = viewModel;
        this.$posX = posX;
        this.$posY = posY;
        this.$sizeHolder = sizeHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope scope = (LayoutScope) obj;
        ComposeScope composeScope = (ComposeScope) obj2;
        int changed = (Integer) obj3;
        int initial = ConnectingAppMonitorSettingActivityCompose.INITIAL_INT;
        // Kotlin-style null check: a null scope throws NullPointerException before anything is
        // composed.
        scope.getClass();
        // The body runs unless the changed mask's 0x11 bits equal exactly 16; otherwise the whole
        // group is skipped at the else branch.
        if (composeScope.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The rememberedValue reads below must keep their order on every pass; moving or
            // dropping one block shifts every later slot.
            IntHolder sizeHolder = this.$sizeHolder;
            int size = sizeHolder.getValue();
            // Created on first composition only and reused afterwards, since it captures nothing
            // that changes between passes.
            Object sizeUpdater = composeScope.rememberedValue();
            SentinelValue empty = ComposeSentinels.empty;
            if (sizeUpdater == empty) {
                sizeUpdater = new IntHolderUpdater(sizeHolder, 0);
                composeScope.updateRememberedValue(sizeUpdater);
            }
            ComposeUtils.intEffect(size, (ActionCallback) sizeUpdater, composeScope, 48);
            boolean isLandscape = this.$isLandscape;
            MonitorSettingState state = this.$state;
            ScopeOwner viewModel = this.$viewModel;
            if (isLandscape) {
                // Both branches open a group with its own key, even the empty one, so flipping
                // isLandscape swaps groups instead of misaligning the slots that follow.
                composeScope.startGroup(-1443151334);
                String landscapeLabel = ResourceUtils.stringResource(R.string.setting_label_position_landscape_enable, composeScope);
                boolean landscapeEnabled = state.appViewPositionLandscapeEnabled;
                boolean viewModelChanged = composeScope.changed(viewModel);
                Object landscapeSetter = composeScope.rememberedValue();
                // The setter is bound to viewModel, so it is rebuilt whenever viewModel changes;
                // otherwise the switch would keep calling the old instance.
                if (viewModelChanged || landscapeSetter == empty) {
                    BoundFunctionReference reference = new BoundFunctionReference(1, viewModel, ScopeOwner.class, "setAppViewPositionLandscapeEnabled",
                            "setAppViewPositionLandscapeEnabled(Z)V", 0, 4);
                    composeScope.updateRememberedValue(reference);
                    landscapeSetter = reference;
                }
                SettingItems.switchItem(landscapeLabel, landscapeEnabled, (ActionCallback) (FunctionHandle) landscapeSetter, null, composeScope, 0, 8);
                composeScope.endGroup(false);
            } else {
                composeScope.startGroup(-1442934148);
                composeScope.endGroup(false);
            }
            String xLabel = ResourceUtils.stringResource(R.string.setting_label_position_x, composeScope);
            // Non-short-circuit | runs both changed() calls every time, keeping slot reads in the
            // same order. The handler is rebuilt if either orientation or view model changes.
            boolean xChanged = composeScope.changed(isLandscape) | composeScope.changed(viewModel);
            Object xSetter = composeScope.rememberedValue();
            if (xChanged || xSetter == empty) {
                // The last argument, 0 here and 1 for Y, is the only difference between the two
                // position handlers.
                xSetter = new PositionChangeHandler(isLandscape, viewModel, 0);
                composeScope.updateRememberedValue(xSetter);
            }
            SettingItems.numberItem(xLabel, this.$posX, (ActionCallback) xSetter, composeScope, 0);
            Dividers.horizontal(null, 0.0F, ((ThemeColors) composeScope.consume(LocalThemeColors.key)).dividerColor, composeScope, 0, 3);
            String yLabel = ResourceUtils.stringResource(R.string.setting_label_position_y, composeScope);
            boolean yChanged = composeScope.changed(isLandscape) | composeScope.changed(viewModel);
            Object ySetter = composeScope.rememberedValue();
            if (yChanged || ySetter == empty) {
                ySetter = new PositionChangeHandler(isLandscape, viewModel, 1);
                composeScope.updateRememberedValue(ySetter);
            }
            SettingItems.numberItem(yLabel, this.$posY, (ActionCallback) ySetter, composeScope, 0);
            String notifyAreaLabel = ResourceUtils.stringResource(R.string.setting_label_position_enable_move_notification_area, composeScope);
            boolean moveNotifyArea = state.enableMoveNotifyArea;
            boolean notifyViewModelChanged = composeScope.changed(viewModel);
            Object notifyAreaSetter = composeScope.rememberedValue();
            if (notifyViewModelChanged || notifyAreaSetter == empty) {
                BoundFunctionReference reference = new BoundFunctionReference(1, viewModel, ScopeOwner.class, "setEnableMoveNotifyArea",
                        "setEnableMoveNotifyArea(Z)V", 0, 5);
                composeScope.updateRememberedValue(reference);
                notifyAreaSetter = reference;
            }
            SettingItems.switchItem(notifyAreaLabel, moveNotifyArea, (ActionCallback) (FunctionHandle) notifyAreaSetter, null, composeScope, 0, 8);
        } else {
            composeScope.skipToGroupEnd();
        }
        return vo6.a;
    }
}
