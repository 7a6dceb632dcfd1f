/*
 * Interface extending Dimensioned with depth, height and width getters.
 */
package unnamed;

public interface DimensionProvider extends Dimensioned {
    int getDepth();

    int getHeight();

    int getWidth();
}
