/*
 * Pairs a name with a byte array, keeping the array reference as passed.
 */
package unnamed;

public final class NamedPayload {
    public final byte[] data;
    public final String name;

    public NamedPayload(String name, byte[] data) {
        this.data = data;
        this.name = name;
    }
}
