/*
 * Callback for nested pre-scroll dispatch, with a default float value of zero.
 */
package unnamed;

public interface NestedScrollHandler {
    default float getDefaultValue2() {
        return 0.0f;
    }

    void dispatchNestedPreScroll(DensityScope scope, int total, int[] sizes, int[] outPositions);
}
