/*
 * Base action whose owner serves as its callback. invokeCallback passes the action itself to that
 * callback when it is non-null, and subclasses draw through apply.
 */
package unnamed;

public abstract class ScopedAction {
    public LambdaAdapter owner;

    public Callback1 getCallback() {
        return this.owner;
    }

    public final void invokeCallback() {
        Callback1 callback = this.getCallback();
        if (callback != null) {
            callback.invoke(this);
        }

    }

    public void setOwner(LambdaAdapter owner) {
        this.owner = owner;
    }

    public abstract void apply(PaintScope scope);
}
