/*
 * Path segment holding a dx, dy offset that passes 3 to PathSegment and compares by both values.
 */
package unnamed;

public final class RelativeMoveTo extends PathSegment {

    public final float dx;

    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelativeMoveTo)) return false;
        RelativeMoveTo that = (RelativeMoveTo) o;

        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
        // Float.hashCode so that equal segments hash alike.
        if (Float.compare(that.dx, dx) != 0) return false;
        return Float.compare(that.dy, dy) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(dx);
        result = 31 * result + Float.hashCode(dy);
        return result;
    }

    @Override
    public final String toString() {
        return "RelativeMoveTo(dx=" + dx + ", dy=" + dy + ')';
    }
}
