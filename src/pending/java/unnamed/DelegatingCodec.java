/*
 * Routes KeyValueStore calls to a held object whose type is chosen by kind: 0 means a BackingStore
 * and any other value means a Repository. Both update and getDescriptor forward unchanged, so the
 * delegate must match kind or the cast throws ClassCastException.
 */
package unnamed;

public final class DelegatingCodec implements KeyValueStore, StateHolder {
    public final int kind;
    public final Object delegate;

    public DelegatingCodec(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final Object update(String key, InternalMeshRequest internalMeshRequest, Continuation3 continuation3) {
        switch (this.kind) {
            case 0:
                return ((BackingStore) this.delegate).update(key, internalMeshRequest, continuation3);
            default:
                return ((Repository) this.delegate).update(key, internalMeshRequest, continuation3);
        }
    }

    @Override
    public final Value getDescriptor() {
        switch (this.kind) {
            case 0:
                return ((BackingStore) this.delegate).descriptor;
            default:
                return ((Repository) this.delegate).descriptor;
        }
    }
}
