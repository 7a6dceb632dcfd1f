/*
 * Reflected property reference with no receiver. computeReflected returns this object after
 * touching the shared Reflections factory, and both invoke and get end by throwing
 * NullPointerException.
 */
package unnamed;

public final class ReflectedFunction extends ReflectedPropertyBase implements ReadableProperty, TaggedMarker {
    public ReflectedFunction(Class owner, String name, String signature, int arity) {
        super(ReceiverMarker.NONE, owner, name, signature, arity);
    }

    @Override
    public final void reset() {
        ((ReflectedFunction) getReflected()).reset();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        // getClass only dereferences the factory, throwing if it is null.
        Reflections.FACTORY.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object receiver) {
        reset();
        throw null;
    }

    @Override
    public final Object get(Object receiver) {
        throw null;
    }
}
