/*
 * Immutable holder that pairs an int position with any object.
 */
package unnamed;

public final class Pair3 {
    public final int position;
    public final Object obj;

    public Pair3(int position, Object obj) {
        this.position = position;
        this.obj = obj;
    }
}
