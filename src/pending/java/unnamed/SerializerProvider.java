/*
 * Hands out the shared RecordSerializer instance as the serializer.
 */
package unnamed;

public final class SerializerProvider {
    public final TypeSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
