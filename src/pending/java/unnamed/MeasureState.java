/*
 * Holds mutable measurement flags and an anchor, passing 0 to its timed-record base.
 */
package unnamed;

public final class MeasureState extends BaseTimedRecord {
    public MeasureAnchor anchor;
    public boolean isFixed;
    public boolean isMeasured;

    public MeasureState() {
        super(0);
    }
}
