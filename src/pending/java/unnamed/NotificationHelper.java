/*
 * Sends an SDK error broadcast to the host for an enabled notification event, tagged with the
 * package name from a lazily created SdkHolder. The constructor's variant only picks which factory
 * backs the lazy provider: 1 uses SupplierGroup, any other value FactoryGroup.
 */
package unnamed;

import android.content.Context;

import com.zalrobex.sdk.core.broadcast.receiver.HostReceiver;

public final class NotificationHelper {

    public final Context context;
    public final LazyValue2 lazyProvider;

    public NotificationHelper(Context context, int variant) {
        switch (variant) {
            case 1:
                this.context = context;
                this.lazyProvider = new LazyValue2(new SupplierGroup(3, this));
                return;
            default:
                this.context = context;
                this.lazyProvider = new LazyValue2(new FactoryGroup(27, this));
                return;
        }
    }

    public void showNotification(NotificationEvent notificationEvent) {
        // Disabled events return at once, so the lazy provider is not resolved for them.
        if (notificationEvent.enabled) {
            String packageName = ((SdkHolder) this.lazyProvider.getValue()).getConfig().getPackageName();
            ErrorCode errorCode;
            // Mapped cases 1 to 4 pick network, opted-out or generic errors; an unmapped ordinal
            // sends nothing.
            switch (NotificationTypeMap.$SwitchMap$unnamed$NotificationEvent[notificationEvent.ordinal()]) {
                case 1:
                    errorCode = NetworkErrorCode.INSTANCE;
                    break;
                case 2:
                    errorCode = DeviceOptedOutException.OPTED_OUT;
                    break;
                case 3:
                case 4:
                    errorCode = GenericErrorCode.INSTANCE;
                    break;
                default:
                    BranchGuard.noMatch();
                    return;
            }
            // reading the static field makes sure HostReceiver is initialized
            int receiverState = HostReceiver.a;
            Broadcaster.sendError(this.context, packageName, errorCode);
        }
    }
}
