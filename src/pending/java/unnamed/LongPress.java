/*
 * An event value wrapping a packed long point. Equality goes through OffsetUtils.equalsPacked, the
 * hash is Long.hashCode of the raw point, and toString formats the point with OffsetUtils.format.
 */
package unnamed;

public final class LongPress extends SharedStateHolder {
    public final long point;

    public LongPress(long j) {
        this.point = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPress)) {
            return false;
        }
        LongPress longPress = (LongPress) obj;
        long j = longPress.point;
        return OffsetUtils.equalsPacked(this.point, j);
    }

    public final int hashCode() {
        return Long.hashCode(this.point);
    }

    public final String toString() {
        return HashUtil.concat("LongPress(point=", OffsetUtils.format(this.point), ")");
    }
}
