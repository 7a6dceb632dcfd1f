/*
 * Holds three MutableStateFlows: a permission state with seven false flags, and loading and active
 * flags that both start false. Each is also reachable through a second field that refers to the
 * same flow object. initialize runs a SuspendBlock on DispatcherPool.BACKGROUND through
 * withContext. It returns Unit once that finishes, or the suspension marker while it is still
 * pending.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import android.content.Context;

public final class SettingsViewModel extends Component {
  public AppComponents repository;
  public boolean initialized;

  public final MutableStateFlow stateFlow = StateUtils.mutableStateFlow(
      new PermissionState(false, false, false, false, false, false, false)
  );

  /**
   * This is the same object as stateFlow, not a read-only wrapper, so writes through either field
   * are seen through both. The loading and active pairs below work the same way.
   */
  public final MutableStateFlow readonlyStateFlow = this.stateFlow;

  public final MutableStateFlow loadingState;

  public final MutableStateFlow readonlyLoadingState;

  public final MutableStateFlow activeState;

  public final MutableStateFlow readonlyActiveState;

  public SettingsViewModel() {
    super();
    Boolean initialValue = Boolean.FALSE;
    MutableStateFlow loading = StateUtils.mutableStateFlow(initialValue);
    this.loadingState = loading;
    this.readonlyLoadingState = loading;
    MutableStateFlow active = StateUtils.mutableStateFlow(initialValue);
    this.activeState = active;
    this.readonlyActiveState = active;
  }

  public final Object initialize(Context context, Continuation3 continuation) {
    TaskDispatcher dispatcher = DispatcherRegistry.DEFAULT;
    Object object = BuildersKt.withContext(DispatcherPool.BACKGROUND, new SuspendBlock(context, this, null, 17), continuation);
    // The suspension marker is passed back unchanged so the caller suspends. Any other result is
    // dropped and replaced by Unit.
    if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return object;
    }
    return Unit.INSTANCE;
  }

}
