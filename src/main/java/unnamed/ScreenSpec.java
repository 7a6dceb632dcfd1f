/*
 * Contract for a screen's width, height, name and scale factor.
 */
package unnamed;

public interface ScreenSpec {
    int getWidth();

    int getHeight();

    String getName();

    float getScale();

}
