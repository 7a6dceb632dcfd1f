/*
 * Immutable value holding one permission's kind, its requirement and whether it is granted. Two
 * items are equal when all three fields match. The hash mixes the same three fields with the usual
 * multiply-by-31 scheme.
 */
package unnamed;

public final class HomePermissionStatusItem {
    public final PermissionType kind;
    public final PermissionRequirement requirement;
    public final boolean granted;

    public HomePermissionStatusItem(PermissionType kind, PermissionRequirement requirement, boolean granted) {
        this.kind = kind;
        this.requirement = requirement;
        this.granted = granted;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HomePermissionStatusItem) {
                HomePermissionStatusItem item = (HomePermissionStatusItem) other;
                // kind and requirement are compared by reference (==), not by equals, so equality
                // needs the very same instances.
                return kind == item.kind && requirement == item.requirement && granted == item.granted;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // kind and requirement must be non-null here, or hashCode throws a NullPointerException.
        int result = kind.hashCode();
        result = (31 * result) + requirement.hashCode();
        result = (31 * result) + Boolean.hashCode(granted);
        return result;
    }

    public String toString() {
        return "HomePermissionStatusItem(kind=" + this.kind + ", requirement=" + this.requirement + ", granted=" + this.granted + ")";
    }
}
