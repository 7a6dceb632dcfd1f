/*
 * Value object keyed by one gl1 variant: equality, hashing and text all come from it.
 */
package unnamed;

import java.util.Objects;

/**
 * Parameters of an Ed25519 key; the only parameter is the variant.
 */
public final class Ed25519Parameters extends th3 {
    public final gl1 variant;

    public Ed25519Parameters(gl1 variant) {
        this.variant = variant;
    }

    @Override
    public final boolean a() {
        // True for every variant except gl1.e.
        return variant != gl1.e;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Ed25519Parameters)) {
            return false;
        }
        Ed25519Parameters that = (Ed25519Parameters) o;
        return that.variant == variant;
    }

    @Override
    public int hashCode() {
        // Hashing the class with the variant keeps hashCode consistent with equals, which compares
        // only the variant.
        return Objects.hash(Ed25519Parameters.class, variant);
    }

    @Override
    public String toString() {
        return "Ed25519 Parameters (variant: " + variant + ")";
    }
}
