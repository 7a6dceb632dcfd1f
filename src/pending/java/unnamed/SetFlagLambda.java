/*
 * Boolean callback for settings toggles, where index picks which flag of the SettingsUiState in
 * the view model's state flow is set. Each branch swaps in a copy of the current state with only
 * that flag changed, retrying until the swap succeeds. Every branch except the default then
 * launches a SettingToggleCoroutine with the new value and a branch-specific code. Because the
 * state is written first, the flow already holds the new value when the coroutine is launched.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

public final class SetFlagLambda implements Function1 {
  public final int index;
  public final SettingsViewModel owner;

  public SetFlagLambda(SettingsViewModel viewModel, int i) {
    this.index = i;
    this.owner = viewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    int c = this.index;
    SettingsViewModel viewModel = this.owner;
    Unit unit = Unit.INSTANCE;
    switch (c) {
      case 0: {
        // The argument must be a Boolean; a null or any other type throws on the cast or the
        // unboxing.
        boolean z = ((Boolean) obj).booleanValue();
        long[] values = MainActivityCompose.CACHED_VALUES;
        kz5 stateFlow = viewModel.state;
        Object current;
        // Retry until the updated state is stored atomically.
        do {
          // current is re-read after each failed attempt, so a change another thread made to other
          // fields is kept, not overwritten.
          current = stateFlow.getValue();
        } while (!stateFlow.i(current, SettingsUiState.copy$default((SettingsUiState) current, false, null, false, z, false, null, false, false, false, false, 0L, false, false, 0L, false, null, 65527)));
        ik0 scope = km8.F(viewModel);
        w91 dispatcher = fe1.a;
        // The last constructor argument differs per branch: 0 here, then 3, 2, 4 and 5 in the
        // branches below.
        km8.L(scope, u81.c, new SettingToggleCoroutine(viewModel, z, null, 0), 2);
        return unit;
      }
      case 1: {
        boolean z2 = ((Boolean) obj).booleanValue();
        long[] values = MainActivityCompose.CACHED_VALUES;
        kz5 stateFlow = viewModel.state;
        Object current;
        do {
          // In copy$default's mask, a set bit keeps the current field. 65279 is 0xFEFF, which
          // clears only bit 8, the position of z2 in the argument list, so only that field takes
          // the new value.
          current = stateFlow.getValue();
        } while (!stateFlow.i(current, SettingsUiState.copy$default((SettingsUiState) current, false, null, false, false, false, null, false, false, z2, false, 0L, false, false, 0L, false, null, 65279)));
        ik0 scope = km8.F(viewModel);
        w91 dispatcher = fe1.a;
        km8.L(scope, u81.c, new SettingToggleCoroutine(viewModel, z2, null, 3), 2);
        return unit;
      }
      case 2: {
        boolean z3 = ((Boolean) obj).booleanValue();
        long[] values = MainActivityCompose.CACHED_VALUES;
        kz5 stateFlow = viewModel.state;
        Object current;
        do {
          current = stateFlow.getValue();
        } while (!stateFlow.i(current, SettingsUiState.copy$default((SettingsUiState) current, false, null, false, false, false, null, false, false, false, z3, 0L, false, false, 0L, false, null, 65023)));
        ik0 scope = km8.F(viewModel);
        w91 dispatcher = fe1.a;
        km8.L(scope, u81.c, new SettingToggleCoroutine(viewModel, z3, null, 2), 2);
        return unit;
      }
      case 3: {
        boolean z4 = ((Boolean) obj).booleanValue();
        long[] values = MainActivityCompose.CACHED_VALUES;
        kz5 stateFlow = viewModel.state;
        Object current;
        do {
          current = stateFlow.getValue();
        } while (!stateFlow.i(current, SettingsUiState.copy$default((SettingsUiState) current, false, null, false, false, false, null, false, z4, false, false, 0L, false, false, 0L, false, null, 65407)));
        ik0 scope = km8.F(viewModel);
        w91 dispatcher = fe1.a;
        km8.L(scope, u81.c, new SettingToggleCoroutine(viewModel, z4, null, 4), 2);
        return unit;
      }
      case 4: {
        boolean z5 = ((Boolean) obj).booleanValue();
        long[] values = MainActivityCompose.CACHED_VALUES;
        kz5 stateFlow = viewModel.state;
        Object current;
        do {
          current = stateFlow.getValue();
        } while (!stateFlow.i(current, SettingsUiState.copy$default((SettingsUiState) current, false, null, z5, false, false, null, false, false, false, false, 0L, false, false, 0L, false, null, 65531)));
        ik0 scope = km8.F(viewModel);
        w91 dispatcher = fe1.a;
        km8.L(scope, u81.c, new SettingToggleCoroutine(viewModel, z5, null, 5), 2);
        return unit;
      }
      default: {
        // Only the state is updated here, and no coroutine is launched. Mask 49151 is 0xBFFF,
        // which leaves bit 14, the position of z6, as the only field replaced.
        boolean z6 = ((Boolean) obj).booleanValue();
        kz5 stateFlow = viewModel.state;
        Object current;
        do {
          current = stateFlow.getValue();
        } while (!stateFlow.i(current, SettingsUiState.copy$default((SettingsUiState) current, false, null, false, false, false, null, false, false, false, false, 0L, false, false, 0L, z6, null, 49151)));
        return unit;
      }
    }
  }
}
