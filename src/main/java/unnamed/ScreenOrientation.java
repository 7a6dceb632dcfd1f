/*
 * Screen orientations, with UNKNOWN declared first so its ordinal is zero.
 */
package unnamed;

public enum ScreenOrientation {
    UNKNOWN,
    ANY,
    LANDSCAPE,
    PORTRAIT,
    SQUARE
}
