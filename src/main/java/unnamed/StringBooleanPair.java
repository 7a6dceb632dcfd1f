/*
 * Holds a name and a flag; the two constructors take the same two values in either argument order.
 */
package unnamed;

public final class StringBooleanPair {
    public final boolean flag;
    public final String name;

    public StringBooleanPair(final boolean flag, final String name) {
        this.flag = flag;
        this.name = name;
    }

    public StringBooleanPair(final String name, final boolean flag) {
        this.name = name;
        this.flag = flag;
    }
}
