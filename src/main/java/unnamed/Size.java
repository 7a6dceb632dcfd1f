/*
 * An immutable pair of int width and height, fixed at construction.
 */
package unnamed;

public final class Size {
    public final int width, height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
