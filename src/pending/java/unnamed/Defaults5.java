/*
 * Holds two static constants, assigned once when the class initializes.
 */
package unnamed;

public abstract class Defaults5 {
    public static final int defaultFlags;
    public static final long defaultColor;

    static {
        defaultFlags = 0;
        defaultColor = a7.w(0, 0, 0, 0);
    }
}
