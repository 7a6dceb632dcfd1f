/*
 * Holds two strings as an immutable pair, with a shared static PairSerializer.
 */
package unnamed;

public final class NameValuePair {
    public static final PairSerializer DEFAULT_SERIALIZER = new PairSerializer(3);
    public final String first;
    public final String second;

    public NameValuePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
