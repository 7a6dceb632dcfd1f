package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Merged lambda: kind picks the task, payload is its captured value. Only kind 7 (FirehoseBatchSender's
 * settings: the sync settings of the sender's context) is here; the whole class, with its other
 * kinds, waits in src/pending/java/unnamed/WrappedInvoker.java.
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
            default:
                // Loads from the context held by the sender.
                return Carrier.from(((FirehoseBatchSender) this.payload).context).load();
        }
    }
}
