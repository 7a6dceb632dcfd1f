/*
 * One-shot listener that turns a host action event into the host's callbacks and then unregisters
 * itself. Events map through ActionEventMap to three cases: the second callback runs, the third
 * callback gets an error code, or nothing runs. After any of these the listener removes itself
 * from the host's event source.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.zalrobex.sdk.core.broadcast.receiver.SdkReceiver;

import java.util.ArrayList;

public final class ActionResultListener implements TypedEventSink {
    public final ActionHost host;

    public ActionResultListener(ActionHost actionHost) {
        this.host = actionHost;
    }

    @Override
    public final void onEvent(Enum enumR, Integer num, Bundle bundle) {
        ActionEvent actionEvent = (ActionEvent) enumR;
        int index = ActionEventMap.$SwitchMap$unnamed$ActionEvent[actionEvent.ordinal()];
        ActionHost actionHost = this.host;
        switch (index) {
            case 1:
                TaggedHolder2 taggedHolder2 = (TaggedHolder2) actionHost.callbacks;
                if (taggedHolder2 != null) {
                    ((ActionDispatch) taggedHolder2.second).invoke();
                }
                break;
            case 2:
                // Here num must be non-null; an unknown code falls back to GenericErrorCode, so
                // the error callback always gets a value.
                int intValue = num.intValue();
                ErrorCode fromCode = ErrorCodes.fromCode(intValue);
                if (fromCode == null) {
                    fromCode = GenericErrorCode.INSTANCE;
                }
                TaggedHolder2 taggedHolder22 = (TaggedHolder2) actionHost.callbacks;
                if (taggedHolder22 != null) {
                    ((DispatchFunction2) taggedHolder22.third).invoke(fromCode);
                }
                AutoRevokeHelper.dispatch(SdkReceiver.a, new SdkAction((Context) actionHost.context, 2));
                break;
            case 3:
                break;
            default:
                // An unmapped event returns before the removal below, so the listener stays
                // registered.
                BranchGuard.noMatch();
                return;
        }
        EventSource source = actionHost.getEventSource();
        ArrayList arrayList = source.listeners;
        if (arrayList.contains(this)) {
            arrayList.remove(this);
        }
    }

    @Override
    public final int getType() {
        return 2;
    }
}
