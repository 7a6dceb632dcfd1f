package unnamed;

import kotlin.jvm.functions.Function1;

/** Sends one batch and tells one listener how it went. */
public interface BatchSender extends SenderTask {
    SenderTask track(Function1 task, Function1 gate);

    SenderTask setListener(SendListener listener);
}
