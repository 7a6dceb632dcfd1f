/*
 * An immutable key made of a name, two Format2 values and two counts, compared and hashed on all
 * five. The constructor requires a non-empty name, non-null formats, and at least one count equal
 * to zero.
 */
package unnamed;

import android.text.TextUtils;

public final class ResourceKey {
    public final String name;
    public final Format2 left;
    public final Format2 right;
    public final int primaryCount;
    public final int secondaryCount;

    public ResourceKey(String name, Format2 left, Format2 right, int primaryCount, int secondaryCount) {
        // (3, 0) passes this check and (3, 2) fails it.
        BitUtils.checkArgument(primaryCount == 0 || secondaryCount == 0);
        if (TextUtils.isEmpty(name)) {
            Logger3.rejectEmpty();
            // throw null raises NullPointerException, and it is reached only if rejectEmpty
            // returns.
            throw null;
        }
        this.name = name;
        // getClass() dereferences each format so that a null fails at once with
        // NullPointerException.
        left.getClass();
        this.left = left;
        right.getClass();
        this.right = right;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, which for a final class matches instanceof apart from null.
        if (obj == null || ResourceKey.class != obj.getClass()) {
            return false;
        }
        ResourceKey other = (ResourceKey) obj;
        if (this.primaryCount == other.primaryCount && this.secondaryCount == other.secondaryCount && this.name.equals(other.name) && this.left.equals(other.left) && this.right.equals(other.right)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the two counts with multipliers of 31, then the name through Hashing.combine, then
        // left and right. The hash covers the same five fields that equals compares.
        return this.right.hashCode() + ((this.left.hashCode() + Hashing.combine(((this.primaryCount + 527) * 31 + this.secondaryCount) * 31, 31, this.name)) * 31);
    }
}
