package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged lambda that its callers name ErrorCallback (that file holds an event-callback interface):
 * id picks the task, payload is its captured value. Case 12 is FirehoseBatchSender.send's
 * background body: the batch goes out and the sender's listener gets the answer or the error.
 */
public final class ErrorCallbackTask implements Function1 {
    public final int id;
    public final Object payload;

    public ErrorCallbackTask(int id, Object payload) {
        this.id = id;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (id) {
            default: {
                FirehoseBatchSender sender = (FirehoseBatchSender) payload;
                SendListener listener = sender.listener;
                Object result;
                try {
                    result = sender.sendBatch();
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onError(e);
                    }
                    return Unit.INSTANCE;
                }
                if (listener != null) {
                    listener.onSent(result);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
