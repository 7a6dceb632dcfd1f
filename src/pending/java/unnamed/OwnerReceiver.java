/*
 * Broadcast receiver that hands every broadcast to AutoRevokeHelper with an adapter over its
 * owner, then flags the owner as received.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class OwnerReceiver extends BroadcastReceiver {
	public final ReceiverHost owner;

	public OwnerReceiver(ReceiverHost owner) {
		this.owner = owner;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		ReceiverHost thisOwner = owner;
		try {
			AutoRevokeHelper.handle(this,
					new LambdaAdapter(16, thisOwner));
		} catch (Exception e) {
		}
		// Set even when the handler threw, because the exception is swallowed above.
		thisOwner.received = true;
	}
}
