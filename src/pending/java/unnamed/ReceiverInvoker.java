/*
 * A Function1 that takes a BroadcastReceiver and always returns the ReceiverComponent given at
 * construction. Type 0 reads BootReceiver.FLAGS, and any other type reads
 * MyPackageReplacedReceiver.FLAGS. Both branches cast the argument, so a non-receiver throws
 * ClassCastException, and getClass() makes a null argument throw NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.BroadcastReceiver;

import com.synodor.app.internetspeedmonitor.receiver.BootReceiver;
import com.synodor.app.internetspeedmonitor.receiver.MyPackageReplacedReceiver;

public final class ReceiverInvoker implements Function1 {

    public final int type;

    public final ReceiverComponent component;

    public ReceiverInvoker(ReceiverComponent component, int i) {
        this.type = i;
        this.component = component;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                BroadcastReceiver broadcastReceiver = (BroadcastReceiver) obj;
                int flags = BootReceiver.FLAGS;
                broadcastReceiver.getClass();
                return this.component;
            default:
                BroadcastReceiver broadcastReceiver2 = (BroadcastReceiver) obj;
                int flags2 = MyPackageReplacedReceiver.FLAGS;
                broadcastReceiver2.getClass();
                return this.component;
        }
    }
}
