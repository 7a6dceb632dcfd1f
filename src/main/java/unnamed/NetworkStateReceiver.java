/*
 * Broadcast receiver that launches the SDK scheduler with no exit reason, but only when the
 * context supports background work; a null context is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NetworkStateReceiver extends BroadcastReceiver {
  public static final int DEFAULT_FLAG = 0;

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (context == null) {
      return;
    }

    if (BackgroundSupport.supportsBackgroundWork(context)) {
      final SdkScheduler scheduler = SdkScheduler.getInstance(context);
      scheduler.launch(ExitReason.NONE);
    }
  }
}
