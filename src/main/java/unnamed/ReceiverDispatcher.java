/*
 * Function1 callback that ignores its argument, reads a static field of one of two receiver
 * classes chosen by kind, and returns the PendingResult it was built with. Kind 0 reads
 * BootReceiver and any other kind reads MyPackageReplacedReceiver.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.synodor.app.internetspeedmonitor.receiver.BootReceiver;
import com.synodor.app.internetspeedmonitor.receiver.MyPackageReplacedReceiver;
import kotlin.jvm.functions.Function1;

public final class ReceiverDispatcher implements Function1 {
    public final int kind;
    /**
     * Returned as is by invoke; nothing in this class calls methods on it.
     */
    public final BroadcastReceiver.PendingResult $pendingResult;

    public ReceiverDispatcher(BroadcastReceiver.PendingResult receiverResult, int kind) {
        this.kind = kind;
        this.$pendingResult = receiverResult;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Static read that triggers class initialization.
                int i = BootReceiver.$stable;
                return this.$pendingResult;
            default:
                // Static read that triggers class initialization.
                int i2 = MyPackageReplacedReceiver.$stable;
                return this.$pendingResult;
        }
    }
}
