/*
 * Property reference bound to a receiver; get chooses what to read from the id passed to the
 * constructor. For 1 it returns the receiver's class simple name, and for any other value the
 * receiver's LazyValue value.
 */
package unnamed;

public final class ReceiverProperty extends PropertyReference implements PropertyInterface {
    // Selects which value get() reads from the receiver.
    public final int $arity;

    public ReceiverProperty(int flags, int id, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.$arity = id;
    }

    @Override
    public final ReflectedProperty computeReflected() {
        Reflection.INSTANCE.getClass();
        // Returns itself as the reflected form; the getClass call only checks that
        // Reflection.INSTANCE is non-null.
        return this;
    }

    @Override
    public final Object get() {
        switch (this.$arity) {
            case 0:
                // Every case but 1 casts the receiver to LazyValue, so a receiver of another type
                // fails here with ClassCastException.
                return ((LazyValue) this.receiver).getValue();
            case 1:
                return this.receiver.getClass().getSimpleName();
            case 2:
                return ((LazyValue) this.receiver).getValue();
            default:
                return ((LazyValue) this.receiver).getValue();
        }
    }

    @Override
    public final Object invoke() {
        // Invoking the reference is the same as reading it.
        return get();
    }
}
