package unnamed;

import android.app.Activity;

import com.synodor.app.internetspeedmonitor.compose.activity.ConnectingAppMonitorSettingActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.FaqActivityCompose;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

/**
 * Merged lambda: kind picks the task, payload is its captured value. Only the kinds that compile are
 * here: 3 (nothing), 5 (the payload array as a list), 7 (FirehoseBatchSender's settings: the
 * sync settings of the sender's context), 13 and 23 (the connecting-app settings and FAQ screens'
 * back arrows), 19 (closes a Releasable); its other kinds wait in src/pending/java/unnamed/WrappedInvoker.java.
 */
public final class WrappedInvoker implements Function0<Object> {
    public final int kind;
    public final Object payload;

    public WrappedInvoker(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 3:
                return UnitValue.INSTANCE;
            case 5:
                return ArraysKt.asList((Object[]) this.payload);
            case 13: {
                Activity activity = (ConnectingAppMonitorSettingActivityCompose) this.payload;
                int none = ConnectingAppMonitorSettingActivityCompose.$stable;
                activity.finish();
                return UnitValue.INSTANCE;
            }
            case 19:
                ((Releasable) this.payload).close();
                return UnitValue.INSTANCE;
            case 23: {
                Activity activity = (FaqActivityCompose) this.payload;
                int defaultFlag = FaqActivityCompose.$stable;
                activity.finish();
                return UnitValue.INSTANCE;
            }
            default:
                // Loads from the context held by the sender.
                return Carrier.from(((FirehoseBatchSender) this.payload).context).load();
        }
    }
}
