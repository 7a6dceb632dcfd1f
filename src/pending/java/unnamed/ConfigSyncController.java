package unnamed;

import android.content.Context;

public final class ConfigSyncController implements SyncTarget {
  public final SessionStore preferences;
  public ConnectionState config;

  public ConfigSyncController(Context context) {
    this.preferences = (SessionStore) ComponentRegistry.from(context).sessionStore.getValue();
    // Both values are read once at construction. config changes only through setConnectionState.
    this.config = (ConnectionState) StateUtils.dependencies(context).connectionState.getValue();
  }

  @Override
  public final void run(Action action) {
    AutoRevokeHelper.runAsync(this, new CommandTask(5, this, action));
  }

  @Override
  public final ConnectionState getConnectionState() {
    return this.config;
  }

  @Override
  public final void setConnectionState(ConnectionState connectionState) {
    this.config = connectionState;
  }

  /**
   * cancel does nothing, and isBusy and hasPending are always false, so work started by run cannot
   * be tracked or stopped here.
   */
  @Override
  public final void cancel() {}

  @Override
  public final boolean isBusy() {
    return false;
  }

  @Override
  public final boolean hasPending() {
    return false;
  }

  @Override
  public final boolean isActive() {
    // Activity follows whatever connection state is currently set.
    return getConnectionState().isActive();
  }
}
