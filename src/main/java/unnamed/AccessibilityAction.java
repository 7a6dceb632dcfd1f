/*
 * Holds an accessibility action as a label plus a function and gives it value semantics: two
 * instances are equal only when both the label and the action compare equal, and either field may
 * be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

public final class AccessibilityAction {
    public final String label;
    public final Function action;

    public AccessibilityAction(String label, Function action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction that = (AccessibilityAction) o;
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.action, that.action);
    }

    @Override
    public final int hashCode() {
        // A null label hashes as 0 and a null action adds 0, so equal instances, nulls included,
        // always produce equal hashes.
        int hash = this.label == null ? 0 : this.label.hashCode();
        return (hash * 31) + (this.action != null ? this.action.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
