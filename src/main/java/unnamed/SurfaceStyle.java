/*
 * Two surface styles, Filled and Outlined; their declared order fixes their ordinals.
 */
package unnamed;

public enum SurfaceStyle {
    Filled,
    Outlined;

}
