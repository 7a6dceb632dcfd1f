package unnamed;

/**
 * Value type: two actions are equal when label and action are both equal, and either may be null.
 */
public final class AccessibilityAction {
    public final String label;
    public final AccessibilityActionType action;

    public AccessibilityAction(String label, AccessibilityActionType action) {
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
        if (!AppUtils.equalsNullable(this.label, that.label)) {
            return false;
        }
        return AppUtils.equalsNullable(this.action, that.action);
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0, so two null fields give 0, which keeps hashCode in line with
        // equals.
        int hash = this.label == null ? 0 : this.label.hashCode();
        return (hash * 31) + (this.action != null ? this.action.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
