package unnamed;

public final class SpringMotion {
    public float offset;
    public double naturalFrequency;
    public float dampingRatio;

    /**
     * Advances a damped spring towards {@code target} from velocity {@code v0} over {@code ms} milliseconds.
     * Returns the new position in the high 32 bits and the new velocity in the low 32 bits, both as raw float bits.
     */
    public final long solveState(final float target, final float v0, final long ms) {
        // Work relative to offset; offset is added back to the position before packing.
        final float x0 = target - offset;
        final double t = ms / 1000.0;

        final float damping = dampingRatio;
        final double dampingSquared = (double) damping * damping;
        final double frequency = naturalFrequency;
        final double wnZ = -damping * frequency;

        double pos;
        double velo;
        // Above 1 is over-damped, below 1 under-damped; only an exact float 1 takes the critically
        // damped branch.
        if (damping > 1.0F) {
            // Over-damped: sum of two decaying exponentials
            final double cDamped = Math.sqrt(dampingSquared - 1.0) * frequency;
            final double r1 = wnZ + cDamped;
            final double r2 = wnZ - cDamped;
            // Chosen so that at t = 0, c1 + c2 = x0 and c2 * r1 + c1 * r2 = v0.
            final double c2 = (r2 * x0 - v0) / (r2 - r1);
            final double c1 = x0 - c2;
            pos = Math.exp(t * r1) * c2 + Math.exp(r2 * t) * c1;
            velo = Math.exp(t * r1) * (c2 * r1) + Math.exp(r2 * t) * (c1 * r2);
        } else if (damping != 1.0F) {
            // Under-damped: decaying oscillation
            final double dampedFrequency = Math.sqrt(1.0 - dampingSquared) * frequency;
            final double c1 = x0;
            final double c2 = (-wnZ * c1 + v0) * (1.0 / dampedFrequency);
            final double angle = dampedFrequency * t;
            final double decay = Math.exp(t * wnZ);
            pos = (Math.sin(angle) * c2 + Math.cos(angle) * c1) * decay;
            velo = (Math.cos(angle) * (dampedFrequency * c2) + Math.sin(angle) * (-dampedFrequency * c1)) * decay + wnZ * pos;
        } else {
            // Critically damped
            final double c1 = x0;
            final double c2 = frequency * c1 + v0;
            final double exponent = -frequency * t;
            final double linear = t * c2 + c1;
            pos = Math.exp(exponent) * linear;
            velo = Math.exp(exponent) * c2 + Math.exp(exponent) * linear * -frequency;
        }
        final long posBits = Float.floatToRawIntBits((float) (pos + offset));
        // Velocity bits are masked to 32 bits so a negative sign cannot spill into the position
        // half.
        return Float.floatToRawIntBits((float) velo) & 0xffffffffL | posBits << 32;
    }
}
