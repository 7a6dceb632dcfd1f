package unnamed;

import android.content.Context;

import com.zalrobex.weplansdk.TemporalIdDataSource;

public final class ConfigSyncController implements ConnectionAwareSyncer {
  public final TemporalIdDataSource preferences;
  public SyncPredicate config;

  public ConfigSyncController(Context context) {
    this.preferences = (TemporalIdDataSource) ComponentRegistry.from(context).sessionStore.getValue();
    // Both values are read once at construction. config changes only through setConfig.
    this.config = (SyncPredicate) SdkDependencies.from(context).connectionState.getValue();
  }

  @Override
  public final void run(Action action) {
    AutoRevokeHelper.runAsync(this, new CommandTask(5, this, action));
  }

  @Override
  public final SyncPredicate getConfig() {
    return this.config;
  }

  @Override
  public final void setConfig(SyncPredicate connectionState) {
    this.config = connectionState;
  }

  /**
   * cancel does nothing, and isMetered and isPaused are always false, so work started by run cannot
   * be tracked or stopped here.
   */
  @Override
  public final void cancel() {}

  @Override
  public final boolean isMetered() {
    return false;
  }

  @Override
  public final boolean isPaused() {
    return false;
  }

  @Override
  public final boolean isConnected() {
    // Activity follows whatever connection state is currently set.
    return getConfig().isConnected();
  }
}
