/*
 * Broadcast receiver that logs each received intent at debug level and forwards a
 * constraints-changed action to SystemAlarmService.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class ConstraintProxyReceiver extends BroadcastReceiver {
   public static final String TAG = WorkLogger.makeLogTag("ConstraintProxy");

   @Override
   public final void onReceive(Context context, Intent intent) {
      WorkLogger logger = WorkLogger.getInstance();
      String message = String.format("onReceive : %s", intent);
      Throwable[] throwables = new Throwable[0];
      logger.debug(TAG, message, throwables);
      String commandName = AlarmCommandHandler.NAME;
      // The received intent's extras are not copied; the service gets a new intent carrying only
      // this action.
      Intent serviceIntent = new Intent(context, SystemAlarmService.class);
      serviceIntent.setAction("ACTION_CONSTRAINTS_CHANGED");
      context.startService(serviceIntent);
   }
}
