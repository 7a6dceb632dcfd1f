/*
 * Zoom event at a long point. equals compares points through JobHelper.isSamePoint, hashCode
 * hashes the raw long, and toString formats it with JobHelper.toPointString.
 */
package unnamed;

public final class ZoomPoint extends TransformEvent {
    public final long point;

    public ZoomPoint(long point) {
        this.point = point;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ZoomPoint)) {
            return false;
        } else {
            ZoomPoint other = (ZoomPoint) o;
            if (!JobHelper.isSamePoint(this.point, other.point)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return Long.hashCode(this.point);
    }

    public String toString() {
        return Strings.concat("Zoom(point=", JobHelper.toPointString(this.point), ")");
    }
}
