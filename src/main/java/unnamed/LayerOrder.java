/*
 * Two-value ordering choice: beneath the layers or above them.
 */
package unnamed;

public enum LayerOrder {
    UnderLayers,
    OverLayers
}
