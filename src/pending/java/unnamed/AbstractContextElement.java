/*
 * Base for a context element keyed by the Subscriber given at construction; get, minusKey and plus
 * delegate to Broadcaster helpers with this element as the first argument.
 */
package unnamed;

public abstract class AbstractContextElement implements CoroutineElement {
    private final Subscriber key;

    public AbstractContextElement(Subscriber subscriber) {
        this.key = subscriber;
    }

    @Override
    public final Object fold(SuspendFunction suspendFunction, Object obj) {
        // A single element folds by applying the function once to the accumulator and itself.
        return suspendFunction.invoke(obj, this);
    }

    @Override
    public <E extends CoroutineElement> E get(Subscriber subscriber) {
        return (E) Broadcaster.findElement(this, subscriber);
    }

    @Override
    public final Subscriber getKey() {
        return this.key;
    }

    @Override
    public Cancellable minusKey(Subscriber subscriber) {
        return Broadcaster.removeKey(this, subscriber);
    }

    @Override
    public final Cancellable plus(Cancellable cancellable) {
        return Broadcaster.combine(this, cancellable);
    }
}
