/*
 * Declares three operations returning a VectorEffect and an isEnabled query.
 */
package unnamed;

public interface VectorBuilder {
    VectorEffect withAlpha(float alpha);

    VectorEffect withColors(int[] colors);

    VectorEffect reset();

    boolean isEnabled();
}
