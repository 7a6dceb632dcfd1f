/*
 * Composable callback that renders one of two UI pieces, chosen by kind, from the target, flag and
 * callback captured at construction. Kind 0 calls LaunchStatusCard with target as a
 * ProcessingState and callback as an Action. Any other kind calls render on target as an
 * ActionRenderer, with callback as a SuspendFunction. The changed argument is not read; fixed
 * bitmasks are passed instead.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BiActionDispatcher implements SuspendFunction {
  public final int kind;
  public final Object target;
  public final boolean flag;
  public final Listener callback;

  public BiActionDispatcher(Object target, boolean flag, Listener callback, int flags, int kind) {
    this.kind = kind;
    this.target = target;
    this.flag = flag;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.kind) {
      case 0:
        Action action = (Action) callback;
        AppHelpers.LaunchStatusCard((ProcessingState) target, flag, action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      default:
        SuspendFunction function = (SuspendFunction) callback;
        ((ActionRenderer) target).render(flag, function, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
  }
}
