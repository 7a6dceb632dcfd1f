/*
 * Extends gf1 with a reversed flag and the current layout direction.
 */
package unnamed;

public interface LayoutDirectionHolder extends gf1 {
    boolean isReversed();
    e73 getLayoutDirection();
}
