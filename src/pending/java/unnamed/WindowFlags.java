/*
 * Computes an int of window flag bits from focusability, a secure policy and clipping. It keeps
 * that int with four booleans and a fixed version value, and compares instances by value.
 */
package unnamed;

public final class WindowFlags {
    public final int flags;
    public final boolean enabledA;
    public final boolean enabledB;
    public final boolean enabledC;
    public final boolean enabledD;
    public final int version;

    public WindowFlags(boolean focusable, SecurePolicy mode, boolean clippingEnabled, int unusedMask) {
        WindowDefaultValue defaultValue = WindowDefaults.value;
        int flags = 0;
        // Non-focusable sets 8 and 262144 (262152); focusable sets only 262144.
        if (!focusable) {
            flags = 0 | 8 | 262144;
        } else {
            flags = flags | 262144;
        }

        // SecureOn adds 0x2000, and clipping off adds 512; non-focusable with SecureOn and no
        // clipping gives 262152 + 8192 + 512 = 270856.
        if (mode == SecurePolicy.SecureOn) {
            flags |= 0x2000;
        }

        boolean inheritSecurePolicy = mode == SecurePolicy.Inherit;
        if (!clippingEnabled) {
            flags |= 512;
        }

        this.flags = flags;
        // enabledA is true only for SecurePolicy.Inherit. The other three booleans and version are
        // the same for every instance, so equality depends only on flags and enabledA.
        this.enabledA = inheritSecurePolicy;
        this.enabledB = true;
        this.enabledC = true;
        this.enabledD = true;
        this.version = 1002;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof WindowFlags)) {
            return false;
        }

        WindowFlags that = (WindowFlags) other;

        if (this.flags == that.flags
                && this.enabledA == that.enabledA
                && this.enabledB == that.enabledB
                && this.enabledC == that.enabledC
                && this.enabledD == that.enabledD
                && this.version == that.version) {

            return true;
        }

        return false;
    }

    /**
     * Folds flags and the four booleans with multiplier 31, then a constant false, adds version
     * and multiplies by 31. Equal objects share all these inputs, so they hash alike.
     */
    public final int hashCode() {
        return (HashHelpers.mixBoolean(HashHelpers.mixBoolean(HashHelpers.mixBoolean(HashHelpers.mixBoolean(
                HashHelpers.mixBoolean(this.flags * 31, 31, this.enabledA), 31, this.enabledB), 31, this.enabledC),
                31, this.enabledD), 31, false) + this.version) * 31;
    }

    /**
     * Defaults to Inherit with clipping on, so flags is 262144 or 262152 and enabledA is true.
     */
    public WindowFlags(boolean focusable) {
        this(focusable, SecurePolicy.Inherit, true, 0);
    }
}
