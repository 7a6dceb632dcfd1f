/*
 * Function that, when invoked, sends an explicit broadcast to the receiver's intent inside the
 * app's own package, carrying an SDK type number and the stored client id. The kind given at
 * construction picks the type: kind 0 sends sdkType 1, and every other kind sends sdkType 0. The
 * invoke argument is ignored and Unit is returned.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SdkBroadcastSender implements Function1 {
  public final int kind;
  public final Context context;
  public final String clientId;

  public SdkBroadcastSender(Context context, int kind, String str) {
    this.kind = kind;
    this.context = context;
    this.clientId = str;
  }

  @Override
  public final Object invoke(Object broadcastSender) {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0: {
        SdkReceiver.Companion companion = SdkReceiver.Companion;
        Intent intent = SdkReceiver.createIntent(this.context);
        // Limiting the intent to this app's package keeps the broadcast from reaching receivers in
        // other apps.
        intent.setPackage(this.context.getPackageName());
        intent.putExtra("sdkType", 1);
        intent.putExtra("sdkClientId", this.clientId);
        this.context.sendBroadcast(intent);
        return unit;
      }
      default: {
        SdkReceiver.Companion companion = SdkReceiver.Companion;
        Intent intent = SdkReceiver.createIntent(this.context);
        intent.setPackage(this.context.getPackageName());
        intent.putExtra("sdkType", 0);
        intent.putExtra("sdkClientId", this.clientId);
        this.context.sendBroadcast(intent);
        return unit;
      }
    }
  }
}
