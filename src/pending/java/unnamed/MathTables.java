/*
 * Pure-Java elementary math: floor and ceil by integer truncation, a natural log built from a
 * mantissa lookup table plus a short series, and exp built from integer and fractional lookup
 * tables plus a polynomial. pow sends integer exponents to powInteger and all others through
 * logExtended and expAdjusted. The log and pow paths keep extra precision by splitting doubles
 * into high and low halves and tracking each rounding error. pow asks logExtended for both parts
 * of the log and passes the leftover error of y·ln x into expAdjusted as its extra term. The only
 * shared state is the static coefficient tables, filled once at class load.
 */
package unnamed;

public abstract class MathTables {
    /**
     * Rows are {high, low} pairs, read with index 0 as the high part and 1 as the low part;
     * logExtended runs this series on x − 1 when x lies close to 1.
     */
    public static final double[][] logCoefficients;
    /**
     * Same {high, low} layout; logExtended runs this series on the leftover mantissa fraction
     * epsilon when a caller passes a hiPrec array.
     */
    public static final double[][] log1pCoefficients;

    static {
        StrictMath.log(Double.MAX_VALUE);
        logCoefficients = new double[][]{{1.0, 5.669184079525e-24}, {-0.25, -0.25}, {0.3333333134651184, 1.986821492305628e-08},
                {-0.25, -6.663542893624021e-14}, {0.19999998807907104, 1.1921056801463227e-08},
                {-0.1666666567325592, -7.800414592973399e-09}, {0.1428571343421936, 5.650007086920087e-09},
                {-0.12502530217170715, -7.44321345601866e-11}, {0.11113807559013367, 9.219544613762692e-09}};
        log1pCoefficients = new double[][]{{1.0, -6.032174644509064e-23}, {-0.25, -0.25}, {0.3333333134651184, 1.9868161777724352e-08},
                {-0.2499999701976776, -2.957007209750105e-08}, {0.19999954104423523, 1.5830993332061267e-10},
                {-0.16624879837036133, -2.6033824355191673e-08}};
    }

    public static double ceil(double x) {
        // NaN is the only value not equal to itself, so NaN is returned as is.
        if (x != x) {
            return x;
        }
        double floored = floor(x);
        if (floored == x) {
            return floored;
        }
        double result = floored + 1.0;
        // A zero here means x was in (-1, 0); multiplying by x gives -0.0, e.g. ceil(-0.5) is -0.0
        // rather than 0.0.
        if (result == 0.0) {
            return x * result;
        }
        return result;
    }

    // e^x with an optional extra term folded into the result
    public static double expAdjusted(double x, double extra) {
        // The cast truncates toward zero, so for a negative non-integer x it sits one above the
        // floor until the decrement below.
        int intPart = (int) x;
        if (x < 0.0) {
            if (x < -746.0) {
                return 0.0;
            }
            double scaled;
            double divisor;
            // For integer parts below -709, and at -709 itself, the result comes from a recursive
            // call on x raised by a constant, divided by a fixed constant, instead of a direct
            // table lookup.
            if (intPart < -709) {
                scaled = expAdjusted(x + 40.19140625, extra);
                divisor = 2.8504009514401178E17;
                return scaled / divisor;
            }
            if (intPart == -709) {
                scaled = expAdjusted(x + 1.494140625, extra);
                divisor = 4.455505956692757;
                return scaled / divisor;
            }
            // Makes intPart the integer below x so the fraction x − intPart is nonnegative, e.g. x
            // = -2.5 gives intPart -3 and fraction 0.5.
            intPart--;
        } else if (intPart > 709) {
            return Double.POSITIVE_INFINITY;
        }
        // The offset maps negative integer parts to nonnegative indices, e.g. intPart -3 reads
        // entry 747.
        int tableIndex = intPart + 750;
        double intHigh = ExpIntegerTable.HIGH[tableIndex];
        double intLow = ExpIntegerTable.LOW[tableIndex];
        double intValue = intPart;
        // The fraction is cut into 1024 steps: for x = 2.3 the fraction 0.3 gives index 307, and
        // epsilon keeps the remainder 0.3 − 307/1024 ≈ 0.000195.
        int fracIndex = (int) ((x - intValue) * 1024.0);
        double fracHigh = ExpFractionTable.HIGH[fracIndex];
        double fracLow = ExpFractionTable.LOW[fracIndex];
        double epsilon = x - (fracIndex / 1024.0 + intValue);
        // Horner polynomial in epsilon with no constant term, so the answer is product·(1 + poly).
        double poly = (((0.04168701738764507 * epsilon + 0.1666666505023083) * epsilon + 0.5000000000042687) * epsilon + 1.0) * epsilon
                + -3.940510424527919e-20;
        double productHigh = intHigh * fracHigh;
        // Both table values are high/low pairs; the cross terms and the low product are kept
        // together in productLow.
        double productLow = intLow * fracLow + (fracHigh * intLow + intHigh * fracLow);
        double product = productLow + productHigh;
        if (product != Double.POSITIVE_INFINITY) {
            double correction;
            // With a nonzero extra the sum expands product·(1 + poly)·(1 + extra) as product·poly
            // + extra·product·poly + extra·product. Adding productLow and productHigh last keeps
            // the small terms from being lost against the large one.
            if (extra != 0.0) {
                double scaledExtra = extra * product;
                correction = product * poly + (scaledExtra * poly + scaledExtra);
            } else {
                correction = product * poly;
            }
            return correction + productLow + productHigh;
        }
        return Double.POSITIVE_INFINITY;
    }

    public static double floor(double x) {
        // NaN, infinities and magnitudes at or beyond this bound skip truncation and come back
        // unchanged. Such doubles are already whole numbers, and the bound also keeps the long
        // cast in range.
        if (x == x && !(x >= 4.503599627370496E15) && !(x <= -4.503599627370496E15)) {
            long truncated = (long) x;
            // Truncation rounds negatives toward zero, so a negative non-integer steps down one,
            // e.g. -2.5 truncates to -2 and becomes -3.
            if (x < 0.0 && truncated != x) {
                truncated -= 1L;
            }
            // Multiplying x by zero keeps its sign, so floor(-0.0) is -0.0 while floor(0.7) is
            // 0.0.
            if (truncated == 0L) {
                return x * truncated;
            }
            x = truncated;
        }
        return x;
    }

    // natural log; when hiPrec is given, it receives the high and low parts of the result
    public static double logExtended(double x, double[] hiPrec) {
        // Both zeros land here, since -0.0 == 0.0.
        if (x == 0.0) {
            return Double.NEGATIVE_INFINITY;
        }
        long bits = Double.doubleToRawLongBits(x);
        // Only a clear sign bit on a non-NaN value continues; negatives and NaN drop to the NaN
        // result at the end.
        if ((0x8000000000000000L & bits) == 0L && x == x || x == 0.0) {
            if (x == Double.POSITIVE_INFINITY) {
                if (hiPrec != null) {
                    hiPrec[0] = Double.POSITIVE_INFINITY;
                }
                return Double.POSITIVE_INFINITY;
            }
            int exponent = (int) (bits >> 52) - 1023;
            // A zero exponent field marks a subnormal: its bits are shifted left until the
            // implicit-one position is set, lowering the exponent for each extra shift.
            if ((0x7ff0000000000000L & bits) == 0L) {
                if (x == 0.0) {
                    if (hiPrec != null) {
                        hiPrec[0] = Double.NEGATIVE_INFINITY;
                    }
                    return Double.NEGATIVE_INFINITY;
                }
                bits <<= 1;
                for (; (0x10000000000000L & bits) == 0L; bits <<= 1) {
                    exponent--;
                }
            }
            // The table path runs unless x lies in (0.99, 1.01) with unbiased exponent -1 or 0 and
            // hiPrec is null; that narrow case uses the direct series on x − 1 below.
            if (exponent != -1 && exponent != 0 || !(x < 1.01) || !(x > 0.99) || hiPrec != null) {
                // The top 10 mantissa bits pick one of 1024 {high, low} table pairs for the
                // leading part. The lower 42 bits give epsilon = low / (high + 2^52), so the
                // mantissa is (1 + high/2^52)·(1 + epsilon) and only ln(1 + epsilon) remains.
                long mantissaHigh = 0xffc0000000000L & bits;
                double[] lnMantissa = LogMantissaTable.ENTRIES[(int) (mantissaHigh >> 42)];
                double mantissaLow = bits & 0x3ffffffffffL;
                double denominator = mantissaHigh + 4.503599627370496E15;
                double epsilon = mantissaLow / denominator;
                double lnHigh;
                double lnLow;
                if (hiPrec != null) {
                    // Multiplying by 2^30, adding and subtracting back clears the low bits,
                    // splitting epsilon into a short high part and a low remainder. The residual
                    // term then recovers the division's rounding error.
                    double epsilonSplit = epsilon * 1.073741824E09;
                    double epsilonHigh = epsilon + epsilonSplit - epsilonSplit;
                    double epsilonLow = epsilon - epsilonHigh;
                    double epsilonLowCorrected = (mantissaLow - epsilonHigh * denominator - epsilonLow * denominator) / denominator + epsilonLow;
                    double[][] coefficients = log1pCoefficients;
                    double[] lastCoefficient = coefficients[coefficients.length - 1];
                    double sumHigh = lastCoefficient[0];
                    double sumLow = lastCoefficient[1];
                    // Horner evaluation in high/low form from the last coefficient down; each step
                    // re-splits the high sum and pushes its rounding error and cross terms into
                    // sumLow.
                    for (int k = coefficients.length - 2; k >= 0; k--) {
                        double product = sumHigh * epsilonHigh;
                        double productSplit = product * 1.073741824E09;
                        double productHigh = product + productSplit - productSplit;
                        double[] coefficient = coefficients[k];
                        double termHigh = productHigh + coefficient[0];
                        double termLow = product - productHigh
                                + (sumLow * epsilonLowCorrected + (sumLow * epsilonHigh + sumHigh * epsilonLowCorrected)) + coefficient[1];
                        double termSplit = termHigh * 1.073741824E09;
                        sumHigh = termHigh + termSplit - termSplit;
                        sumLow = termHigh - sumHigh + termLow;
                    }
                    double finalHigh = sumHigh * epsilonHigh;
                    double finalLow = sumLow * epsilonLowCorrected + (epsilonHigh * sumLow + sumHigh * epsilonLowCorrected);
                    lnHigh = finalHigh + finalLow;
                    lnLow = -(lnHigh - finalHigh - finalLow);
                } else {
                    // Without hiPrec a plain double series in epsilon is used and no low part is
                    // kept.
                    lnHigh = (((((-0.16624882440418567 * epsilon + 0.19999954120254515) * epsilon + -0.2499999997677497) * epsilon
                            + 0.3333333333332802) * epsilon + -0.5) * epsilon + 1.0) * epsilon;
                    lnLow = 0.0;
                }
                // Adds exponent·ln 2, as a high product and a low correction, together with the
                // table pair and the series, high parts before low parts.
                double exponentValue = exponent;
                double exponentHigh = 0.6931470632553101 * exponentValue;
                double mantissaLogHigh = lnMantissa[0];
                double sum1 = exponentHigh + mantissaLogHigh;
                double sum2 = sum1 + lnHigh;
                double exponentLow = exponentValue * 1.1730463525082348e-07;
                double sum3 = sum2 + exponentLow;
                double mantissaLogLow = lnMantissa[1];
                double sum4 = sum3 + mantissaLogLow;
                double sum5 = sum4 + lnLow;
                // Each -(sum − previous − term) recovers the rounding error of one addition. Their
                // total goes out as hiPrec[1], beside sum5.
                double error = -(sum1 - exponentHigh - mantissaLogHigh) + 0.0 + -(sum2 - sum1 - lnHigh) + -(sum3 - sum2 - exponentLow)
                        + -(sum4 - sum3 - mantissaLogLow) + -(sum5 - sum4 - lnLow);
                if (hiPrec != null) {
                    hiPrec[0] = sum5;
                    hiPrec[1] = error;
                }
                return sum5 + error;
            }
            // x close to 1: evaluate the series on x - 1 directly
            double delta = x - 1.0;
            double deltaSplit = delta * 1.073741824E09;
            double deltaHigh = delta + deltaSplit - deltaSplit;
            double deltaLow = delta - deltaHigh;
            double[][] coefficients = logCoefficients;
            double[] lastCoefficient = coefficients[coefficients.length - 1];
            double sumHigh = lastCoefficient[0];
            double sumLow = lastCoefficient[1];
            // Same high/low Horner loop over logCoefficients and the split delta; a final multiply
            // by delta and one more split give the result, and hiPrec is not written on this path.
            for (int k = coefficients.length - 2; k >= 0; k--) {
                double product = sumHigh * deltaHigh;
                double productSplit = product * 1.073741824E09;
                double productHigh = product + productSplit - productSplit;
                double[] coefficient = coefficients[k];
                double termHigh = productHigh + coefficient[0];
                double termLow = product - productHigh + (sumLow * deltaLow + (sumLow * deltaHigh + sumHigh * deltaLow)) + coefficient[1];
                double termSplit = termHigh * 1.073741824E09;
                sumHigh = termHigh + termSplit - termSplit;
                sumLow = termHigh - sumHigh + termLow;
            }
            double finalProduct = sumHigh * deltaHigh;
            double finalSplit = 1.073741824E09 * finalProduct;
            double finalHigh = finalProduct + finalSplit - finalSplit;
            return finalProduct - finalHigh + (sumLow * deltaLow + (deltaHigh * sumLow + sumHigh * deltaLow)) + finalHigh;
        }
        // Negative values and NaN yield NaN, also written to hiPrec[0].
        if (hiPrec != null) {
            hiPrec[0] = Double.NaN;
        }
        return Double.NaN;
    }

    public static double pow(double x, double y) {
        // A zero y gives 1.0, even for NaN or infinite x.
        if (y != 0.0) {
            long yBits = Double.doubleToRawLongBits(y);
            int yExponent = (int) ((yBits & 0x7ff0000000000000L) >> 52);
            long yMantissa = yBits & 0xfffffffffffffL;
            long xBits = Double.doubleToRawLongBits(x);
            int xExponent = (int) ((xBits & 0x7ff0000000000000L) >> 52);
            long xMantissa = xBits & 0xfffffffffffffL;
            // A biased exponent above 1085 means |y| ≥ 2^63, infinity or NaN. Such finite y are
            // even integers, so only |x| against 1 decides the result.
            if (yExponent > 1085) {
                if (yExponent == 2047 && yMantissa != 0L || xExponent == 2047 && xMantissa != 0L) {
                    return Double.NaN;
                }
                // |x| == 1 of either sign gives 1, except infinite y, which gives NaN.
                if (xExponent == 1023 && xMantissa == 0L) {
                    if (yExponent == 2047) {
                        return Double.NaN;
                    }
                    return 1.0;
                }
                // Infinity when y > 0 with |x| > 1, or y < 0 with |x| < 1, e.g. pow(2, 1e300).
                // Other pairings, e.g. pow(0.5, 1e300), reach the 0.0 at the end.
                if (((y > 0.0 ? 1 : 0) ^ (xExponent < 1023 ? 1 : 0)) != 0) {
                    return Double.POSITIVE_INFINITY;
                }
            } else {
                if (yExponent >= 1023) {
                    long yFullMantissa = yMantissa | 0x10000000000000L;
                    // From biased exponent 1075 up, y has no fractional bits; the shift here is at
                    // most 10, so the integer fits in a long.
                    if (yExponent >= 1075) {
                        long integerY = yFullMantissa << yExponent - 1075;
                        return powInteger(x, y < 0.0 ? -integerY : integerY);
                    }
                    // Below that, y is an integer when its lowest shift bits are zero, e.g. y =
                    // 3.0 has exponent 1024, shift 51 and full mantissa 11 followed by 51 zeros,
                    // giving 3.
                    int shift = 1075 - yExponent;
                    if ((-1L << shift & yFullMantissa) == yFullMantissa) {
                        long integerY = yFullMantissa >> shift;
                        return powInteger(x, y < 0.0 ? -integerY : integerY);
                    }
                }
                // Zero x of either sign with non-integer y: negative y gives infinity, otherwise
                // the 0.0 at the end.
                if (x == 0.0) {
                    if (y < 0.0) {
                        return Double.POSITIVE_INFINITY;
                    }
                } else {
                    if (xExponent != 2047) {
                        if (x < 0.0) {
                            return Double.NaN;
                        }
                        // y and the log are split into high and low parts so y·ln x is formed
                        // nearly exactly; productError keeps what the rounded product dropped.
                        double ySplit = y * 1.073741824E09;
                        double yHigh = y + ySplit - ySplit;
                        double yLow = y - yHigh;
                        double[] logParts = new double[2];
                        double log = logExtended(x, logParts);
                        if (Double.isInfinite(log)) {
                            return log;
                        }
                        double logPartHigh = logParts[0];
                        double logPartLow = logParts[1];
                        double logSplit = 1.073741824E09 * logPartHigh;
                        double logHigh = logPartHigh + logSplit - logSplit;
                        double logLow = logPartHigh - logHigh + logPartLow;
                        double productHigh = logHigh * yHigh;
                        double productLow = logLow * yLow + (yHigh * logLow + logHigh * yLow);
                        double product = productHigh + productLow;
                        double productError = -(product - productHigh - productLow);
                        // The extra term is a polynomial approximating e^productError − 1, so
                        // expAdjusted returns e^product·(1 + extra).
                        return expAdjusted(product,
                                ((((0.008333333333333333 * productError + 0.041666666666666664) * productError + 0.16666666666666666)
                                * productError + 0.5) * productError + 1.0) * productError);
                    }
                    // x is infinite or NaN here: NaN gives NaN, and an infinite x gives infinity
                    // for positive y and 0.0 for negative y.
                    if (xMantissa != 0L) {
                        return Double.NaN;
                    }
                    if (!(y < 0.0)) {
                        return Double.POSITIVE_INFINITY;
                    }
                }
            }
            return 0.0;
        }
        return 1.0;
    }

    public static double powInteger(double x, long exponent) {
        if (exponent == 0L) {
            return 1.0;
        }
        if (exponent > 0L) {
            return new SplitDouble(x).pow(exponent).full;
        }
        // For negative exponents the reciprocal is refined once. error is how far the product's
        // high plus low parts lie from 1, and subtracting error/x from the low part corrects the
        // reciprocal before it is raised to −exponent.
        SplitDouble split = new SplitDouble(x);
        SplitDouble reciprocal = new SplitDouble(1.0 / x);
        SplitDouble product = split.multiply(reciprocal);
        double error = product.high - 1.0 + product.low;
        // A NaN error skips the refinement and keeps the plain reciprocal.
        if (!Double.isNaN(error)) {
            double correctedLow = reciprocal.low - error / x;
            double high = reciprocal.high;
            reciprocal = new SplitDouble(high, correctedLow);
        }
        return reciprocal.pow(-exponent).full;
    }
}
