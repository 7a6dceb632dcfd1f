/*
 * Names two display destinations: the top screen and an overlay service.
 */
package unnamed;

public enum DisplayTarget {
    TOP_SCREEN,
    OVERLAY_SERVICE
}
