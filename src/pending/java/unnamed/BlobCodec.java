/*
 * Declares operations over untyped key objects and o82 keys: creating, resetting and copying them,
 * hashing and comparing them, and moving their data through encode, writeBytes and readFrom.
 */
package unnamed;

public interface BlobCodec {
    void assign(Object dst, Object src);
    void reset(Object ref);

    boolean isEmpty(Object key);

    Object create();
    int sizeOf(o82 key);
    int hashOf(o82 key);
    void encode(Object key, xk0 in, ur1 registry);
    void writeBytes(Object key, byte[] index, int flags, int len, us out);
    void readFrom(Object key, su0 list);
    boolean equalsKey(o82 k1, o82 k2);
}
