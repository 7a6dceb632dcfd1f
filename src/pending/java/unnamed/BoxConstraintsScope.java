/*
 * Holds the density and packed constraints of a box-with-constraints scope. Equality is delegated
 * to DoubleMath.equalDensity and ConstraintUtils.sameValue, and toString shows the constraints
 * through ConstraintUtils.toDebugString.
 */
package unnamed;

public final class BoxConstraintsScope implements a90 {
    public final gf1 density;
    public final long constraints;

    public BoxConstraintsScope(MeasuringScope density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BoxConstraintsScope) {
                BoxConstraintsScope other = (BoxConstraintsScope) obj;
                if (DoubleMath.equalDensity(this.density, other.density) && ConstraintUtils.sameValue(this.constraints, other.constraints)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the density hash by 31 and adds the hash of the constraints long.
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = ConstraintUtils.toDebugString(this.constraints);
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + str + ")";
    }
}
