/*
 * Sync target whose sync status comes from a replaceable ConnectionState, which starts as an
 * AdminLevelSyncChecker. It collects settings from the registry's settings source. Loading and
 * enabled are fixed to false, and reset does nothing.
 */
package unnamed;

import android.content.Context;

public final class SettingsStore implements SyncTarget {
   public final SettingsSource settingsFlow;
   public ConnectionState dataStore;

   public SettingsStore(Context context) {
      context.getClass();
      this.dataStore = new AdminLevelSyncChecker(context);
      this.settingsFlow = (SettingsSource) ComponentRegistry.from(context).settingsLazy.getValue();
   }

   @Override
   public final void collectSettings(Action onCollect) {
      IndexedTask collector = new IndexedTask(9, this);
      SettingsSource settingsFlow = this.settingsFlow;
      settingsFlow.getClass();
      // Collection pairs the settings source with an IndexedTask bound to this store and runs it
      // through AutoRevokeHelper.
      AutoRevokeHelper.run(settingsFlow, new DispatchFunction2(14, settingsFlow, collector));
   }

   @Override
   public final void setDataStore(ConnectionState handle) {
      handle.getClass();
      this.dataStore = handle;
   }

   @Override
   public final void reset() {
   }

   @Override
   public final boolean isLoading() {
      return false;
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final ConnectionState getDataStore() {
      return this.dataStore;
   }

   @Override
   public final boolean isSynced() {
      // Reflects whichever ConnectionState setDataStore installed last.
      return this.getDataStore().isReady();
   }
}
