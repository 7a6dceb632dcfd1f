/*
 * Mutable holder of one float ratio plus an int index and count.
 */
package unnamed;

public final class Sample {
    public float ratio;

    public int index;

    public int count;
}
