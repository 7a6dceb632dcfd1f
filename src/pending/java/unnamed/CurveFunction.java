/*
 * Evaluates one of eight curve branches on a double, chosen by kind, with coefficients from
 * CurveParams. Kinds 0, 1, 4 and 5 hand off to CurveMath; the rest compute a two-piece formula
 * here: a power segment at or above a breakpoint and a straight line below it.
 */
package unnamed;

public final class CurveFunction implements CurveEvaluator {
    public final int kind;
    public final CurveParams params;

    public CurveFunction(CurveParams curveParams, int i) {
        this.kind = i;
        this.params = curveParams;
    }
    @Override
    public final double evaluate(double d) {

        int kind = this.kind;
        CurveParams equation = this.params;

        switch (kind) {
            case 0: {
                float[] table = CurveMath.lookupTable;
                return CurveMath.firstCurve(equation, d);
            }
            case 1: {
                float[] table = CurveMath.lookupTable;
                return CurveMath.secondCurve(equation, d);
            }
            case 2: {
                double scale = equation.b;
                double offset = equation.c;
                double linearScale = equation.d;
                double threshold = equation.e;
                double gamma = equation.a;
                // With a=2, b=1, c=0, slope d=0.5 and e=0.1, an input of 0.05 is below e and gives
                // 0.025, while 0.5 gives pow(0.5, 2) = 0.25.
                return d >= threshold ? Math.pow((scale * d) + offset, gamma) : linearScale * d;
            }
            case 3: {
                double scale = equation.b;
                double offset = equation.c;
                double linearScale = equation.d;
                double threshold = equation.e;
                double shift = equation.f;
                double linearShift = equation.g;
                double gamma = equation.a;
                // Same split as kind 2, with f added to the power segment and g added to the line.
                return d >= threshold ? Math.pow((scale * d) + offset, gamma) + shift : (d * linearScale) + linearShift;
            }
            case 4: {
                float[] table = CurveMath.lookupTable;
                return CurveMath.firstCurveInverse(equation, d);
            }
            case 5: {
                float[] table = CurveMath.lookupTable;
                return CurveMath.secondCurveInverse(equation, d);
            }
            case 6: {
                double scale = equation.b;
                double offset = equation.c;
                double linearScale = equation.d;
                double threshold = equation.e;
                double gamma = equation.a;
                // The split sits at e times the slope, so with the kind 2 numbers 0.25 returns
                // (sqrt(0.25) - 0) / 1 = 0.5 and 0.025 returns 0.025 / 0.5 = 0.05.
                return d >= threshold * linearScale ? (Math.pow(d, 1.0d / gamma) - offset) / scale : d / linearScale;
            }
            // Kind 7 and any value outside 0 to 6 land here, taking kind 3's f and g off before
            // the root and the division.
            default: {
                double scale = equation.b;
                double offset = equation.c;
                double linearScale = equation.d;
                double threshold = equation.e;
                double shift = equation.f;
                double linearShift = equation.g;
                double gamma = equation.a;
                return d >= threshold * linearScale ? (Math.pow(d - shift, 1.0d / gamma) - offset) / scale : (d - linearShift) / linearScale;
            }
        }
    }

}
