/*
 * Returns the shared Descriptor singleton as its t33 serializer on every call.
 */
package unnamed;

public final class SerializerHolder {
    public final t33 serializer() {
        return Descriptor.INSTANCE;
    }
}
