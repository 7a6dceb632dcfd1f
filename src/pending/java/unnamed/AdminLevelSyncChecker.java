/*
 * Decides isSynced from the last administrative-level sync time stored in Prefs, measured against
 * the clock of a lazily loaded RemoteConfigManager.
 */
package unnamed;

import android.content.Context;

public final class AdminLevelSyncChecker implements SyncPredicate {
   public TimestampValue lastSync;
   public final Context context;
   public final Prefs prefs;
   public final LazyValue remoteConfig;

   public AdminLevelSyncChecker(Context context) {
      Prefs prefs = ComponentRegistry.from(context).prefs();
      this.context = context;
      this.prefs = prefs;
      TaskDispatcher configLoader = new TaskDispatcher(24, this);
      this.remoteConfig = new LazyValue(configLoader);
   }

   @Override
   public final boolean isSynced() {
      TimestampValue sync = this.lastSync;
      if (sync == null) {
         // A failed read is not cached, so the next call reads again.
         try {
            sync = new TimestampValue(Long.valueOf(this.prefs.getLong(0L, "AdministrativeLevelLastSync")), null, 2);
            // After a successful read the timestamp stays in lastSync, so this instance does not
            // see later changes to the preference unless lastSync is reset.
            this.lastSync = sync;
         } catch (Exception e) {
            sync = new TimestampValue(true);
         }
      }

      // The cast requires the loaded value to be a RemoteConfigManager.
      RemoteConfigManager config = (RemoteConfigManager)this.remoteConfig.getValue();
      return sync.relativeTo(config.settings().clock().now()).isDue();
   }
}
