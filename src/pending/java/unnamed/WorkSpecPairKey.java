/*
 * Key made of a source set, a target set and a work UUID. Equality needs all three fields to be
 * equal, and hashCode mixes the three hashes.
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

public final class WorkSpecPairKey {
    public final ImmutableSet targetSpec;
    public final ImmutableSet sourceSpec;
    public final UUID workId;

    public WorkSpecPairKey(ImmutableSet sourceSpec, ImmutableSet targetSpec, UUID workId) {
        this.sourceSpec = sourceSpec;
        this.targetSpec = targetSpec;
        this.workId = workId;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof WorkSpecPairKey) {
                WorkSpecPairKey key = (WorkSpecPairKey) other;
                if (this.sourceSpec.equals(key.sourceSpec) && this.targetSpec.equals(key.targetSpec) && this.workId.equals(key.workId)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each step XORs in a field hash and multiplies by 1000003, wrapping on int overflow; a
        // null field throws NullPointerException.
        int hash = ((this.sourceSpec.hashCode() ^ 1000003) * 1000003 ^ this.targetSpec.hashCode()) * 1000003;
        return (this.workId.hashCode() ^ hash) * 1000003;
    }

    @Override
    public final String toString() {
        // Only the source set is shown, its items joined with " -> "; the target set and work id
        // are left out.
        return TextUtils.join(" -> ", this.sourceSpec);
    }
}
