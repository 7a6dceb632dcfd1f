/*
 * Holds a fixed start position and direction flag next to an index that stays writable after
 * construction.
 */
package unnamed;

public final class Cursor3 {
    public final boolean reverse;
    public final int start;
    public int index;

    public Cursor3(int start, boolean reverse, int index) {
        this.start = start;
        this.reverse = reverse;
        this.index = index;
    }
}
