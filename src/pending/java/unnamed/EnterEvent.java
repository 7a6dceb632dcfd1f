/*
 * Pointer-enter event that holds a packed long position. Equality goes through
 * OffsetUtils.isEqual, the hash uses the raw long, and toString prints "Enter(point=...)" via
 * OffsetUtils.format.
 */
package unnamed;

public final class EnterEvent extends PointerEvent2 {
    public final long point;

    public EnterEvent(long point) {
        this.point = point;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterEvent)) {
            return false;
        }
        return OffsetUtils.isEqual(this.point, ((EnterEvent) obj).point);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.point);
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("Enter(point=", OffsetUtils.format(this.point), ")");
    }
}
