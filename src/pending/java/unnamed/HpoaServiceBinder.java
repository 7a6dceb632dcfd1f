/*
 * Keeps the activity and builds a connection holder for "HpoaService" on the application context
 * with the given intent and RetryPolicy(4). The holder is built only when ServiceAvailability
 * reports the service available; otherwise serviceConnection is null, so callers must check it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class HpoaServiceBinder implements ServiceBinder {
   public final Activity activity;
   public final ServiceConnectionHolder serviceConnection;

   public HpoaServiceBinder(Intent intent, Activity activity) {
      this.activity = activity;
      ServiceConnectionHolder connection = null;
      if (ServiceAvailability.isAvailable(activity)) {
         connection = new ServiceConnectionHolder(activity.getApplicationContext(), "HpoaService", intent, new RetryPolicy(4));
      }

      this.serviceConnection = connection;
   }
}
