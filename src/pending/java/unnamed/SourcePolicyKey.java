/*
 * A value key that pairs a source with a policy, so it can be used in hash-based collections.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SourcePolicyKey {
    public final js5 source;
    public final qd0 policy;

    public SourcePolicyKey(js5 source, qd0 policy) {
        this.source = source;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                // Requires the exact same class. source is compared with equals, while policy is
                // compared by reference identity.
                if (SourcePolicyKey.class == cls) {
                    SourcePolicyKey other = (SourcePolicyKey) obj;
                    if (Intrinsics.areEqual(this.source, other.source)) {
                        return this.policy == other.policy;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual multiplier of 31; a null source or policy throws
        // here.
        int hashCode = this.source.hashCode() * 31;
        return this.policy.hashCode() + hashCode;
    }
}
