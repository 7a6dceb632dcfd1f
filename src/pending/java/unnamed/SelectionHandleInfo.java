/*
 * Immutable value holder for a selection handle: its type, packed position, anchor and visibility.
 * Its equals, hashCode and toString are all built over those four fields.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final HandleType handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(HandleType selectionHandle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = selectionHandle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof SelectionHandleInfo) {
                SelectionHandleInfo info = (SelectionHandleInfo)other;
                // Handle and anchor compare by identity, visible compares directly, and the
                // position goes through Offsets.equalsOffset rather than a raw long comparison.
                if(this.handle == info.handle && Offsets.equalsOffset(this.position, info.position) && this.anchor == info.anchor && this.visible == info.visible) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31. The handle hash times 31 is mixed with the position
        // by HashCodes.mixLong, the anchor hash is added, the sum is multiplied by 31, and the
        // visible hash is added.
        return Boolean.hashCode(this.visible) + (this.anchor.hashCode() + HashCodes.mixLong(this.handle.hashCode() * 31, 31, this.position)) * 31;
    }

    @Override
    public final String toString() {
        HandleType handle = this.handle;
        String positionText = Offsets.offsetToString(this.position);
        HandleAnchor anchor = this.anchor;
        boolean visible = this.visible;
        StringBuilder builder = new StringBuilder("SelectionHandleInfo(handle=");
        builder.append(handle);
        builder.append(", position=");
        builder.append(positionText);
        builder.append(", anchor=");
        builder.append(anchor);
        builder.append(", visible=");
        builder.append(visible);
        builder.append(")");
        return builder.toString();
    }
}
