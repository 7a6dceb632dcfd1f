/*
 * Power curve that clamps negative input to zero; mode 0 takes the exponent-th root and any other
 * mode raises to the exponent, so with exponent 2 an input of 9 gives 3 or 81.
 */
package unnamed;

public final class PowerFunction implements CurveEvaluator {
    public final int inverted;
    public final double exponent;

    public PowerFunction(double exponent, int inverted) {
        this.inverted = inverted;
        this.exponent = exponent;
    }

    @Override
    public final double apply(double d) {
        switch (this.inverted) {
            case 0:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, 1.0d / this.exponent);
            default:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, this.exponent);
        }
    }
}
