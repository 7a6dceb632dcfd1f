/*
 * Immutable record of one rollout assignment: rollout, variant, parameter key and value, and
 * template version. Equality and hashing use all five fields.
 */
package unnamed;

public final class RolloutAssignment2 extends ClassRegistry {
    public final String parameterKey;
    public final String parameterValue;
    public final String rolloutId;
    public final long templateVersion;
    public final String variantId;

    public RolloutAssignment2(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final String toString() {
        return "RolloutAssignment{rolloutId=" + this.rolloutId + ", variantId=" + this.variantId + ", parameterKey=" + this.parameterKey + ", parameterValue=" + this.parameterValue + ", templateVersion=" + this.templateVersion + "}";
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof RolloutAssignment2) {
            RolloutAssignment2 that = (RolloutAssignment2) other;
            // The string fields are compared by calling equals on this object's values, so a null
            // field here throws NullPointerException; the version is compared as a number.
            if (this.rolloutId.equals(that.rolloutId) && this.variantId.equals(that.variantId) && this.parameterKey.equals(that.parameterKey) && this.parameterValue.equals(that.parameterValue) && this.templateVersion == that.templateVersion) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the rolloutId hash XOR 1000003, then for each later string multiplies by
        // 1000003 and XORs in its hash, and ends with one more multiply.
        int h = (((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003;
        long version = this.templateVersion;
        // The long version is folded to an int by XORing its high and low 32 bits, the same as
        // Long.hashCode, and then mixed in last; for example, version 5 contributes 5.
        return ((int) (version ^ (version >>> 32))) ^ h;
    }
}
