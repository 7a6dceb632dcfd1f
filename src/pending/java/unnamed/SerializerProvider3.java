/*
 * Returns the shared StoreSerializer instance as the Store serializer on every call.
 */
package unnamed;

public final class SerializerProvider3 {

    public final Store serializer() {
        return StoreSerializer.INSTANCE;
    }
}
