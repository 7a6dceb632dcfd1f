/*
 * Holder pairing a LayoutSpec with a StateSpec in two final fields; the constructor stores both
 * unchecked, so either may be null.
 */
package unnamed;

public final class ViewStatePair {
    public final LayoutSpec first;
    public final StateSpec second;

    public ViewStatePair(LayoutSpec firstValue, StateSpec secondValue) {
        this.first = firstValue;
        this.second = secondValue;
    }
}
