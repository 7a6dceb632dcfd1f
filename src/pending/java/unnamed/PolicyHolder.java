/*
 * Value holder whose equality depends only on its policy. The policy is always Inherit, so any two
 * instances compare equal.
 */
package unnamed;

public final class PolicyHolder {
    public final ProcessPolicy policy = ProcessPolicy.Inherit;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof PolicyHolder) && this.policy == ((PolicyHolder) other).policy) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fixed true flags and the policy hash are mixed through Bits.combine; with the policy
        // constant, every instance gets one hash, matching equals.
        int first = Bits.combine(Boolean.hashCode(true) * 31, 31, true);
        int second = Bits.combine((this.policy.hashCode() + first) * 31, 31, true);
        return ((Boolean.hashCode(true) + second) * 31 + 2) * 31;
    }
}
