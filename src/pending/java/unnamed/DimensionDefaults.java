/*
 * Exposes DEFAULT_SIZE, a float set to 200 when the class initializes.
 */
package unnamed;

public abstract class DimensionDefaults {
    public static final float DEFAULT_SIZE;

    static {
        Await.pack(16.0f, 8.0f);
        DEFAULT_SIZE = 200.0f;
    }
}
