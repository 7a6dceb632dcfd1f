package unnamed;

/**
 * The axes along which scrolling is possible.
 */
public enum ScrollAxis {
    /*
     * Scrolling is possible only vertically.
     */
    Vertical,

    /*
     * Scrolling is possible only horizontally.
     */
    Horizontal,

    /*
     * Scrolling is possible in both horizontal and vertical directions.
     */
    Both
}
