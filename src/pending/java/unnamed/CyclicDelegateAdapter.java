/*
 * Placeholder adapter for types that refer back to themselves. It is created first, its delegate
 * is assigned once the real adapter exists, and every read, write or delegate lookup forwards to
 * that delegate. Use before assignment is reported through ErrorLog.fail.
 */
package unnamed;

public class CyclicDelegateAdapter extends DelegatingTypeAdapter {
    public ValueAdapter delegate = null;

    @Override
    public final Object read(JsonInput in) {
        if (delegate != null) {
            return delegate.read(in);
        } else {
            ErrorLog.fail("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
        // Reached only when the delegate is unset and ErrorLog.fail returns; the caller then gets
        // null.
        return null;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        if (delegate != null) {
            delegate.write(out, value);
        } else {
            ErrorLog.fail("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }

    @Override
    public final ValueAdapter getDelegate() {
        if (delegate != null) {
            return delegate;
        }

        ErrorLog.fail("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }
}
