/*
 * Evaluates one of eight transfer functions on a double, chosen by kind, using the fields of an
 * oh6. Kinds 0, 1, 4 and 5 delegate to co0. Kinds 2 and 3 compute a two-branch curve directly, and
 * 6 and 7 invert those branches.
 */
package unnamed;

public final class TransferCurve implements pi1 {
    public final int kind;
    public final oh6 parameters;

    @Override
    public final double b(double d) {
        oh6 p = this.parameters;
        switch (this.kind) {
            case 0: {
                float[] fArr = co0.a;
                return co0.a(p, d);
            }
            case 1: {
                float[] fArr = co0.a;
                return co0.c(p, d);
            }
            // For example with p.a = 2, p.b = 1, p.c = 0, p.d = 0.1 and p.e = 0.5, input 0.6 gives
            // 0.6² = 0.36 and input 0.2 gives 0.1 × 0.2 = 0.02.
            case 2:
                // Parametric curve without offsets.
                return d >= p.e ? Math.pow(p.b * d + p.c, p.a) : p.d * d;
            case 3:
                // Parametric curve with offsets.
                return d >= p.e ? Math.pow(p.b * d + p.c, p.a) + p.f : p.d * d + p.g;
            case 4: {
                float[] fArr = co0.a;
                return co0.b(p, d);
            }
            case 5: {
                float[] fArr = co0.a;
                return co0.d(p, d);
            }
            // The branch point is p.e * p.d because the input here is a curve output. Inverting
            // the kind 2 example maps 0.36 to 0.6 and 0.02 to 0.2.
            case 6:
                // Inverse of the curve without offsets.
                return d >= p.e * p.d ? (Math.pow(d, 1.0 / p.a) - p.c) / p.b : d / p.d;
            // Every kind other than 0 to 6, negative values included, lands here.
            default:
                // Inverse of the curve with offsets.
                return d >= p.e * p.d ? (Math.pow(d - p.f, 1.0 / p.a) - p.c) / p.b : (d - p.g) / p.d;
        }
    }

    public TransferCurve(oh6 transferParameters, int i) {
        this.kind = i;
        this.parameters = transferParameters;
    }
}
