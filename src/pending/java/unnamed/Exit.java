/*
 * Value object pairing a point stored as a long with a bounds flag. Equality compares the point
 * through PointUtils.equalsPoint and the flag directly, and toString formats the point through
 * PointUtils.
 */
package unnamed;

public final class Exit extends SharedStateHolder {
    public final long point;
    public final boolean isInBounds;

    public Exit(long point, boolean isInBounds) {
        this.point = point;
        this.isInBounds = isInBounds;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Exit)) {
            return false;
        }
        Exit otherExit = (Exit) other;
        if (!PointUtils.equalsPoint(this.point, otherExit.point)) {
            return false;
        }
        return this.isInBounds == otherExit.isInBounds;
    }

    public final int hashCode() {
        long point = this.point;
        int pointHash = Long.hashCode(point);
        // The hash is the long point's hash times 31 plus the flag's hash.
        return (pointHash * 31) + Boolean.hashCode(this.isInBounds);
    }

    public final String toString() {
        long point = this.point;
        return "Exit(point=" + PointUtils.pointToString(point) + ", isInBounds=" + this.isInBounds + ")";
    }
}
