package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Wrapping an existing DedupingSubscriber keeps its delegate but not its callback; only the new
 * callback remains.
 */
public final class DedupingSubscriber implements Subscriber {

    public final Subscriber delegate;
    public final Function1 callback;

    public DedupingSubscriber(Subscriber subscriber, Function1 callback) {
        this.callback = callback;
        // Unwrap a nested instance so the delegate is never itself a DedupingSubscriber
        this.delegate = subscriber instanceof DedupingSubscriber
                ? ((DedupingSubscriber) subscriber).delegate
                : subscriber;
    }
}
