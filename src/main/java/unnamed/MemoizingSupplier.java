/*
 * Caches the first result of a delegate supplier and returns it on every later get. If the
 * delegate throws, nothing is cached and the next get tries again. value and initialized are
 * transient, so a deserialized copy starts empty and calls the delegate anew.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier implements TypedSupplier, Serializable {
    public final TypedSupplier delegate;
    public transient Object value;
    public transient volatile boolean initialized;

    public MemoizingSupplier(TypedSupplier typedSupplier) {
        // A null delegate fails here with NullPointerException instead of on the first get.
        typedSupplier.getClass();
        this.delegate = typedSupplier;
    }

    @Override
    public final Object get() {
        // Double-checked locking so the delegate is called only once
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object result = this.delegate.get();
                    this.value = result;
                    // This is written after value, and initialized is volatile, so a thread that
                    // sees true without the lock also sees that value.
                    this.initialized = true;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object shown;
        // Before the first result arrives, the delegate's own string is shown inside the memoize
        // wrapper.
        if (this.initialized) {
            StringBuilder sb = new StringBuilder();
            sb.append("<supplier that returned ");
            sb.append(this.value);
            sb.append(">");
            shown = sb.toString();
        } else {
            shown = this.delegate;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Suppliers.memoize(");
        sb2.append(shown);
        sb2.append(")");
        return sb2.toString();
    }
}
